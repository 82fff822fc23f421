/* Stand-in for iDempiere's MTransaction: an inventory transaction and its document line. */
package org.compiere.model;

import java.util.Properties;

public class MTransaction extends PO {

	public static final String Table_Name = "M_Transaction";

	public MTransaction(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public int getM_InOutLine_ID() {
		return get_ValueAsInt("M_InOutLine_ID");
	}

	public int getM_InventoryLine_ID() {
		return get_ValueAsInt("M_InventoryLine_ID");
	}

	public int getM_MovementLine_ID() {
		return get_ValueAsInt("M_MovementLine_ID");
	}

	public int getM_ProductionLine_ID() {
		return get_ValueAsInt("M_ProductionLine_ID");
	}

	public MInOutLine getM_InOutLine() {
		return new MInOutLine(getCtx(), get_ValueAsInt("M_InOutLine_ID"), get_TrxName());
	}

	public MInventoryLine getM_InventoryLine() {
		return new MInventoryLine(getCtx(), get_ValueAsInt("M_InventoryLine_ID"), get_TrxName());
	}

	public MMovementLine getM_MovementLine() {
		return new MMovementLine(getCtx(), get_ValueAsInt("M_MovementLine_ID"), get_TrxName());
	}

	public MProductionLine getM_ProductionLine() {
		return new MProductionLine(getCtx(), get_ValueAsInt("M_ProductionLine_ID"), get_TrxName());
	}
}
