/* Stand-in for iDempiere's CLogger: a java.util.logging logger per class. */
package org.compiere.util;

import java.util.logging.LogManager;
import java.util.logging.Logger;

public class CLogger extends Logger {

	private CLogger(String name) {
		super(name, null);
	}

	public static CLogger getCLogger(Class<?> clazz) {
		LogManager manager = LogManager.getLogManager();
		Logger logger = manager.getLogger(clazz.getName());
		if (logger instanceof CLogger)
			return (CLogger) logger;
		CLogger newLogger = new CLogger(clazz.getName());
		manager.addLogger(newLogger);
		return newLogger;
	}
}
