/* Stand-in for iDempiere's MColumn: a column that a table has. */
package org.compiere.model;

public class MColumn {

	private final String m_columnName;

	MColumn(String columnName) {
		m_columnName = columnName;
	}

	public String toString() {
		return "MColumn[" + m_columnName + "]";
	}
}
