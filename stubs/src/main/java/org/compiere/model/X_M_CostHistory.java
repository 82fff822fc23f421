/* Stand-in for iDempiere's X_M_CostHistory: the cost before and after a cost detail. */
package org.compiere.model;

import java.math.BigDecimal;
import java.util.Properties;

public class X_M_CostHistory extends PO {

	public static final String Table_Name = "M_CostHistory";

	public X_M_CostHistory(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	/**
	 * Getters here give null for an unset column; iDempiere's give zero.
	 */
	public BigDecimal getNewQty() {
		return (BigDecimal) get_Value("NewQty");
	}

	public BigDecimal getNewCostPrice() {
		return (BigDecimal) get_Value("NewCostPrice");
	}

	public BigDecimal getNewCAmt() {
		return (BigDecimal) get_Value("NewCAmt");
	}

	public BigDecimal getNewCQty() {
		return (BigDecimal) get_Value("NewCQty");
	}
}
