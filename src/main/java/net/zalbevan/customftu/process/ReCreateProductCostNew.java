/*
 * Rebuilds product costs for a date range and reposts the documents that feed them. doIt first
 * refuses to run when a document in the range lies in a period that isn't open. For each product,
 * org and attribute set instance row of recreatecost_v, it then resets M_Cost to the state of the
 * last cost history before the start date and deletes the cost details and history inside the
 * range. Finally it replays the range in document-date order, posting orders, invoices, receipts,
 * inventories, movements and productions, and committing after each row so costs are recomputed
 * from the restored state. The parameter fields filled by prepare drive every query.
 */
package net.zalbevan.customftu.process;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;

import net.zalbevan.customftu.base.CustomProcess;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.acct.DocManager;
import org.compiere.model.MAcctSchema;
import org.compiere.model.MCost;
import org.compiere.model.MFactAcct;
import org.compiere.model.MInOut;
import org.compiere.model.MInventory;
import org.compiere.model.MInvoice;
import org.compiere.model.MMatchInv;
import org.compiere.model.MMatchPO;
import org.compiere.model.MMovement;
import org.compiere.model.MOrder;
import org.compiere.model.MProduct;
import org.compiere.model.MProduction;
import org.compiere.model.X_M_CostHistory;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.util.DB;
import org.compiere.util.Env;

public class ReCreateProductCostNew extends CustomProcess {

	
	/**
	 * Comma-separated category IDs, or null for no filter; toIDList turns them into an IN list.
	 */
	String p_M_Product_Category_ID = null;
	/**
	 * Comma-separated product IDs, or null; in the replay query these take precedence over the
	 * category filter.
	 */
	String p_M_Product_ID = null;
	
	/**
	 * Range start: cost history dated before this day is restored, and cost details from this day
	 * onward are deleted and rebuilt.
	 */
	Timestamp p_DateDoc;	
	/**
	 * Range end; the cost detail checks compare whole days, so the end day is included.
	 */
	Timestamp p_DateDocTo;

	/**
	 * 0 means every active cost element that has M_Cost rows for the client.
	 */
	int p_M_CostElement_ID = 0;
	/**
	 * 0 means all organizations; the queries use AD_Org_ID = x OR 0 = x so one string serves both
	 * cases.
	 */
	int p_AD_Org_ID = 0;
	
	@Override
	protected void prepare() {
		ProcessInfoParameter[] para = getParameter();

		for (int i = 0; i < para.length; i++) {
			String name = para[i].getParameterName();
			
			if (name.equals("AD_Org_ID"))
				p_AD_Org_ID = para[i].getParameterAsInt();
			else if (name.equals("M_Product_ID"))
				p_M_Product_ID = para[i].getParameterAsString();
			else if (name.equals("M_Product_Category_ID"))
				p_M_Product_Category_ID = para[i].getParameterAsString();
			 else if (name.equals("DateDoc")) {
				p_DateDoc = para[i].getParameterAsTimestamp();
				p_DateDocTo = para[i].getParameter_ToAsTimestamp();
				// An open-ended range runs up to now, so the delete and the replay cover all later
				// documents.
				if(p_DateDocTo == null)
					p_DateDocTo = new Timestamp (System.currentTimeMillis());
			} 
			else if (name.equals("M_CostElement_ID"))
				p_M_CostElement_ID = para[i].getParameterAsInt();
			
			else
				log.log(Level.SEVERE, "Unknown Parameter: " + name);
		}
		
		
	}

