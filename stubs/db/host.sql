-- Stand-in for the iDempiere host's database: the host tables that the plug-in's jobs touch, with just the
-- columns they use, their AD_Table rows and the host function currencyConvert. Keys come from sequences.
CREATE SEQUENCE DocumentNo_Seq START 1000;

CREATE TABLE AD_Std (
	AD_Client_ID integer NOT NULL DEFAULT 0, AD_Org_ID integer NOT NULL DEFAULT 0, IsActive char(1) NOT NULL DEFAULT 'Y',
	Created timestamp NOT NULL DEFAULT now(), CreatedBy integer NOT NULL DEFAULT 100,
	Updated timestamp NOT NULL DEFAULT now(), UpdatedBy integer NOT NULL DEFAULT 100);
CREATE TABLE AD_Doc (
	DocumentNo varchar(30) DEFAULT nextval('DocumentNo_Seq')::varchar, C_DocType_ID integer, DocStatus varchar(2) DEFAULT 'DR',
	Posted char(1) DEFAULT 'N');

CREATE TABLE AD_Table (AD_Table_ID integer PRIMARY KEY, TableName varchar(40) NOT NULL);
CREATE TABLE AD_ClientInfo (AD_Client_ID integer PRIMARY KEY, C_AcctSchema1_ID integer, C_Calendar_ID integer);
CREATE TABLE AD_OrgInfo (AD_Org_ID integer PRIMARY KEY, C_Calendar_ID integer);
CREATE TABLE AD_Ref_List (AD_Ref_List_ID serial PRIMARY KEY, AD_Reference_ID integer, Value varchar(60));
CREATE TABLE AD_Ref_List_Trl (AD_Ref_List_ID integer, AD_Language varchar(6), Name varchar(60), PRIMARY KEY (AD_Ref_List_ID, AD_Language));
CREATE TABLE T_Selection_InfoWindow (AD_PInstance_ID integer, T_Selection_ID integer, ColumnName varchar(60),
	Value_String varchar(255), Value_Date timestamp, PRIMARY KEY (AD_PInstance_ID, T_Selection_ID, ColumnName));

CREATE TABLE C_Year (C_Year_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, C_Calendar_ID integer);
CREATE TABLE C_Period (C_Period_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, C_Year_ID integer, Name varchar(60),
	StartDate timestamp, EndDate timestamp);
CREATE TABLE C_PeriodControl (C_PeriodControl_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, C_Period_ID integer,
	DocBaseType varchar(3), PeriodStatus varchar(1) DEFAULT 'O');

CREATE TABLE C_AcctSchema (C_AcctSchema_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, Name varchar(60),
	C_Currency_ID integer, M_CostType_ID integer DEFAULT 0, CostingLevel varchar(1) DEFAULT 'C',
	CommitmentType varchar(1) DEFAULT 'N');
CREATE TABLE C_ValidCombination (C_ValidCombination_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS,
	C_AcctSchema_ID integer, Account_ID integer);
CREATE TABLE C_Tax_Acct (C_Tax_ID integer, C_AcctSchema_ID integer, LIKE AD_Std INCLUDING DEFAULTS,
	T_Due_Acct integer, T_Credit_Acct integer, T_Expense_Acct integer, PRIMARY KEY (C_Tax_ID, C_AcctSchema_ID));
CREATE TABLE Fact_Acct (AD_Table_ID integer, Record_ID integer);
CREATE TABLE C_Conversion_Rate (C_Conversion_Rate_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS,
	C_Currency_ID integer, C_Currency_ID_To integer, C_ConversionType_ID integer, ValidFrom timestamp, ValidTo timestamp,
	MultiplyRate numeric);

CREATE TABLE C_BPartner (C_BPartner_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, Value varchar(40), Name varchar(60),
	C_BP_Group_ID integer, SO_CreditLimit numeric DEFAULT 0);
CREATE TABLE C_DocType (C_DocType_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, Name varchar(60),
	DocBaseType varchar(3), IsSOTrx char(1) DEFAULT 'N');
CREATE TABLE M_Warehouse (M_Warehouse_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, Value varchar(40), Name varchar(60));
CREATE TABLE M_Locator (M_Locator_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, M_Warehouse_ID integer,
	Value varchar(40), IsDefault char(1) DEFAULT 'N');

CREATE TABLE M_Product (M_Product_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, Value varchar(40), Name varchar(255),
	Description varchar(255), Help varchar(2000), DocumentNote varchar(2000), UPC varchar(30), SKU varchar(30), VersionNo varchar(20),
	ProductType varchar(1) DEFAULT 'I', M_Product_Category_ID integer, M_AttributeSet_ID integer, C_UOM_ID integer,
	C_TaxCategory_ID integer, M_Locator_ID integer, S_Resource_ID integer, M_FreightCategory_ID integer, Weight numeric DEFAULT 0,
	IsBOM char(1) DEFAULT 'N', IsPurchased char(1) DEFAULT 'Y', IsSold char(1) DEFAULT 'Y', IsStocked char(1) DEFAULT 'Y',
	IsSummary char(1) DEFAULT 'N', IsManufactured char(1) DEFAULT 'N', IsSelfService char(1) DEFAULT 'Y');
