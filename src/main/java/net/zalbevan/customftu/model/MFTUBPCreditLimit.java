/*
 * Reads a credit-limit record's amount, partner, partner group, currency and conversion type
 * through PO's generic accessors, keyed by the column names in I_FTU_BPCreditLimit.
 */
package net.zalbevan.customftu.model;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.PO;

/**
 * 	Business Partner Credit Limit Model
 */
public class MFTUBPCreditLimit extends PO {

	public static final String Table_Name = I_FTU_BPCreditLimit.Table_Name;

	public MFTUBPCreditLimit(Properties ctx, int FTU_BPCreditLimit_ID, String trxName) {
		super(ctx, FTU_BPCreditLimit_ID, trxName);
	}

	public MFTUBPCreditLimit(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public BigDecimal getAmount() {
		// Null when the column is empty.
		return (BigDecimal) get_Value(I_FTU_BPCreditLimit.COLUMNNAME_Amount);
	}

	public int getC_BP_Group_ID() {
		// get_ValueAsInt returns 0 for an empty column, as in the other ID getters.
		return get_ValueAsInt(I_FTU_BPCreditLimit.COLUMNNAME_C_BP_Group_ID);
	}

	public int getC_BPartner_ID() {
		return get_ValueAsInt(I_FTU_BPCreditLimit.COLUMNNAME_C_BPartner_ID);
	}

	public int getC_Currency_ID() {
		return get_ValueAsInt(I_FTU_BPCreditLimit.COLUMNNAME_C_Currency_ID);
	}

	public int getC_ConversionType_ID() {
		return get_ValueAsInt(I_FTU_BPCreditLimit.COLUMNNAME_C_ConversionType_ID);
	}

}
