package net.zalbevan.customftu.acct;

import java.sql.ResultSet;

import org.compiere.acct.Doc_MatchPO;
import org.compiere.model.MAcctSchema;

/**
 * 	Posting of purchase order matches (M_MatchPO), registered by the DocFactory
 */
public class FTUDoc_MatchPO extends Doc_MatchPO {

	/**
	 * CustomDocFactory looks up this public constructor by exactly these parameter types.
	 */
	public FTUDoc_MatchPO(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, trxName);
	}

}
