/* Stand-in for iDempiere's event manager: sends the model events of PO.save to the registered handlers. */
package org.adempiere.base.event;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.compiere.model.PO;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

public class EventManager implements IEventManager {

	private static final EventManager s_instance = new EventManager();
	private final Map<String, Set<EventHandler>> m_handlers = new java.util.HashMap<>();

	public static EventManager getInstance() {
		return s_instance;
	}

	public synchronized boolean register(String topic, String filter, EventHandler eventHandler) {
		return m_handlers.computeIfAbsent(topic + "|" + filter.toUpperCase(), key -> new LinkedHashSet<>()).add(eventHandler);
	}

	/** Sends the event to each handler of the topic and the record's table; a handler's exception goes to the caller. */
	public void sendEvent(String topic, PO po) {
		Set<EventHandler> handlers;
		synchronized (this) {
			handlers = new LinkedHashSet<>(m_handlers.getOrDefault(topic + "|" + po.get_TableName().toUpperCase(), Set.of()));
		}
		Event event = new Event(topic, Map.of(EVENT_DATA, po));
		// OSGi EventAdmin catches and logs a handler's exception rather than passing it on.
		for (EventHandler handler : handlers)
			handler.handleEvent(event);
	}
}
