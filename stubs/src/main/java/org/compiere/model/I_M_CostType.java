/* Stand-in for iDempiere's I_M_CostType: the table name. */
package org.compiere.model;

public interface I_M_CostType {

	public static final String Table_Name = "M_CostType";
}
