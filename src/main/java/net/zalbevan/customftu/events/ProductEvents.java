/*
 * Assigns a product search key from its product group's counter before a product is inserted or
 * updated. This happens only when the product's group has automatic sequencing on and the
 * product's key is null or lacks the group key as a prefix. The new key is the group key, optional
 * padding from the group's pattern, and the next counter value. The group is then saved with that
 * counter, and both branches build the key the same way.
 */
package net.zalbevan.customftu.events;

import net.zalbevan.customftu.base.CustomEvent;
import net.zalbevan.customftu.model.I_FTU_ProductTemplate;
import net.zalbevan.customftu.model.MFTUProductGroup;

import org.adempiere.base.event.IEventTopics;
import org.compiere.model.MProduct;
import org.compiere.model.PO;
import org.compiere.util.CLogger;
import org.compiere.util.Env;

public class ProductEvents extends CustomEvent {
	
	/**	Logger							*/
	private static CLogger log = CLogger.getCLogger(ProductEvents.class);
	
	@Override
	protected void doHandleEvent() {
		PO po = getPO();
		String type = getEventType();
		
		log.info(po + " Type: " + type);
		
		if (po.get_TableName().equals(MProduct.Table_Name)) {

			MProduct prod = (MProduct)po;
			
			if (type.equals(IEventTopics.PO_BEFORE_NEW)
			    || type.equals(IEventTopics.PO_BEFORE_CHANGE)) {

				int pgID=prod.get_ValueAsInt(I_FTU_ProductTemplate.COLUMNNAME_FTU_ProductGroup_ID);
				if(pgID > 0) {
					// The group is loaded and later saved with a null transaction name, so its
					// counter update is not part of the product's transaction.
					MFTUProductGroup Group = new MFTUProductGroup(Env.getCtx(), pgID, null);
					if(Group.isAutoSequence()) {
						if(prod.getValue() == null) {
							StringBuilder ProdValue = new StringBuilder(Group.getValue());
							int SeqNoNew = 0;
							// A counter of zero or less restarts from the increment: SeqNo 0 with
							// IncrementNo 1 gives 1, while SeqNo 14 with IncrementNo 1 gives 15.
							if(Group.getSeqNo() <= 0) {
								SeqNoNew = Group.getIncrementNo();
							}
							else {
								SeqNoNew = Group.getSeqNo() + Group.getIncrementNo();
							}
							
							String SeqNo = SeqNoNew + "";
							
							if(Group.getDecimalPattern() != null) {
								// The pattern is cut by the digit count of the number and used as
								// left padding. For example, pattern "0000" and number 15 give
								// "00" + "15". A number longer than the pattern gets no padding.
								String Value = Group.getDecimalPattern().substring(Math.min(SeqNo.length(), Group.getDecimalPattern().length()));
								ProdValue.append(Value+SeqNo);
								prod.setValue(ProdValue.toString());
							}
							else {
								ProdValue.append(SeqNo);
								prod.setValue(ProdValue.toString());
							}
							
							// Stores the number just used, so the next product receives this value
							// plus the increment.
							Group.setSeqNo(SeqNoNew);
							Group.saveEx();		
						}
						else if(prod.getValue() != null) {
							// A key that already carries the group prefix is kept and uses no
							// counter value. For example, with group key "AB", "AB77" stays as it
							// is but "X1" is replaced.
							if(!prod.getValue().startsWith(Group.getValue())) {
								StringBuilder ProdValue = new StringBuilder(Group.getValue());
								int SeqNoNew = 0;
								if(Group.getSeqNo() <= 0) {
									SeqNoNew = Group.getIncrementNo();
								}
								else {
									SeqNoNew = Group.getSeqNo() + Group.getIncrementNo();
								}
								
								String SeqNo = SeqNoNew + "";
								
								if(Group.getDecimalPattern() != null) {
									String Value = Group.getDecimalPattern().substring(Math.min(SeqNo.length(), Group.getDecimalPattern().length()));
									ProdValue.append(Value+SeqNo);
									prod.setValue(ProdValue.toString());
								}
								else {
									ProdValue.append(SeqNo);
									prod.setValue(ProdValue.toString());
								}
								
								Group.setSeqNo(SeqNoNew);
								Group.saveEx();	
							}	
						}
					}	
				}
			}	
		}
		
	}
}
