/*
 * Registers model event handlers by topic and table: ProductEvents before a product is created or
 * changed, ProductGroupEvents before and after a product group is created or changed, and
 * CostDetailEvents after a cost detail is created.
 */
package net.zalbevan.customftu.component;

import net.zalbevan.customftu.base.CustomEventFactory;
import net.zalbevan.customftu.events.CostDetailEvents;
import net.zalbevan.customftu.events.ProductEvents;
import net.zalbevan.customftu.events.ProductGroupEvents;

public class EventFactory extends CustomEventFactory {

	/**
	 *  Registers the model event handlers by event topic and table name.
	 */
	protected void initialize() {
		registerEvent("adempiere/po/beforeNew", "M_Product", ProductEvents.class);
		registerEvent("adempiere/po/beforeChange", "M_Product", ProductEvents.class);
		// The same handler class is registered for four topics; CustomEvent.getEventType exposes
		// which topic fired.
		registerEvent("adempiere/po/beforeChange", "FTU_ProductGroup", ProductGroupEvents.class);
		registerEvent("adempiere/po/beforeNew", "FTU_ProductGroup", ProductGroupEvents.class);
		registerEvent("adempiere/po/afterNew", "FTU_ProductGroup", ProductGroupEvents.class);
		registerEvent("adempiere/po/afterChange", "FTU_ProductGroup", ProductGroupEvents.class);
		registerEvent("adempiere/po/afterNew", "M_CostDetail", CostDetailEvents.class);
	}
	
}
