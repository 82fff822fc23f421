/* Stand-in for iDempiere's MMatchInv: the match of an invoice line and a receipt line. */
package org.compiere.model;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Properties;

public class MMatchInv extends PO {

	public static final String Table_Name = "M_MatchInv";

	public MMatchInv(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MMatchInv(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public int getM_MatchInv_ID() {
		return get_ValueAsInt("M_MatchInv_ID");
	}

	public Timestamp getDateAcct() {
		return (Timestamp) get_Value("DateAcct");
	}
}
