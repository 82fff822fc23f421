/*
 * Registers each callout under a table and column name: product group parent, inventory document
 * type, inventory line cost price and product template key. MInventoryCallout serves two of these
 * and branches on the column name.
 */
package net.zalbevan.customftu.component;

import net.zalbevan.customftu.base.CustomCalloutFactory;
import net.zalbevan.customftu.callout.MInventoryCallout;
import net.zalbevan.customftu.callout.MProductGroupCallout;
import net.zalbevan.customftu.callout.ProductTemplateCallout;

public class CalloutFactory extends CustomCalloutFactory {

	@Override
	protected void initialize() {
		registerCallout("FTU_ProductGroup", "FTU_ProdGroupParent_ID", MProductGroupCallout.class);
		registerCallout("M_Inventory", "C_DocType_ID", MInventoryCallout.class);
		registerCallout("M_InventoryLine", "CurrentCostPrice", MInventoryCallout.class);
		registerCallout("FTU_ProductTemplate", "Value", ProductTemplateCallout.class);		
	}
}
