/*
 * Drives the costing features against data that setUp inserts with plain SQL for client 60 and org
 * 60. The data holds a schema, a closed April inventory period, a standard cost element, two
 * products and dated inventories with cost history. It also holds a purchase order with receipt,
 * PO match and landed-cost invoice, plus an invoice match and a movement. The tests cover the
 * inventory callouts, the cost-to-date lookup, DateDoc on cost details, cost re-creation,
 * trace-date adjustment, posting and tax accounts, and check results with counts. tearDown puts
 * client and org 11 back in the context.
 */
package net.zalbevan.customftu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Timestamp;

import host.Launcher;
import net.zalbevan.customftu.acct.FTUDocTax;
import net.zalbevan.customftu.acct.FTUDoc_Inventory;
import net.zalbevan.customftu.model.MFTUCostDetail;

import org.compiere.acct.DocManager;
import org.compiere.model.GridTab;
import org.compiere.model.MAcctSchema;
import org.compiere.model.PO;
import org.compiere.process.ProcessInfo;
import org.compiere.util.DB;
import org.compiere.util.Env;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CostingTest {

	static final String RECREATE = "net.zalbevan.customftu.process.ReCreateProductCostNew";
	/**
	 * Record IDs filled in setUp and shared by the tests; line is overwritten by every call to
	 * inventory(), so after setUp it holds the line of the March inventory of q, created last.
	 */
	static int dt, as, ce, line, p, q, dtAdj, inv1, inv2, io, mpo, iol, mi, lcLine, invoice, ol, inv3, mov, trx;

	/**
	 * Inserts one row for client 60 and org 60 and returns its new ID through RETURNING
	 * <table>_ID; cols and vals are pasted into the SQL as they are, so string and date values
	 * must carry their own quotes, as in "'CO'".
	 */
	static int ins(String table, String cols, String vals) {
		return DB.getSQLValueEx(null, "INSERT INTO " + table + " (AD_Client_ID,AD_Org_ID," + cols + ") VALUES (60,60," + vals
				+ ") RETURNING " + table + "_ID");
	}

	static int cnt(String sql) {
		return DB.getSQLValueEx(null, "SELECT COUNT(*) FROM " + sql);
	}

	static boolean posted(String table, int id) {
		return cnt(table + " WHERE Posted='Y' AND " + table + "_ID=" + id) == 1;
	}

	/** With qty, also a cost detail and its history. */
	static int inventory(String date, int product, int qty, int price) {
		int inv = ins("M_Inventory", "C_DocType_ID,MovementDate,DocStatus", dt + ",'" + date + "','CO'");
		line = ins("M_InventoryLine", "M_Inventory_ID,M_Product_ID", inv + "," + product);
		ins("M_Transaction", "MovementType,M_Product_ID,MovementDate,M_InventoryLine_ID", "'I+'," + product + ",'" + date + "'," + line);
		// With qty 0 no cost detail or history is written; otherwise the history stores qty as
		// NewQty and price as NewCostPrice, e.g. inventory("2026-01-10", p, 5, 10) records 5 units
		// at 10.
		if (qty > 0)
			ins("M_CostHistory", "M_CostDetail_ID,M_CostElement_ID,NewQty,NewCostPrice", ins("M_CostDetail",
					"C_AcctSchema_ID,M_Product_ID,M_CostElement_ID,M_InventoryLine_ID,DateDoc", as + "," + p + "," + ce + "," + line
					+ ",'" + date + "'") + "," + ce + "," + qty + "," + price);
		return inv;
	}

	@BeforeClass
	public static void setUp() throws Exception {
		Launcher.loadBundle(new File("."));
		Env.getCtx().setProperty("#AD_Client_ID", "60");
		Env.getCtx().setProperty("#AD_Org_ID", "60");
		as = ins("C_AcctSchema", "C_Currency_ID", "100");
		DB.executeUpdateEx("INSERT INTO AD_ClientInfo VALUES (60,?,60)", new Object[] { as }, null);
		DB.executeUpdateEx("INSERT INTO AD_OrgInfo VALUES (60,NULL)", null);
		int april = ins("C_Period", "C_Year_ID,Name,StartDate,EndDate", ins("C_Year", "C_Calendar_ID", "60") + ",'Abr-2026','2026-04-01','2026-04-30'");
		ins("C_PeriodControl", "C_Period_ID,DocBaseType,PeriodStatus", april + ",'MMI','C'");
		ce = ins("M_CostElement", "CostingMethod", "'S'");
		p = ins("M_Product", "M_Product_Category_ID", "601");
		q = ins("M_Product", "M_Product_Category_ID", "602");
		ins("M_Cost", "M_Product_ID,C_AcctSchema_ID,M_CostElement_ID,CurrentQty,CurrentCostPrice", p + "," + as + "," + ce + ",8,12");
		dtAdj = ins("C_DocType", "DocBaseType,IsCostAdjustmentToDate", "'MMI','Y'");
		dt = ins("C_DocType", "DocBaseType", "'MMI'");
		inv1 = inventory("2026-01-10", p, 5, 10);
		inv2 = inventory("2026-02-10", p, 8, 12);
		// Inserting the April inventory of q before the March one leaves line on the March line,
		// which costDetailGetsItsDocumentDate needs for 20260310.
		inventory("2026-04-10", q, 0, 0);
		inv3 = inventory("2026-03-10", q, 0, 0);
		ol = ins("C_OrderLine", "C_Order_ID,M_Product_ID", ins("C_Order", "IsSOTrx,DateOrdered", "'N','2026-02-05'") + "," + p);
		io = ins("M_InOut", "IsSOTrx,MovementDate", "'N','2026-02-15'");
		iol = ins("M_InOutLine", "M_InOut_ID,M_Product_ID,C_OrderLine_ID", io + "," + p + "," + ol);
		ins("M_Transaction", "MovementType,M_Product_ID,MovementDate,M_InOutLine_ID", "'V+'," + p + ",'2026-02-15'," + iol);
		mpo = ins("M_MatchPO", "M_InOutLine_ID,C_OrderLine_ID,M_Product_ID,DateTrx", iol + "," + ol + "," + p + ",'2026-02-15'");
		// DateInvoiced and DateAcct differ, Feb 18 against Feb 20, so the landed-cost detail date
		// shows which one is taken.
		invoice = ins("C_Invoice", "IsSOTrx,DateInvoiced,DateAcct", "'N','2026-02-18','2026-02-20'");
		lcLine = ins("C_InvoiceLine", "C_Invoice_ID", "" + invoice);
		ins("C_LandedCostAllocation", "C_InvoiceLine_ID,M_Product_ID", lcLine + "," + p);
		// The invoice match and the movement fall in May, outside every range the re-creation
		// tests run over.
		mi = ins("M_MatchInv", "DateTrx", "'2026-05-01'");
		mov = ins("M_Movement", "MovementDate", "'2026-05-10'");
		int ml = ins("M_MovementLine", "M_Movement_ID,M_Product_ID", mov + "," + q);
		trx = ins("M_Transaction", "MovementType,M_Product_ID,MovementDate,M_MovementLine_ID", "'M+'," + q + ",'2026-05-10'," + ml);
	}

	@AfterClass
	public static void tearDown() {
		Env.getCtx().setProperty("#AD_Client_ID", "11");
		Env.getCtx().setProperty("#AD_Org_ID", "11");
	}

	@Test
	public void inventoryCalloutsGiveCostToDateOnlyForCostAdjustment() {
		assertEquals(true, Launcher.callout("M_Inventory", "C_DocType_ID", "C_DocType_ID=" + dtAdj).getValue("IsCostAdjustmentToDate"));
		String[] args = { "M_Product_ID=" + p, "CurrentCostPrice=0", "parent.IsCostAdjustmentToDate=Y", "parent.AD_Org_ID=60",
				"parent.C_Currency_ID=100", "parent.CostingMethod=S", "parent.MovementDate=2026-01-20" };
		// As of Jan 20 the only history is the Jan 10 inventory, so cost price and new price
		// become 10 and available qty 5.
		GridTab line = Launcher.callout("M_InventoryLine", "CurrentCostPrice", args);
		assertEquals(new BigDecimal("10"), line.getValue("CurrentCostPrice"));
		assertEquals(new BigDecimal("10"), line.getValue("NewCostPrice"));
		assertEquals(new BigDecimal("5"), line.getValue("QtyAvailable"));
		// With the flag off the callout leaves the typed price of 0 and sets no available
		// quantity.
		args[2] = "parent.IsCostAdjustmentToDate=N";
		line = Launcher.callout("M_InventoryLine", "CurrentCostPrice", args);
		assertEquals(BigDecimal.ZERO, line.getValue("CurrentCostPrice"));
		assertNull(line.getValue("QtyAvailable"));
	}

	@Test
	public void costToDateIsZeroWithoutHistoryAndOrgZeroTakesAny() {
		Timestamp jan9 = Timestamp.valueOf("2026-01-09 00:00:00"), jan20 = Timestamp.valueOf("2026-01-20 00:00:00");
		// Jan 9 is before any history row, so the result is zero; passing false with org 0 returns
		// the quantity 5 from the Jan 10 row.
		assertEquals(0, MFTUCostDetail.getQtyOrCostPriceToDate(p, "S", 100, jan9, true, 60).signum());
		assertEquals(5, MFTUCostDetail.getQtyOrCostPriceToDate(p, "S", 100, jan20, false, 0).intValue());
	}

	/**
	 * Saves a cost detail from the given column settings, checks its model class is MFTUCostDetail
	 * and reads DateDoc back as a yyyymmdd integer.
	 */
	static int dateDoc(String... args) {
		PO cd = Launcher.save("M_CostDetail", args);
		assertTrue(cd instanceof MFTUCostDetail);
		return DB.getSQLValueEx(null, "SELECT TO_CHAR(DateDoc,'YYYYMMDD')::int FROM M_CostDetail WHERE M_CostDetail_ID=?", cd.get_ID());
	}

	@Test
	public void costDetailGetsItsDocumentDate() {
		assertEquals(20260310, dateDoc("M_InventoryLine_ID=" + line));
		// A landed-cost invoice line takes the invoice's DateAcct, 20260220, not DateInvoiced.
		assertEquals(20260220, dateDoc("C_InvoiceLine_ID=" + lcLine));
	}

	@Test
	public void costDetailTakesOrderDateOnlyWithoutShipment() {
		assertEquals(20260205, dateDoc("C_OrderLine_ID=" + ol));
		// Adding the receipt line switches the date from the order date, Feb 5, to the receipt
		// date, Feb 15.
		assertEquals(20260215, dateDoc("C_OrderLine_ID=" + ol, "M_InOutLine_ID=" + iol));
	}

	@Test
	public void recreateResetsCostDeletesRangeAndReposts() {
		// Re-creating February for p resets M_Cost to the last history before the range, the Jan
		// 10 row: qty 5 at 10.
		assertTrue(!Launcher.process(RECREATE, "DateDoc=2026-02-01..2026-02-28", "M_Product_ID=" + p).isError());
		assertEquals(1, cnt("M_Cost WHERE M_Product_ID=" + p + " AND CurrentQty=5 AND CurrentCostPrice=10"));
		// No cost detail of p dated on or after Feb 1 may remain, and only the January history row
		// is left for the client.
		assertEquals(0, cnt("M_CostDetail WHERE M_Product_ID=" + p + " AND DateDoc >= '2026-02-01'"));
		assertEquals(1, cnt("M_CostHistory WHERE AD_Client_ID=60"));
		// Every document in the range, inventory, receipt, PO match and invoice, is posted again.
		assertTrue(posted("M_Inventory", inv2) && posted("M_InOut", io) && posted("M_MatchPO", mpo) && posted("C_Invoice", invoice));
		assertTrue(DocManager.getDocument(new MAcctSchema(Env.getCtx(), as, null), 321, inv2, null) instanceof FTUDoc_Inventory);
	}

	@Test
	public void recreateTakesProductFilterOverCategory() {
		// Category 601 holds only p, so the March inventory of q stays unposted; adding
		// M_Product_ID=q makes the product filter win and posts it.
		assertTrue(!Launcher.process(RECREATE, "DateDoc=2026-03-01..2026-03-31", "M_Product_Category_ID=601").isError());
		assertTrue(!posted("M_Inventory", inv3));
		Launcher.process(RECREATE, "DateDoc=2026-03-01..2026-03-31", "M_Product_Category_ID=601", "M_Product_ID=" + q);
		assertTrue(posted("M_Inventory", inv3));
	}

	@Test
	public void recreatePostsMatchesOfEveryProductAndResetsEachSchemaAtItsLevel() {
		// A second schema costed by organization holds 7 units of q, which the run must reset to 0
		// at org 60.
		int byOrg = ins("C_AcctSchema", "C_Currency_ID,CostingLevel", "100,'O'");
		ins("M_Cost", "M_Product_ID,C_AcctSchema_ID,M_CostElement_ID,CurrentQty", q + "," + byOrg + "," + ce + ",7");
		int inv = ins("C_Invoice", "IsSOTrx", "'N'"), rcpt = ins("M_InOut", "IsSOTrx,MovementDate", "'N','2026-06-06'");
		int[] matches = new int[4];
		// For each of p and q: an invoice match, plus a receipt line with its V+ transaction and
		// PO match, all in June.
		for (int i = 0; i < 2; i++) {
			int product = i == 0 ? p : q, invLine = ins("C_InvoiceLine", "C_Invoice_ID", "" + inv);
			matches[i] = ins("M_MatchInv", "C_InvoiceLine_ID,M_Product_ID,DateTrx", invLine + "," + product + ",'2026-06-05'");
			int ioLine = ins("M_InOutLine", "M_InOut_ID,M_Product_ID", rcpt + "," + product);
			ins("M_Transaction", "MovementType,M_Product_ID,MovementDate,M_InOutLine_ID", "'V+'," + product + ",'2026-06-06'," + ioLine);
			matches[i + 2] = ins("M_MatchPO", "M_InOutLine_ID,M_Product_ID", ioLine + "," + product);
		}
		assertTrue(!Launcher.process(RECREATE, "DateDoc=2026-06-01..2026-06-30").isError());
		DB.executeUpdateEx("UPDATE C_AcctSchema SET IsActive='N' WHERE C_AcctSchema_ID=?", new Object[] { byOrg }, null);
		for (int i = 0; i < 4; i++)
			assertTrue(posted(i < 2 ? "M_MatchInv" : "M_MatchPO", matches[i]));
		assertEquals(1, cnt("M_Cost WHERE AD_Org_ID=60 AND CurrentQty=0 AND M_Product_ID=" + q + " AND C_AcctSchema_ID=" + byOrg));
	}

	@Test
	public void recreateRefusesClosedPeriod() {
		// April has PeriodStatus C for MMI, so the process fails and names the period in its
		// summary.
		ProcessInfo pi = Launcher.process(RECREATE, "DateDoc=2026-04-01..2026-04-30");
		assertTrue(pi.isError());
		assertEquals("Periodo=[Abr-2026 - Inventario Físico - CERRADO]", pi.getSummary().trim());
	}

	@Test
	public void adjustTraceMovesTransactionAndDocumentDates() {
		// Each selection row is keyed by instance 6001 and the transaction ID; ColumnName says
		// which date Value_Date carries.
		String v = "(6001," + trx + ",'";
		DB.executeUpdateEx("INSERT INTO T_Selection_InfoWindow (AD_PInstance_ID,T_Selection_ID,ColumnName,Value_Date) VALUES " + v
				+ "documentdate','2026-05-12')," + v + "MovementDate','2026-05-13')," + v + "movementcreated','2026-05-13')," + v
				+ "Created','2026-05-12')", null);
		assertEquals("@OK@", Launcher.process("net.zalbevan.customftu.process.AdjustTraceProductCost", "AD_PInstance_ID=6001").getSummary());
		// MovementDate and movementcreated, May 13, land on the transaction, while documentdate
		// and Created, May 12, land on the movement.
		assertEquals(1, cnt("M_Transaction WHERE MovementDate='2026-05-13' AND Created='2026-05-13' AND M_Transaction_ID=" + trx));
		assertEquals(1, cnt("M_Movement WHERE MovementDate='2026-05-12' AND Created='2026-05-12' AND M_Movement_ID=" + mov));
	}

	@Test
	public void pluginDocsPostTheSixTables() throws Exception {
		String[] tables = { "M_Inventory", "M_InOut", "M_Movement", "M_MatchInv", "M_MatchPO", "C_Invoice" };
		int[] ids = { inv1, io, mov, mi, mpo, invoice };
		// The expected poster class name drops the two-letter prefix, e.g. M_MatchPO gives
		// FTUDoc_MatchPO.
		for (int i = 0; i < ids.length; i++)
			assertEquals("Posted " + tables[i] + " " + ids[i] + " by net.zalbevan.customftu.acct.FTUDoc_" + tables[i].substring(2),
					Launcher.post(tables[i], ids[i]));
	}

	@Test
	public void taxAccountByTypeAndNullWithoutRow() {
		int[] acct = new int[3];
		// Three valid combinations with Account_ID 0, 1 and 2 become the due, credit and expense
		// accounts of tax 60.
		for (int i = 0; i < 3; i++)
			acct[i] = ins("C_ValidCombination", "C_AcctSchema_ID,Account_ID", as + "," + i);
		DB.executeUpdateEx("INSERT INTO C_Tax_Acct (C_Tax_ID,C_AcctSchema_ID,T_Due_Acct,T_Credit_Acct,T_Expense_Acct) VALUES (60,?,?,?,?)",
				new Object[] { as, acct[0], acct[1], acct[2] }, null);
		MAcctSchema schema = new MAcctSchema(Env.getCtx(), as, null);
		FTUDocTax tax = new FTUDocTax(60, null, null, null, null, false, 0, 0, 0, 0, 0, null);
		// getAccount maps 0, 1 and 2 to due, credit and expense in that order; type 3, or a tax
		// with no C_Tax_Acct row such as 61, gives null.
		for (int i = 0; i < 3; i++)
			assertEquals(acct[i], tax.getAccount(i, schema).get_ID());
		assertNull(tax.getAccount(3, schema));
		assertNull(new FTUDocTax(61, null, null, null, null, false, 0, 0, 0, 0, 0, null).getAccount(0, schema));
	}
}
