/* Stand-in for iDempiere's IEventTopics: the topics of the model events. */
package org.adempiere.base.event;

public interface IEventTopics {

	public static final String PO_BEFORE_NEW = "adempiere/po/beforeNew";
	public static final String PO_AFTER_NEW = "adempiere/po/afterNew";
	public static final String PO_BEFORE_CHANGE = "adempiere/po/beforeChange";
	public static final String PO_AFTER_CHANGE = "adempiere/po/afterChange";
}
