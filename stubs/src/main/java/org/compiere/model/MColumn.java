/* Stand-in for iDempiere's MColumn: a column that a table has. */
package org.compiere.model;

public class MColumn {
}
