package net.zalbevan.customftu.model;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Properties;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.MCostDetail;
import org.compiere.util.DB;
import org.compiere.util.Env;

/**
 * 	Cost Detail Model, replacing the standard class
 */
public class MFTUCostDetail extends MCostDetail {

	public MFTUCostDetail(Properties ctx, int M_CostDetail_ID, String trxName) {
		super(ctx, M_CostDetail_ID, trxName);
	}

	public MFTUCostDetail(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	/**
	 * Cost price (isCostPrice true) or quantity (false) of the product as of the date: taken from the newest cost
	 * history, by DateDoc and then Created, of the product's cost details dated on or before the date, in schemas of
	 * that currency, for cost elements of that costing method and for the org (0 matches any org). Zero when there is
	 * no such history.
	 */
	public static BigDecimal getQtyOrCostPriceToDate(int M_Product_ID, String CostingMethod, int C_Currency_ID,
			Timestamp date, boolean isCostPrice, int AD_Org_ID) {
		// Only the selected column differs. Joins and filters are the same for price and quantity.
		String sql = "SELECT " + (isCostPrice ? "ch.NewCostPrice" : "ch.NewQty")
				+ " FROM M_CostHistory ch"
				+ " JOIN M_CostDetail cd ON cd.M_CostDetail_ID = ch.M_CostDetail_ID"
				+ " JOIN C_AcctSchema acs ON acs.C_AcctSchema_ID = cd.C_AcctSchema_ID"
				+ " JOIN M_CostElement ce ON ce.M_CostElement_ID = ch.M_CostElement_ID"
				+ " WHERE cd.M_Product_ID = ? AND acs.C_Currency_ID = ? AND ce.CostingMethod = ?"
				+ " AND (cd.AD_Org_ID = ? OR 0 = ?) AND cd.DateDoc::date <= ?::date"
				+ " ORDER BY cd.DateDoc DESC, cd.Created DESC";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// With no transaction name, this reads outside the caller's transaction.
			pstmt = DB.prepareStatement(sql, null);
			pstmt.setInt(1, M_Product_ID);
			pstmt.setInt(2, C_Currency_ID);
			pstmt.setString(3, CostingMethod);
			pstmt.setInt(4, AD_Org_ID);
			pstmt.setInt(5, AD_Org_ID);
			pstmt.setTimestamp(6, date);
			rs = pstmt.executeQuery();
			// Only the first row, the newest by DateDoc then Created, is used.
			if (rs.next())
				return rs.getBigDecimal(1);
		} catch (SQLException e) {
			throw new AdempiereException(e);
		} finally {
			DB.close(rs, pstmt);
		}
		// Zero, not null, so callers can do arithmetic without a null check.
		return Env.ZERO;
	}

}
