/* Stand-in for iDempiere's AbstractEventHandler: registers for table events once its event manager is bound. */
package org.adempiere.base.event;

import org.compiere.model.PO;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

public abstract class AbstractEventHandler implements EventHandler {

	private IEventManager eventManager;

	public void bindEventManager(IEventManager eventManager) {
		this.eventManager = eventManager;
		initialize();
	}

	protected abstract void initialize();

	protected void registerTableEvent(String topic, String tableName) {
		eventManager.register(topic, tableName, this);
	}

	public void handleEvent(Event event) {
		// Unlike iDempiere, exceptions from the handler are not caught here.
		doHandleEvent(event);
	}

	protected abstract void doHandleEvent(Event event);

	protected PO getPO(Event event) {
		return (PO) event.getProperty(IEventManager.EVENT_DATA);
	}
}
