/* Stand-in for iDempiere's MInvoice: an invoice. */
package org.compiere.model;

import java.sql.Timestamp;
import java.util.Properties;

import org.compiere.process.DocAction;

public class MInvoice extends PO implements DocAction {

	public static final String Table_Name = "C_Invoice";

	public MInvoice(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public Timestamp getDateInvoiced() {
		return (Timestamp) get_Value("DateInvoiced");
	}

	public Timestamp getDateAcct() {
		return (Timestamp) get_Value("DateAcct");
	}

	public boolean isSOTrx() {
		return get_ValueAsBoolean("IsSOTrx");
	}

	public int getC_BPartner_ID() {
		return get_ValueAsInt("C_BPartner_ID");
	}
}
