/* Stand-in for iDempiere's MAcctSchema: an accounting schema of the client. */
package org.compiere.model;

import java.sql.ResultSet;
import java.util.List;
import java.util.Properties;

public class MAcctSchema extends PO {

	public static final String Table_Name = "C_AcctSchema";

	public MAcctSchema(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}

	public MAcctSchema(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public static final String COSTINGLEVEL_Client = "C";
	public static final String COSTINGLEVEL_Organization = "O";
	public static final String COSTINGLEVEL_BatchLot = "B";

	/** The client's active accounting schemas. */
	public static MAcctSchema[] getClientAcctSchema(Properties ctx, int AD_Client_ID, String trxName) {
		// Orders by C_AcctSchema_ID and reads without a cache, where the host puts the client's
		// primary schema first.
		List<MAcctSchema> list = new Query(ctx, Table_Name, "AD_Client_ID=? AND IsActive='Y'", trxName)
				.setParameters(AD_Client_ID).setOrderBy("C_AcctSchema_ID").list();
		return list.toArray(new MAcctSchema[0]);
	}

	public int getC_AcctSchema_ID() {
		return get_ValueAsInt("C_AcctSchema_ID");
	}

	public int getC_Currency_ID() {
		return get_ValueAsInt("C_Currency_ID");
	}

	public int getM_CostType_ID() {
		return get_ValueAsInt("M_CostType_ID");
	}

	public String getCostingLevel() {
		return (String) get_Value("CostingLevel");
	}

	public String getCommitmentType() {
		return (String) get_Value("CommitmentType");
	}
}
