package net.zalbevan.customftu.model;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.I_M_AttributeSetInstance;
import org.compiere.model.I_M_CostElement;
import org.compiere.model.I_M_CostType;
import org.compiere.model.I_Persistent;
import org.compiere.model.MTable;
import org.compiere.model.PO;
import org.compiere.model.POInfo;
import org.compiere.util.Env;

/** Generated Model for T_CostHistory */
public class X_T_CostHistory extends PO implements I_T_CostHistory, I_Persistent 
{

	private static final long serialVersionUID = 20201204L;

    /** Standard Constructor */
    public X_T_CostHistory (Properties ctx, int T_CostHistory_ID, String trxName)
    {
      super (ctx, T_CostHistory_ID, trxName);
    }

    /** Load Constructor */
    public X_T_CostHistory (Properties ctx, ResultSet rs, String trxName)
    {
      super (ctx, rs, trxName);
    }

    /** AccessLevel */
    protected int get_AccessLevel()
    {
      return accessLevel.intValue();
    }

    /** Load Meta Data */
    protected POInfo initPO (Properties ctx)
    {
      POInfo poi = POInfo.getPOInfo (ctx, Table_ID, get_TrxName());
      return poi;
    }

    public String toString()
    {
      StringBuffer sb = new StringBuffer ("X_T_CostHistory[")
        .append(get_ID()).append("]");
      return sb.toString();
    }

	public I_M_AttributeSetInstance getM_AttributeSetInstance() throws RuntimeException
    {
		// Loads through MTable in the current transaction. When the ID is 0, what comes back
		// depends on how the table treats ID 0.
		return (I_M_AttributeSetInstance)MTable.get(getCtx(), I_M_AttributeSetInstance.Table_Name)
			.getPO(getM_AttributeSetInstance_ID(), get_TrxName());	}

	/** Set Attribute Set Instance.
		@param M_AttributeSetInstance_ID 
		Product Attribute Set Instance
	  */
	public void setM_AttributeSetInstance_ID (int M_AttributeSetInstance_ID)
	{
		// A negative ID stores null while zero is kept as a real value, unlike the other ID
		// setters here, which null anything below 1.
		if (M_AttributeSetInstance_ID < 0) 
			set_Value (COLUMNNAME_M_AttributeSetInstance_ID, null);
		else 
			set_Value (COLUMNNAME_M_AttributeSetInstance_ID, Integer.valueOf(M_AttributeSetInstance_ID));
	}

	/** Get Attribute Set Instance.
		@return Product Attribute Set Instance
	  */
	public int getM_AttributeSetInstance_ID () 
	{
		// A null column reads as 0, so 0 here means either no instance or instance 0; the getter
		// alone cannot tell them apart.
		Integer ii = (Integer)get_Value(COLUMNNAME_M_AttributeSetInstance_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	public I_M_CostElement getM_CostElement() throws RuntimeException
    {
		return (I_M_CostElement)MTable.get(getCtx(), I_M_CostElement.Table_Name)
			.getPO(getM_CostElement_ID(), get_TrxName());	}

	/** Set Cost Element.
		@param M_CostElement_ID 
		Product Cost Element
	  */
	public void setM_CostElement_ID (int M_CostElement_ID)
	{
		// Any value below 1 clears the column, so passing 0 removes the link rather than storing
		// 0. set_ValueNoCheck writes it even though the column is not updateable.
		if (M_CostElement_ID < 1) 
			set_ValueNoCheck (COLUMNNAME_M_CostElement_ID, null);
		else 
			set_ValueNoCheck (COLUMNNAME_M_CostElement_ID, Integer.valueOf(M_CostElement_ID));
	}

	/** Get Cost Element.
		@return Product Cost Element
	  */
	public int getM_CostElement_ID () 
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_M_CostElement_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	public I_M_CostType getM_CostType() throws RuntimeException
    {
		return (I_M_CostType)MTable.get(getCtx(), I_M_CostType.Table_Name)
			.getPO(getM_CostType_ID(), get_TrxName());	}

	/** Set Cost Type.
		@param M_CostType_ID 
		Type of Cost (e.g. Current, Plan, Future)
	  */
	public void setM_CostType_ID (int M_CostType_ID)
	{
		if (M_CostType_ID < 1) 
			set_ValueNoCheck (COLUMNNAME_M_CostType_ID, null);
		else 
			set_ValueNoCheck (COLUMNNAME_M_CostType_ID, Integer.valueOf(M_CostType_ID));
	}

	/** Get Cost Type.
		@return Type of Cost (e.g. Current, Plan, Future)
	  */
	public int getM_CostType_ID () 
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_M_CostType_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set NewCAmt	  */
	public void setNewCAmt (BigDecimal NewCAmt)
	{
		// Stored without the updateable check, so the value can be written after the record
		// exists. The same holds for every other amount and quantity setter below.
		set_ValueNoCheck (COLUMNNAME_NewCAmt, NewCAmt);
	}

	/** Get NewCAmt	  */
	public BigDecimal getNewCAmt () 
	{
		// Null reads as zero, so an amount that was never set looks the same as a stored zero. The
		// setter still accepts null and stores it as null.
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_NewCAmt);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set NewCostPrice.
		@param NewCostPrice 
		New Current Costs 
	  */
	public void setNewCostPrice (BigDecimal NewCostPrice)
	{
		set_ValueNoCheck (COLUMNNAME_NewCostPrice, NewCostPrice);
	}

	/** Get NewCostPrice.
		@return New Current Costs 
	  */
	public BigDecimal getNewCostPrice () 
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_NewCostPrice);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set NewCQty	  */
	public void setNewCQty (BigDecimal NewCQty)
	{
		set_ValueNoCheck (COLUMNNAME_NewCQty, NewCQty);
	}

	/** Get NewCQty	  */
	public BigDecimal getNewCQty () 
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_NewCQty);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set NewQty	  */
	public void setNewQty (BigDecimal NewQty)
	{
		set_ValueNoCheck (COLUMNNAME_NewQty, NewQty);
	}

