/*
 * Empty subclass of MInOutLine used by the plug-in's processes for the lines of the shipments and
 * receipts they create.
 */
package net.zalbevan.customftu.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.MInOutLine;

/**
 * 	Model of M_InOutLine, replacing the standard class
 */
public class MFTUInOutLine extends MInOutLine {

	public MFTUInOutLine(Properties ctx, int M_InOutLine_ID, String trxName) {
		super(ctx, M_InOutLine_ID, trxName);
	}

	public MFTUInOutLine(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

}
