-- Schema of the net.zalbevan.customftu plug-in: its tables, the columns it adds to host tables, the view
-- RecreateCost_V and its rows in AD_Table.

CREATE TABLE T_CostDetail (
	T_CostDetail_ID serial PRIMARY KEY,
	AD_Client_ID integer NOT NULL DEFAULT 0, AD_Org_ID integer NOT NULL DEFAULT 0, IsActive char(1) NOT NULL DEFAULT 'Y',
	Created timestamp NOT NULL DEFAULT now(), CreatedBy integer NOT NULL DEFAULT 100,
	Updated timestamp NOT NULL DEFAULT now(), UpdatedBy integer NOT NULL DEFAULT 100);

CREATE TABLE T_CostHistory (
	T_CostHistory_ID serial PRIMARY KEY,
	AD_Client_ID integer NOT NULL DEFAULT 0, AD_Org_ID integer NOT NULL DEFAULT 0, IsActive char(1) NOT NULL DEFAULT 'Y',
	Created timestamp NOT NULL DEFAULT now(), CreatedBy integer NOT NULL DEFAULT 100,
	Updated timestamp NOT NULL DEFAULT now(), UpdatedBy integer NOT NULL DEFAULT 100,
	T_CostHistory_UU varchar(36), T_CostDetail_ID integer, M_AttributeSetInstance_ID integer, M_CostElement_ID integer,
	M_CostType_ID integer, NewCAmt numeric, NewCostPrice numeric, NewCQty numeric, NewQty numeric,
	OldCAmt numeric, OldCostPrice numeric, OldCQty numeric, OldQty numeric);

CREATE TABLE FTU_ProductGroup (
	FTU_ProductGroup_ID serial PRIMARY KEY,
	AD_Client_ID integer NOT NULL DEFAULT 0, AD_Org_ID integer NOT NULL DEFAULT 0, IsActive char(1) NOT NULL DEFAULT 'Y',
	Created timestamp NOT NULL DEFAULT now(), CreatedBy integer NOT NULL DEFAULT 100,
	Updated timestamp NOT NULL DEFAULT now(), UpdatedBy integer NOT NULL DEFAULT 100,
	FTU_ProductGroup_UU varchar(36), Value varchar(40) NOT NULL, Name varchar(60) NOT NULL, Description varchar(255),
	PrintName varchar(255), FTU_ProdGroupParent_ID integer, IsSummary char(1) DEFAULT 'N', IsAutoSequence char(1) DEFAULT 'N',
	CurrentNext integer, IncrementNo integer DEFAULT 1, SeqNo integer DEFAULT 0, DecimalPattern varchar(40));

CREATE TABLE I_FTU_ProductGroup (
	I_FTU_ProductGroup_ID serial PRIMARY KEY,
	AD_Client_ID integer NOT NULL DEFAULT 0, AD_Org_ID integer NOT NULL DEFAULT 0, IsActive char(1) NOT NULL DEFAULT 'Y',
	Created timestamp NOT NULL DEFAULT now(), CreatedBy integer NOT NULL DEFAULT 100,
	Updated timestamp NOT NULL DEFAULT now(), UpdatedBy integer NOT NULL DEFAULT 100,
	I_IsImported varchar(1) NOT NULL DEFAULT 'N', I_ErrorMsg varchar(2000), Processed char(1) DEFAULT 'N',
	FTU_ProductGroup_ID integer, Value varchar(40), Name varchar(60), Description varchar(255), ParentValue varchar(40),
	IsSummary char(1) DEFAULT 'N', IsAutoSequence char(1) DEFAULT 'N', IncrementNo integer DEFAULT 1, DecimalPattern varchar(40));

CREATE TABLE FTU_BPCreditLimit (
	FTU_BPCreditLimit_ID serial PRIMARY KEY,
	AD_Client_ID integer NOT NULL DEFAULT 0, AD_Org_ID integer NOT NULL DEFAULT 0, IsActive char(1) NOT NULL DEFAULT 'Y',
	Created timestamp NOT NULL DEFAULT now(), CreatedBy integer NOT NULL DEFAULT 100,
	Updated timestamp NOT NULL DEFAULT now(), UpdatedBy integer NOT NULL DEFAULT 100,
	FTU_BPCreditLimit_UU varchar(36), Amount numeric DEFAULT 0, C_BPartner_ID integer, C_BP_Group_ID integer,
	COP_CustomerType_ID integer, C_Currency_ID integer, C_ConversionType_ID integer, Processing char(1) DEFAULT 'N');