	/** Get NewQty	  */
	public BigDecimal getNewQty () 
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_NewQty);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set OldCAmt	  */
	public void setOldCAmt (BigDecimal OldCAmt)
	{
		set_ValueNoCheck (COLUMNNAME_OldCAmt, OldCAmt);
	}

	/** Get OldCAmt	  */
	public BigDecimal getOldCAmt () 
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_OldCAmt);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set OldCostPrice.
		@param OldCostPrice 
		Current Costs
	  */
	public void setOldCostPrice (BigDecimal OldCostPrice)
	{
		set_ValueNoCheck (COLUMNNAME_OldCostPrice, OldCostPrice);
	}

	/** Get OldCostPrice.
		@return Current Costs
	  */
	public BigDecimal getOldCostPrice () 
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_OldCostPrice);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set OldCQty	  */
	public void setOldCQty (BigDecimal OldCQty)
	{
		set_ValueNoCheck (COLUMNNAME_OldCQty, OldCQty);
	}

	/** Get OldCQty	  */
	public BigDecimal getOldCQty () 
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_OldCQty);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set OldQty	  */
	public void setOldQty (BigDecimal OldQty)
	{
		set_ValueNoCheck (COLUMNNAME_OldQty, OldQty);
	}

	/** Get OldQty	  */
	public BigDecimal getOldQty () 
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_OldQty);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/**
	 * Resolved through MTable by table name, so T_CostDetail has to be registered in the
	 * dictionary for this lookup to return a record.
	 */
	public I_T_CostDetail getT_CostDetail() throws RuntimeException
    {
		return (I_T_CostDetail)MTable.get(getCtx(), I_T_CostDetail.Table_Name)
			.getPO(getT_CostDetail_ID(), get_TrxName());	}

	/** Set T_CostDetail.
		@param T_CostDetail_ID T_CostDetail	  */
	public void setT_CostDetail_ID (int T_CostDetail_ID)
	{
		if (T_CostDetail_ID < 1) 
			set_ValueNoCheck (COLUMNNAME_T_CostDetail_ID, null);
		else 
			set_ValueNoCheck (COLUMNNAME_T_CostDetail_ID, Integer.valueOf(T_CostDetail_ID));
	}

	/** Get T_CostDetail.
		@return T_CostDetail	  */
	public int getT_CostDetail_ID () 
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_T_CostDetail_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set T_CostHistory.
		@param T_CostHistory_ID T_CostHistory	  */
	public void setT_CostHistory_ID (int T_CostHistory_ID)
	{
		// Below 1 stores null. PO normally assigns the key on save, so this setter matters only
		// when a key is forced.
		if (T_CostHistory_ID < 1) 
			set_ValueNoCheck (COLUMNNAME_T_CostHistory_ID, null);
		else 
			set_ValueNoCheck (COLUMNNAME_T_CostHistory_ID, Integer.valueOf(T_CostHistory_ID));
	}

	/** Get T_CostHistory.
		@return T_CostHistory	  */
	public int getT_CostHistory_ID () 
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_T_CostHistory_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set T_CostHistory_UU.
		@param T_CostHistory_UU T_CostHistory_UU	  */
	public void setT_CostHistory_UU (String T_CostHistory_UU)
	{
		set_ValueNoCheck (COLUMNNAME_T_CostHistory_UU, T_CostHistory_UU);
	}

	/** Get T_CostHistory_UU.
		@return T_CostHistory_UU	  */
	public String getT_CostHistory_UU () 
	{
		// Unlike the numeric getters, this one has no default and returns null when the UUID was
		// never set.
		return (String)get_Value(COLUMNNAME_T_CostHistory_UU);
	}
}
