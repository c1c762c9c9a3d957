/*
 * Registers a TenantIdFieldProvider as an OSGi service under the logging field-provider interface
 * name when the bundle starts, if that interface can be loaded; stop and bundle events do nothing.
 */
package com.sap.jpaas.service.auditlog;

import java.util.Hashtable;

import org.apache.log4j.Logger;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleListener;

/***
 * Activator class for auditlog service bundle. 
 * 
 * ***/
public class Activator implements BundleActivator, BundleListener {

	private static final String FIELD_PROVIDER_STR = "com.sap.core.js.logging.LoggingFieldProvider";

	private final Logger logger = Logger.getLogger(Activator.class);

	/***
	 * Start this bundle. Register OSGI service.
	 * 
	 * ***/
	public void start(BundleContext ctx) {

		try {
			// Checks the interface is loadable first, so its absence lands in the catch below
			// before the provider that implements it is created.
			Activator.class.getClassLoader().loadClass(FIELD_PROVIDER_STR);
			TenantIdFieldProvider tenantIdProvider = new TenantIdFieldProvider();
			// Registered with empty service properties.
			ctx.registerService(FIELD_PROVIDER_STR, tenantIdProvider, new Hashtable<String, String>());
			logger.info("Tenant ID Field Provider was registered as OSGI service: " + FIELD_PROVIDER_STR);

		} catch (ClassNotFoundException e) {
			logger.error("LoggingFieldProvider cannot be loaded. Tenant data will not be logged properly.");
		}
	}

	public void stop(BundleContext ctx) {
	}

	public void bundleChanged(BundleEvent evt) {
	}

}
