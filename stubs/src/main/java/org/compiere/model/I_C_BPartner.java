/* Stand-in for iDempiere's I_C_BPartner: the table name and id. */
package org.compiere.model;

public interface I_C_BPartner {

	public static final String Table_Name = "C_BPartner";

	/**
	 * Looked up when the class loads, whereas iDempiere declares it as a constant.
	 */
	public static final int Table_ID = MTable.getTable_ID(Table_Name);
}
