/* Stand-in for iDempiere's GridTab: the values of a window's tab, with its parent tab. */
package org.compiere.model;

import java.util.Map;
import java.util.TreeMap;

public class GridTab {

	private final String m_tableName;
	private final GridTab m_parentTab;
	private final Map<String, Object> m_values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public GridTab(String tableName, GridTab parentTab) {
		m_tableName = tableName;
		m_parentTab = parentTab;
	}

	public GridTab getParentTab() {
		return m_parentTab;
	}

	public Object getValue(String columnName) {
		return m_values.get(columnName);
	}

	/**
	 * Accepts any column and always returns an empty string, where the host returns an error for
	 * an unknown field.
	 */
	public String setValue(String columnName, Object value) {
		m_values.put(columnName, value);
		return "";
	}

	public boolean getValueAsBoolean(String columnName) {
		Object value = getValue(columnName);
		return Boolean.TRUE.equals(value) || "Y".equals(value);
	}

	public String get_ValueAsString(String columnName) {
		Object value = getValue(columnName);
		return value == null ? "" : value.toString();
	}

	public String toString() {
		return m_tableName + " " + m_values;
	}
}
