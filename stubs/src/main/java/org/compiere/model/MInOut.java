/* Stand-in for iDempiere's MInOut: a shipment or receipt. */
package org.compiere.model;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Properties;

import org.compiere.process.DocAction;

public class MInOut extends PO implements DocAction {

	public static final String Table_Name = "M_InOut";

	public MInOut(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MInOut(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public Timestamp getMovementDate() {
		return (Timestamp) get_Value("MovementDate");
	}

	public boolean isSOTrx() {
		return get_ValueAsBoolean("IsSOTrx");
	}
}
