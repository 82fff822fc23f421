/*
 * Stand-in for iDempiere's Env: the context of this run. #AD_Client_ID, #AD_Org_ID and #AD_Language
 * come from the settings AD_CLIENT_ID (default 11), AD_ORG_ID (default 11) and AD_LANGUAGE (default es_VE).
 */
package org.compiere.util;

import java.math.BigDecimal;
import java.util.Properties;

public final class Env {

	public static final BigDecimal ZERO = BigDecimal.ZERO;
	public static final String NL = System.lineSeparator();

	private static final Properties s_ctx = new Properties();
	static {
		s_ctx.setProperty("#AD_Client_ID", setting("AD_CLIENT_ID", "11"));
		s_ctx.setProperty("#AD_Org_ID", setting("AD_ORG_ID", "11"));
		s_ctx.setProperty("#AD_Language", setting("AD_LANGUAGE", "es_VE"));
	}

	private static String setting(String name, String defaultValue) {
		String value = System.getenv(name);
		return value == null || value.isEmpty() ? defaultValue : value;
	}

	public static Properties getCtx() {
		return s_ctx;
	}

	public static int getContextAsInt(Properties ctx, String context) {
		String value = ctx.getProperty(context);
		// A value that is not a number throws NumberFormatException here; iDempiere's Env logs it
		// and returns 0.
		return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
	}

	public static int getAD_Client_ID(Properties ctx) {
		return getContextAsInt(ctx, "#AD_Client_ID");
	}

	public static int getAD_Org_ID(Properties ctx) {
		return getContextAsInt(ctx, "#AD_Org_ID");
	}

	public static String getAD_Language(Properties ctx) {
		return ctx.getProperty("#AD_Language");
	}
}
