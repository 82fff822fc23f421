/*
 * Stand-in for iDempiere's MTable: a row of AD_Table. getPO asks the registered model factories first,
 * then the host's own model class, then gives a generic PO.
 */
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.adempiere.base.IModelFactory;
import org.adempiere.base.Service;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.util.DB;

public class MTable extends PO {

	public static final String Table_Name = "AD_Table";

	public MTable(Properties ctx, int AD_Table_ID, String trxName) {
		super(ctx, AD_Table_ID, trxName);
	}

	public static int getTable_ID(String tableName) {
		return DB.getSQLValue(null, "SELECT AD_Table_ID FROM AD_Table WHERE UPPER(TableName)=UPPER(?)", tableName);
	}

	public static MTable get(Properties ctx, String tableName) {
		return new MTable(ctx, getTable_ID(tableName), null);
	}

	public static String getTableName(Properties ctx, int AD_Table_ID) {
		return new MTable(ctx, AD_Table_ID, null).getTableName();
	}

	public String getTableName() {
		return (String) get_Value("TableName");
	}

	/** The column, or null when the table lacks it in the database's catalog. */
	public MColumn getColumn(String columnName) {
		// Only checks the database catalog and returns a new empty MColumn, unlike the library,
		// which returns the column's own AD_Column record.
		return DB.getSQLValue(get_TrxName(), "SELECT COUNT(*) FROM information_schema.columns WHERE table_name=LOWER(?)"
				+ " AND column_name=LOWER(?)", getTableName(), columnName) > 0 ? new MColumn() : null;
	}

	public PO getPO(int Record_ID, String trxName) {
		return getPO(Record_ID, null, trxName);
	}

	public PO getPO(ResultSet rs, String trxName) {
		return getPO(0, rs, trxName);
	}

	private PO getPO(int Record_ID, ResultSet rs, String trxName) {
		String tableName = getTableName();
		for (IModelFactory factory : Service.list(IModelFactory.class)) {
			PO po = rs == null ? factory.getPO(tableName, Record_ID, trxName) : factory.getPO(tableName, rs, trxName);
			if (po != null)
				return po;
		}
		String name = tableName.substring(tableName.indexOf('_') + 1).replace("_", "");
		for (String className : new String[] { "org.compiere.model.M" + name, "org.compiere.model.X_" + tableName }) {
			try {
				Class<?> clazz = Class.forName(className);
				if (PO.class.isAssignableFrom(clazz))
					return (PO) (rs == null
							? clazz.getConstructor(Properties.class, int.class, String.class).newInstance(getCtx(), Record_ID, trxName)
							: clazz.getConstructor(Properties.class, ResultSet.class, String.class).newInstance(getCtx(), rs, trxName));
			} catch (ClassNotFoundException e) {
				continue;
			} catch (ReflectiveOperationException e) {
				throw new AdempiereException(e.getCause() != null ? e.getCause() : e);
			}
		}
		return rs == null ? new GenericPO(tableName, getCtx(), Record_ID, trxName) : new GenericPO(tableName, getCtx(), rs, trxName);
	}
}
