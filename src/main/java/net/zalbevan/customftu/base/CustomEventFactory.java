package net.zalbevan.customftu.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.adempiere.base.event.AbstractEventHandler;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.PO;
import org.osgi.service.event.Event;

public abstract class CustomEventFactory extends AbstractEventHandler {

	private final Map<String, List<Class<? extends CustomEvent>>> events = new HashMap<>();

	/**
	 * Registers the handler class for the topic and table, and this factory for their events.
	 */
	protected void registerEvent(String topic, String tableName, Class<? extends CustomEvent> event) {
		// Key is "topic|TABLE". Several classes may handle the same topic and table, in
		// registration order.
		events.computeIfAbsent(topic + "|" + tableName.toUpperCase(), key -> new ArrayList<>()).add(event);
		// The host only delivers events for tables registered here.
		registerTableEvent(topic, tableName);
	}

	/**
	 * Hands the event to a new instance of each handler class registered for its topic and table.
	 */
	@Override
	protected void doHandleEvent(Event event) {
		PO po = getPO(event);
		// A topic and table with no handler finds the empty list and does nothing.
		for (Class<? extends CustomEvent> eventClass : events.getOrDefault(event.getTopic() + "|" + po.get_TableName().toUpperCase(), List.of())) {
			CustomEvent handler;
			try {
				// A new handler per event and class, so handlers keep no state between events.
				handler = eventClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new AdempiereException(e);
			}
			// Handlers run in registration order. An exception stops the remaining ones.
			handler.doHandleEvent(po, event);
		}
	}

}
