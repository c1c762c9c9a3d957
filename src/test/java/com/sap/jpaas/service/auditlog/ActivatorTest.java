/*
 * Runs the bundle from target/classes in Felix and checks its TenantId log field, and that the
 * bundle still starts when the host does not export the logging API.
 */
package com.sap.jpaas.service.auditlog;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

import com.sap.core.js.logging.Platform;
import com.sap.core.tenant.api.Tenant;
import com.sap.core.tenant.common.TenantData;

public class ActivatorTest {

	private Framework framework;

	@After
	public void stop() throws Exception {
		framework.stop();
		framework.waitForStop(0);
	}

	@Test
	public void logLineCarriesTenant() throws Exception {
		framework = Platform.start("target/classes", Platform.PACKAGES);
		Tenant.bind(new TenantData("42", "acme"));
		// The field joins the tenant name and the tenant id with "::".
		assertEquals("acme::42", Platform.fields(framework, "test").get("TenantId"));
		Tenant.bind(null);
		// Once no tenant is bound, the field falls back to a fixed text.
		assertEquals("no tenant context", Platform.fields(framework, "test").get("TenantId"));
	}

	@Test
	public void startsWithoutLoggingFieldProvider() throws Exception {
		// Dropping the logging package means no provider can be found, yet the bundle must still
		// become active.
		framework = Platform.start("target/classes", Platform.PACKAGES.replace(",com.sap.core.js.logging", ""));
		assertEquals(Bundle.ACTIVE, framework.getBundleContext().getBundles()[1].getState());
		assertTrue(Platform.fields(framework, "test").isEmpty());
	}
}
