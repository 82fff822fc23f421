package net.zalbevan.customftu.acct;

import java.sql.ResultSet;

import org.compiere.acct.Doc_MatchInv;
import org.compiere.model.MAcctSchema;

/**
 * 	Posting of invoice matches (M_MatchInv), registered by the DocFactory
 */
public class FTUDoc_MatchInv extends Doc_MatchInv {

	/**
	 * CustomDocFactory looks up this public constructor by exactly these parameter types.
	 */
	public FTUDoc_MatchInv(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, trxName);
	}

}
