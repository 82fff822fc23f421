/* Stand-in for iDempiere's MAccount: an account combination. */
package org.compiere.model;

import java.util.Properties;

public class MAccount extends PO {

	public static final String Table_Name = "C_ValidCombination";

	public MAccount(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	/**
	 * Makes a new instance on each call, where the host's get uses a cache.
	 */
	public static MAccount get(Properties ctx, int C_ValidCombination_ID) {
		return new MAccount(ctx, C_ValidCombination_ID, null);
	}
}
