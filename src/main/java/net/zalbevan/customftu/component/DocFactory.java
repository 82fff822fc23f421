/*
 * Pairs each of six document tables (inventory, shipments and receipts, movements, invoice
 * matches, purchase order matches and invoices) with its custom accounting document class.
 */
package net.zalbevan.customftu.component;

import net.zalbevan.customftu.acct.FTUDoc_InOut;
import net.zalbevan.customftu.acct.FTUDoc_Inventory;
import net.zalbevan.customftu.acct.FTUDoc_Invoice;
import net.zalbevan.customftu.acct.FTUDoc_MatchInv;
import net.zalbevan.customftu.acct.FTUDoc_MatchPO;
import net.zalbevan.customftu.acct.FTUDoc_Movement;
import net.zalbevan.customftu.base.CustomDocFactory;

public class DocFactory extends CustomDocFactory {

	@Override
	protected void initialize() {
		// Each table name appears once, so each table maps to a single document class.
		registerTableDoc("M_Inventory", FTUDoc_Inventory.class);
		registerTableDoc("M_InOut", FTUDoc_InOut.class);
		registerTableDoc("M_Movement", FTUDoc_Movement.class);
		registerTableDoc("M_MatchInv", FTUDoc_MatchInv.class);
		registerTableDoc("M_MatchPO", FTUDoc_MatchPO.class);
		registerTableDoc("C_Invoice", FTUDoc_Invoice.class);
	}

}
