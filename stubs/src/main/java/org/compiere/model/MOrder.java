/* Stand-in for iDempiere's MOrder: an order. */
package org.compiere.model;

import java.sql.Timestamp;
import java.util.Properties;

import org.compiere.process.DocAction;

public class MOrder extends PO implements DocAction {

	public static final String Table_Name = "C_Order";

	public MOrder(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public Timestamp getDateOrdered() {
		return (Timestamp) get_Value("DateOrdered");
	}
}
