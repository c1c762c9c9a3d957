// Stand-in for the platform's tenant API: the tenant bound to the current thread.
package com.sap.core.tenant.api;

import com.sap.core.tenant.common.TenantData;

public class Tenant {

	private static final ThreadLocal<TenantData> BOUND = new ThreadLocal<>();

	public static void bind(TenantData data) {
		BOUND.set(data);
	}

	public static TenantData getData() {
		if (BOUND.get() == null) {
			throw new IllegalStateException("No tenant context is bound.");
		}
		return BOUND.get();
	}
}
