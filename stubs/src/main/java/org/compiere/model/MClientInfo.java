/* Stand-in for iDempiere's MClientInfo: the client's settings, keyed by AD_Client_ID. */
package org.compiere.model;

import java.util.Properties;

public class MClientInfo extends PO {

	public static final String Table_Name = "AD_ClientInfo";

	public MClientInfo(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public static MClientInfo get(Properties ctx, int AD_Client_ID, String trxName) {
		return new MClientInfo(ctx, AD_Client_ID, trxName);
	}

	/** The primary accounting schema. */
	public MAcctSchema getC_AcctSchema1() {
		return new MAcctSchema(getCtx(), get_ValueAsInt("C_AcctSchema1_ID"), get_TrxName());
	}
}
