/* Stand-in for iDempiere's MDocType: a document type. */
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Properties;

public class MDocType extends PO {

	public static final String Table_Name = "C_DocType";

	public MDocType(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MDocType(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}
}
