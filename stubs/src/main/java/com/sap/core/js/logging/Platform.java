// Stand-in for the platform's host: runs a bundle in Felix and reads its log fields.
package com.sap.core.js.logging;

import java.io.File;
import java.util.*;

import org.apache.felix.framework.Felix;
import org.apache.log4j.BasicConfigurator;
import org.osgi.framework.*;
import org.osgi.framework.launch.Framework;

import com.sap.core.tenant.api.Tenant;
import com.sap.core.tenant.common.TenantData;

public class Platform {

	public static final String PACKAGES = "org.apache.log4j,com.sap.core.tenant.api,com.sap.core.tenant.common,com.sap.core.js.logging";

	public static Framework start(String bundle, String packages) throws Exception {
		Map<String, String> config = new HashMap<>();
		config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, packages);
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		Framework framework = new Felix(config);
		framework.start();
		framework.getBundleContext().installBundle("reference:" + new File(bundle).toURI()).start();
		return framework;
	}

	// The fields of a log line for loggerName, or their descriptions when loggerName is null.
	public static Map<String, String> fields(Framework framework, String loggerName) throws Exception {
		Map<String, String> fields = new LinkedHashMap<>();
		BundleContext ctx = framework.getBundleContext();
		for (ServiceReference<LoggingFieldProvider> ref : ctx.getServiceReferences(LoggingFieldProvider.class, null)) {
			LoggingFieldProvider provider = ctx.getService(ref);
			String[] names = provider.getFieldNames();
			String[] values = loggerName == null ? provider.getFieldDescriptions() : provider.getFieldValues(loggerName);
			for (int i = 0; i < names.length; i++) {
				fields.put(names[i], values[i]);
			}
		}
		return fields;
	}

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		Framework framework = start(args[0], PACKAGES);
		System.out.println(fields(framework, null));
		for (int i = 1; i < args.length; i++) {
			String[] tenant = args[i].split("=", 2);
			Tenant.bind(tenant.length == 2 ? new TenantData(tenant[0], tenant[1]) : null);
			System.out.println(fields(framework, Platform.class.getName()));
		}
		framework.stop();
		framework.waitForStop(0);
	}
}
