/*
 * Base for column callouts: the host calls the six-argument start, which stores the context, tab
 * and changed field and then runs the subclass's start(), whose string is handed back as the
 * callout's result.
 */
package net.zalbevan.customftu.base;

import java.util.Properties;

import org.adempiere.base.IColumnCallout;
import org.compiere.model.GridField;
import org.compiere.model.GridTab;

public abstract class CustomCallout implements IColumnCallout {

	private Properties ctx;
	private GridTab tab;
	private GridField field;

	/**
	 * Keeps the context, tab and field of the change, so start() can read them.
	 */
	public String start(Properties ctx, int WindowNo, GridTab mTab, GridField mField, Object value, Object oldValue) {
		this.ctx = ctx;
		this.tab = mTab;
		this.field = mField;
		return start();
	}

	protected abstract String start();

	protected Properties getCtx() {
		return ctx;
	}

	protected GridTab getTab() {
		return tab;
	}

	/**
	 * Only usable once start has stored a field.
	 */
	protected String getColumnName() {
		return field.getColumnName();
	}

}
