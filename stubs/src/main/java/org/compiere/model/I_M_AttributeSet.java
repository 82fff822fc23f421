/* Stand-in for iDempiere's I_M_AttributeSet: named by the plug-in's interfaces only. */
package org.compiere.model;

public interface I_M_AttributeSet {
}
