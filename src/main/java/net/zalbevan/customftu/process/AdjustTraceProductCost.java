/*
 * Rewrites the dates of documents picked in an info window, using the values entered for each
 * selected row. doIt reads this run's selection joined to ReCreateCost_V. For a row with a
 * transaction, it updates the material transaction and the header of each document line the
 * transaction points to. For a row without one, it updates an order, invoice or inventory header
 * instead.
 */
package net.zalbevan.customftu.process;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;

import net.zalbevan.customftu.base.CustomProcess;

import org.compiere.model.MTransaction;
import org.compiere.util.DB;

public class AdjustTraceProductCost extends CustomProcess {

	@Override
	protected void prepare() {
		
	}

	@Override
	protected String doIt() throws Exception {

		// The inner query turns the per-column rows saved for each selected record into one row
		// per T_Selection_ID: MAX over CASE keeps the single non-null value for each column name.
		// Rows with a transaction match on its ID, while rows with M_Transaction_ID 0 match on
		// DocumentNo instead.
		String sql ="SELECT rc.M_Transaction_ID,ts.DocumentDate,ts.MovementDate,ts.MovementCreated,ts.Created, "
				+" rc.C_Order_ID,rc.C_Invoice_ID,rc.M_Inventory_ID FROM ReCreateCost_V rc "
				+" JOIN (SELECT T_Selection_ID,MAX(CASE WHEN ColumnName = 'DocumentNo' THEN Value_String ELSE NULL END) AS DocumentNo,"
				    +" MAX(CASE WHEN ColumnName = 'documentdate' THEN Value_Date ELSE NULL END) AS DocumentDate,"
				    +" MAX(CASE WHEN ColumnName = 'MovementDate' THEN Value_Date ELSE NULL END) AS MovementDate,"
				    +" MAX(CASE WHEN ColumnName = 'movementcreated' THEN Value_Date ELSE NULL END) AS MovementCreated,"
				    +" MAX(CASE WHEN ColumnName = 'Created' THEN Value_Date ELSE NULL END) AS Created "
				+" FROM T_Selection_InfoWindow WHERE T_Selection_InfoWindow.AD_PInstance_ID=? "
				+" GROUP BY 1) ts "
				+" ON ((rc.M_Transaction_ID = ts.T_Selection_ID AND rc.M_Transaction_ID <> 0) "
					+" OR (rc.M_Transaction_ID = 0 AND rc.DocumentNo = ts.DocumentNo)) ";
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			pstmt = DB.prepareStatement(sql, get_TrxName());
			// Only the selection saved under this run's AD_PInstance_ID is read, so selections
			// from other runs are ignored.
			pstmt.setInt (1, getAD_PInstance_ID());
			rs =pstmt.executeQuery ();
			while (rs.next()) {

				if(rs.getInt("M_Transaction_ID") > 0) {
					// The transaction takes MovementCreated as its Created value, while the
					// document headers below take the selection's Created column.
					DB.executeUpdateEx("UPDATE M_Transaction SET MovementDate=?,Created=? WHERE M_Transaction_ID =?", new Object[] {rs.getTimestamp("MovementDate"),rs.getTimestamp("MovementCreated"),rs.getInt("M_Transaction_ID")},get_TrxName());
				
					// The transaction is loaded after the update, under the same transaction name,
					// to reach its line links. Each non-zero link updates the header of its own
					// document, so more than one header can change for one row.
					MTransaction t = new MTransaction (getCtx(), rs.getInt("M_Transaction_ID"), get_TrxName());
					if(t.getM_InOutLine_ID() > 0) {
						DB.executeUpdateEx("UPDATE M_InOut SET MovementDate=?,Created=? WHERE M_InOut_ID = ?",new Object[] {rs.getTimestamp("DocumentDate"),rs.getTimestamp("Created"),t.getM_InOutLine().getM_InOut_ID()},get_TrxName());
					}
					//Inventario
					if(t.getM_InventoryLine_ID() > 0) {
						DB.executeUpdateEx("UPDATE M_Inventory SET MovementDate=?,Created=? WHERE M_Inventory_ID = ?",new Object[] {rs.getTimestamp("DocumentDate"),rs.getTimestamp("Created"),t.getM_InventoryLine().getM_Inventory_ID()},get_TrxName());
					}
					if(t.getM_MovementLine_ID() > 0) {
						DB.executeUpdateEx("UPDATE M_Movement SET MovementDate=?,Created=? WHERE M_Movement_ID = ?",new Object[] {rs.getTimestamp("DocumentDate"),rs.getTimestamp("Created"),t.getM_MovementLine().getM_Movement_ID()},get_TrxName());
					}
					//Producción
					if(t.getM_ProductionLine_ID() > 0) {
						DB.executeUpdateEx("UPDATE M_Production SET MovementDate=?,Created=? WHERE M_Production_ID = ?",new Object[] {rs.getTimestamp("DocumentDate"),rs.getTimestamp("Created"),t.getM_ProductionLine().getM_Production_ID()},get_TrxName());
					}
					
				} else 
					if(rs.getInt("M_Transaction_ID") == 0 && rs.getInt("C_Order_ID") > 0) {
						DB.executeUpdateEx("UPDATE C_Order SET DateOrdered=?,Created=? WHERE C_Order_ID = ?", new Object[] {rs.getTimestamp("DocumentDate"),rs.getTimestamp("Created"),rs.getInt("C_Order_ID")},get_TrxName());
					} else 
						if(rs.getInt("M_Transaction_ID") == 0 && rs.getInt("C_Invoice_ID") > 0) {
							DB.executeUpdateEx("UPDATE C_Invoice SET DateInvoiced=?,Created=? WHERE C_Invoice_ID = ?", new Object[] {rs.getTimestamp("DocumentDate"),rs.getTimestamp("Created"),rs.getInt("C_Invoice_ID")},get_TrxName());
					} else 
						if(rs.getInt("M_Transaction_ID") == 0 && rs.getInt("M_Inventory_ID") > 0) {
							DB.executeUpdateEx("UPDATE M_Inventory SET MovementDate=?,Created=? WHERE M_Inventory_ID = ?", new Object[] {rs.getTimestamp("DocumentDate"),rs.getTimestamp("Created"),rs.getInt("M_Inventory_ID")},get_TrxName());
						}
				
			}
		} catch (SQLException ex)
		{
			// A SQL failure is logged and raised, so the process ends in error.
			log.log(Level.SEVERE, sql, ex);
			throw ex;
		}
		finally
		{
			// The result set and statement are closed whether the loop finishes or a SQL error is
			// raised.
			DB.close(rs, pstmt);
		}

		return "@OK@";
	}

}
