/* Stand-in for iDempiere's MProduction: a production. */
package org.compiere.model;

import java.sql.Timestamp;
import java.util.Properties;

import org.compiere.process.DocAction;

public class MProduction extends PO implements DocAction {

	public static final String Table_Name = "M_Production";

	public MProduction(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public Timestamp getMovementDate() {
		return (Timestamp) get_Value("MovementDate");
	}
}
