package com.sap.jpaas.service.auditlog;

import com.sap.core.js.logging.LoggingFieldProvider;
import com.sap.core.tenant.api.Tenant;
import com.sap.core.tenant.common.TenantData;

import org.apache.log4j.Logger;

/***
 * A Tenant ID Field Provider which provides the Tenant data (tenant ID and tenant name) 
 * To use this class, {@link com.sap.core.js.logging.LoggingFieldProvider} is needed.  
 * 
 * ***/

public class TenantIdFieldProvider implements LoggingFieldProvider {

	private final Logger logger = Logger.getLogger(TenantIdFieldProvider.class);
	private static final String TENANT_ID = "TenantId";
	  	
	/**
	 * Returns the names of the fields provided by TenantIdFieldProvider 
	 */
	public String[] getFieldNames() {
		return new String[] {
			TENANT_ID
			}; 		
	}

	/**
	 * Returns the tenant ID and name which triggered the log event.
	 */
	public String[] getFieldValues(String loggerName) {
		String tenantData = null;
		
		TenantData td = getTenantData();
		if(td != null){
			// A null name reads as "null", so the value is always "name::id",
			// e.g. "acme::42".
			tenantData = td.getName() + "::" + td.getId();
		}else{
			logger.error("Tenant context is not available.");
			// A fixed marker keeps the array length equal to getFieldNames, which has one entry.
			tenantData = "no tenant context";
		}
		
		return new String[] {tenantData};
	}

	/**
	 * Returns the descriptions of the fields provided by TenantIdFieldProvider
	 */
	public String[] getFieldDescriptions() {
		return new String[] {
				"This field shows tenant ID which trigered the log event" 
				};

	}
    
	/**
	 * Tenant.getData throws IllegalStateException when no tenant context is bound; that case maps
	 * to null, which getFieldValues treats as no tenant.
	 */
	TenantData getTenantData() {
		try {
			return Tenant.getData();
		} catch (IllegalStateException ex) {
			return null;	
		}	
	}
}
