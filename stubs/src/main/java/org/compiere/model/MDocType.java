/* Stand-in for iDempiere's MDocType: a document type. */
package org.compiere.model;

import java.util.Properties;

import org.compiere.util.DB;
import org.compiere.util.Env;

public class MDocType extends PO {

	public static final String Table_Name = "C_DocType";

	public MDocType(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	/** The client's first active document type of the base type, from the context. */
	public static int getDocType(String DocBaseType) {
		return DB.getSQLValue(null, "SELECT MIN(C_DocType_ID) FROM C_DocType WHERE AD_Client_ID=? AND DocBaseType=? AND IsActive='Y'",
				Env.getAD_Client_ID(Env.getCtx()), DocBaseType);
	}
}
