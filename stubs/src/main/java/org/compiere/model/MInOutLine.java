/* Stand-in for iDempiere's MInOutLine: a shipment or receipt line. */
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Properties;

public class MInOutLine extends PO {

	public static final String Table_Name = "M_InOutLine";

	public MInOutLine(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MInOutLine(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public int getM_InOut_ID() {
		return get_ValueAsInt("M_InOut_ID");
	}

	public MInOut getM_InOut() {
		return new MInOut(getCtx(), get_ValueAsInt("M_InOut_ID"), get_TrxName());
	}
}
