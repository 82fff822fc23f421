/* Stand-in for iDempiere's Doc_Inventory: the accounting of M_Inventory. */
package org.compiere.acct;

import java.sql.ResultSet;

import org.compiere.model.MAcctSchema;

public class Doc_Inventory extends Doc {

	public Doc_Inventory(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, "M_Inventory", trxName);
	}
}
