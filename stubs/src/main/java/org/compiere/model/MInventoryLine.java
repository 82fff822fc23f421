/* Stand-in for iDempiere's MInventoryLine: a physical inventory line. */
package org.compiere.model;

import java.util.Properties;

public class MInventoryLine extends PO {

	public static final String Table_Name = "M_InventoryLine";

	public MInventoryLine(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public int getM_Inventory_ID() {
		return get_ValueAsInt("M_Inventory_ID");
	}

	public MInventory getM_Inventory() {
		return new MInventory(getCtx(), get_ValueAsInt("M_Inventory_ID"), get_TrxName());
	}
}
