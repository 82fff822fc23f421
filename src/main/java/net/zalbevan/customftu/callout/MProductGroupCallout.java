/*
 * Choosing a parent group copies that group's search key into Value, so the edited group starts
 * from its parent's key.
 */
package net.zalbevan.customftu.callout;

import net.zalbevan.customftu.base.CustomCallout;
import net.zalbevan.customftu.model.MFTUProductGroup;

/**
 * 	Product Group Callouts
 */
public class MProductGroupCallout extends CustomCallout 
{
	
	@Override
	protected String start() 
	{
		String columnName = getColumnName();
		
		if (columnName.equalsIgnoreCase("FTU_ProdGroupParent_ID") && getTab().getValue("FTU_ProdGroupParent_ID") != null) 
		{
			MFTUProductGroup ParentGroup = new MFTUProductGroup (getCtx()  
																  , (Integer) getTab().getValue("FTU_ProdGroupParent_ID")
																  , null);
			getTab().setValue("Value", ParentGroup.getValue());
		}
		
		// Always returns null, so no error is shown.
		return null;
	}
}
