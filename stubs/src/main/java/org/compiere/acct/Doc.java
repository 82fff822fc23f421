/* Stand-in for iDempiere's Doc: the accounting of one document; posting marks the document Posted. */
package org.compiere.acct;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.MAcctSchema;
import org.compiere.util.DB;

public abstract class Doc {

	private final String m_tableName;
	private final int m_Record_ID;
	private final String m_trxName;

	protected Doc(MAcctSchema as, ResultSet rs, String tableName, String trxName) {
		m_tableName = tableName;
		m_trxName = trxName;
		try {
			m_Record_ID = rs.getInt(tableName + "_ID");
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
	}

	/** Null when posted, else the error. */
	public String post(boolean force, boolean repost) {
		// This only sets Posted, whereas the real Doc also writes the accounting facts.
		int no = DB.executeUpdate("UPDATE " + m_tableName + " SET Posted='Y' WHERE " + m_tableName + "_ID=?",
				new Object[] { m_Record_ID }, false, m_trxName);
		return no == 1 ? null : "No se pudo contabilizar " + m_tableName + " ID=" + m_Record_ID;
	}
}
