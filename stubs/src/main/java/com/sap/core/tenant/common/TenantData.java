// Stand-in for the platform's tenant data: a tenant's id and name.
package com.sap.core.tenant.common;

public class TenantData {

	private final String id;
	private final String name;

	public TenantData(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
