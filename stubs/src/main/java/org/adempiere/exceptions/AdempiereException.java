/* Stand-in for iDempiere's AdempiereException (host API used by the plug-in). */
package org.adempiere.exceptions;

public class AdempiereException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AdempiereException(String message) {
		super(message);
	}

	public AdempiereException(Throwable cause) {
		super(cause.getLocalizedMessage(), cause);
	}
}
