/*
 * Copies the client's not-yet-imported rows of I_FTU_ProductGroup into product groups, one
 * committed row at a time. For each row it resolves the parent by Value, creates or updates the
 * group with the same Value, and marks the row as imported with the group's ID or as failed with a
 * message; the result counts both outcomes.
 */
package net.zalbevan.customftu.process;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import net.zalbevan.customftu.base.CustomProcess;
import net.zalbevan.customftu.model.MFTUProductGroup;

import org.compiere.util.DB;

/**
 * 	Import Product Groups from I_FTU_ProductGroup
 */
public class ImportFTUProductGroup extends CustomProcess {

	@Override
	protected void prepare() {
		
	}

	@Override
	protected String doIt() throws Exception {
		int imported = 0;
		int failed = 0;
		// Lookup by code within the client, reused for the parent and for the row's own group.
		String findGroup = "SELECT FTU_ProductGroup_ID FROM FTU_ProductGroup WHERE Value = ? AND AD_Client_ID = ?";
		// Ordered by Value, so a parent is imported before its children.
		String sql = "SELECT * FROM I_FTU_ProductGroup WHERE I_IsImported <> 'Y' AND AD_Client_ID = ? ORDER BY Value";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = DB.prepareStatement(sql, get_TrxName());
			pstmt.setInt(1, getAD_Client_ID());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String error = null;
				int parentID = 0;
				String parentValue = rs.getString("ParentValue");
				// A null or empty ParentValue leaves parentID at 0, which the setter stores as no
				// parent; a value with no matching group fails the row.
				if (parentValue != null && parentValue.length() > 0) {
					parentID = DB.getSQLValue(get_TrxName(), findGroup, parentValue, getAD_Client_ID());
					if (parentID <= 0)
						error = "No existe el grupo padre " + parentValue;
				}
				int groupID = 0;
				if (error == null) {
					// The group with the same Value is updated; the group events check its code and print name.
					groupID = Math.max(DB.getSQLValue(get_TrxName(), findGroup, rs.getString("Value"), getAD_Client_ID()), 0);
					// The lookup result was raised to at least 0, so 0 builds a new group and any
					// other ID loads the existing one for update.
					MFTUProductGroup group = new MFTUProductGroup(getCtx(), groupID, get_TrxName());
					group.setValue(rs.getString("Value"));
					group.setName(rs.getString("Name"));
					group.setDescription(rs.getString("Description"));
					group.setFTU_ProdGroupParent_ID(parentID);
					group.setIsSummary("Y".equals(rs.getString("IsSummary")));
					group.setIsAutoSequence("Y".equals(rs.getString("IsAutoSequence")));
					group.setIncrementNo(rs.getInt("IncrementNo"));
					group.setDecimalPattern(rs.getString("DecimalPattern"));
					try {
						group.saveEx();
						groupID = group.getFTU_ProductGroup_ID();
					} catch (Exception e) {
						error = e.getLocalizedMessage();
					}
				}
				if (error == null) {
					// On success the row is closed as processed and linked to the saved group's
					// ID.
					DB.executeUpdateEx("UPDATE I_FTU_ProductGroup SET I_IsImported = 'Y', Processed = 'Y', I_ErrorMsg = NULL,"
							+ " FTU_ProductGroup_ID = ? WHERE I_FTU_ProductGroup_ID = ?",
							new Object[] {groupID, rs.getInt("I_FTU_ProductGroup_ID")}, get_TrxName());
					imported++;
				} else {
					// Failed rows get I_IsImported 'E'; since the query takes every row not marked
					// 'Y', they are retried on the next run.
					DB.executeUpdateEx("UPDATE I_FTU_ProductGroup SET I_IsImported = 'E', I_ErrorMsg = ? WHERE I_FTU_ProductGroup_ID = ?",
							new Object[] {error, rs.getInt("I_FTU_ProductGroup_ID")}, get_TrxName());
					failed++;
				}
				// Each row is committed, so the next rows find the groups imported before them.
				commitEx();
			}
		} finally {
			DB.close(rs, pstmt);
		}
		return "Grupos importados = " + imported + ", con error = " + failed;
	}

}
