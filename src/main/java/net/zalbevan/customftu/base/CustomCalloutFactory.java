/*
 * Maps table and column pairs to callout classes and builds new callout objects on each request;
 * the subclass's initialize(), run from the constructor, fills the map through registerCallout.
 */
package net.zalbevan.customftu.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.adempiere.base.IColumnCallout;
import org.adempiere.base.IColumnCalloutFactory;
import org.adempiere.exceptions.AdempiereException;

public abstract class CustomCalloutFactory implements IColumnCalloutFactory {

	private final Map<String, List<Class<? extends IColumnCallout>>> callouts = new HashMap<>();

	public CustomCalloutFactory() {
		initialize();
	}

	protected abstract void initialize();

	protected void registerCallout(String tableName, String columnName, Class<? extends IColumnCallout> callout) {
		// Keys are "TABLE.COLUMN" in upper case, so lookups ignore case; a second class for the
		// same key is appended, and all are returned in registration order.
		callouts.computeIfAbsent((tableName + "." + columnName).toUpperCase(), key -> new ArrayList<>()).add(callout);
	}

	/**
	 * New instances of the callouts registered for the table and column, or null when there are none.
	 */
	public IColumnCallout[] getColumnCallouts(String tableName, String columnName) {
		List<Class<? extends IColumnCallout>> classes = callouts.get((tableName + "." + columnName).toUpperCase());
		if (classes == null)
			return null;
		IColumnCallout[] list = new IColumnCallout[classes.size()];
		try {
			// Each class needs a no-argument constructor; a failure to create one is rethrown as
			// AdempiereException.
			for (int i = 0; i < list.length; i++)
				list[i] = classes.get(i).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new AdempiereException(e);
		}
		return list;
	}

}
