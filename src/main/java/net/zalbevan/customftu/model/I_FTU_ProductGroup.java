package net.zalbevan.customftu.model;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.compiere.model.MTable;
import org.compiere.util.KeyNamePair;

/**
 * Column contract for the FTU_ProductGroup table. The product and group event handlers read the
 * Value, SeqNo, IncrementNo, DecimalPattern, IsAutoSequence and PrintName columns.
 */
public interface I_FTU_ProductGroup
{

    /** TableName=FTU_ProductGroup */
    public static final String Table_Name = "FTU_ProductGroup";

    /**
     * Looked up from the table name once, when the interface is initialised.
     */
    public static final int Table_ID = MTable.getTable_ID(Table_Name);

    /**
     * Pairs the table ID with the table name, as fixed at load time.
     */
    KeyNamePair Model = new KeyNamePair(Table_ID, Table_Name);

    /** AccessLevel = 3 - Client - Org 
     */
    BigDecimal accessLevel = BigDecimal.valueOf(3);

    /** Column name AD_Client_ID */
    public static final String COLUMNNAME_AD_Client_ID = "AD_Client_ID";

	/** Get Client.
	  * Client/Tenant for this installation.
	  */
	public int getAD_Client_ID();

    /** Column name AD_Org_ID */
    public static final String COLUMNNAME_AD_Org_ID = "AD_Org_ID";

	/** Set Organization.
	  * Organizational entity within client
	  */
	public void setAD_Org_ID (int AD_Org_ID);

	/** Get Organization.
	  * Organizational entity within client
	  */
	public int getAD_Org_ID();

    /** Column name Created */
    public static final String COLUMNNAME_Created = "Created";

	/** Get Created.
	  * Date this record was created
	  */
	public Timestamp getCreated();

    /** Column name CreatedBy */
    public static final String COLUMNNAME_CreatedBy = "CreatedBy";

	/** Get Created By.
	  * User who created this records
	  */
	public int getCreatedBy();

    /** Column name CurrentNext */
    public static final String COLUMNNAME_CurrentNext = "CurrentNext";

	/** Set Proximo.
	  * Next document sequence
	  */
	public void setCurrentNext (int CurrentNext);

	/** Get Proximo.
	  * Next document sequence
	  */
	public int getCurrentNext();

    /** Column name DecimalPattern */
    public static final String COLUMNNAME_DecimalPattern = "DecimalPattern";

	/** Set Decimal Pattern.
	  * Use Java Decimal pattern to format decimal
	  */
	public void setDecimalPattern (String DecimalPattern);

	/** Get Decimal Pattern.
	  * Use Java Decimal pattern to format decimal
	  */
	public String getDecimalPattern();

    /** Column name Description */
    public static final String COLUMNNAME_Description = "Description";

	/** Set Description.
	  * Optional short description of the record
	  */
	public void setDescription (String Description);

	/** Get Description.
	  * Optional short description of the record
	  */
	public String getDescription();

    /** Column name FTU_ProdGroupParent_ID */
    public static final String COLUMNNAME_FTU_ProdGroupParent_ID = "FTU_ProdGroupParent_ID";

	/** Set Grupo de producto Padre    */
	public void setFTU_ProdGroupParent_ID (int FTU_ProdGroupParent_ID);

	/** Get Grupo de producto Padre    */
	public int getFTU_ProdGroupParent_ID();

	/**
	 * Loads the parent group. A child Value must start with this parent's Value and must not equal
	 * it.
	 */
	public I_FTU_ProductGroup getFTU_ProdGroupParent() throws RuntimeException;

    /** Column name FTU_ProductGroup_ID */
    public static final String COLUMNNAME_FTU_ProductGroup_ID = "FTU_ProductGroup_ID";

	/** Set Product Group    */
	public void setFTU_ProductGroup_ID (int FTU_ProductGroup_ID);

	/** Get Product Group    */
	public int getFTU_ProductGroup_ID();

    /** Column name FTU_ProductGroup_UU */
    public static final String COLUMNNAME_FTU_ProductGroup_UU = "FTU_ProductGroup_UU";

	/** Set FTU_ProductGroup_UU	  */
	public void setFTU_ProductGroup_UU (String FTU_ProductGroup_UU);

	/** Get FTU_ProductGroup_UU	  */
	public String getFTU_ProductGroup_UU();

    /** Column name IncrementNo */
    public static final String COLUMNNAME_IncrementNo = "IncrementNo";

	/** Set Increment.
	  * The number to increment the last document number by
	  */
	public void setIncrementNo (int IncrementNo);

	/** Get Increment.
	  * The number to increment the last document number by
	  */
	public int getIncrementNo();

    /** Column name IsActive */
    public static final String COLUMNNAME_IsActive = "IsActive";

	/** Set Active.
	  * The record is active in the system
	  */
	public void setIsActive (boolean IsActive);

	/** Get Active.
	  * The record is active in the system
	  */
	public boolean isActive();

    /** Column name IsAutoSequence */
    public static final String COLUMNNAME_IsAutoSequence = "IsAutoSequence";

	/** Set Automatic Sequence	  */
	public void setIsAutoSequence (boolean IsAutoSequence);

	/** Get Automatic Sequence	  */
	public boolean isAutoSequence();

    /** Column name IsSummary */
    public static final String COLUMNNAME_IsSummary = "IsSummary";

	/** Set Summary Level.
	  * This is a summary entity
	  */
	public void setIsSummary (boolean IsSummary);

	/** Get Summary Level.
	  * This is a summary entity
	  */
	public boolean isSummary();

    /** Column name Name */
    public static final String COLUMNNAME_Name = "Name";

	/** Set Name.
	  * Alphanumeric identifier of the entity
	  */
	public void setName (String Name);

	/** Get Name.
	  * Alphanumeric identifier of the entity
	  */
	public String getName();

    /** Column name PrintName */
    public static final String COLUMNNAME_PrintName = "PrintName";

	/** Set Print Name.
	  * The label text to be printed on a document or correspondence.
	  */
	public void setPrintName (String PrintName);

	/** Get Print Name.
	  * The label text to be printed on a document or correspondence.
	  */
	public String getPrintName();

    /** Column name SeqNo */
    public static final String COLUMNNAME_SeqNo = "SeqNo";

	/** Set Numero Secuencia	  */
	public void setSeqNo (int SeqNo);

	/** Get Numero Secuencia	  */
	public int getSeqNo();

    /** Column name Updated */
    public static final String COLUMNNAME_Updated = "Updated";

	/** Get Updated.
	  * Date this record was updated
	  */
	public Timestamp getUpdated();

    /** Column name UpdatedBy */
    public static final String COLUMNNAME_UpdatedBy = "UpdatedBy";

	/** Get Updated By.
	  * User who updated this records
	  */
	public int getUpdatedBy();

    /** Column name Value */
    public static final String COLUMNNAME_Value = "Value";

	/** Set Search Key.
	  * Search key for the record in the format required - must be unique
	  */
	public void setValue (String Value);

	/** Get Search Key.
	  * Search key for the record in the format required - must be unique
	  */
	public String getValue();
}
