/* Stand-in for iDempiere's POInfo: a table's columns and key, read from the database catalog. */
package org.compiere.model;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.util.DB;

public class POInfo {

	private static final Map<String, POInfo> s_cache = new ConcurrentHashMap<>();

	private final String m_tableName;
	private String m_keyColumn;
	/** lower case column name -> value class */
	private final Map<String, Class<?>> m_columns = new LinkedHashMap<>();

	private POInfo(String tableName) throws SQLException {
		m_tableName = tableName;
		Connection conn = DB.getConnection(null);
		try (ResultSet rs = conn.createStatement().executeQuery("SELECT * FROM " + tableName + " WHERE 1=0")) {
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				String type = md.getColumnTypeName(i);
				Class<?> clazz = String.class;
				if (type.startsWith("int") || type.startsWith("serial"))
					clazz = Integer.class;
				else if (type.equals("numeric"))
					clazz = BigDecimal.class;
				else if (type.startsWith("timestamp") || type.equals("date"))
					clazz = Timestamp.class;
				else if (type.equals("bpchar") && md.getPrecision(i) == 1)
					clazz = Boolean.class;
				m_columns.put(md.getColumnName(i).toLowerCase(), clazz);
			}
		}
		try (ResultSet rs = conn.getMetaData().getPrimaryKeys(null, null, tableName.toLowerCase())) {
			if (rs.next())
				m_keyColumn = rs.getString("COLUMN_NAME");
		}
	}

	public static POInfo getPOInfo(Properties ctx, int AD_Table_ID, String trxName) {
		return getPOInfo(MTable.getTableName(ctx, AD_Table_ID));
	}

	public static POInfo getPOInfo(String tableName) {
		return s_cache.computeIfAbsent(tableName.toLowerCase(), key -> {
			try {
				return new POInfo(tableName);
			} catch (SQLException e) {
				throw new AdempiereException(e);
			}
		});
	}

	public String getTableName() {
		return m_tableName;
	}

	/** The single primary key column, null when the table has none. */
	public String getKeyColumn() {
		return m_keyColumn;
	}

	public Set<String> getColumnNames() {
		return Collections.unmodifiableSet(m_columns.keySet());
	}

	/** The class of the column's values, null when the table lacks the column. */
	public Class<?> getColumnClass(String columnName) {
		return m_columns.get(columnName.toLowerCase());
	}

	/** Converts a value (or its text: Y/N, yyyy-mm-dd, a number) to the class of the column. */
	public static Object convert(Class<?> clazz, Object value) {
		if (value == null || clazz == null || clazz.isInstance(value))
			return value;
		String text = value.toString().trim();
		if (clazz == Integer.class)
			return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(text);
		if (clazz == BigDecimal.class)
			return new BigDecimal(text);
		if (clazz == Boolean.class)
			return "Y".equals(text) || "true".equals(text);
		if (clazz == Timestamp.class)
			return value instanceof java.util.Date ? new Timestamp(((java.util.Date) value).getTime())
					: Timestamp.valueOf(text.length() == 10 ? text + " 00:00:00" : text);
		return value instanceof Boolean ? ((Boolean) value ? "Y" : "N") : text;
	}
}
