/* Stand-in for iDempiere's ProcessInfoParameter: one parameter of a process, with its range end. */
package org.compiere.process;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class ProcessInfoParameter {

	private final String m_ParameterName;
	private final Object m_Parameter;
	private final Object m_Parameter_To;

	/**
	 * The info and info_To arguments are dropped here; iDempiere keeps them for getInfo and
	 * getInfo_To.
	 */
	public ProcessInfoParameter(String parameterName, Object parameter, Object parameter_To, String info, String info_To) {
		m_ParameterName = parameterName;
		m_Parameter = parameter;
		m_Parameter_To = parameter_To;
	}

	public String getParameterName() {
		return m_ParameterName;
	}

	public Object getParameter() {
		return m_Parameter;
	}

	public int getParameterAsInt() {
		if (m_Parameter instanceof Number)
			return ((Number) m_Parameter).intValue();
		return m_Parameter == null ? 0 : new BigDecimal(m_Parameter.toString()).intValue();
	}

	public String getParameterAsString() {
		return m_Parameter == null ? null : m_Parameter.toString();
	}

	public boolean getParameterAsBoolean() {
		return Boolean.TRUE.equals(m_Parameter) || "Y".equals(m_Parameter);
	}

	public Timestamp getParameterAsTimestamp() {
		return (Timestamp) m_Parameter;
	}

	public Timestamp getParameter_ToAsTimestamp() {
		return (Timestamp) m_Parameter_To;
	}
}
