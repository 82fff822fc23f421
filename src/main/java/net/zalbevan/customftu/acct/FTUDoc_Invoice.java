package net.zalbevan.customftu.acct;

import java.sql.ResultSet;

import org.compiere.acct.Doc_Invoice;
import org.compiere.model.MAcctSchema;

/**
 * 	Posting of invoices (C_Invoice), registered by the DocFactory
 */
public class FTUDoc_Invoice extends Doc_Invoice {

	/**
	 * CustomDocFactory looks up this public constructor by exactly these parameter types.
	 */
	public FTUDoc_Invoice(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, trxName);
	}

}