CREATE TABLE FTU_ProductTemplate (
	FTU_ProductTemplate_ID serial PRIMARY KEY,
	AD_Client_ID integer NOT NULL DEFAULT 0, AD_Org_ID integer NOT NULL DEFAULT 0, IsActive char(1) NOT NULL DEFAULT 'Y',
	Created timestamp NOT NULL DEFAULT now(), CreatedBy integer NOT NULL DEFAULT 100,
	Updated timestamp NOT NULL DEFAULT now(), UpdatedBy integer NOT NULL DEFAULT 100,
	FTU_ProductTemplate_UU varchar(36), Value varchar(40), Name varchar(255), Description varchar(255), Help varchar(2000),
	DocumentNote varchar(2000), UPC varchar(30), SKU varchar(30), VersionNo varchar(20), ProductType varchar(1) DEFAULT 'I',
	FTU_ProductGroup_ID integer, M_Product_Category_ID integer, M_AttributeSet_ID integer, C_UOM_ID integer,
	C_TaxCategory_ID integer, M_Locator_ID integer, M_FreightCategory_ID integer, S_Resource_ID integer,
	S_ResourcePP_ID integer, LCO_WithholdingCategory_ID integer, M_Product_ID integer, Weight numeric, WeightSunagro numeric,
	IsBOM char(1) DEFAULT 'N', IsBulk char(1) DEFAULT 'N', IsManufactured char(1) DEFAULT 'N', IsPurchased char(1) DEFAULT 'Y',
	IsSelfService char(1) DEFAULT 'Y', IsSold char(1) DEFAULT 'Y', IsStocked char(1) DEFAULT 'Y', IsSummary char(1) DEFAULT 'N',
	IsTaxWithholdingISLR char(1) DEFAULT 'N', IsVerified char(1) DEFAULT 'N', Processing char(1) DEFAULT 'N',
	ProductionMethod varchar(2), ProductionValidationMethod varchar(2));

ALTER TABLE M_Product ADD COLUMN FTU_ProductGroup_ID integer;
ALTER TABLE M_CostDetail ADD COLUMN DateDoc timestamp;
ALTER TABLE C_DocType ADD COLUMN IsCostAdjustmentToDate char(1) DEFAULT 'N';
ALTER TABLE M_Inventory ADD COLUMN IsCostAdjustmentToDate char(1) DEFAULT 'N';

INSERT INTO AD_Table (AD_Table_ID, TableName) VALUES (1000000, 'T_CostDetail'), (1000001, 'T_CostHistory'),
	(1000002, 'FTU_ProductGroup'), (1000003, 'I_FTU_ProductGroup'), (1000004, 'FTU_BPCreditLimit'),
	(1000005, 'FTU_ProductTemplate');

-- Documents whose costs the cost recreation reposts: one row per transaction with its document, per landed cost
-- invoice line (LC), per purchase invoice match (Y+), per purchase order line and per cost adjustment inventory line.
CREATE VIEW RecreateCost_V AS
SELECT t.AD_Client_ID, t.AD_Org_ID, t.M_Transaction_ID, t.M_Product_ID, p.M_Product_Category_ID, t.M_AttributeSetInstance_ID,
	t.MovementType, d.DocumentNo, d.MovementDate AS DocumentDate, t.MovementDate, t.Created AS MovementCreated, d.Created,
	dt.DocBaseType, d.DocStatus, 0 AS C_Order_ID, 0 AS C_Invoice_ID, COALESCE(iol.M_InOut_ID, 0) AS M_InOut_ID,
	COALESCE(il.M_Inventory_ID, 0) AS M_Inventory_ID, COALESCE(ml.M_Movement_ID, 0) AS M_Movement_ID,
	COALESCE(pl.M_Production_ID, 0) AS M_Production_ID
