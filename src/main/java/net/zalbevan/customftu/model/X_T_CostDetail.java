/*
 * Minimal persistent model for the T_CostDetail table; its column layout comes from metadata
 * looked up by Table_ID.
 */
package net.zalbevan.customftu.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.I_Persistent;
import org.compiere.model.PO;
import org.compiere.model.POInfo;

/** Generated Model for T_CostDetail */
public class X_T_CostDetail extends PO implements I_T_CostDetail, I_Persistent 
{

    /** Standard Constructor */
    public X_T_CostDetail (Properties ctx, int T_CostDetail_ID, String trxName)
    {
      super (ctx, T_CostDetail_ID, trxName);
    }

    /** Load Constructor */
    public X_T_CostDetail (Properties ctx, ResultSet rs, String trxName)
    {
      super (ctx, rs, trxName);
    }

    /** Load Meta Data */
    protected POInfo initPO (Properties ctx)
    {
      // Table_ID comes from I_T_CostDetail, where it is looked up by table name when the interface
      // is first loaded.
      POInfo poi = POInfo.getPOInfo (ctx, Table_ID, get_TrxName());
      return poi;
    }
}
