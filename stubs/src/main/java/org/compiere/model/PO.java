/*
 * Stand-in for iDempiere's PO: one row of a table, loaded by its key or from a result set, saved over
 * JDBC with the host's model events (before-new/change, write, after-new/change).
 */
package org.compiere.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import org.adempiere.base.event.EventManager;
import org.adempiere.base.event.IEventTopics;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.util.CLogger;
import org.compiere.util.DB;
import org.compiere.util.Env;

public abstract class PO {

	private static final Set<String> STANDARD_COLUMNS = Set.of("ad_client_id", "ad_org_id", "isactive",
			"created", "createdby", "updated", "updatedby");

	protected transient CLogger log = CLogger.getCLogger(getClass());
	protected POInfo p_info;
	private final Properties p_ctx;
	private String m_trxName;
	private boolean m_new = true;
	private final Map<String, Object> m_values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Set<String> m_changed = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

	public PO(Properties ctx, int ID, String trxName) {
		this(null, ctx, ID, null, trxName);
	}

	public PO(Properties ctx, ResultSet rs, String trxName) {
		this(null, ctx, 0, rs, trxName);
	}

	PO(String tableName, Properties ctx, int ID, ResultSet rs, String trxName) {
		if (ctx == null)
			throw new IllegalArgumentException("No Context");
		p_ctx = ctx;
		m_trxName = trxName;
		p_info = tableName != null ? POInfo.getPOInfo(tableName) : initPO(ctx);
		try {
			if (rs != null)
				load(rs);
			else if (ID > 0) {
				PreparedStatement pstmt = DB.prepareStatement("SELECT * FROM " + get_TableName() + " WHERE "
						+ p_info.getKeyColumn() + "=?", trxName);
				pstmt.setInt(1, ID);
				ResultSet row = pstmt.executeQuery();
				if (row.next())
					load(row);
				else
					log.warning("No data found for " + get_TableName() + " ID=" + ID);
				DB.close(row, pstmt);
			}
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
		// Only client, org and active are defaulted here, and only for tables with IsActive; the
		// library also fills Created, CreatedBy, Updated, UpdatedBy and the columns' dictionary
		// defaults.
		if (m_new && p_info.getColumnClass("IsActive") != null) {
			set_ValueNoCheck("AD_Client_ID", Env.getAD_Client_ID(ctx));
			set_ValueNoCheck("AD_Org_ID", Env.getAD_Org_ID(ctx));
			set_ValueNoCheck("IsActive", Boolean.TRUE);
		}
	}

	/** The table of the model class, named by its Table_Name constant. */
	protected POInfo initPO(Properties ctx) {
		try {
			return POInfo.getPOInfo((String) getClass().getField("Table_Name").get(null));
		} catch (ReflectiveOperationException e) {
			throw new AdempiereException(e);
		}
	}

	private void load(ResultSet rs) throws SQLException {
		m_values.clear();
		m_changed.clear();
		for (String column : p_info.getColumnNames())
			m_values.put(column, POInfo.convert(p_info.getColumnClass(column), rs.getObject(column)));
		m_new = false;
	}

	public Properties getCtx() {
		return p_ctx;
	}

	public String get_TrxName() {
		return m_trxName;
	}

	public String get_TableName() {
		return p_info.getTableName();
	}

	public int get_Table_ID() {
		return MTable.getTable_ID(get_TableName());
	}

	public int get_ID() {
		return p_info.getKeyColumn() == null ? 0 : get_ValueAsInt(p_info.getKeyColumn());
	}

	public Object get_Value(String columnName) {
		return m_values.get(columnName);
	}

	public int get_ValueAsInt(String columnName) {
		Object value = get_Value(columnName);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean get_ValueAsBoolean(String columnName) {
		Object value = get_Value(columnName);
		return Boolean.TRUE.equals(value) || "Y".equals(value);
	}

	/** Sets a column of the table, converting the value to its class; false when the table lacks it. */
	public boolean set_Value(String columnName, Object value) {
		// Unlike the library's set_Value, no read-only or updateable check is made, so this and
		// set_ValueNoCheck behave the same.
		Class<?> clazz = p_info.getColumnClass(columnName);
		if (clazz == null) {
			log.warning("Column not found: " + get_TableName() + "." + columnName);
			return false;
		}
		m_values.put(columnName, POInfo.convert(clazz, value));
		m_changed.add(columnName);
		return true;
	}

	public boolean set_ValueNoCheck(String columnName, Object value) {
		return set_Value(columnName, value);
	}

	public void set_ValueOfColumn(String columnName, Object value) {
		set_Value(columnName, value);
	}

	public int getAD_Client_ID() {
		return get_ValueAsInt("AD_Client_ID");
	}

	public int getAD_Org_ID() {
		return get_ValueAsInt("AD_Org_ID");
	}

	public void saveEx(String trxName) {
		m_trxName = trxName;
		saveEx();
	}

	/**
	 * Saves in the record's transaction, or in its own when it has none; a failing event handler fails the save.
	 * In the record's transaction a savepoint is rolled back to on failure, so the transaction stays usable.
	 */
	public void saveEx() {
		String trxName = m_trxName;
		if (trxName == null)
			m_trxName = "POSave_" + UUID.randomUUID();
		boolean newRecord = m_new;
		Savepoint savepoint = null;
		try {
			if (trxName != null)
				savepoint = DB.getConnection(trxName).setSavepoint();
			// The model's beforeSave and afterSave hooks, which the library calls around the
			// write, do not exist here; only the model events fire.
			fire(newRecord ? IEventTopics.PO_BEFORE_NEW : IEventTopics.PO_BEFORE_CHANGE);
			write(newRecord);
			m_new = false;
			fire(newRecord ? IEventTopics.PO_AFTER_NEW : IEventTopics.PO_AFTER_CHANGE);
			if (trxName == null)
				DB.commit(m_trxName);
			else
				DB.getConnection(trxName).releaseSavepoint(savepoint);
		} catch (SQLException e) {
			m_new = newRecord;
			rollback(savepoint);
			throw new AdempiereException(e);
		} catch (RuntimeException e) {
			m_new = newRecord;
			rollback(savepoint);
			throw e;
		} finally {
			if (trxName == null) {
				DB.closeTrx(m_trxName);
				m_trxName = null;
			}
		}
	}

	private void rollback(Savepoint savepoint) {
		try {
			if (savepoint != null)
				DB.getConnection(m_trxName).rollback(savepoint);
		} catch (SQLException e) {
			log.warning(e.getLocalizedMessage());
		}
	}

	private void fire(String topic) {
		EventManager.getInstance().sendEvent(topic, this);
	}

	private void write(boolean newRecord) throws SQLException {
		String key = p_info.getKeyColumn();
		List<String> columns = new ArrayList<>();
		List<Object> params = new ArrayList<>();
		StringBuilder sql = new StringBuilder();
		if (newRecord) {
			for (Map.Entry<String, Object> entry : m_values.entrySet()) {
				if (entry.getValue() != null) {
					columns.add(entry.getKey());
					params.add(entry.getValue());
				}
			}
			// The new key comes from the database default through RETURNING, where the library
			// takes the next ID from its sequence before inserting.
			sql.append("INSERT INTO ").append(get_TableName()).append(" (").append(String.join(",", columns))
					.append(") VALUES (").append("?,".repeat(columns.size()).replaceAll(",$", "")).append(") RETURNING *");
		} else {
			if (m_changed.isEmpty())
				return;
			if (p_info.getColumnClass("Updated") != null)
				m_values.put("Updated", new java.sql.Timestamp(System.currentTimeMillis()));
			for (String column : m_values.keySet()) {
				if (m_changed.contains(column) || column.equalsIgnoreCase("Updated")) {
					columns.add(column + "=?");
					params.add(m_values.get(column));
				}
			}
			params.add(get_ID());
			sql.append("UPDATE ").append(get_TableName()).append(" SET ").append(String.join(",", columns))
					.append(" WHERE ").append(key).append("=? RETURNING *");
		}
		PreparedStatement pstmt = DB.prepareStatement(sql.toString(), m_trxName);
		ResultSet rs = null;
		try {
			DB.setParameters(pstmt, params.toArray());
			rs = pstmt.executeQuery();
			if (!rs.next())
				throw new AdempiereException("Not saved: " + this);
			load(rs);
		} finally {
			DB.close(rs, pstmt);
		}
	}

	/** Copies the columns of the same name, but for keys and standard columns. */
	public static void copyValues(PO from, PO to) {
		for (String column : from.p_info.getColumnNames()) {
			if (STANDARD_COLUMNS.contains(column) || column.equalsIgnoreCase(from.p_info.getKeyColumn())
					|| column.equalsIgnoreCase(to.p_info.getKeyColumn()) || to.p_info.getColumnClass(column) == null)
				continue;
			to.set_Value(column, from.get_Value(column));
		}
	}

	/** The record's values, column by column. */
	public String toValueString() {
		return m_values.toString();
	}

	public String toString() {
		return get_TableName() + "[" + get_ID() + "]";
	}
}
