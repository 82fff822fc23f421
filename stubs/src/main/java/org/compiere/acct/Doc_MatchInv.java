/* Stand-in for iDempiere's Doc_MatchInv: the accounting of M_MatchInv. */
package org.compiere.acct;

import java.sql.ResultSet;

import org.compiere.model.MAcctSchema;

public class Doc_MatchInv extends Doc {

	public Doc_MatchInv(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, "M_MatchInv", trxName);
	}
}