	@Override
	protected String doIt() throws Exception {
		
		/*
		 * Validar período
		 *
		 */
		validatePeriod();
		
		// Every schema of the client gets its own cost reset, and all of them receive the reposted
		// matches.
		MAcctSchema [] acctSchemas = MAcctSchema.getClientAcctSchema(getCtx(), getAD_Client_ID(), get_TrxName());
		
		//M_CostElement_ID
		int cnt = DB.getSQLValue(get_TrxName(), "SELECT COUNT(M_CostElement_ID) FROM M_CostElement WHERE"
				+ " EXISTS (SELECT 1 FROM M_Cost WHERE"
				+ " M_Cost.M_CostElement_ID = M_CostElement.M_CostElement_ID"
				+ " AND M_Cost.AD_Client_ID = " + getAD_Client_ID() + ")");
		
		// Sized by all elements that have costs, including inactive ones, while the fill query
		// takes only active ones, and never below the one slot a chosen element takes; unused
		// slots stay 0 and are skipped by the greater-than-zero check.
		int [] costElementIDs = new int[Math.max(cnt, 1)];
		
		PreparedStatement ps = null;
		ResultSet rst = null;

		// A chosen element fills slot 0 alone; otherwise the array is filled with the active
		// elements in query order.
		if(p_M_CostElement_ID > 0){
			costElementIDs[0] = p_M_CostElement_ID;
		}else {
			try
			{
				ps = DB.prepareStatement("SELECT M_CostElement_ID FROM M_CostElement WHERE IsActive = 'Y' AND"
						+ " EXISTS (SELECT 1 FROM M_Cost WHERE"
						+ " M_Cost.M_CostElement_ID = M_CostElement.M_CostElement_ID"
						+ " AND M_Cost.AD_Client_ID = " + getAD_Client_ID() + ")" , get_TrxName());
				rst = ps.executeQuery();
				int i = 0;
				while (rst.next())
				{	
					costElementIDs[i] = rst.getInt(1);
					i++;
				}
			}
			catch (Exception e)
			{
				throw new AdempiereException(e.getLocalizedMessage());
			}
			finally
			{
				DB.close(rst, ps);
				rst = null; ps = null;
			}
		}
		
			// One row per product, ASI and org found in the view, sorted so that rows of the same
			// product are adjacent, which the skip check below relies on. Unlike the replay query,
			// the category and product filters both apply when both are set.
			String sqlR = "SELECT DISTINCT M_Product_ID,M_AttributeSetInstance_ID,AD_Org_ID FROM recreatecost_v WHERE AD_Client_ID = " + getAD_Client_ID()
			+ " AND (AD_Org_ID = " +p_AD_Org_ID  + " OR 0=" +p_AD_Org_ID  + ") ";
			
			if(p_M_Product_Category_ID!=null) {
				sqlR += " AND M_Product_Category_ID IN (" + toIDList(p_M_Product_Category_ID) + ") ";
			}
			
			if(p_M_Product_ID!=null) {
				sqlR+=" AND M_Product_ID IN (" + toIDList(p_M_Product_ID) + ") ";	
			}
			
			sqlR+= " ORDER BY M_Product_ID,AD_Org_ID,M_AttributeSetInstance_ID ASC ";

		
		try
		{
			ps = DB.prepareStatement(sqlR , get_TrxName());
			rst = ps.executeQuery();
			
			// State of the last handled product: the costing-level flags and the last org or ASI
			// decide whether a following row of the same product needs another reset.
			int oldPID = 0;
			int oldOrg = 0;
			int oldASI = 0;
			boolean CLbyOrg = false;
			boolean CLbyASI = false;
			
			while (rst.next())
			{
			int M_Product_ID		= rst.getInt("M_Product_ID");
				
			if(M_Product_ID<=0) {
				continue;
			}
				
			int M_ASI_ID      	    = rst.getInt("M_AttributeSetInstance_ID");
			int AD_Org_ID	        = rst.getInt("AD_Org_ID");
			
			// Example: if neither flag has been set, a product with rows for orgs 11 and 12 is
			// reset once, since the second row matches oldPID. With the org flag set, the org 12
			// row differs from oldOrg and is handled again.
			if((oldPID == M_Product_ID && !CLbyOrg && !CLbyASI) || (oldPID == M_Product_ID && oldOrg == AD_Org_ID && CLbyOrg) || (oldPID == M_Product_ID && oldASI == M_ASI_ID && CLbyASI)) {
				continue;
			}
			
			// Each schema narrows the row's own org and ASI by its costing level, and the last
			// schema's narrowing is kept for the cost detail check and deletion below.
			for (MAcctSchema acctSchema : acctSchemas) {
				// Reread for each schema, because the previous schema's costing level may have
				// zeroed them.
				AD_Org_ID = rst.getInt("AD_Org_ID");
				M_ASI_ID = rst.getInt("M_AttributeSetInstance_ID");
				MProduct product = new MProduct(getCtx(), M_Product_ID, get_TrxName());
				
				// Any level other than the three tested keeps the row's own org and ASI.
				String CostingLevel = product.getCostingLevel(acctSchema);
				
				if(MAcctSchema.COSTINGLEVEL_Client.equals(CostingLevel)) {
					AD_Org_ID = 0;
					M_ASI_ID      	= 0;
				}else if(MAcctSchema.COSTINGLEVEL_Organization.equals(CostingLevel)) {
					M_ASI_ID      	    = 0;
					CLbyOrg = true;
					oldOrg = AD_Org_ID;
				}else if(MAcctSchema.COSTINGLEVEL_BatchLot.equals(CostingLevel)) {
					AD_Org_ID	        = 0;
					CLbyASI = true;
					oldASI = M_ASI_ID;
				}
	

				oldPID = M_Product_ID;

					// Each element slot above zero gets its M_Cost record rewound to the state
					// before the start date.
					for(int j=0; j<costElementIDs.length; j++) {
						if(costElementIDs[j] > 0){
							this.ResetProductCost(acctSchema,AD_Org_ID,costElementIDs[j],p_DateDoc,product,M_ASI_ID);
						}
					}
				}
			
				// Counting first means the two deletes only run where the range holds cost
				// details.
				if(this.CheckHasCostDetail(p_DateDoc,p_DateDocTo,AD_Org_ID,M_Product_ID,M_ASI_ID) > 0){
					this.DeleteCostDetailAndHistory(p_DateDoc,p_DateDocTo,AD_Org_ID,M_Product_ID,M_ASI_ID);
				}
				
				// Each product row is committed on its own, so a later exception keeps the
				// products already reset.
				commitEx();	
			} //while
		}
		catch (Exception e)
		{
			throw new AdempiereException(e.getLocalizedMessage());
		}
		finally
		{
			DB.close(rst, ps);
			rst = null; ps = null;
		}

		
		// Replay query: every view row in the date range, ordered by document date, then movement
		// date and creation times, so documents are posted in the order their cost effects must be
		// applied. The dates are embedded as Timestamp text.
		String sql = "SELECT * FROM recreatecost_v ct  "
				+ " JOIN m_product p ON ct.m_product_id = p.m_product_id "
				+ " WHERE (ct.AD_Org_ID = " + p_AD_Org_ID + " OR 0 = " + p_AD_Org_ID + ") "
				+ "AND ct.documentdate BETWEEN '" + p_DateDoc + "' AND '" + p_DateDocTo + "' AND ct.AD_Client_ID =" + getAD_Client_ID() + " ";
		String productWhereClause;
			// With neither filter, only rows that carry a product are read.
			if(p_M_Product_ID != null) {
				productWhereClause = " AND p.M_Product_ID IN (" + toIDList(p_M_Product_ID) + ") ";
			} else if(p_M_Product_Category_ID != null) {
				productWhereClause = " AND p.M_Product_Category_ID IN (" + toIDList(p_M_Product_Category_ID)  +") ";
			} else {
				productWhereClause = " AND p.M_Product_ID > 0";
			}
			
			sql += productWhereClause; 
		sql += " ORDER BY ct.documentdate,ct.movementdate,ct.movementcreated,ct.created,ct.documentno,ct.m_product_id "; 

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// Last posted ID of each document kind, used to skip consecutive rows of the same
		// document. The invoice also keeps its date, since its matches are posted per match date.
		int oldOrderID = 0;
		int oldInvoiceID = 0;
		Timestamp oldInvoiceDate = null;
		int oldInoutID = 0;
		int oldInventoryID = 0;
		int oldMovementID = 0;
		int oldProductionID = 0;
		
		try {
			pstmt = DB.prepareStatement(sql, get_TrxName());
			rs = pstmt.executeQuery();
			
			if (rs == null) {
				throw new AdempiereException ("Error de SQL en el siguiente script: " + sql);
			}
			
			while (rs.next()) {
				int C_Order_ID = rs.getInt("C_Order_ID");
				int C_Invoice_ID = rs.getInt("C_Invoice_ID");
				
				int M_Inout_ID = rs.getInt("M_InOut_ID");
				int M_Inventory_ID = rs.getInt("M_Inventory_ID");
				int M_Movement_ID = rs.getInt("M_Movement_ID");
				int M_Production_ID = rs.getInt("M_Production_ID");
				
				int M_Product_ID = rs.getInt("M_Product_ID");
				
				String MovementType = rs.getString("MovementType");
				
				// Consecutive rows of the same document are posted once, and of an invoice once per
				// match date; the check only compares with the previous row, so a document that comes
				// back after another one is posted again.
				if (C_Order_ID > 0 && C_Order_ID != oldOrderID) { 
					MOrder doc = new MOrder(getCtx(), C_Order_ID, get_TrxName()); 
					
					// Reversed and voided documents are not reposted; any other status is posted,
					// and a failed post aborts the run while earlier rows stay committed.
					if(!doc.getDocStatus().equals(MOrder.DOCSTATUS_Reversed) && !doc.getDocStatus().equals(MOrder.DOCSTATUS_Voided)
							&& !doc.processIt(MOrder.ACTION_Post)) {
						
						throw new AdempiereException("No se pudo contabilizar la orden nro:" + doc.getDocumentNo());
					}
					
					oldOrderID = C_Order_ID;
				} else if (C_Invoice_ID > 0 && (C_Invoice_ID != oldInvoiceID || !rs.getTimestamp("DocumentDate").equals(oldInvoiceDate))) {
					// Because the branches form an else-if chain, a row whose order was just
					// posted reaches this branch when it also carries an invoice.
					MInvoice doc = new MInvoice(getCtx(), C_Invoice_ID, get_TrxName());
					
					// The invoice document itself is posted only for rows of movement type LC.
					if(!doc.getDocStatus().equals(MInvoice.DOCSTATUS_Reversed) && !doc.getDocStatus().equals(MInvoice.DOCSTATUS_Voided) 
							&& MovementType.equals("LC") && !doc.processIt(MInvoice.ACTION_Post)) {
						
						throw new AdempiereException("No se pudo contabilizar la factura nro:" + doc.getDocumentNo());
					}
					
					// Purchase invoice rows of type Y+ post their invoice matches for this date,
					// each forced and reposted through DocManager in all schemas; a returned error
					// text aborts the run.
					if(!doc.isSOTrx() && MovementType.equals("Y+")) {
						
						// The matches of each product of the product filter are taken; with a
						// category filter or no filter, product 0 means every product on the
						// invoice is matched.
						String pIDs = p_M_Product_Category_ID==null && p_M_Product_ID!=null ? toIDList(p_M_Product_ID) : "0";
						
						for(String pID : pIDs.split(",")) {
							for(MMatchInv line : getInvoice(getCtx(), C_Invoice_ID, rs.getTimestamp("DocumentDate"), Integer.parseInt(pID), get_TrxName())) {
								String error = DocManager.postDocument(acctSchemas, 472, line.getM_MatchInv_ID(), true, true, get_TrxName());
								
								if (error != null) {
									throw new AdempiereException(error) ;
								}
							}
						}
					}
					oldInvoiceID = C_Invoice_ID;
					oldInvoiceDate = rs.getTimestamp("DocumentDate");
				} else if (M_Inout_ID > 0 && M_Inout_ID != oldInoutID) {
					MInOut doc = new MInOut(getCtx(), M_Inout_ID, get_TrxName());
					
					if(!doc.getDocStatus().equals(MInOut.DOCSTATUS_Reversed) && !doc.getDocStatus().equals(MInOut.DOCSTATUS_Voided) 
							&& !doc.processIt(MInOut.ACTION_Post)) {
						
						throw new AdempiereException("No se pudo contabilizar la entrega/recibo nro:" + doc.getDocumentNo());
					}
					
					// For receipts, the PO matches are posted the same way after the document.
					if(!doc.isSOTrx()) {
						String pIDs = p_M_Product_Category_ID==null && p_M_Product_ID!=null ? toIDList(p_M_Product_ID) : "0";
						
						for(String pID : pIDs.split(",")) {
							for(MMatchPO line : getInOut(getCtx(), M_Inout_ID, Integer.parseInt(pID), get_TrxName())) {   
								String error = DocManager.postDocument(acctSchemas, 473, line.getM_MatchPO_ID(), true , true , get_TrxName());
								
								if (error != null) {
									throw new AdempiereException(error) ;
								}
								
								// When a schema's commitment type is N, the facts of the match
								// just posted are deleted again; the delete repeats once for each
								// such schema.
								for(MAcctSchema schema : acctSchemas) {
									if (schema.getCommitmentType().equals("N")) {
										MFactAcct.deleteEx(473, line.get_ID(), get_TrxName());
									}
								}
							}
						}
					}	
					oldInoutID = M_Inout_ID;
				} else if (M_Inventory_ID > 0 && M_Inventory_ID != oldInventoryID) {
					// Inventories, movements and productions are only posted; they have no matches
					// to replay.
					MInventory doc = new MInventory(getCtx(), M_Inventory_ID, get_TrxName());
					
					if(!doc.getDocStatus().equals(MInventory.DOCSTATUS_Reversed) && !doc.getDocStatus().equals(MInventory.DOCSTATUS_Voided) 
							&& !doc.processIt(MInventory.ACTION_Post)) {
						
						throw new AdempiereException("No se pudo contabilizar el inventario fisico nro:" + doc.getDocumentNo());
					}					
					
					oldInventoryID = M_Inventory_ID;
				} else if (M_Movement_ID > 0 && M_Movement_ID != oldMovementID) {
					MMovement doc = new MMovement(getCtx(), M_Movement_ID, get_TrxName());
					
					if(!doc.getDocStatus().equals(MMovement.DOCSTATUS_Reversed) && !doc.getDocStatus().equals(MMovement.DOCSTATUS_Voided) 
							&& !doc.processIt(MMovement.ACTION_Post)) {
						
						throw new AdempiereException("No se pudo contabilizar el movimiento de inventario nro:" + doc.getDocumentNo());
					}					
					
					oldMovementID = M_Movement_ID;
				} else if (M_Production_ID > 0 && M_Production_ID != oldProductionID) {
					MProduction doc = new MProduction(getCtx(), M_Production_ID, get_TrxName());
					
					if(!doc.getDocStatus().equals(MProduction.DOCSTATUS_Reversed) && !doc.getDocStatus().equals(MProduction.DOCSTATUS_Voided)
							&& !doc.processIt(MProduction.ACTION_Post)) {
						
						throw new AdempiereException("No se pudo contabilizar la produccion nro:" + doc.getDocumentNo());
					}
					
					oldProductionID = M_Production_ID;
				}
				
				// Committing after every row makes each row's postings durable, so a failure
				// leaves everything already replayed in place.
				commitEx();	
				
			}

		} catch (Exception e) {
			throw new AdempiereException (e.getLocalizedMessage());
		} finally {
			DB.close(rs, pstmt);
			rs = null;
			pstmt = null;
		}

		// An empty message is returned on success.
		return "";
	}
	
	
	/**
	 * Restores one M_Cost record to its state just before DateDoc. MCost.get finds or creates the
	 * record for the product, ASI, schema, org and element.
	 */
	private void ResetProductCost(MAcctSchema acctSchema,int AD_Org_ID,int M_CostElement_ID,Timestamp DateDoc,MProduct prod, int M_ASI_ID) {
	
		MCost cost = MCost.get(prod, M_ASI_ID, acctSchema, AD_Org_ID, M_CostElement_ID, get_TrxName());
		// Picks the newest cost history of this element and schema whose detail is dated before
		// DateDoc's day, with org or ASI 0 matching any. Example: with history rows dated two days
		// and one day before DateDoc, the one-day row wins; a row on DateDoc itself fails the
		// strict less-than.
		String sql = " SELECT ch.M_CostHistory_ID "
				+ " FROM M_CostDetail cd " 
				+ " JOIN M_CostHistory ch ON cd.M_CostDetail_ID = ch.M_CostDetail_ID"
				+ " WHERE cd.M_Product_ID = " + prod.getM_Product_ID() + " "
				+ " AND (cd.M_AttributeSetInstance_ID = " + M_ASI_ID + " OR 0=" + M_ASI_ID + ") "
				+ " AND (cd.AD_Org_ID = " + AD_Org_ID + " OR 0=" + AD_Org_ID + ")"
				+ " AND (ch.M_CostElement_ID = " + M_CostElement_ID + ") "
				+ " AND (cd.C_AcctSchema_ID = " + acctSchema.getC_AcctSchema_ID() + ") "
				+ " AND TO_CHAR(cd.DateDoc,'YYYY-MM-DD')::date < TO_CHAR('" + DateDoc + "'::date,'YYYY-MM-DD')::date"
				+ " ORDER BY cd.DateDoc DESC,cd.Created DESC";
		
		// Only the first row is read, so the DESC ordering makes it the latest history; a value
		// not above zero means no earlier history was found.
		int M_CostHistory_ID = DB.getSQLValueEx(get_TrxName(), sql);
		
		if(M_CostHistory_ID>0 ){
			X_M_CostHistory costHistory = new X_M_CostHistory(getCtx(),M_CostHistory_ID , get_TrxName());
			// The New values of that history are the quantities and amounts after its movement, so
			// copying them rewinds the cost to that point.
			cost.setCurrentQty(costHistory.getNewQty());
			cost.setCurrentCostPrice(costHistory.getNewCostPrice());
			cost.setCumulatedAmt(costHistory.getNewCAmt());
			cost.setCumulatedQty(costHistory.getNewCQty());
			cost.saveEx(get_TrxName());
		}else {
			
			// With no history before the range, the cost starts from zero, as if the product had
			// no earlier movements.
			cost.setCurrentQty(BigDecimal.ZERO);
			cost.setCurrentCostPrice(BigDecimal.ZERO);
			cost.setCumulatedAmt(BigDecimal.ZERO);
			cost.setCumulatedQty(BigDecimal.ZERO);
			cost.saveEx(get_TrxName());
		}
	}
	
