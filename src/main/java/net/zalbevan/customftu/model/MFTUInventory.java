/*
 * Empty subclass of MInventory; its constructors load a physical inventory by ID, 0 meaning a new
 * record, or from a result set row.
 */
package net.zalbevan.customftu.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.MInventory;

/**
 * 	Model of M_Inventory, replacing the standard class
 */
public class MFTUInventory extends MInventory {

	public MFTUInventory(Properties ctx, int M_Inventory_ID, String trxName) {
		super(ctx, M_Inventory_ID, trxName);
	}

	public MFTUInventory(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

}
