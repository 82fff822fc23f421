/* Stand-in for iDempiere's IEventManager: handlers register for a topic and a table. */
package org.adempiere.base.event;

import org.osgi.service.event.EventHandler;

public interface IEventManager {

	public static final String EVENT_DATA = "event.data";

	/** The filter is the name of the table whose records the handler receives. */
	public boolean register(String topic, String filter, EventHandler eventHandler);
}
