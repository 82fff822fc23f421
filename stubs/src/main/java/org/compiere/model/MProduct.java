/* Stand-in for iDempiere's MProduct: a product. */
package org.compiere.model;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Properties;

public class MProduct extends PO implements I_M_Product {

	public MProduct(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MProduct(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public static final String PRODUCTTYPE_Item = "I";

	public int getM_Product_ID() {
		return get_ValueAsInt("M_Product_ID");
	}

	public String getValue() {
		return (String) get_Value("Value");
	}

	public String getName() {
		return (String) get_Value("Name");
	}

	public String getUPC() {
		return (String) get_Value("UPC");
	}

	public String getSKU() {
		return (String) get_Value("SKU");
	}

	public String getDescription() {
		return (String) get_Value("Description");
	}

	public String getHelp() {
		return (String) get_Value("Help");
	}

	public String getDocumentNote() {
		return (String) get_Value("DocumentNote");
	}

	public int getM_Product_Category_ID() {
		return get_ValueAsInt("M_Product_Category_ID");
	}

	public int getM_AttributeSet_ID() {
		return get_ValueAsInt("M_AttributeSet_ID");
	}

	public int getC_UOM_ID() {
		return get_ValueAsInt("C_UOM_ID");
	}

	/**
	 * An empty column gives null here, where the library's generated getter gives zero.
	 */
	public BigDecimal getWeight() {
		return (BigDecimal) get_Value("Weight");
	}

	public int getM_Locator_ID() {
		return get_ValueAsInt("M_Locator_ID");
	}

	public boolean isBOM() {
		return get_ValueAsBoolean("IsBOM");
	}

	public boolean isPurchased() {
		return get_ValueAsBoolean("IsPurchased");
	}

	public boolean isSold() {
		return get_ValueAsBoolean("IsSold");
	}

	public boolean isStocked() {
		return get_ValueAsBoolean("IsStocked");
	}

	public boolean isSummary() {
		return get_ValueAsBoolean("IsSummary");
	}

	public int getC_TaxCategory_ID() {
		return get_ValueAsInt("C_TaxCategory_ID");
	}

	public boolean isManufactured() {
		return get_ValueAsBoolean("IsManufactured");
	}

	public int getS_Resource_ID() {
		return get_ValueAsInt("S_Resource_ID");
	}

	public void setValue(String Value) {
		set_Value("Value", Value);
	}

	public void setVersionNo(String VersionNo) {
		set_Value("VersionNo", VersionNo);
	}

	/** The costing level of the accounting schema. */
	public String getCostingLevel(MAcctSchema as) {
		// Ignores the product; the library first takes the costing level set for the product's
		// category and falls back to the schema's only when that has none.
		return as.getCostingLevel();
	}
}
