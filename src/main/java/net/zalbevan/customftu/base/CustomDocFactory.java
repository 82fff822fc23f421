/*
 * Maps table names to Doc subclasses and builds a new one for each posting request from the
 * accounting schema, the record's result set and the transaction; the subclass fills the map in
 * initialize(), called from the constructor.
 */
package net.zalbevan.customftu.base;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.adempiere.base.IDocFactory;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.acct.Doc;
import org.compiere.model.MAcctSchema;
import org.compiere.model.MTable;

public abstract class CustomDocFactory implements IDocFactory {

	private final Map<String, Class<? extends Doc>> docs = new HashMap<>();

	public CustomDocFactory() {
		initialize();
	}

	protected abstract void initialize();

	protected void registerTableDoc(String tableName, Class<? extends Doc> doc) {
		// A later registration for the same table replaces the earlier one.
		docs.put(tableName.toUpperCase(), doc);
	}

	/**
	 * A new instance of the Doc registered for the table, or null when the table has none.
	 */
	public Doc getDocument(MAcctSchema as, int AD_Table_ID, ResultSet rs, String trxName) {
		// The table ID is turned into its name using the schema's context and upper-cased to match
		// the stored key.
		Class<? extends Doc> doc = docs.get(MTable.getTableName(as.getCtx(), AD_Table_ID).toUpperCase());
		if (doc == null)
			return null;
		try {
			return doc.getConstructor(MAcctSchema.class, ResultSet.class, String.class).newInstance(as, rs, trxName);
		} catch (InvocationTargetException e) {
			throw new AdempiereException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new AdempiereException(e);
		}
	}

}
