/* Stand-in for iDempiere's IColumnCalloutFactory: the callouts of a table's column. */
package org.adempiere.base;

public interface IColumnCalloutFactory {

	public IColumnCallout[] getColumnCallouts(String tableName, String columnName);
}
