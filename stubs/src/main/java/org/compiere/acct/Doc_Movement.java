/* Stand-in for iDempiere's Doc_Movement: the accounting of M_Movement. */
package org.compiere.acct;

import java.sql.ResultSet;

import org.compiere.model.MAcctSchema;

public class Doc_Movement extends Doc {

	public Doc_Movement(MAcctSchema as, ResultSet rs, String trxName) {
		super(as, rs, "M_Movement", trxName);
	}
}
