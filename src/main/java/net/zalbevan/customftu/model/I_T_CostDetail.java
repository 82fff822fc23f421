package net.zalbevan.customftu.model;

import org.compiere.model.MTable;

/**
 * Column contract for the T_CostDetail table.
 */
public interface I_T_CostDetail
{

    /** TableName=T_CostDetail */
    public static final String Table_Name = "T_CostDetail";

    /** AD_Table_ID of T_CostDetail */
    public static final int Table_ID = MTable.getTable_ID(Table_Name);
}
