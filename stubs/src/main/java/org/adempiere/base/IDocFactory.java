/* Stand-in for iDempiere's IDocFactory: the accounting document of a table's record. */
package org.adempiere.base;

import java.sql.ResultSet;

import org.compiere.acct.Doc;
import org.compiere.model.MAcctSchema;

public interface IDocFactory {

	public Doc getDocument(MAcctSchema as, int AD_Table_ID, ResultSet rs, String trxName);
}
