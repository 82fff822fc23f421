package net.zalbevan.customftu.model;

import java.math.BigDecimal;

import org.compiere.model.MTable;

/**
 * Column contract for the T_CostHistory table.
 */
public interface I_T_CostHistory
{

    /** TableName=T_CostHistory */
    public static final String Table_Name = "T_CostHistory";

    /** AD_Table_ID of T_CostHistory */
    public static final int Table_ID = MTable.getTable_ID(Table_Name);

    /** AccessLevel = 3 - Client - Org 
     */
    BigDecimal accessLevel = BigDecimal.valueOf(3);

    /** Column name M_AttributeSetInstance_ID */
    public static final String COLUMNNAME_M_AttributeSetInstance_ID = "M_AttributeSetInstance_ID";

    /** Column name M_CostElement_ID */
    public static final String COLUMNNAME_M_CostElement_ID = "M_CostElement_ID";

    /** Column name M_CostType_ID */
    public static final String COLUMNNAME_M_CostType_ID = "M_CostType_ID";

    /** Column name NewCAmt */
    public static final String COLUMNNAME_NewCAmt = "NewCAmt";

    /** Column name NewCostPrice */
    public static final String COLUMNNAME_NewCostPrice = "NewCostPrice";

    /** Column name NewCQty */
    public static final String COLUMNNAME_NewCQty = "NewCQty";

    /** Column name NewQty */
    public static final String COLUMNNAME_NewQty = "NewQty";

    /** Column name OldCAmt */
    public static final String COLUMNNAME_OldCAmt = "OldCAmt";

    /** Column name OldCostPrice */
    public static final String COLUMNNAME_OldCostPrice = "OldCostPrice";

    /** Column name OldCQty */
    public static final String COLUMNNAME_OldCQty = "OldCQty";

    /** Column name OldQty */
    public static final String COLUMNNAME_OldQty = "OldQty";

    /** Column name T_CostDetail_ID */
    public static final String COLUMNNAME_T_CostDetail_ID = "T_CostDetail_ID";

    /** Column name T_CostHistory_ID */
    public static final String COLUMNNAME_T_CostHistory_ID = "T_CostHistory_ID";

    /** Column name T_CostHistory_UU */
    public static final String COLUMNNAME_T_CostHistory_UU = "T_CostHistory_UU";
}
