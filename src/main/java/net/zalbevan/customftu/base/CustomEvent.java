/*
 * Holds the record and the OSGi event for a handler: doHandleEvent(PO, Event) stores both, then
 * calls the abstract hook where the subclass reads them.
 */
package net.zalbevan.customftu.base;

import org.compiere.model.PO;
import org.osgi.service.event.Event;

public abstract class CustomEvent {

	private PO po;
	private Event event;
	
	protected PO getPO() {
		return po;
	}
	
	protected Event getEvent() {
		return event;
	}
	
	protected String getEventType() {
		// Null until the first doHandleEvent call has stored an event.
		if (event == null) return null;
		return event.getTopic();
	}
	
	protected void doHandleEvent (PO po, Event event) 
	{
		this.po = po;
		this.event = event;
		doHandleEvent();
	}
	
	protected abstract void doHandleEvent();
	
}
