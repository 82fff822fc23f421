/*
 * Registers eight process classes, each by its class alone with no separate key: shipment
 * generation, product group import, single and bulk credit limit updates, product cost recreation,
 * trace cost adjustment, shipment creation from invoices and product template validation.
 */
package net.zalbevan.customftu.component;

import net.zalbevan.customftu.base.CustomProcessFactory;
import net.zalbevan.customftu.process.AdjustTraceProductCost;
import net.zalbevan.customftu.process.ImportFTUProductGroup;
import net.zalbevan.customftu.process.InOutGenerate;
import net.zalbevan.customftu.process.InvoiceCreateInOut;
import net.zalbevan.customftu.process.ReCreateProductCostNew;
import net.zalbevan.customftu.process.UpdateAllBPCreditLimit;
import net.zalbevan.customftu.process.UpdateBPCreditLimit;
import net.zalbevan.customftu.process.ValidateProductTemplate;

public class ProcessFactory extends CustomProcessFactory {

	
    @Override
	protected void initialize() {
		registerProcess(InOutGenerate.class);
		registerProcess(ImportFTUProductGroup.class);
		registerProcess(UpdateBPCreditLimit.class);
		registerProcess(UpdateAllBPCreditLimit.class);
		registerProcess(ReCreateProductCostNew.class);
		registerProcess(AdjustTraceProductCost.class);
		registerProcess(InvoiceCreateInOut.class);
		registerProcess(ValidateProductTemplate.class);
	}

}