CREATE TABLE M_CostElement (M_CostElement_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, CostingMethod varchar(1));
CREATE TABLE M_Cost (M_Cost_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, M_Product_ID integer,
	M_AttributeSetInstance_ID integer DEFAULT 0, C_AcctSchema_ID integer, M_CostType_ID integer DEFAULT 0, M_CostElement_ID integer,
	CurrentQty numeric DEFAULT 0, CurrentCostPrice numeric DEFAULT 0, CumulatedAmt numeric DEFAULT 0, CumulatedQty numeric DEFAULT 0);
CREATE TABLE M_CostDetail (M_CostDetail_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, C_AcctSchema_ID integer,
	M_Product_ID integer, M_AttributeSetInstance_ID integer DEFAULT 0, M_CostElement_ID integer, C_OrderLine_ID integer,
	M_InOutLine_ID integer, C_InvoiceLine_ID integer, M_InventoryLine_ID integer, M_MovementLine_ID integer,
	M_ProductionLine_ID integer, C_ProjectIssue_ID integer, PP_Cost_Collector_ID integer, M_MatchInv_ID integer);
CREATE TABLE M_CostHistory (M_CostHistory_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, M_CostDetail_ID integer,
	M_CostElement_ID integer, NewQty numeric DEFAULT 0, NewCostPrice numeric DEFAULT 0, NewCQty numeric DEFAULT 0,
	NewCAmt numeric DEFAULT 0);

CREATE TABLE C_Order (C_Order_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, LIKE AD_Doc INCLUDING DEFAULTS,
	IsSOTrx char(1) DEFAULT 'Y', DateOrdered timestamp, C_BPartner_ID integer, M_Warehouse_ID integer);
CREATE TABLE C_OrderLine (C_OrderLine_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, C_Order_ID integer, Line integer,
	M_Product_ID integer, M_AttributeSetInstance_ID integer DEFAULT 0, C_Charge_ID integer, QtyOrdered numeric DEFAULT 0);
CREATE TABLE C_Invoice (C_Invoice_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, LIKE AD_Doc INCLUDING DEFAULTS,
	IsSOTrx char(1) DEFAULT 'Y', DateInvoiced timestamp, DateAcct timestamp, C_BPartner_ID integer);
CREATE TABLE C_InvoiceLine (C_InvoiceLine_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, C_Invoice_ID integer,
	Line integer, M_Product_ID integer, M_AttributeSetInstance_ID integer DEFAULT 0, C_Charge_ID integer,
	QtyInvoiced numeric DEFAULT 0, C_OrderLine_ID integer, M_InOutLine_ID integer);
CREATE TABLE C_LandedCostAllocation (C_LandedCostAllocation_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS,
	C_InvoiceLine_ID integer, M_Product_ID integer, M_AttributeSetInstance_ID integer DEFAULT 0);
CREATE TABLE M_InOut (M_InOut_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, LIKE AD_Doc INCLUDING DEFAULTS,
	IsSOTrx char(1) DEFAULT 'Y', MovementType varchar(2), MovementDate timestamp, C_BPartner_ID integer,
	M_Warehouse_ID integer, C_Order_ID integer, C_Invoice_ID integer);
CREATE TABLE M_InOutLine (M_InOutLine_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, M_InOut_ID integer, Line integer,
	M_Product_ID integer, M_AttributeSetInstance_ID integer DEFAULT 0, M_Locator_ID integer, MovementQty numeric DEFAULT 0,
	C_OrderLine_ID integer);
CREATE TABLE M_Inventory (M_Inventory_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, LIKE AD_Doc INCLUDING DEFAULTS,
	MovementDate timestamp, M_Warehouse_ID integer, C_Currency_ID integer, CostingMethod varchar(1));
CREATE TABLE M_InventoryLine (M_InventoryLine_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, M_Inventory_ID integer,
	Line integer, M_Product_ID integer, M_AttributeSetInstance_ID integer DEFAULT 0, M_Locator_ID integer,
	CurrentCostPrice numeric DEFAULT 0, NewCostPrice numeric DEFAULT 0);
CREATE TABLE M_Movement (M_Movement_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, LIKE AD_Doc INCLUDING DEFAULTS,
	MovementDate timestamp);
CREATE TABLE M_MovementLine (M_MovementLine_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, M_Movement_ID integer,
	M_Product_ID integer);
CREATE TABLE M_Production (M_Production_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, LIKE AD_Doc INCLUDING DEFAULTS,
	MovementDate timestamp);
