package net.zalbevan.customftu.acct;

import java.sql.ResultSet;

import org.compiere.acct.Doc_Inventory;
import org.compiere.model.MAcctSchema;

/**
 * 	Posting of physical inventories (M_Inventory), registered by the DocFactory
 */
public class FTUDoc_Inventory extends Doc_Inventory {

	/**
	 * CustomDocFactory looks up this public constructor by exactly these parameter types.
	 */
	public FTUDoc_Inventory(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, trxName);
	}

}
