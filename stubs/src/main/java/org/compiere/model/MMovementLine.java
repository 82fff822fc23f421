/* Stand-in for iDempiere's MMovementLine: an inventory move line. */
package org.compiere.model;

import java.util.Properties;

public class MMovementLine extends PO {

	public static final String Table_Name = "M_MovementLine";

	public MMovementLine(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public int getM_Movement_ID() {
		return get_ValueAsInt("M_Movement_ID");
	}

	public MMovement getM_Movement() {
		return new MMovement(getCtx(), get_ValueAsInt("M_Movement_ID"), get_TrxName());
	}
}
