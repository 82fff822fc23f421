/* Stand-in for iDempiere's IFormController: a form's controller. */
package org.adempiere.webui.panel;

public interface IFormController {
}
