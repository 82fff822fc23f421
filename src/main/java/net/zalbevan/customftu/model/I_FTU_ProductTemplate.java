package net.zalbevan.customftu.model;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.compiere.model.I_C_TaxCategory;
import org.compiere.model.I_C_UOM;
import org.compiere.model.I_M_AttributeSet;
import org.compiere.model.I_M_FreightCategory;
import org.compiere.model.I_M_Locator;
import org.compiere.model.I_M_Product;
import org.compiere.model.I_M_Product_Category;
import org.compiere.model.I_S_Resource;
import org.compiere.model.MTable;
import org.compiere.util.KeyNamePair;

/**
 * Column contract for the FTU_ProductTemplate table. Its FTU_ProductGroup_ID column name is also
 * used to read the product group from a product record.
 */
public interface I_FTU_ProductTemplate
{

    /** TableName=FTU_ProductTemplate */
    public static final String Table_Name = "FTU_ProductTemplate";

    /**
     * Resolved once, when the interface is first loaded, through the MTable lookup of the table
     * name.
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

    /** Column name C_TaxCategory_ID */
    public static final String COLUMNNAME_C_TaxCategory_ID = "C_TaxCategory_ID";

	/** Set Tax Category.
	  * Tax Category
	  */
	public void setC_TaxCategory_ID (int C_TaxCategory_ID);

	/** Get Tax Category.
	  * Tax Category
	  */
	public int getC_TaxCategory_ID();

	/**
	 * Loads the referenced tax category, and throws a RuntimeException if loading fails.
	 */
	public I_C_TaxCategory getC_TaxCategory() throws RuntimeException;

    /** Column name C_UOM_ID */
    public static final String COLUMNNAME_C_UOM_ID = "C_UOM_ID";

	/** Set UOM.
	  * Unit of Measure
	  */
	public void setC_UOM_ID (int C_UOM_ID);

	/** Get UOM.
	  * Unit of Measure
	  */
	public int getC_UOM_ID();

	/**
	 * Loads the referenced unit of measure, and throws a RuntimeException if loading fails.
	 */
	public I_C_UOM getC_UOM() throws RuntimeException;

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

    /** Column name DocumentNote */
    public static final String COLUMNNAME_DocumentNote = "DocumentNote";

	/** Set Document Note.
	  * Additional information for a Document
	  */
	public void setDocumentNote (String DocumentNote);

	/** Get Document Note.
	  * Additional information for a Document
	  */
	public String getDocumentNote();

    /** Column name FTU_ProductGroup_ID */
    public static final String COLUMNNAME_FTU_ProductGroup_ID = "FTU_ProductGroup_ID";

	/** Set Product Group    */
	public void setFTU_ProductGroup_ID (int FTU_ProductGroup_ID);

	/** Get Product Group    */
	public int getFTU_ProductGroup_ID();

	/**
	 * Loads the referenced product group, and throws a RuntimeException if loading fails.
	 */
	public I_FTU_ProductGroup getFTU_ProductGroup() throws RuntimeException;

    /** Column name FTU_ProductTemplate_ID */
    public static final String COLUMNNAME_FTU_ProductTemplate_ID = "FTU_ProductTemplate_ID";

	/** Set Product Template    */
	public void setFTU_ProductTemplate_ID (int FTU_ProductTemplate_ID);

	/** Get Product Template    */
	public int getFTU_ProductTemplate_ID();

    /** Column name FTU_ProductTemplate_UU */
    public static final String COLUMNNAME_FTU_ProductTemplate_UU = "FTU_ProductTemplate_UU";

	/** Set FTU_ProductTemplate_UU	  */
	public void setFTU_ProductTemplate_UU (String FTU_ProductTemplate_UU);

	/** Get FTU_ProductTemplate_UU	  */
	public String getFTU_ProductTemplate_UU();

    /** Column name Help */
    public static final String COLUMNNAME_Help = "Help";

	/** Set Comment/Help.
	  * Comment or Hint
	  */
	public void setHelp (String Help);

	/** Get Comment/Help.
	  * Comment or Hint
	  */
	public String getHelp();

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

    /** Column name IsBOM */
    public static final String COLUMNNAME_IsBOM = "IsBOM";

	/** Set Bill of Materials.
	  * Bill of Materials
	  */
	public void setIsBOM (boolean IsBOM);

	/** Get Bill of Materials.
	  * Bill of Materials
	  */
	public boolean isBOM();

    /** Column name IsBulk */
    public static final String COLUMNNAME_IsBulk = "IsBulk";

	/** Set Granel	  */
	public void setIsBulk (boolean IsBulk);

	/** Get Granel	  */
	public boolean isBulk();

