/*
 * Stand-in for iDempiere's DB: JDBC access to PostgreSQL, set by PGHOST, PGPORT, PGDATABASE, PGUSER and
 * PGPASSWORD (defaults: localhost, 5432, customftu, adempiere, adempiere). A named transaction has its own
 * connection (autocommit off) until it is closed; a null transaction name means autocommit.
 */
package org.compiere.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.adempiere.exceptions.AdempiereException;

public final class DB {

	private static final CLogger log = CLogger.getCLogger(DB.class);
	/**
	 * Every call without a transaction name shares this one connection; iDempiere takes its
	 * connections from a pool.
	 */
	private static Connection s_autoCommit;
	private static final Map<String, Connection> s_trx = new HashMap<>();

	private static String setting(String name, String defaultValue) {
		String value = System.getenv(name);
		return value == null || value.isEmpty() ? defaultValue : value;
	}

	public static synchronized Connection getConnection(String trxName) throws SQLException {
		if (trxName == null) {
			if (s_autoCommit == null || s_autoCommit.isClosed())
				s_autoCommit = connect(true);
			return s_autoCommit;
		}
		Connection conn = s_trx.get(trxName);
		if (conn == null) {
			conn = connect(false);
			s_trx.put(trxName, conn);
		}
		return conn;
	}

	private static Connection connect(boolean autoCommit) throws SQLException {
		String url = "jdbc:postgresql://" + setting("PGHOST", "localhost") + ":" + setting("PGPORT", "5432")
				+ "/" + setting("PGDATABASE", "customftu");
		Connection conn = DriverManager.getConnection(url, setting("PGUSER", "adempiere"), setting("PGPASSWORD", "adempiere"));
		conn.setAutoCommit(autoCommit);
		return conn;
	}

	public static void commit(String trxName) throws SQLException {
		if (trxName != null)
			getConnection(trxName).commit();
	}

	public static synchronized void rollback(String trxName) {
		Connection conn = trxName == null ? null : s_trx.get(trxName);
		try {
			if (conn != null)
				conn.rollback();
		} catch (SQLException e) {
			log.log(Level.WARNING, trxName, e);
		}
	}

	/** Ends a transaction: what was not committed is rolled back and its connection closed. */
	public static synchronized void closeTrx(String trxName) {
		rollback(trxName);
		Connection conn = trxName == null ? null : s_trx.remove(trxName);
		try {
			if (conn != null)
				conn.close();
		} catch (SQLException e) {
			log.log(Level.WARNING, trxName, e);
		}
	}

	public static PreparedStatement prepareStatement(String sql, String trxName) {
		try {
			return getConnection(trxName).prepareStatement(sql);
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
	}

	private static PreparedStatement prepareStatement(String sql, Object[] params, String trxName) throws SQLException {
		PreparedStatement pstmt = getConnection(trxName).prepareStatement(sql);
		setParameters(pstmt, params);
		return pstmt;
	}

	/** Binds the parameters in order; a Boolean is written as Y or N. */
	public static void setParameters(PreparedStatement pstmt, Object... params) throws SQLException {
		for (int i = 0; params != null && i < params.length; i++) {
			Object param = params[i];
			if (param instanceof Boolean)
				param = ((Boolean) param) ? "Y" : "N";
			pstmt.setObject(i + 1, param);
		}
	}

	/** First column of the first row as int; -1 when there is no row. */
	public static int getSQLValueEx(String trxName, String sql, Object... params) {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = prepareStatement(sql, params, trxName);
			rs = pstmt.executeQuery();
			return rs.next() ? rs.getInt(1) : -1;
		} catch (SQLException e) {
			// Errors come out as a plain AdempiereException here, where iDempiere's DB throws
			// DBException, a subclass of AdempiereException.
			throw new AdempiereException(e);
		} finally {
			close(rs, pstmt);
		}
	}

	public static int getSQLValue(String trxName, String sql, Object... params) {
		try {
			return getSQLValueEx(trxName, sql, params);
		} catch (AdempiereException e) {
			log.log(Level.SEVERE, sql, e);
			return -1;
		}
	}

	public static int executeUpdateEx(String sql, Object[] params, String trxName) {
		PreparedStatement pstmt = null;
		try {
			pstmt = prepareStatement(sql, params, trxName);
			return pstmt.executeUpdate();
		} catch (SQLException e) {
			throw new AdempiereException(e);
		} finally {
			close(pstmt);
		}
	}

	public static int executeUpdateEx(String sql, String trxName) {
		return executeUpdateEx(sql, null, trxName);
	}

	/** Number of rows updated; -1 on error, which is logged unless ignoreError. */
	public static int executeUpdate(String sql, Object[] params, boolean ignoreError, String trxName) {
		try {
			return executeUpdateEx(sql, params, trxName);
		} catch (AdempiereException e) {
			if (!ignoreError)
				log.log(Level.SEVERE, sql, e);
			return -1;
		}
	}

	public static void close(ResultSet rs, Statement stmt) {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException e) {
			log.log(Level.FINE, "close", e);
		}
		close(stmt);
	}

	public static void close(Statement stmt) {
		try {
			if (stmt != null)
				stmt.close();
		} catch (SQLException e) {
			log.log(Level.FINE, "close", e);
		}
	}
}
