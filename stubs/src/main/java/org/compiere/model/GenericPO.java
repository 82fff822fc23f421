/* Stand-in for iDempiere's GenericPO: a record of a table that has no model class. */
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Properties;

public class GenericPO extends PO {

	public GenericPO(String tableName, Properties ctx, int ID, String trxName) {
		super(tableName, ctx, ID, null, trxName);
	}

	public GenericPO(String tableName, Properties ctx, ResultSet rs, String trxName) {
		super(tableName, ctx, 0, rs, trxName);
	}
}
