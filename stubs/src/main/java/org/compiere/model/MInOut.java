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

	public void setC_DocType_ID(int C_DocType_ID) {
		set_Value("C_DocType_ID", C_DocType_ID);
	}

	public void setIsSOTrx(boolean IsSOTrx) {
		set_Value("IsSOTrx", IsSOTrx);
	}

	public void setMovementType(String MovementType) {
		set_Value("MovementType", MovementType);
	}

	public void setMovementDate(Timestamp MovementDate) {
		set_Value("MovementDate", MovementDate);
	}

	/**
	 * IDs below 1 are stored as given here, while the library's generated setters store null for
	 * them.
	 */
	public void setC_BPartner_ID(int C_BPartner_ID) {
		set_Value("C_BPartner_ID", C_BPartner_ID);
	}

	public void setM_Warehouse_ID(int M_Warehouse_ID) {
		set_Value("M_Warehouse_ID", M_Warehouse_ID);
	}

	public void setC_Order_ID(int C_Order_ID) {
		set_Value("C_Order_ID", C_Order_ID);
	}

	public void setC_Invoice_ID(int C_Invoice_ID) {
		set_Value("C_Invoice_ID", C_Invoice_ID);
	}
}
