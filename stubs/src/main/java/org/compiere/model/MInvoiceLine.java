/* Stand-in for iDempiere's MInvoiceLine: an invoice line. */
package org.compiere.model;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Properties;

public class MInvoiceLine extends PO {

	public static final String Table_Name = "C_InvoiceLine";

	public MInvoiceLine(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MInvoiceLine(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public MInvoice getC_Invoice() {
		return new MInvoice(getCtx(), get_ValueAsInt("C_Invoice_ID"), get_TrxName());
	}

	public int getLine() {
		return get_ValueAsInt("Line");
	}

	public int getM_Product_ID() {
		return get_ValueAsInt("M_Product_ID");
	}

	/**
	 * An empty column gives null here, where the library's generated getter gives zero.
	 */
	public BigDecimal getQtyInvoiced() {
		return (BigDecimal) get_Value("QtyInvoiced");
	}

	public int getC_OrderLine_ID() {
		return get_ValueAsInt("C_OrderLine_ID");
	}

	public void setM_InOutLine_ID(int M_InOutLine_ID) {
		set_Value("M_InOutLine_ID", M_InOutLine_ID);
	}
}
