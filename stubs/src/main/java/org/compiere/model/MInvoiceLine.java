/* Stand-in for iDempiere's MInvoiceLine: an invoice line. */
package org.compiere.model;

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

	public int getC_Invoice_ID() {
		return get_ValueAsInt("C_Invoice_ID");
	}

	public MInvoice getC_Invoice() {
		return new MInvoice(getCtx(), get_ValueAsInt("C_Invoice_ID"), get_TrxName());
	}
}
