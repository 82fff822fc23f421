/* Stand-in for iDempiere's Doc_InOut: the accounting of M_InOut. */
package org.compiere.acct;

import java.sql.ResultSet;

import org.compiere.model.MAcctSchema;

public class Doc_InOut extends Doc {

	public Doc_InOut(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, "M_InOut", trxName);
	}
}
