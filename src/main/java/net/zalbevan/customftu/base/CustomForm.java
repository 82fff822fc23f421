/*
 * Web form base that is both the form panel and its own controller, so getForm returns the
 * instance itself.
 */
package net.zalbevan.customftu.base;

import org.adempiere.webui.panel.ADForm;
import org.adempiere.webui.panel.IFormController;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;

public abstract class CustomForm extends ADForm implements IFormController , EventListener<Event>
{

	private static final long serialVersionUID = 1393259812994414770L;

	public ADForm getForm() 
	{
		return this;
	}
	
}
