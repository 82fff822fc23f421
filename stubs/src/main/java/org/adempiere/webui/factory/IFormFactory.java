/* Stand-in for iDempiere's IFormFactory: a new instance of a form. */
package org.adempiere.webui.factory;

import org.adempiere.webui.panel.ADForm;

public interface IFormFactory {

	public ADForm newFormInstance(String formName);
}
