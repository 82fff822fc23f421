/*
 * Wraps a product group record with typed accessors, each reading or writing one column named in
 * I_FTU_ProductGroup through PO's generic value map; the import process fills a group this way and
 * then saves it.
 */
package net.zalbevan.customftu.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.PO;

/**
 * 	Product Group Model
 */
public class MFTUProductGroup extends PO {

	public static final String Table_Name = I_FTU_ProductGroup.Table_Name;

	public MFTUProductGroup(Properties ctx, int FTU_ProductGroup_ID, String trxName) {
		super(ctx, FTU_ProductGroup_ID, trxName);
	}

	public MFTUProductGroup(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public int getFTU_ProductGroup_ID() {
		// 0 for a record that has not been saved yet.
		return get_ValueAsInt(I_FTU_ProductGroup.COLUMNNAME_FTU_ProductGroup_ID);
	}

	public void setFTU_ProdGroupParent_ID(int FTU_ProdGroupParent_ID) {
		// Any ID below 1 stores null, so passing 0 removes the parent; the import passes 0 for
		// rows without a parent value.
		set_Value(I_FTU_ProductGroup.COLUMNNAME_FTU_ProdGroupParent_ID, FTU_ProdGroupParent_ID < 1 ? null : FTU_ProdGroupParent_ID);
	}

	public int getFTU_ProdGroupParent_ID() {
		// Returns 0 when no parent is stored.
		return get_ValueAsInt(I_FTU_ProductGroup.COLUMNNAME_FTU_ProdGroupParent_ID);
	}

	public void setValue(String Value) {
		set_Value(I_FTU_ProductGroup.COLUMNNAME_Value, Value);
	}

	public String getValue() {
		return (String) get_Value(I_FTU_ProductGroup.COLUMNNAME_Value);
	}

	public void setName(String Name) {
		set_Value(I_FTU_ProductGroup.COLUMNNAME_Name, Name);
	}

	public String getName() {
		return (String) get_Value(I_FTU_ProductGroup.COLUMNNAME_Name);
	}

	public void setDescription(String Description) {
		set_Value(I_FTU_ProductGroup.COLUMNNAME_Description, Description);
	}

	public void setPrintName(String PrintName) {
		set_Value(I_FTU_ProductGroup.COLUMNNAME_PrintName, PrintName);
	}

	public String getPrintName() {
		return (String) get_Value(I_FTU_ProductGroup.COLUMNNAME_PrintName);
	}

	public void setIsSummary(boolean IsSummary) {
		set_Value(I_FTU_ProductGroup.COLUMNNAME_IsSummary, IsSummary);
	}

	public void setIsAutoSequence(boolean IsAutoSequence) {
		set_Value(I_FTU_ProductGroup.COLUMNNAME_IsAutoSequence, IsAutoSequence);
	}

	public boolean isAutoSequence() {
		// False when the column is empty.
		return get_ValueAsBoolean(I_FTU_ProductGroup.COLUMNNAME_IsAutoSequence);
	}

	public void setIncrementNo(int IncrementNo) {
		// Stored as given, without the below-1-to-null rule used for the parent ID, so 0 is kept.
		set_Value(I_FTU_ProductGroup.COLUMNNAME_IncrementNo, IncrementNo);
	}

	public int getIncrementNo() {
		// 0 when the column is empty.
		return get_ValueAsInt(I_FTU_ProductGroup.COLUMNNAME_IncrementNo);
	}

	public void setSeqNo(int SeqNo) {
		set_Value(I_FTU_ProductGroup.COLUMNNAME_SeqNo, SeqNo);
	}

	public int getSeqNo() {
		return get_ValueAsInt(I_FTU_ProductGroup.COLUMNNAME_SeqNo);
	}

	public void setDecimalPattern(String DecimalPattern) {
		set_Value(I_FTU_ProductGroup.COLUMNNAME_DecimalPattern, DecimalPattern);
	}

	public String getDecimalPattern() {
		// The raw pattern string; null when unset.
		return (String) get_Value(I_FTU_ProductGroup.COLUMNNAME_DecimalPattern);
	}

}
