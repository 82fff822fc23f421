/*
 * Maps table names to PO subclasses so the host can ask for a table's model class, or for a new
 * instance loaded by record ID or from a result set row; the subclass registers models in
 * initialize(), called from the constructor, under upper-cased names.
 */
package net.zalbevan.customftu.base;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.adempiere.base.IModelFactory;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.PO;
import org.compiere.util.Env;

public abstract class CustomModelFactory implements IModelFactory {

	private final Map<String, Class<? extends PO>> models = new HashMap<>();

	public CustomModelFactory() {
		initialize();
	}

	protected abstract void initialize();

	protected void registerModel(String tableName, Class<? extends PO> model) {
		models.put(tableName.toUpperCase(), model);
	}

	/**
	 * Null when the table has no registered model.
	 */
	public Class<?> getClass(String tableName) {
		return models.get(tableName.toUpperCase());
	}

	public PO getPO(String tableName, int Record_ID, String trxName) {
		// A record ID of 0 gives a new, unsaved record.
		return newInstance(tableName, int.class, Record_ID, trxName);
	}

	public PO getPO(String tableName, ResultSet rs, String trxName) {
		return newInstance(tableName, ResultSet.class, rs, trxName);
	}

	/**
	 * A new instance of the model registered for the table, or null when the table has none.
	 */
	private PO newInstance(String tableName, Class<?> recordType, Object record, String trxName) {
		Class<? extends PO> model = models.get(tableName.toUpperCase());
		if (model == null)
			return null;
		try {
			// The context is always Env.getCtx(), not one from the caller; recordType picks
			// between the (Properties, int, String) and (Properties, ResultSet, String)
			// constructors.
			return model.getConstructor(Properties.class, recordType, String.class).newInstance(Env.getCtx(), record, trxName);
		} catch (InvocationTargetException e) {
			throw new AdempiereException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new AdempiereException(e);
		}
	}

}
