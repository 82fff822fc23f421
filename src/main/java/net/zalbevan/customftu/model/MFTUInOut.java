/*
 * Empty subclass of MInOut with which the plug-in's processes create shipments; the constructors
 * load by ID, 0 meaning new, or from a result set row.
 */
package net.zalbevan.customftu.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.MInOut;

/**
 * 	Model of M_InOut, replacing the standard class
 */
public class MFTUInOut extends MInOut {

	public MFTUInOut(Properties ctx, int M_InOut_ID, String trxName) {
		super(ctx, M_InOut_ID, trxName);
	}

	public MFTUInOut(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

}
