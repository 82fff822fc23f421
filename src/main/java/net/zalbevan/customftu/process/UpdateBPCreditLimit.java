/*
 * Sets the sales credit limit on matching business partners of the credit-limit record's client.
 * The limit amount is converted in SQL into the currency of the client's first accounting schema.
 * Optional group, partner and customer-type filters narrow the update. The result message reports
 * how many partners were changed.
 */
package net.zalbevan.customftu.process;

import java.sql.Date;
import java.sql.PreparedStatement;

import net.zalbevan.customftu.base.CustomProcess;
import net.zalbevan.customftu.model.MFTUBPCreditLimit;

import org.compiere.model.MClientInfo;
import org.compiere.util.DB;

public class UpdateBPCreditLimit extends CustomProcess {

	@Override
	protected void prepare() {
		
	}	
	
	@Override
	protected String doIt() throws Exception {
		// The process record ID identifies the credit-limit record, which is loaded outside any
		// transaction.
		MFTUBPCreditLimit Limit = new MFTUBPCreditLimit(getCtx(), getRecord_ID(), null);
		
		MClientInfo ci = MClientInfo.get(getCtx(),Limit.getAD_Client_ID(), get_TrxName());
		int cur = ci.getC_AcctSchema1().getC_Currency_ID();
		
		Date now = new Date   (System.currentTimeMillis());
		StringBuilder sql = new StringBuilder("UPDATE C_BPartner SET SO_CreditLimit = ");
		// The amount is written into the SQL text. The six placeholders are the currencyConvert
		// arguments, bound below in this order: source currency, target currency, date, conversion
		// type, client and org.
		sql.append(" (currencyConvert(").append(Limit.getAmount())
				.append(", ? , ?, ?,?,?,?))");
		sql.append(" WHERE AD_Client_ID = ?");
		
		// Each filter is added only when its ID is above zero, and the filters combine with AND.
		// For example, group 5 and no partner gives "WHERE AD_Client_ID = ? AND C_BP_Group_ID =
		// 5". With no filter set, every partner of the client is updated.
		if(Limit.getC_BP_Group_ID()>0)
			sql.append(" AND C_BP_Group_ID = ").append(Limit.getC_BP_Group_ID());
		
		if(Limit.getC_BPartner_ID() > 0)
			sql.append(" AND C_BPartner_ID = ").append(Limit.getC_BPartner_ID());
		
		if(Limit.get_ValueAsInt("COP_CustomerType_ID") > 0)
			sql.append(" AND COP_CustomerType_ID = ").append(Limit.get_ValueAsInt("COP_CustomerType_ID"));
		
		PreparedStatement pstmt = null;
		
		int index = 1;
		int updated;
		try {
			// A null transaction name runs the update outside the process transaction.
			pstmt = DB.prepareStatement(sql.toString(),null);
			pstmt.setInt(index++, Limit.getC_Currency_ID());
			pstmt.setInt(index++, cur);
			pstmt.setDate(index++, now);
			pstmt.setInt(index++, Limit.getC_ConversionType_ID());
			pstmt.setInt(index++,Limit.getAD_Client_ID());
			pstmt.setInt(index++, Limit.getAD_Org_ID());
			// The seventh placeholder is the client in the WHERE clause.
			pstmt.setInt(index++, Limit.getAD_Client_ID());
					
			updated = pstmt.executeUpdate();		
		} finally {
			DB.close(pstmt);
		}
		return "Terceros Actualizados = "+updated;
	}

}
