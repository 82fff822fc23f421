/* Stand-in for iDempiere's MMatchPO: the match of an order line and a receipt line. */
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Properties;

public class MMatchPO extends PO {

	public static final String Table_Name = "M_MatchPO";

	public MMatchPO(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MMatchPO(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public int getM_MatchPO_ID() {
		return get_ValueAsInt("M_MatchPO_ID");
	}
}
