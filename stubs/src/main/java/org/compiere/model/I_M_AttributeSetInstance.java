/* Stand-in for iDempiere's I_M_AttributeSetInstance: the table name. */
package org.compiere.model;

public interface I_M_AttributeSetInstance {

	public static final String Table_Name = "M_AttributeSetInstance";
}
