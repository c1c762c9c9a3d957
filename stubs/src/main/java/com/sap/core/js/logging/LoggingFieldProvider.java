// Stand-in for the platform's logging API: a service adding fields to log lines.
package com.sap.core.js.logging;

public interface LoggingFieldProvider {

	String[] getFieldNames();

	String[] getFieldValues(String loggerName);

	String[] getFieldDescriptions();
}
