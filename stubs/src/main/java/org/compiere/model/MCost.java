/* Stand-in for iDempiere's MCost: the current cost of a product per schema, org, attribute set instance and cost element. */
package org.compiere.model;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.List;
import java.util.Properties;

public class MCost extends PO {

	public static final String Table_Name = "M_Cost";

	public MCost(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MCost(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	/** Finds the cost record, or gives a new one that is not saved yet. */
	public static MCost get(MProduct product, int M_AttributeSetInstance_ID, MAcctSchema as, int AD_Org_ID,
			int M_CostElement_ID, String trxName) {
		List<MCost> costs = new Query(product.getCtx(), Table_Name, "M_Product_ID=? AND M_AttributeSetInstance_ID=?"
				+ " AND C_AcctSchema_ID=? AND AD_Org_ID=? AND M_CostElement_ID=? AND M_CostType_ID=?", trxName)
				.setParameters(product.getM_Product_ID(), M_AttributeSetInstance_ID, as.getC_AcctSchema_ID(), AD_Org_ID,
						M_CostElement_ID, as.getM_CostType_ID()).list();
		if (!costs.isEmpty())
			return costs.get(0);
		MCost cost = new MCost(product.getCtx(), 0, trxName);
		cost.set_Value("AD_Client_ID", product.getAD_Client_ID());
		cost.set_Value("AD_Org_ID", AD_Org_ID);
		cost.set_Value("M_Product_ID", product.getM_Product_ID());
		cost.set_Value("M_AttributeSetInstance_ID", M_AttributeSetInstance_ID);
		cost.set_Value("C_AcctSchema_ID", as.getC_AcctSchema_ID());
		cost.set_Value("M_CostElement_ID", M_CostElement_ID);
		cost.set_Value("M_CostType_ID", as.getM_CostType_ID());
		return cost;
	}

	public void setCurrentQty(BigDecimal CurrentQty) {
		set_Value("CurrentQty", CurrentQty);
	}

	public void setCurrentCostPrice(BigDecimal CurrentCostPrice) {
		set_Value("CurrentCostPrice", CurrentCostPrice);
	}

	public void setCumulatedAmt(BigDecimal CumulatedAmt) {
		set_Value("CumulatedAmt", CumulatedAmt);
	}

	public void setCumulatedQty(BigDecimal CumulatedQty) {
		set_Value("CumulatedQty", CumulatedQty);
	}
}
