/*
 * Pairs table names with model classes: the two temporary cost tables use generated X_ classes,
 * while product groups, credit limits, shipments, shipment lines, cost details, inventories and
 * product templates use the custom M classes.
 */
package net.zalbevan.customftu.component;

import net.zalbevan.customftu.base.CustomModelFactory;
import net.zalbevan.customftu.model.MFTUBPCreditLimit;
import net.zalbevan.customftu.model.MFTUCostDetail;
import net.zalbevan.customftu.model.MFTUInOut;
import net.zalbevan.customftu.model.MFTUInOutLine;
import net.zalbevan.customftu.model.MFTUInventory;
import net.zalbevan.customftu.model.MFTUProductGroup;
import net.zalbevan.customftu.model.MFTUProductTemplate;
import net.zalbevan.customftu.model.X_T_CostDetail;
import net.zalbevan.customftu.model.X_T_CostHistory;

public class ModelFactory extends CustomModelFactory {

	@Override
	protected void initialize() {
		registerModel("T_CostDetail", X_T_CostDetail.class);
		registerModel("T_CostHistory", X_T_CostHistory.class);
		registerModel("FTU_ProductGroup", MFTUProductGroup.class);
		registerModel("FTU_BPCreditLimit", MFTUBPCreditLimit.class);
		// Standard tables M_InOut, M_CostDetail, M_Inventory and M_InOutLine are registered
		// alongside the custom FTU tables.
		registerModel("M_InOut", MFTUInOut.class);
		registerModel("M_CostDetail", MFTUCostDetail.class);
		registerModel("M_Inventory", MFTUInventory.class);
		registerModel("M_InOutLine", MFTUInOutLine.class);
		registerModel("FTU_ProductTemplate", MFTUProductTemplate.class);
	}

}
