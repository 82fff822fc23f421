/*
 * Fills the DateDoc column of a newly created cost detail with the date of the source document it
 * references, then saves the record again. Only after-new events on the cost detail table are
 * acted on. Every other table or event type is only logged.
 */
package net.zalbevan.customftu.events;

import net.zalbevan.customftu.base.CustomEvent;

import org.adempiere.base.event.IEventTopics;
import org.compiere.model.MCostDetail;
import org.compiere.model.PO;
import org.compiere.util.CLogger;
import org.compiere.util.DB;

public class CostDetailEvents extends CustomEvent {
	
	/**	Logger							*/
	private static CLogger log = CLogger.getCLogger(CostDetailEvents.class);

	@Override
	protected void doHandleEvent() {
		PO po = getPO();
		String type = getEventType();
		
		log.info(po + " Type: " + type);
		
		if (po.get_TableName().equals(MCostDetail.Table_Name)) {
			MCostDetail cd = (MCostDetail)po;
			
			// The checks run in sequence and each match overwrites DateDoc, so when several
			// reference columns are set the last matching check wins. For example, a record with
			// both a shipment line and an inventory line ends with the inventory's movement date.
			if (type.equals(IEventTopics.PO_AFTER_NEW)) {

				if(cd.getM_InOutLine_ID() > 0 && cd.getC_OrderLine_ID() == 0){
					cd.set_ValueOfColumn("DateDoc",cd.getM_InOutLine().getM_InOut().getMovementDate());
				}

				if(cd.getM_InventoryLine_ID() > 0){
					cd.set_ValueOfColumn("DateDoc",cd.getM_InventoryLine().getM_Inventory().getMovementDate());
				}
				
				if(cd.getM_ProductionLine_ID() > 0){
					cd.set_ValueOfColumn("DateDoc",cd.getM_ProductionLine().getM_Production().getMovementDate());
				}

				if(cd.getM_MovementLine_ID() > 0){
					cd.set_ValueOfColumn("DateDoc",cd.getM_MovementLine().getM_Movement().getMovementDate());
				}

				if(cd.getM_MatchInv_ID() > 0){
					cd.set_ValueOfColumn("DateDoc",cd.getM_MatchInv().getDateAcct());
				}

				if(cd.getC_OrderLine_ID() > 0 && cd.getM_InOutLine_ID() == 0){
					cd.set_ValueOfColumn("DateDoc",cd.getC_OrderLine().getC_Order().getDateOrdered());
				}

				if(cd.getC_InvoiceLine_ID() > 0){
					// Counts landed cost allocations on this invoice line. If any exist, the
					// invoice's accounting date is used; otherwise its invoice date is used.
					int lcInv = DB.getSQLValue(cd.get_TrxName(),
							"SELECT COUNT(*) FROM C_LandedCostAllocation WHERE C_InvoiceLine_ID = ?",cd.getC_InvoiceLine_ID());
					if (lcInv > 0){
						cd.set_ValueOfColumn("DateDoc",cd.getC_InvoiceLine().getC_Invoice().getDateAcct());
					}else{
						cd.set_ValueOfColumn("DateDoc",cd.getC_InvoiceLine().getC_Invoice().getDateInvoiced());
					}
				}

				if(cd.getC_ProjectIssue_ID() > 0){
					cd.set_ValueOfColumn("DateDoc",cd.getC_ProjectIssue().getMovementDate());
				}

				if(cd.getPP_Cost_Collector_ID() > 0){
					cd.set_ValueOfColumn("DateDoc",cd.getPP_Cost_Collector().getMovementDate());
				}

				// With both an order line and a shipment line set, neither earlier order or
				// shipment check matched, so this pair takes the shipment's movement date.
				if(cd.getC_OrderLine_ID() > 0 && cd.getM_InOutLine_ID() > 0){
					cd.set_ValueOfColumn("DateDoc",cd.getM_InOutLine().getM_InOut().getMovementDate());
				}

				// DateDoc was only set in memory above. This save runs in the event's transaction,
				// and it runs even when no reference matched.
				cd.saveEx(cd.get_TrxName());

			}
				
		}
		
	}

}
