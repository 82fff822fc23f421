/* Stand-in for iDempiere's I_M_Product: the table name. */
package org.compiere.model;

public interface I_M_Product {

	public static final String Table_Name = "M_Product";
}