FROM M_Transaction t
JOIN M_Product p ON p.M_Product_ID = t.M_Product_ID
LEFT JOIN M_InOutLine iol ON iol.M_InOutLine_ID = t.M_InOutLine_ID
LEFT JOIN M_InventoryLine il ON il.M_InventoryLine_ID = t.M_InventoryLine_ID
LEFT JOIN M_MovementLine ml ON ml.M_MovementLine_ID = t.M_MovementLine_ID
LEFT JOIN M_ProductionLine pl ON pl.M_ProductionLine_ID = t.M_ProductionLine_ID
JOIN (SELECT M_InOut_ID AS Document_ID, 'IO' AS Kind, DocumentNo, MovementDate, Created, DocStatus, C_DocType_ID FROM M_InOut
	UNION ALL SELECT M_Inventory_ID, 'I', DocumentNo, MovementDate, Created, DocStatus, C_DocType_ID FROM M_Inventory
	UNION ALL SELECT M_Movement_ID, 'M', DocumentNo, MovementDate, Created, DocStatus, C_DocType_ID FROM M_Movement
	UNION ALL SELECT M_Production_ID, 'P', DocumentNo, MovementDate, Created, DocStatus, C_DocType_ID FROM M_Production) d
	ON (d.Kind = 'IO' AND d.Document_ID = iol.M_InOut_ID) OR (d.Kind = 'I' AND d.Document_ID = il.M_Inventory_ID)
	OR (d.Kind = 'M' AND d.Document_ID = ml.M_Movement_ID) OR (d.Kind = 'P' AND d.Document_ID = pl.M_Production_ID)
LEFT JOIN C_DocType dt ON dt.C_DocType_ID = d.C_DocType_ID
UNION ALL
SELECT i.AD_Client_ID, i.AD_Org_ID, 0, la.M_Product_ID, p.M_Product_Category_ID, la.M_AttributeSetInstance_ID, 'LC',
	i.DocumentNo, i.DateAcct, i.DateAcct, i.Created, i.Created, dt.DocBaseType, i.DocStatus, 0, i.C_Invoice_ID, 0, 0, 0, 0
FROM C_LandedCostAllocation la
JOIN C_InvoiceLine l ON l.C_InvoiceLine_ID = la.C_InvoiceLine_ID
JOIN C_Invoice i ON i.C_Invoice_ID = l.C_Invoice_ID
JOIN M_Product p ON p.M_Product_ID = la.M_Product_ID
LEFT JOIN C_DocType dt ON dt.C_DocType_ID = i.C_DocType_ID
UNION ALL
SELECT mi.AD_Client_ID, mi.AD_Org_ID, 0, mi.M_Product_ID, p.M_Product_Category_ID, mi.M_AttributeSetInstance_ID, 'Y+',
	i.DocumentNo, mi.DateTrx, mi.DateTrx, mi.Created, i.Created, dt.DocBaseType, i.DocStatus, 0, i.C_Invoice_ID, 0, 0, 0, 0
FROM M_MatchInv mi
JOIN C_InvoiceLine l ON l.C_InvoiceLine_ID = mi.C_InvoiceLine_ID
JOIN C_Invoice i ON i.C_Invoice_ID = l.C_Invoice_ID AND i.IsSOTrx = 'N'
JOIN M_Product p ON p.M_Product_ID = mi.M_Product_ID
LEFT JOIN C_DocType dt ON dt.C_DocType_ID = i.C_DocType_ID
UNION ALL
SELECT o.AD_Client_ID, o.AD_Org_ID, 0, ol.M_Product_ID, p.M_Product_Category_ID, ol.M_AttributeSetInstance_ID, NULL,
	o.DocumentNo, o.DateOrdered, o.DateOrdered, o.Created, o.Created, dt.DocBaseType, o.DocStatus, o.C_Order_ID, 0, 0, 0, 0, 0
FROM C_Order o
JOIN C_OrderLine ol ON ol.C_Order_ID = o.C_Order_ID
JOIN M_Product p ON p.M_Product_ID = ol.M_Product_ID
LEFT JOIN C_DocType dt ON dt.C_DocType_ID = o.C_DocType_ID
WHERE o.IsSOTrx = 'N'
UNION ALL
SELECT i.AD_Client_ID, i.AD_Org_ID, 0, il.M_Product_ID, p.M_Product_Category_ID, il.M_AttributeSetInstance_ID, NULL,
	i.DocumentNo, i.MovementDate, i.MovementDate, i.Created, i.Created, dt.DocBaseType, i.DocStatus, 0, 0, 0, i.M_Inventory_ID, 0, 0
FROM M_Inventory i
JOIN M_InventoryLine il ON il.M_Inventory_ID = i.M_Inventory_ID
JOIN M_Product p ON p.M_Product_ID = il.M_Product_ID
LEFT JOIN C_DocType dt ON dt.C_DocType_ID = i.C_DocType_ID
WHERE i.IsCostAdjustmentToDate = 'Y';
