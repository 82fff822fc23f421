/*
 * Copies credit limits from FTU_BPCreditLimit rules onto business partners' SO_CreditLimit in one
 * UPDATE. prepare stores the optional partner, group and customer type parameters, and doIt uses
 * them to narrow which rules take part. Each rule amount is converted into the currency of the
 * client's first accounting schema as of today.
 */
package net.zalbevan.customftu.process;

import java.sql.Date;
import java.sql.PreparedStatement;

import net.zalbevan.customftu.base.CustomProcess;

import org.compiere.model.MBPartner;
import org.compiere.model.MClientInfo;
import org.compiere.model.MColumn;
import org.compiere.model.MTable;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.util.DB;
import org.compiere.util.Env;

public class UpdateAllBPCreditLimit extends CustomProcess {
	
	/**
	 * A value of 0 means the parameter was not given, and no filter is added for it.
	 */
	int p_C_BP_Group_ID=0;
	int p_C_BPartner_ID=0;
	int p_COP_CustomerType_ID=0;

	@Override
	protected void prepare() {
		ProcessInfoParameter[] para = getParameter();
		for (int i = 0; i < para.length; i++) {
			String name = para[i].getParameterName();
			if(name.equals("C_BPartner_ID")) {
				p_C_BPartner_ID = para[i].getParameterAsInt();
			} else
				if(name.equals("C_BP_Group_ID")) {
					p_C_BP_Group_ID = para[i].getParameterAsInt();
				} else
					if(name.equals("COP_CustomerType_ID")) {
						p_COP_CustomerType_ID = para[i].getParameterAsInt();
					}
		}
	}

	@Override
	protected String doIt() throws Exception {
		
		//Validar que la columna de tipo de cliente existe en C_BPartner
				MTable t = new MTable (getCtx(), MBPartner.Table_ID ,get_TrxName());
				// The customer type match is added to the join only when C_BPartner has this
				// column, so the statement still runs where the column is absent.
				MColumn c = t.getColumn("COP_CustomerType_ID");
				
		//Obtener moneda principal
		MClientInfo ci = MClientInfo.get(getCtx(), Env.getAD_Client_ID(getCtx()), get_TrxName());
		int cur = ci.getC_AcctSchema1().getC_Currency_ID();
		Date now = new Date(System.currentTimeMillis());
		
				StringBuilder sql = new StringBuilder("UPDATE C_BPartner SET SO_CreditLimit = X.SO_CreditLimit");
					sql.append(" FROM (Select ");
					sql.append("bp.C_BPartner_ID, ");
					sql.append("currencyConvert(cl.Amount, cl.C_Currency_ID ,").append(cur).append(", ? ,cl.C_ConversionType_ID,cl.AD_Client_ID,cl.AD_Org_ID) as SO_CreditLimit");
					sql.append(" FROM FTU_BPCreditLimit cl ");
					// A null partner or group on a rule acts as a wildcard, so one rule can apply
					// to many partners. For example, a rule with only a group set matches every
					// partner in that group.
					sql.append(" JOIN C_BPartner bp ON (bp.C_BPartner_ID = cl.C_BPartner_ID OR cl.C_BPartner_ID IS NULL) AND (bp.C_BP_Group_ID = cl.C_BP_Group_ID OR cl.C_BP_Group_ID IS NULL) ");
					if(c != null)
						sql.append(" AND (bp.COP_CustomerType_ID = cl.COP_CustomerType_ID OR cl.COP_CustomerType_ID IS NULL) ");
					sql.append("WHERE cl.AD_Client_ID = ? ");
						// These filters are appended as literal numbers. The only bind markers
						// stay the conversion date and the client, bound in that order below.
						if (p_C_BP_Group_ID > 0) {
						sql.append(" AND cl.C_BP_Group_ID = ").append(p_C_BP_Group_ID);
						}
						if (p_C_BPartner_ID > 0) {
							sql.append(" AND cl.C_BPartner_ID = ").append(p_C_BPartner_ID);
						}
						if (p_COP_CustomerType_ID > 0) {
							sql.append(" AND cl.COP_CustomerType_ID = ").append(p_COP_CustomerType_ID);
						}
					sql.append(") as X WHERE C_BPartner.C_BPartner_ID = X.C_BPartner_ID");
					PreparedStatement pstmt = null;
					int index = 1;
					int updated;
					try {
						pstmt = DB.prepareStatement(sql.toString(), null);
						pstmt.setDate(index++, now);
						pstmt.setInt(index++, getAD_Client_ID());
						// The count of changed partner rows is reported in the result message.
						updated = pstmt.executeUpdate();
					} finally {
						DB.close(pstmt);
					}
				return "Terceros Actualizados = "+updated;
	}

}
