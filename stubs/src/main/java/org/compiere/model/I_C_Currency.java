/* Stand-in for iDempiere's I_C_Currency: named by the plug-in's interfaces only. */
package org.compiere.model;

public interface I_C_Currency {
}
