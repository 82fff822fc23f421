/* Stand-in for iDempiere's MCostDetail: a cost detail, with its source document. */
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.eevolution.model.MPPCostCollector;

public class MCostDetail extends PO {

	public static final String Table_Name = "M_CostDetail";

	public MCostDetail(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MCostDetail(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public int getM_InOutLine_ID() {
		return get_ValueAsInt("M_InOutLine_ID");
	}

	public int getC_OrderLine_ID() {
		return get_ValueAsInt("C_OrderLine_ID");
	}

	public int getM_InventoryLine_ID() {
		return get_ValueAsInt("M_InventoryLine_ID");
	}

	public int getM_ProductionLine_ID() {
		return get_ValueAsInt("M_ProductionLine_ID");
	}

	public int getM_MovementLine_ID() {
		return get_ValueAsInt("M_MovementLine_ID");
	}

	public int getM_MatchInv_ID() {
		return get_ValueAsInt("M_MatchInv_ID");
	}

	public int getC_InvoiceLine_ID() {
		return get_ValueAsInt("C_InvoiceLine_ID");
	}

	public int getC_ProjectIssue_ID() {
		return get_ValueAsInt("C_ProjectIssue_ID");
	}

	public int getPP_Cost_Collector_ID() {
		return get_ValueAsInt("PP_Cost_Collector_ID");
	}

	public MInOutLine getM_InOutLine() {
		return new MInOutLine(getCtx(), get_ValueAsInt("M_InOutLine_ID"), get_TrxName());
	}

	public MOrderLine getC_OrderLine() {
		return new MOrderLine(getCtx(), get_ValueAsInt("C_OrderLine_ID"), get_TrxName());
	}

	public MInventoryLine getM_InventoryLine() {
		return new MInventoryLine(getCtx(), get_ValueAsInt("M_InventoryLine_ID"), get_TrxName());
	}

	public MProductionLine getM_ProductionLine() {
		return new MProductionLine(getCtx(), get_ValueAsInt("M_ProductionLine_ID"), get_TrxName());
	}

	public MMovementLine getM_MovementLine() {
		return new MMovementLine(getCtx(), get_ValueAsInt("M_MovementLine_ID"), get_TrxName());
	}

	public MMatchInv getM_MatchInv() {
		return new MMatchInv(getCtx(), get_ValueAsInt("M_MatchInv_ID"), get_TrxName());
	}

	public MInvoiceLine getC_InvoiceLine() {
		return new MInvoiceLine(getCtx(), get_ValueAsInt("C_InvoiceLine_ID"), get_TrxName());
	}

	public MProjectIssue getC_ProjectIssue() {
		return new MProjectIssue(getCtx(), get_ValueAsInt("C_ProjectIssue_ID"), get_TrxName());
	}

	public MPPCostCollector getPP_Cost_Collector() {
		return new MPPCostCollector(getCtx(), get_ValueAsInt("PP_Cost_Collector_ID"), get_TrxName());
	}
}
