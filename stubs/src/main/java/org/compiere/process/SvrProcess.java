/* Stand-in for iDempiere's SvrProcess: runs prepare and doIt in the transaction the host gives. */
package org.compiere.process;

import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.util.CLogger;
import org.compiere.util.DB;
import org.compiere.util.Env;

public abstract class SvrProcess implements ProcessCall {

	protected CLogger log = CLogger.getCLogger(getClass());
	private Properties m_ctx;
	private ProcessInfo m_pi;
	private String m_trxName;

	/**
	 * Unlike iDempiere, a null trxName gets no local transaction, commit or rollback here.
	 */
	public boolean startProcess(Properties ctx, ProcessInfo pi, String trxName) {
		m_ctx = ctx;
		m_pi = pi;
		m_trxName = trxName;
		try {
			prepare();
			pi.setSummary(doIt(), false);
		} catch (Exception e) {
			log.log(Level.SEVERE, getClass().getName(), e);
			pi.setSummary(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString(), true);
		}
		return !pi.isError();
	}

	protected abstract void prepare();

	protected abstract String doIt() throws Exception;

	protected Properties getCtx() {
		return m_ctx;
	}

	protected String get_TrxName() {
		return m_trxName;
	}

	protected ProcessInfoParameter[] getParameter() {
		return m_pi.getParameter();
	}

	protected int getRecord_ID() {
		return m_pi.getRecord_ID();
	}

	protected int getAD_PInstance_ID() {
		return m_pi.getAD_PInstance_ID();
	}

	protected int getAD_Client_ID() {
		return Env.getAD_Client_ID(m_ctx);
	}

	protected void commitEx() {
		try {
			DB.commit(m_trxName);
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
	}
}
