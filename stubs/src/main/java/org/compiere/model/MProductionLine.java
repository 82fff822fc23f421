/* Stand-in for iDempiere's MProductionLine: a production line. */
package org.compiere.model;

import java.util.Properties;

public class MProductionLine extends PO {

	public static final String Table_Name = "M_ProductionLine";

	public MProductionLine(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public int getM_Production_ID() {
		return get_ValueAsInt("M_Production_ID");
	}

	public MProduction getM_Production() {
		return new MProduction(getCtx(), get_ValueAsInt("M_Production_ID"), get_TrxName());
	}
}