    /** Column name IsManufactured */
    public static final String COLUMNNAME_IsManufactured = "IsManufactured";

	/** Set Manufactured	  */
	public void setIsManufactured (boolean IsManufactured);

	/** Get Manufactured	  */
	public boolean isManufactured();

    /** Column name IsPurchased */
    public static final String COLUMNNAME_IsPurchased = "IsPurchased";

	/** Set Purchased.
	  * Organization purchases this product
	  */
	public void setIsPurchased (boolean IsPurchased);

	/** Get Purchased.
	  * Organization purchases this product
	  */
	public boolean isPurchased();

    /** Column name IsSelfService */
    public static final String COLUMNNAME_IsSelfService = "IsSelfService";

	/** Set Self-Service.
	  * This is a Self-Service entry or this entry can be changed via Self-Service
	  */
	public void setIsSelfService (boolean IsSelfService);

	/** Get Self-Service.
	  * This is a Self-Service entry or this entry can be changed via Self-Service
	  */
	public boolean isSelfService();

    /** Column name IsSold */
    public static final String COLUMNNAME_IsSold = "IsSold";

	/** Set Sold.
	  * Organization sells this product
	  */
	public void setIsSold (boolean IsSold);

	/** Get Sold.
	  * Organization sells this product
	  */
	public boolean isSold();

    /** Column name IsStocked */
    public static final String COLUMNNAME_IsStocked = "IsStocked";

	/** Set Stocked.
	  * Organization stocks this product
	  */
	public void setIsStocked (boolean IsStocked);

	/** Get Stocked.
	  * Organization stocks this product
	  */
	public boolean isStocked();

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

    /** Column name IsTaxWithholdingISLR */
    public static final String COLUMNNAME_IsTaxWithholdingISLR = "IsTaxWithholdingISLR";

	/** Set Retencion ISLR	  */
	public void setIsTaxWithholdingISLR (boolean IsTaxWithholdingISLR);

	/** Get Retencion ISLR	  */
	public boolean isTaxWithholdingISLR();

    /** Column name IsVerified */
    public static final String COLUMNNAME_IsVerified = "IsVerified";

	/** Set Verified.
	  * The BOM Configuration has been verified
	  */
	public void setIsVerified (boolean IsVerified);

	/** Get Verified.
	  * The BOM Configuration has been verified
	  */
	public boolean isVerified();

    /** Column name LCO_WithholdingCategory_ID */
    public static final String COLUMNNAME_LCO_WithholdingCategory_ID = "LCO_WithholdingCategory_ID";

	/** Set Whithholding Category.
	  * Retencion al Producto (LCO, VEN)
	  */
	public void setLCO_WithholdingCategory_ID (int LCO_WithholdingCategory_ID);

	/** Get Whithholding Category.
	  * Retencion al Producto (LCO, VEN)
	  */
	public int getLCO_WithholdingCategory_ID();

    /** Column name M_AttributeSet_ID */
    public static final String COLUMNNAME_M_AttributeSet_ID = "M_AttributeSet_ID";

	/** Set Attribute Set.
	  * Product Attribute Set
	  */
	public void setM_AttributeSet_ID (int M_AttributeSet_ID);

	/** Get Attribute Set.
	  * Product Attribute Set
	  */
	public int getM_AttributeSet_ID();

	/**
	 * Loads the referenced attribute set, and throws a RuntimeException if loading fails.
	 */
	public I_M_AttributeSet getM_AttributeSet() throws RuntimeException;

    /** Column name M_FreightCategory_ID */
    public static final String COLUMNNAME_M_FreightCategory_ID = "M_FreightCategory_ID";

	/** Set Freight Category.
	  * Category of the Freight
	  */
	public void setM_FreightCategory_ID (int M_FreightCategory_ID);

	/** Get Freight Category.
	  * Category of the Freight
	  */
	public int getM_FreightCategory_ID();

	/**
	 * Loads the referenced freight category, and throws a RuntimeException if loading fails.
	 */
	public I_M_FreightCategory getM_FreightCategory() throws RuntimeException;

    /** Column name M_Locator_ID */
    public static final String COLUMNNAME_M_Locator_ID = "M_Locator_ID";

	/** Set Locator.
	  * Warehouse Locator
	  */
	public void setM_Locator_ID (int M_Locator_ID);

	/** Get Locator.
	  * Warehouse Locator
	  */
	public int getM_Locator_ID();

	/**
	 * Loads the referenced locator, and throws a RuntimeException if loading fails.
	 */
	public I_M_Locator getM_Locator() throws RuntimeException;

    /** Column name M_Product_Category_ID */
    public static final String COLUMNNAME_M_Product_Category_ID = "M_Product_Category_ID";

