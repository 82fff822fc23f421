/* Stand-in for iDempiere's ProcessCall: a process that the host starts. */
package org.compiere.process;

import java.util.Properties;

public interface ProcessCall {

	public boolean startProcess(Properties ctx, ProcessInfo pi, String trxName);
}
