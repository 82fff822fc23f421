/*
 * Maps process class names to classes and creates a new process object on each request; the
 * subclass registers them in initialize(), called from the constructor.
 */
package net.zalbevan.customftu.base;

import java.util.HashMap;
import java.util.Map;

import org.adempiere.base.IProcessFactory;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.process.ProcessCall;

public abstract class CustomProcessFactory implements IProcessFactory {

	private final Map<String, Class<? extends ProcessCall>> processes = new HashMap<>();

	public CustomProcessFactory() {
		initialize();
	}

	protected abstract void initialize();

	protected void registerProcess(Class<? extends ProcessCall> process) {
		// The key is the fully qualified class name, matched exactly and case-sensitively against
		// the name the host asks for.
		processes.put(process.getName(), process);
	}

	/**
	 * A new instance of the process registered under the class name, or null when it is not registered.
	 */
	public ProcessCall newProcessInstance(String className) {
		Class<? extends ProcessCall> process = processes.get(className);
		if (process == null)
			return null;
		try {
			return process.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new AdempiereException(e);
		}
	}

}
