/* Stand-in for iDempiere's I_Persistent: a model that is stored in the database. */
package org.compiere.model;

public interface I_Persistent {
}