	/**
	 * Counts the product's cost details whose document day lies in the range, both ends included
	 * by comparing YYYY-MM-DD text. Org and ASI filters are added only when above zero, which
	 * matches the delete treating 0 as any.
	 */
	public int CheckHasCostDetail(Timestamp date, Timestamp dateto, int AD_Org_ID, int M_Product_ID, int M_ASI_ID) {
		int cont=0;
		
		String sql = "SELECT COUNT(*) FROM M_CostDetail WHERE M_Product_ID = ? AND TO_CHAR(DateDoc,'YYYY-MM-DD') BETWEEN TO_CHAR(?::date,'YYYY-MM-DD') AND TO_CHAR(?::date,'YYYY-MM-DD') ";
			   if(AD_Org_ID>0)
				   sql+= " AND AD_Org_ID = " + AD_Org_ID ;
			   
			   if(M_ASI_ID>0)
				   sql+= " AND M_AttributeSetInstance_ID = " + M_ASI_ID ;
				   
			   // Bound in placeholder order: product, start, end.
			   cont = DB.getSQLValue(get_TrxName(), sql,M_Product_ID,date, dateto);

		return cont;
	}
	
	/**
	 * Deletes cost history, then cost detail, for the product's details whose document day falls
	 * in the inclusive range, with org or ASI 0 matching any.
	 */
	public void DeleteCostDetailAndHistory(Timestamp date, Timestamp dateto ,int AD_Org_ID, int M_Product_ID, int M_ASI_ID) throws SQLException {
		String sql = " DELETE FROM M_CostHistory ch "
				+ " WHERE ch.M_CostDetail_ID IN (SELECT M_CostDetail_ID FROM M_CostDetail cd "
				+ " WHERE cd.M_Product_ID = "+ M_Product_ID
				+ " AND (cd.AD_Org_ID = " + AD_Org_ID + " OR 0 = " + AD_Org_ID + ")"
				+ " AND (cd.M_AttributeSetInstance_ID = " + M_ASI_ID + " OR 0=" + M_ASI_ID + ") "
				+ " AND TO_CHAR(cd.DateDoc,'YYYY-MM-DD')::date BETWEEN TO_CHAR('" + date + "'::date,'YYYY-MM-DD')::date AND TO_CHAR('" + dateto + "'::date,'YYYY-MM-DD')::date "
				+ " ORDER BY cd.DateDoc,cd.Created)";
		
		// History goes first because its rows find their details through the subquery on
		// M_CostDetail; deleting the details first would leave this subquery with nothing to
		// match.
		DB.executeUpdateEx(sql, get_TrxName());
		
		sql = " DELETE FROM m_costdetail ch "
				+ " WHERE ch.m_costdetail_id IN (SELECT M_CostDetail_ID FROM M_CostDetail cd "
				+ " WHERE cd.M_Product_ID = "+ M_Product_ID
				+ " AND (cd.AD_Org_ID = " + AD_Org_ID + " OR 0 = " + AD_Org_ID + ") "
				+ " AND (cd.M_AttributeSetInstance_ID = " + M_ASI_ID + " OR 0=" + M_ASI_ID + ") "
				+ " AND TO_CHAR(cd.DateDoc,'YYYY-MM-DD')::date BETWEEN TO_CHAR('" + date + "'::date,'YYYY-MM-DD')::date AND TO_CHAR('" + dateto + "'::date,'YYYY-MM-DD')::date "
				+ " ORDER BY cd.DateDoc,cd.Created)";
		
		DB.executeUpdateEx(sql, get_TrxName());
		
	}
	