CREATE TABLE M_ProductionLine (M_ProductionLine_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, M_Production_ID integer);
CREATE TABLE M_MatchInv (M_MatchInv_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, C_InvoiceLine_ID integer,
	M_Product_ID integer, M_AttributeSetInstance_ID integer DEFAULT 0, DateTrx timestamp, DateAcct timestamp, Reversal_ID integer,
	Posted char(1) DEFAULT 'N');
CREATE TABLE M_MatchPO (M_MatchPO_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, M_InOutLine_ID integer,
	C_OrderLine_ID integer, M_Product_ID integer, DateTrx timestamp, Reversal_ID integer, Posted char(1) DEFAULT 'N');
CREATE TABLE M_Transaction (M_Transaction_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, MovementType varchar(2),
	M_Product_ID integer, M_AttributeSetInstance_ID integer DEFAULT 0, MovementDate timestamp, M_InOutLine_ID integer,
	M_InventoryLine_ID integer, M_MovementLine_ID integer, M_ProductionLine_ID integer);
CREATE TABLE C_ProjectIssue (C_ProjectIssue_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, MovementDate timestamp);
CREATE TABLE PP_Cost_Collector (PP_Cost_Collector_ID serial PRIMARY KEY, LIKE AD_Std INCLUDING DEFAULTS, MovementDate timestamp);

INSERT INTO AD_Table (AD_Table_ID, TableName) VALUES (100, 'AD_Table'), (227, 'AD_ClientInfo'), (228, 'AD_OrgInfo'),
	(145, 'C_Period'), (177, 'C_Year'), (229, 'C_PeriodControl'), (265, 'C_AcctSchema'), (176, 'C_ValidCombination'),
	(399, 'C_Tax_Acct'), (270, 'Fact_Acct'), (140, 'C_Conversion_Rate'), (291, 'C_BPartner'), (217, 'C_DocType'),
	(190, 'M_Warehouse'), (207, 'M_Locator'), (208, 'M_Product'), (770, 'M_CostElement'), (771, 'M_Cost'),
	(808, 'M_CostDetail'), (809, 'M_CostHistory'), (259, 'C_Order'), (260, 'C_OrderLine'), (318, 'C_Invoice'),
	(333, 'C_InvoiceLine'), (760, 'C_LandedCostAllocation'), (319, 'M_InOut'), (320, 'M_InOutLine'), (321, 'M_Inventory'),
	(322, 'M_InventoryLine'), (323, 'M_Movement'), (324, 'M_MovementLine'), (325, 'M_Production'), (326, 'M_ProductionLine'),
	(472, 'M_MatchInv'), (473, 'M_MatchPO'), (329, 'M_Transaction'), (623, 'C_ProjectIssue'), (53035, 'PP_Cost_Collector');

-- Document base types (reference 183) and their Spanish names
INSERT INTO AD_Ref_List (AD_Ref_List_ID, AD_Reference_ID, Value) VALUES (1, 183, 'MMI'), (2, 183, 'MMR'), (3, 183, 'MMS'),
	(4, 183, 'MMM'), (5, 183, 'MMP'), (6, 183, 'API'), (7, 183, 'ARI'), (8, 183, 'POO'), (9, 183, 'SOO');
INSERT INTO AD_Ref_List_Trl (AD_Ref_List_ID, AD_Language, Name) VALUES (1, 'es_VE', 'Inventario Físico'),
	(2, 'es_VE', 'Recepción de Material'), (3, 'es_VE', 'Entrega de Material'), (4, 'es_VE', 'Movimiento de Inventario'),
	(5, 'es_VE', 'Producción'), (6, 'es_VE', 'Factura de Proveedor'), (7, 'es_VE', 'Factura de Cliente'),
	(8, 'es_VE', 'Orden de Compra'), (9, 'es_VE', 'Orden de Venta');

-- The amount itself between equal currencies, else the amount times the rate valid on the date for the conversion
-- type (the client's rate, else client 0's); null when there is none.
CREATE FUNCTION currencyConvert(p_Amount numeric, p_CurFrom_ID numeric, p_CurTo_ID numeric, p_ConvDate timestamptz,
	p_ConversionType_ID numeric, p_Client_ID numeric, p_Org_ID numeric) RETURNS numeric AS $$
	SELECT CASE WHEN p_CurFrom_ID = p_CurTo_ID THEN p_Amount ELSE p_Amount * (
		SELECT MultiplyRate FROM C_Conversion_Rate
		WHERE C_Currency_ID = p_CurFrom_ID AND C_Currency_ID_To = p_CurTo_ID AND C_ConversionType_ID = p_ConversionType_ID
		AND AD_Client_ID IN (0, p_Client_ID) AND IsActive = 'Y'
		AND p_ConvDate::date >= ValidFrom::date AND (ValidTo IS NULL OR p_ConvDate::date <= ValidTo::date)
		ORDER BY AD_Client_ID DESC, ValidFrom DESC LIMIT 1) END
$$ LANGUAGE sql STABLE;
