/*
 * Stand-in for iDempiere's DocAction: a document's status, and the two actions the jobs use: post (--)
 * goes through DocManager, complete (CO) sets the document completed.
 */
package org.compiere.process;

import java.util.Properties;

import org.compiere.acct.DocManager;
import org.compiere.model.MAcctSchema;

public interface DocAction {

	public static final String DOCSTATUS_Completed = "CO";
	public static final String DOCSTATUS_Reversed = "RE";
	public static final String DOCSTATUS_Voided = "VO";
	public static final String ACTION_Complete = "CO";
	public static final String ACTION_Post = "--";

	public Properties getCtx();

	public String get_TrxName();

	public int get_Table_ID();

	public int get_ID();

	public int getAD_Client_ID();

	public Object get_Value(String columnName);

	public boolean set_Value(String columnName, Object value);

	public default String getDocStatus() {
		return (String) get_Value("DocStatus");
	}

	public default String getDocumentNo() {
		return (String) get_Value("DocumentNo");
	}

	public default boolean processIt(String action) {
		if (ACTION_Post.equals(action))
			return DocManager.postDocument(MAcctSchema.getClientAcctSchema(getCtx(), getAD_Client_ID(), get_TrxName()),
					get_Table_ID(), get_ID(), true, true, get_TrxName()) == null;
		if (!ACTION_Complete.equals(action))
			return false;
		// Completing here only sets DocStatus to CO; iDempiere's document engine runs the
		// document's prepare and complete steps.
		set_Value("DocStatus", DOCSTATUS_Completed);
		return true;
	}
}
