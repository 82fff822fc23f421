/* Stand-in for iDempiere's MPPCostCollector: a manufacturing cost collector. */
package org.eevolution.model;

import java.sql.Timestamp;
import java.util.Properties;

import org.compiere.model.PO;

public class MPPCostCollector extends PO {

	public static final String Table_Name = "PP_Cost_Collector";

	public MPPCostCollector(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public Timestamp getMovementDate() {
		return (Timestamp) get_Value("MovementDate");
	}
}
