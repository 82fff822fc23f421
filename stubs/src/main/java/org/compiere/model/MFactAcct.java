/* Stand-in for iDempiere's MFactAcct: the accounting facts of a document. */
package org.compiere.model;

import org.compiere.util.DB;

public class MFactAcct {

	/** Deletes the facts of the record; the number of facts deleted. */
	public static int deleteEx(int AD_Table_ID, int Record_ID, String trxName) {
		return DB.executeUpdateEx("DELETE FROM Fact_Acct WHERE AD_Table_ID=? AND Record_ID=?",
				new Object[] { AD_Table_ID, Record_ID }, trxName);
	}
}
