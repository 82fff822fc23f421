/* Stand-in for iDempiere's MBPartner: a business partner. */
package org.compiere.model;

import java.util.Properties;

public class MBPartner extends PO implements I_C_BPartner {

	public MBPartner(Properties ctx, int ID, String trxName) {
		super(ctx, ID, trxName);
	}
}
