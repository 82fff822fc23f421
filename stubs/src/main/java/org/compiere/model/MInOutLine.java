/* Stand-in for iDempiere's MInOutLine: a shipment or receipt line. */
package org.compiere.model;

import java.math.BigDecimal;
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

	public void setM_InOut_ID(int M_InOut_ID) {
		set_Value("M_InOut_ID", M_InOut_ID);
	}

	public void setLine(int Line) {
		set_Value("Line", Line);
	}

	public void setM_Product_ID(int M_Product_ID) {
		set_Value("M_Product_ID", M_Product_ID);
	}

	public void setM_Locator_ID(int M_Locator_ID) {
		set_Value("M_Locator_ID", M_Locator_ID);
	}

	/**
	 * Sets MovementQty only; the library's setQty also sets QtyEntered, which stays unset here.
	 */
	public void setQty(BigDecimal Qty) {
		set_Value("MovementQty", Qty);
	}

	public void setC_OrderLine_ID(int C_OrderLine_ID) {
		set_Value("C_OrderLine_ID", C_OrderLine_ID > 0 ? C_OrderLine_ID : null);
	}
}
