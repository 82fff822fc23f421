/* Stand-in for iDempiere's I_M_CostElement: the table name. */
package org.compiere.model;

public interface I_M_CostElement {

	public static final String Table_Name = "M_CostElement";
}
