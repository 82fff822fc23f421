/* Stand-in for iDempiere's Doc_MatchPO: the accounting of M_MatchPO. */
package org.compiere.acct;

import java.sql.ResultSet;

import org.compiere.model.MAcctSchema;

public class Doc_MatchPO extends Doc {

	public Doc_MatchPO(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, "M_MatchPO", trxName);
	}
}
