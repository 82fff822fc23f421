/* Stand-in for iDempiere's MOrderLine: an order line. */
package org.compiere.model;

import java.util.Properties;

public class MOrderLine extends PO {

	public static final String Table_Name = "C_OrderLine";

	public MOrderLine(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MOrder getC_Order() {
		return new MOrder(getCtx(), get_ValueAsInt("C_Order_ID"), get_TrxName());
	}
}
