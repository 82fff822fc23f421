/* Stand-in for iDempiere's I_S_Resource: named by the plug-in's interfaces only. */
package org.compiere.model;

public interface I_S_Resource {
}
