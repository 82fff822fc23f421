/*
 * Wraps a product template record, reading its code, name and version through PO's generic
 * accessors and writing its product link and verified flag.
 */
package net.zalbevan.customftu.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.PO;

/**
 * 	Product Template Model
 */
public class MFTUProductTemplate extends PO {

	public static final String Table_Name = I_FTU_ProductTemplate.Table_Name;

	public MFTUProductTemplate(Properties ctx, int FTU_ProductTemplate_ID, String trxName) {
		super(ctx, FTU_ProductTemplate_ID, trxName);
	}

	public MFTUProductTemplate(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public String getValue() {
		// Null when the column is empty; the string getters cast without conversion.
		return (String) get_Value(I_FTU_ProductTemplate.COLUMNNAME_Value);
	}

	public String getName() {
		return (String) get_Value(I_FTU_ProductTemplate.COLUMNNAME_Name);
	}

	public String getVersionNo() {
		return (String) get_Value(I_FTU_ProductTemplate.COLUMNNAME_VersionNo);
	}

	public void setM_Product_ID(int M_Product_ID) {
		// IDs below 1 store null, so 0 clears the product link.
		set_Value(I_FTU_ProductTemplate.COLUMNNAME_M_Product_ID, M_Product_ID < 1 ? null : M_Product_ID);
	}

	public void setIsVerified(boolean IsVerified) {
		set_Value(I_FTU_ProductTemplate.COLUMNNAME_IsVerified, IsVerified);
	}

}
