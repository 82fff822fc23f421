/* Stand-in for iDempiere's DocManager: finds a document's Doc through the registered IDocFactory services and posts it. */
package org.compiere.acct;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.adempiere.base.IDocFactory;
import org.adempiere.base.Service;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.MAcctSchema;
import org.compiere.model.MTable;
import org.compiere.util.DB;

public class DocManager {

	/** The Doc of the record, from the factories, else the host's plain posting; null without the record. */
	public static Doc getDocument(MAcctSchema as, int AD_Table_ID, int Record_ID, String trxName) {
		String tableName = MTable.getTableName(as.getCtx(), AD_Table_ID);
		PreparedStatement pstmt = DB.prepareStatement("SELECT * FROM " + tableName + " WHERE " + tableName + "_ID=?", trxName);
		ResultSet rs = null;
		try {
			pstmt.setInt(1, Record_ID);
			rs = pstmt.executeQuery();
			if (!rs.next())
				return null;
			for (IDocFactory factory : Service.list(IDocFactory.class)) {
				Doc doc = factory.getDocument(as, AD_Table_ID, rs, trxName);
				if (doc != null)
					return doc;
			}
			// This falls back to a plain Doc, whereas iDempiere gives null when no factory returns
			// one.
			return new Doc(as, rs, tableName, trxName) {};
		} catch (SQLException e) {
			throw new AdempiereException(e);
		} finally {
			DB.close(rs, pstmt);
		}
	}

	/** Posts the record for each accounting schema; null when posted, else the error. */
	public static String postDocument(MAcctSchema[] ass, int AD_Table_ID, int Record_ID, boolean force, boolean repost, String trxName) {
		for (MAcctSchema as : ass) {
			Doc doc = getDocument(as, AD_Table_ID, Record_ID, trxName);
			if (doc == null)
				return "No existe el documento ID=" + Record_ID;
			String error = doc.post(force, repost);
			if (error != null)
				return error;
		}
		return null;
	}
}
