/*
 * Fills physical inventory fields from cost history. Choosing a document type copies its
 * IsCostAdjustmentToDate flag onto the header. Changing a line's CurrentCostPrice, when the parent
 * header has that flag set, replaces the line's current cost, new cost and available quantity with
 * values computed up to the header's movement date.
 */
package net.zalbevan.customftu.callout;

import java.math.BigDecimal;
import java.sql.Timestamp;

import net.zalbevan.customftu.base.CustomCallout;
import net.zalbevan.customftu.model.MFTUCostDetail;

import org.compiere.model.GridTab;
import org.compiere.model.MDocType;

/**
 * 	Physical Inventory Callouts
 */
public class MInventoryCallout extends CustomCallout 
{

	@Override
	protected String start() 
	{
		String columnName = getColumnName();
		
		if (columnName.equalsIgnoreCase("C_DocType_ID") && getTab().getValue("C_DocType_ID") != null) 
		{
			MDocType dt = new MDocType(getCtx(), (Integer) getTab().getValue("C_DocType_ID"), null);
			getTab().setValue("IsCostAdjustmentToDate", dt.get_ValueAsBoolean("IsCostAdjustmentToDate"));
		}
		
		if (columnName.equalsIgnoreCase("CurrentCostPrice")
				&& getTab().getValue("CurrentCostPrice") != null
				&& getTab().getValue("M_Product_ID") != null )
		{
			GridTab pt = getTab().getParentTab();
			// Only the parent header's flag is checked; under a header without it, the typed price
			// is kept.
			if (pt.getValueAsBoolean("IsCostAdjustmentToDate")) 
			{		
				int ProductID = (Integer) getTab().getValue("M_Product_ID"); 
				int OrgID = (Integer) pt.getValue("AD_Org_ID");
				String CostingMethod = pt.get_ValueAsString("CostingMethod");
				int CurrencyID = (Integer) pt.getValue("C_Currency_ID");
				Timestamp MovementDate = (Timestamp) pt.getValue("MovementDate");
				// Both lookups use the same product, costing method, currency, date and
				// organization; the boolean picks cost price (true) or quantity (false).
				BigDecimal costPrice= MFTUCostDetail.getQtyOrCostPriceToDate(ProductID
															  , CostingMethod 
															  , CurrencyID 
															  , MovementDate
															  , true
															  , OrgID);
				BigDecimal Qty= MFTUCostDetail.getQtyOrCostPriceToDate(ProductID
															  , CostingMethod 
															  , CurrencyID
															  , MovementDate
															  , false
															  , OrgID);
				getTab().setValue("CurrentCostPrice", costPrice);
				getTab().setValue("NewCostPrice", costPrice);
				getTab().setValue("QtyAvailable", Qty);
			}
		}
		
		// Always returns null, so no error message is shown.
		return null;
	}

}
