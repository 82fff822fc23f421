/* Stand-in for iDempiere's IProcessFactory: a new instance of a process class. */
package org.adempiere.base;

import org.compiere.process.ProcessCall;

public interface IProcessFactory {

	public ProcessCall newProcessInstance(String className);
}