	/**
	 * Returns the PO matches on a receipt's lines for item products that aren't reversals.
	 * M_Product_ID 0 returns all of them through the OR 0=? test, which is why the product is
	 * bound twice.
	 */
	public MMatchPO[] getInOut (Properties ctx, int M_InOut_ID, int M_Product_ID, String trxName) {
		// An ID of 0 returns an empty array without querying.
		if (M_InOut_ID == 0)
			return new MMatchPO[0];
		
		final String sql = "SELECT * FROM M_MatchPO m INNER JOIN M_InOutLine l ON (m.M_InOutLine_ID=l.M_InOutLine_ID) " 
				// Only item products
				+ " INNER JOIN M_Product p ON (m.M_Product_ID = p.M_Product_ID AND p.ProductType = '" + MProduct.PRODUCTTYPE_Item + "') "
				+ "WHERE l.M_InOut_ID=? AND (m.M_Product_ID=? OR 0=?) AND m.Reversal_ID IS NULL";
		ArrayList<MMatchPO> list = new ArrayList<MMatchPO>();

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			pstmt = DB.prepareStatement (sql, trxName);
			pstmt.setInt (1, M_InOut_ID);
			pstmt.setInt (2, M_Product_ID);
			pstmt.setInt (3, M_Product_ID);
			
			rs = pstmt.executeQuery();
			while (rs.next())
				list.add (new MMatchPO (ctx, rs, trxName));
		}
		catch (Exception e)
		{
			throw new AdempiereException(e.getLocalizedMessage());
		}
		finally
		{
			DB.close(rs, pstmt);
			rs = null;
			pstmt = null;
		}
		MMatchPO[] retValue = new MMatchPO[list.size()];
		list.toArray(retValue);
		return retValue;
	}
	
	/**
	 * Works like getInOut for invoice matches, also limited to matches whose DateTrx equals the
	 * given date, so an invoice matched on several days is replayed one day at a time.
	 */
	public MMatchInv[] getInvoice (Properties ctx, int C_Invoice_ID,Timestamp DateDoc, int M_Product_ID, String trxName) {
		if (C_Invoice_ID == 0)
			return new MMatchInv[0];
		
		final String sql = "SELECT * FROM M_MatchInv m INNER JOIN C_InvoiceLine l ON (m.C_InvoiceLine_ID=l.C_InvoiceLine_ID) " 
				// Only item products
				+ " INNER JOIN M_Product p ON (m.M_Product_ID = p.M_Product_ID AND p.ProductType = '" + MProduct.PRODUCTTYPE_Item + "') "
				+ "WHERE l.C_Invoice_ID=? AND m.DateTrx = ? AND (m.M_Product_ID=? OR 0=?) AND m.Reversal_ID IS NULL";
		ArrayList<MMatchInv> list = new ArrayList<MMatchInv>();

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			pstmt = DB.prepareStatement (sql, trxName);
			pstmt.setInt (1, C_Invoice_ID);
			pstmt.setTimestamp (2, DateDoc);
			pstmt.setInt (3, M_Product_ID);
			pstmt.setInt (4, M_Product_ID);
			
			rs = pstmt.executeQuery();
			while (rs.next())
				list.add (new MMatchInv (ctx, rs, trxName));
		}
		catch (Exception e)
		{
			throw new AdempiereException(e.getLocalizedMessage());
		}
		finally
		{
			DB.close(rs, pstmt);
			rs = null;
			pstmt = null;
		}
		MMatchInv[] retValue = new MMatchInv[list.size()];
		list.toArray(retValue);
		return retValue;
	}
	
	/**
	 * Normalises a comma-separated ID string by parsing each trimmed part as an int, so only
	 * digits, signs and commas reach the SQL. For example " 12, 7" gives "12,7", which the callers
	 * can split and parse again.
	 */
	private String toIDList(String ids) {
		StringBuilder list = new StringBuilder();
		for (String id : ids.split(",")) {
			if (list.length() > 0)
				list.append(",");
			try {
				list.append(Integer.parseInt(id.trim()));
			} catch (NumberFormatException e) {
				// Any part that isn't an integer throws, including an empty part such as the
				// middle one in "5,,6", or an empty input string.
				throw new AdempiereException("Invalid ID: " + id);
			}
		}
		return list.toString();
	}
	
	/**
	 * Stops the process before any change when a non-voided, non-reversed document in the range
	 * lies in a period that isn't open. The period comes from the org's calendar, or the client's
	 * when the org has none, matched by the month and year of the document date.
	 */
	private void validatePeriod() {
		// The status test sits in the WHERE clause, so a document whose period has no control row
		// for its base type yields NULL there and is not reported.
		String sql = "select distinct p.periodname,"
				+ "(SELECT rlt.Name FROM "
				+ "AD_Ref_List rl JOIN AD_Ref_List_Trl rlt ON rl.AD_Ref_List_ID = rlt.AD_Ref_List_ID "
				+ "WHERE rl.Value = c.docbasetype AND rl.AD_Reference_ID = 183 AND rlt.AD_Language = ?) AS docbasetype, "
				+ "CASE WHEN pc.periodstatus = 'C' THEN 'CERRADO' ELSE 'PERMANENTEMENTE CERRADO' END AS PeriodStatus "
				+ "FROM recreatecost_v c "
				+ "join ad_clientinfo ci on c.ad_client_id = ci.ad_client_id "
				+ "join ad_orginfo oi on c.ad_org_id = oi.ad_org_id "
				+ "join (select y.c_calendar_id,p.c_year_id,p.c_period_id,p.name as periodname, "
				+ "extract('MONTH' from p.startdate) as pmonth,extract('YEAR' from p.startdate) as pyear from c_period p "
				+ "join c_year y on p.c_year_id = y.c_year_id) p on p.c_calendar_id = coalesce(oi.c_calendar_id,ci.c_calendar_id) "
				+ "left join c_periodcontrol pc "
				+ "on p.c_period_id = pc.c_period_id and c.docbasetype = pc.docbasetype "
				+ "and p.pmonth = extract('MONTH' from c.documentdate) and p.pyear = extract('YEAR' from c.documentdate) "
				+ "where TO_CHAR(c.documentdate,'YYYY-MM-DD')::date between ? and ? and docstatus not in ('VO','RE') "
				+ "and pc.periodstatus <> 'O' "
				+ "and c.ad_client_id = ? order by 1,2 ";
		
		// The doc base type name is read from its translation in the session language.
		String AD_Language = Env.getAD_Language(getCtx());
		
		PreparedStatement ps = null;
		ResultSet rs = null;
		String ErrorMsg = "";
		try
		{
			ps = DB.prepareStatement(sql, get_TrxName());
			ps.setString(1, AD_Language);
			ps.setTimestamp(2, p_DateDoc);
			ps.setTimestamp(3, p_DateDocTo);
			ps.setInt(4, getAD_Client_ID());
			rs = ps.executeQuery();
			while (rs.next())
			{
				// Each distinct period, type and status adds one line; a status of C shows as
				// CERRADO and any other as PERMANENTEMENTE CERRADO.
				ErrorMsg += "Periodo=[" + rs.getString(1) + " - " + rs.getString(2) + " - " + rs.getString(3) + "] " + Env.NL;
			}
		}
		catch (Exception e)
		{
			throw new AdempiereException(e.getLocalizedMessage());
		}
		finally
		{
			DB.close(rs, ps);
			rs = null; ps = null;
		}
		
		// Any collected line aborts the run, and the message lists every blocking period at once
		// rather than only the first.
		if(ErrorMsg.length() > 0) {
			throw new AdempiereException(ErrorMsg);
		}
		
	}

}
