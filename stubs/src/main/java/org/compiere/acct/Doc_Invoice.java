/* Stand-in for iDempiere's Doc_Invoice: the accounting of C_Invoice. */
package org.compiere.acct;

import java.sql.ResultSet;

import org.compiere.model.MAcctSchema;

public class Doc_Invoice extends Doc {

	public Doc_Invoice(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, "C_Invoice", trxName);
	}
}
