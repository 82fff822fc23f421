package net.zalbevan.customftu.acct;

import java.sql.ResultSet;

import org.compiere.acct.Doc_InOut;
import org.compiere.model.MAcctSchema;

/**
 * 	Posting of shipments and receipts (M_InOut), registered by the DocFactory
 */
public class FTUDoc_InOut extends Doc_InOut {

	/**
	 * CustomDocFactory looks up this public constructor by exactly these parameter types.
	 */
	public FTUDoc_InOut(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, trxName);
	}

}
