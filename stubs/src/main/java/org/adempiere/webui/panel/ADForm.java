/* Stand-in for iDempiere's ADForm: a form of the web client. */
package org.adempiere.webui.panel;

import java.io.Serializable;

public abstract class ADForm implements Serializable {

	private static final long serialVersionUID = 1L;
}
