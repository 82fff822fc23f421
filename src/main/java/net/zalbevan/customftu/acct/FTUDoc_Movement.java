package net.zalbevan.customftu.acct;

import java.sql.ResultSet;

import org.compiere.acct.Doc_Movement;
import org.compiere.model.MAcctSchema;

/**
 * 	Posting of inventory moves (M_Movement), registered by the DocFactory
 */
public class FTUDoc_Movement extends Doc_Movement {

	/**
	 * CustomDocFactory looks up this public constructor by exactly these parameter types.
	 */
	public FTUDoc_Movement(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, trxName);
	}

}
