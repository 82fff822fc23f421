/* Stand-in for iDempiere's IFormController: gives its form. */
package org.adempiere.webui.panel;

public interface IFormController {

	public ADForm getForm();
}