	/** Set Product Category.
	  * Category of a Product
	  */
	public void setM_Product_Category_ID (int M_Product_Category_ID);

	/** Get Product Category.
	  * Category of a Product
	  */
	public int getM_Product_Category_ID();

	/**
	 * Loads the referenced product category, and throws a RuntimeException if loading fails.
	 */
	public I_M_Product_Category getM_Product_Category() throws RuntimeException;

    /** Column name M_Product_ID */
    public static final String COLUMNNAME_M_Product_ID = "M_Product_ID";

	/** Set Product.
	  * Product, Service, Item
	  */
	public void setM_Product_ID (int M_Product_ID);

	/** Get Product.
	  * Product, Service, Item
	  */
	public int getM_Product_ID();

	/**
	 * Loads the referenced product, and throws a RuntimeException if loading fails.
	 */
	public I_M_Product getM_Product() throws RuntimeException;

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

    /** Column name Processing */
    public static final String COLUMNNAME_Processing = "Processing";

	/** Set Process Now	  */
	public void setProcessing (boolean Processing);

	/** Get Process Now	  */
	public boolean isProcessing();

    /** Column name ProductionMethod */
    public static final String COLUMNNAME_ProductionMethod = "ProductionMethod";

	/** Set Production Method	  */
	public void setProductionMethod (String ProductionMethod);

	/** Get Production Method	  */
	public String getProductionMethod();

    /** Column name ProductionValidationMethod */
    public static final String COLUMNNAME_ProductionValidationMethod = "ProductionValidationMethod";

	/** Set Production Validation Method	  */
	public void setProductionValidationMethod (String ProductionValidationMethod);

	/** Get Production Validation Method	  */
	public String getProductionValidationMethod();

    /** Column name ProductType */
    public static final String COLUMNNAME_ProductType = "ProductType";

	/** Set Product Type.
	  * Type of product
	  */
	public void setProductType (String ProductType);

	/** Get Product Type.
	  * Type of product
	  */
	public String getProductType();

    /** Column name SKU */
    public static final String COLUMNNAME_SKU = "SKU";

	/** Set SKU.
	  * Stock Keeping Unit
	  */
	public void setSKU (String SKU);

	/** Get SKU.
	  * Stock Keeping Unit
	  */
	public String getSKU();

    /** Column name S_Resource_ID */
    public static final String COLUMNNAME_S_Resource_ID = "S_Resource_ID";

	/** Set Resource.
	  * Resource
	  */
	public void setS_Resource_ID (int S_Resource_ID);

	/** Get Resource.
	  * Resource
	  */
	public int getS_Resource_ID();

	/**
	 * Loads the referenced resource, and throws a RuntimeException if loading fails.
	 */
	public I_S_Resource getS_Resource() throws RuntimeException;

    /** Column name S_ResourcePP_ID */
    public static final String COLUMNNAME_S_ResourcePP_ID = "S_ResourcePP_ID";

	/** Set Planeacion recursos de producto.
	  * Planeacion de Producto Recursos
	  */
	public void setS_ResourcePP_ID (int S_ResourcePP_ID);

	/** Get Planeacion recursos de producto.
	  * Planeacion de Producto Recursos
	  */
	public int getS_ResourcePP_ID();

	/**
	 * Returns a resource record from the S_ResourcePP_ID column, and throws a RuntimeException if
	 * loading fails.
	 */
	public I_S_Resource getS_ResourcePP() throws RuntimeException;

    /** Column name UPC */
    public static final String COLUMNNAME_UPC = "UPC";

	/** Set UPC/EAN.
	  * Bar Code (Universal Product Code  or its superset European Article Number)
	  */
	public void setUPC (String UPC);

	/** Get UPC/EAN.
	  * Bar Code (Universal Product Code  or its superset European Article Number)
	  */
	public String getUPC();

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

    /** Column name VersionNo */
    public static final String COLUMNNAME_VersionNo = "VersionNo";

	/** Set Version No.
	  * Version Number
	  */
	public void setVersionNo (String VersionNo);

	/** Get Version No.
	  * Version Number
	  */
	public String getVersionNo();

    /** Column name Weight */
    public static final String COLUMNNAME_Weight = "Weight";

	/** Set Weight.
	  * Weight of a product
	  */
	public void setWeight (BigDecimal Weight);

	/** Get Weight.
	  * Weight of a product
	  */
	public BigDecimal getWeight();

    /** Column name WeightSunagro */
    public static final String COLUMNNAME_WeightSunagro = "WeightSunagro";

	/** Set Weight Sunagro	  */
	public void setWeightSunagro (BigDecimal WeightSunagro);

	/** Get Weight Sunagro	  */
	public BigDecimal getWeightSunagro();
}
