/*
 * Checks and derives product group fields before insert or update. A group with a parent must have
 * a search key that extends the parent's key without equalling it. Its print name becomes the
 * parent's print name, a slash, and its own name. A group without a parent uses its name as print
 * name.
 */
package net.zalbevan.customftu.events;

import net.zalbevan.customftu.base.CustomEvent;
import net.zalbevan.customftu.model.MFTUProductGroup;

import org.adempiere.base.event.IEventTopics;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.PO;
import org.compiere.util.CLogger;
import org.compiere.util.Env;

public class ProductGroupEvents extends CustomEvent {

	/**	Logger							*/
	private static CLogger log = CLogger.getCLogger(ProductGroupEvents.class);
	
	@Override
	protected void doHandleEvent() {
		PO po = getPO();
		String type = getEventType();
		
		log.info(po + " Type: " + type);
		
		if (po.get_TableName().equals(MFTUProductGroup.Table_Name)) {
			
			MFTUProductGroup Group = (MFTUProductGroup)po;
			
			if(type.equals(IEventTopics.PO_BEFORE_NEW)
			    || type.equals(IEventTopics.PO_BEFORE_CHANGE)) {
				
				int ParentGroupId = Group.getFTU_ProdGroupParent_ID();
				if(ParentGroupId > 0) {
					MFTUProductGroup ParentGroup = new MFTUProductGroup(Env.getCtx(), ParentGroupId, null);
					// The prefix test is case-sensitive, but the equality test ignores case. With
					// parent "AB", the child key "ab" fails here, "AB" fails below, and "AB01"
					// passes.
					if(!Group.getValue().startsWith(ParentGroup.getValue())) {
						throw new AdempiereException("No es posible sobre-escribir el codigo del grupo, sin respetar el valor del codigo padre");
					}
					else if(Group.getValue().equalsIgnoreCase(ParentGroup.getValue())) {
						throw new AdempiereException("El codigo del grupo no puede ser igual al codigo del grupo padre");
					}
					// Print names chain down the tree: parent "Food / Dairy" with name "Milk"
					// gives "Food / Dairy / Milk".
					Group.setPrintName(ParentGroup.getPrintName() + " / " + Group.getName());
				}
				else {
					Group.setPrintName(Group.getName());
				}
			}
		}
	}
}
