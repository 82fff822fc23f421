/* Stand-in for iDempiere's MMovement: an inventory move. */
package org.compiere.model;

import java.sql.Timestamp;
import java.util.Properties;

import org.compiere.process.DocAction;

public class MMovement extends PO implements DocAction {

	public static final String Table_Name = "M_Movement";

	public MMovement(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public Timestamp getMovementDate() {
		return (Timestamp) get_Value("MovementDate");
	}
}
