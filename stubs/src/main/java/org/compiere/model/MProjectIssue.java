/* Stand-in for iDempiere's MProjectIssue: an issue of a project. */
package org.compiere.model;

import java.sql.Timestamp;
import java.util.Properties;

public class MProjectIssue extends PO {

	public static final String Table_Name = "C_ProjectIssue";

	public MProjectIssue(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public Timestamp getMovementDate() {
		return (Timestamp) get_Value("MovementDate");
	}
}
