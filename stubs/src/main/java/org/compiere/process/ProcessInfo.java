/* Stand-in for iDempiere's ProcessInfo: what a process is run on, and what it answered. */
package org.compiere.process;

public class ProcessInfo {

	private final String m_title;
	private int m_Record_ID;
	private int m_AD_PInstance_ID;
	private ProcessInfoParameter[] m_parameter = new ProcessInfoParameter[0];
	private String m_summary = "";
	private boolean m_error;

	/**
	 * Here the second argument is the record id; iDempiere's two-argument constructor takes the
	 * process id instead.
	 */
	public ProcessInfo(String title, int Record_ID) {
		m_title = title;
		m_Record_ID = Record_ID;
	}

	public int getRecord_ID() {
		return m_Record_ID;
	}

	public int getAD_PInstance_ID() {
		return m_AD_PInstance_ID;
	}

	public void setAD_PInstance_ID(int AD_PInstance_ID) {
		m_AD_PInstance_ID = AD_PInstance_ID;
	}

	public ProcessInfoParameter[] getParameter() {
		return m_parameter;
	}

	public void setParameter(ProcessInfoParameter[] parameter) {
		m_parameter = parameter;
	}

	public String getSummary() {
		return m_summary;
	}

	public void setSummary(String summary, boolean error) {
		m_summary = summary;
		m_error = error;
	}

	public boolean isError() {
		return m_error;
	}

	public String toString() {
		return m_title + (m_error ? " error: " : ": ") + m_summary;
	}
}
