/* Stand-in for iDempiere's ADForm: a form of the web client. */
package org.adempiere.webui.panel;

public abstract class ADForm {
}
