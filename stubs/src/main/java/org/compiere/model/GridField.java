/* Stand-in for iDempiere's GridField: the field of a tab that changed. */
package org.compiere.model;

public class GridField {

	private final String m_columnName;

	public GridField(String columnName) {
		m_columnName = columnName;
	}

	public String getColumnName() {
		return m_columnName;
	}
}
