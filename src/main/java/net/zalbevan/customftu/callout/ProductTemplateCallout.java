/*
 * Entering a search key on a product template looks up an existing product with that key in the
 * current client. If one exists, its descriptive, classification, unit, flag, tax and production
 * fields are copied onto the template. A blank key, or a key with no matching product, leaves the
 * template unchanged.
 */
package net.zalbevan.customftu.callout;

import net.zalbevan.customftu.base.CustomCallout;

import org.compiere.model.MProduct;
import org.compiere.util.DB;
import org.compiere.util.Env;

public class ProductTemplateCallout extends CustomCallout 
{

	@Override
	protected String start()
	{
		String columnName = getColumnName();
		
		if (columnName.equalsIgnoreCase("Value")) 
		{
			String value = (String) getTab().getValue("Value");
			if (value != null) {
				// The lookup is limited to the login client, so a product of another client with
				// the same key is ignored; a non-positive result skips the copy.
				int prodId = DB.getSQLValue(null, "SELECT M_Product_ID FROM M_Product WHERE Value =? AND AD_Client_ID = ?", value, Env.getAD_Client_ID(getCtx()));
				if (prodId > 0) {
					MProduct p = new MProduct(getCtx(), prodId, null);
					
					getTab().setValue("Name", p.getName());
					getTab().setValue("UPC", p.getUPC());
					getTab().setValue("SKU", p.getSKU());
					getTab().setValue("Description", p.getDescription());
					getTab().setValue("Help", p.getHelp());
					getTab().setValue("DocumentNote", p.getDocumentNote());
					getTab().setValue("FTU_ProductGroup_ID", p.get_Value("FTU_ProductGroup_ID"));
					getTab().setValue("M_Product_Category_ID", p.getM_Product_Category_ID());
					getTab().setValue("M_AttributeSet_ID", p.getM_AttributeSet_ID());
					getTab().setValue("C_UOM_ID", p.getC_UOM_ID());
					getTab().setValue("Weight", p.getWeight());
					getTab().setValue("M_Locator_ID", p.getM_Locator_ID());
					getTab().setValue("IsBom", p.isBOM());
					getTab().setValue("IsBulk", p.get_Value("isBulk"));
					getTab().setValue("IsPurchased", p.isPurchased());
					getTab().setValue("IsSold", p.isSold());
					getTab().setValue("IsStocked", p.isStocked());
					getTab().setValue("IsSummary", p.isSummary());
					getTab().setValue("C_TaxCategory_ID", p.getC_TaxCategory_ID());
					// The withholding category is copied only when the product has a positive one,
					// and then IsTaxWithholdingISLR is also set to true; otherwise both template
					// fields keep their values.
					if(p.get_Value("LCO_WithholdingCategory_ID") != null) 
					{
						int wc = (Integer) p.get_Value("LCO_WithholdingCategory_ID");
						if ( wc > 0 ) {
							getTab().setValue("LCO_WithholdingCategory_ID", wc);
							getTab().setValue("IsTaxWithholdingISLR", true);
						}
					}
					getTab().setValue("IsManufactured", p.isManufactured());
					getTab().setValue("ProductionMethod", p.get_Value("ProductionMethod"));
					getTab().setValue("ProductionValidationMethod", p.get_Value("ProductionValidationMethod"));
					getTab().setValue("S_Resource_ID", p.getS_Resource_ID());
					getTab().setValue("S_ResourcePP_ID", p.get_Value("S_ResourcePP_ID"));
				}
			}
		}
		
		// Always returns null, so no error message is raised.
		return null;
	}

}
