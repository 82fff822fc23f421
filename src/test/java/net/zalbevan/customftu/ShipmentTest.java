/*
 * Checks the shipment-generation process and the process that creates a receipt or shipment from
 * an invoice, for client 70. createData saves MMS and MMR document types, two partners and one
 * product. Each test builds its own warehouse with a default locator, so warehouse-filtered counts
 * see only that test's documents. count joins shipments, lines and locators, keeps only lines on
 * the default locator of the shipment's warehouse, and adds the condition passed in.
 */
package net.zalbevan.customftu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Timestamp;

import host.Launcher;
import net.zalbevan.customftu.process.InOutGenerate;
import net.zalbevan.customftu.process.InvoiceCreateInOut;

import org.compiere.model.MDocType;
import org.compiere.model.MInOut;
import org.compiere.model.Query;
import org.compiere.process.ProcessInfo;
import org.compiere.util.DB;
import org.compiere.util.Env;
import org.junit.BeforeClass;
import org.junit.Test;

public class ShipmentTest {

	static int mms, mmr, bp1, bp2, product;

	@BeforeClass
	public static void createData() throws Exception {
		Launcher.loadBundle(new File("."));
		Env.getCtx().setProperty("#AD_Client_ID", "70");
		save("C_DocType", "Name=Entrega", "DocBaseType=MMS", "IsSOTrx=Y");
		save("C_DocType", "Name=Recepción", "DocBaseType=MMR");
		mms = MDocType.getDocType("MMS");
		mmr = MDocType.getDocType("MMR");
		bp1 = save("C_BPartner", "Value=S1", "Name=Uno");
		bp2 = save("C_BPartner", "Value=S2", "Name=Dos");
		product = save("M_Product", "Value=S1", "Name=Azúcar");
	}

	static int save(String table, String... args) {
		return Launcher.save(table, args).get_ID();
	}

	static int warehouse() {
		int w = save("M_Warehouse", "Value=W", "Name=W");
		// The default locator is what count() checks shipment lines against.
		save("M_Locator", "M_Warehouse_ID=" + w, "Value=W", "IsDefault=Y");
		return w;
	}

	/**
	 * One product line per quantity, always followed by a charge line of qty 1 that the expected
	 * counts leave out.
	 */
	static int order(int w, int bp, String status, int... qtys) {
		int order = save("C_Order", "DocStatus=" + status, "C_BPartner_ID=" + bp, "M_Warehouse_ID=" + w);
		for (int qty : qtys)
			save("C_OrderLine", "C_Order_ID=" + order, "M_Product_ID=" + product, "QtyOrdered=" + qty);
		save("C_OrderLine", "C_Order_ID=" + order, "C_Charge_ID=1", "QtyOrdered=1");
		return order;
	}

	/**
	 * Invoices are for bp2 dated 2026-12-08; each line is a space-separated list of column=value
	 * pairs split into save arguments.
	 */
	static int invoice(String status, boolean so, String... lines) {
		int invoice = save("C_Invoice", "DocStatus=" + status, "IsSOTrx=" + (so ? "Y" : "N"), "C_BPartner_ID=" + bp2,
				"DateInvoiced=2026-12-08");
		for (String line : lines)
			save("C_InvoiceLine", ("C_Invoice_ID=" + invoice + " " + line).split(" "));
		return invoice;
	}

	static ProcessInfo generate(String... args) {
		return Launcher.process(InOutGenerate.class.getName(), args);
	}

	static ProcessInfo create(int invoice, int w) {
		return Launcher.process(InvoiceCreateInOut.class.getName(), "Record_ID=" + invoice, "M_Warehouse_ID=" + w);
	}

	static int count(String sql, Object... params) {
		return DB.getSQLValue(null, "SELECT COUNT(*) FROM M_InOut io JOIN M_InOutLine l USING (M_InOut_ID)"
				+ " JOIN M_Locator loc USING (M_Locator_ID) WHERE loc.IsDefault='Y' AND loc.M_Warehouse_ID=io.M_Warehouse_ID AND " + sql, params);
	}

	@Test
	public void generateShipsOpenLinesOfCompletedOrdersOnce() {
		int w = warehouse();
		order(w, bp1, "CO", 10, 5);
		order(w, bp2, "CO", 7);
		order(w, bp1, "DR", 3);
		// Only the two completed orders are shipped and the draft one is skipped; the three
		// product lines ship their full ordered quantity, dated today with MMS and C-.
		assertEquals("Entregas generadas = 2", generate("M_Warehouse_ID=" + w).getSummary());
		assertEquals(3, count("io.M_Warehouse_ID=? AND io.DocStatus='CO' AND io.C_DocType_ID=? AND io.MovementType='C-'"
				+ " AND io.MovementDate=CURRENT_DATE AND EXISTS (SELECT 1 FROM C_OrderLine ol JOIN C_Order o USING (C_Order_ID)"
				+ " WHERE ol.C_OrderLine_ID=l.C_OrderLine_ID AND o.C_Order_ID=io.C_Order_ID AND o.C_BPartner_ID=io.C_BPartner_ID"
				+ " AND ol.QtyOrdered=l.MovementQty)", w, mms));
		// A second run finds nothing left open.
		assertEquals("Entregas generadas = 0", generate("M_Warehouse_ID=" + w).getSummary());
	}

	@Test
	public void generateFiltersByPartnerAndShipsOnlyWhatIsStillOpen() {
		int w = warehouse();
		int open = order(w, bp1, "CO", 8);
		int other = order(w, bp2, "CO", 2);
		int line = DB.getSQLValue(null, "SELECT MIN(C_OrderLine_ID) FROM C_OrderLine WHERE C_Order_ID=?", open);
		// Only the completed shipment of 3 counts against the ordered 8; the voided and reversed
		// ones of 8 do not, so 5 remain open.
		for (String shipped : new String[] { "CO:3", "VO:8", "RE:8" }) {
			int byHand = save("M_InOut", "DocStatus=" + shipped.substring(0, 2), "C_Order_ID=" + open);
			save("M_InOutLine", "M_InOut_ID=" + byHand, "C_OrderLine_ID=" + line, "MovementQty=" + shipped.substring(3));
		}
		// Filtering by bp1 leaves out the order of bp2, and DocAction DR leaves the new shipment
		// in draft on the given date.
		ProcessInfo pi = generate("M_Warehouse_ID=" + w, "C_BPartner_ID=" + bp1, "MovementDate=2026-12-01", "DocAction=DR");
		assertEquals("Entregas generadas = 1", pi.getSummary());
		assertEquals(1, count("io.M_Warehouse_ID=? AND io.DocStatus='DR' AND io.MovementDate='2026-12-01'"
				+ " AND l.C_OrderLine_ID=? AND l.MovementQty=5", w, line));
		assertEquals(0, DB.getSQLValue(null, "SELECT COUNT(*) FROM M_InOut WHERE C_Order_ID=?", other));
	}

	@Test
	public void invoiceCreatesReceiptOnceForItsProductLines() {
		int w = warehouse();
		int invoice = invoice("CO", false, "M_Product_ID=" + product + " QtyInvoiced=4", "M_Product_ID=" + product + " QtyInvoiced=2.5",
				"C_Charge_ID=1 QtyInvoiced=1");
		ProcessInfo pi = create(invoice, w);
		MInOut receipt = new Query(Env.getCtx(), "M_InOut", "C_Invoice_ID=?", null).setParameters(invoice).<MInOut>list().get(0);
		assertEquals("Documento creado: " + receipt.getDocumentNo(), pi.getSummary());
		assertEquals(mmr, receipt.get_ValueAsInt("C_DocType_ID"));
		assertEquals("V+", receipt.get_Value("MovementType"));
		assertFalse(receipt.isSOTrx());
		assertEquals(Timestamp.valueOf("2026-12-08 00:00:00"), receipt.getMovementDate());
		assertEquals(bp2, receipt.get_ValueAsInt("C_BPartner_ID"));
		// Only the two product lines get receipt lines, quantities 4 and 2.5, each linked back
		// from its invoice line; the charge line gets none.
		assertEquals(2, count("io.M_InOut_ID=? AND EXISTS (SELECT 1 FROM C_InvoiceLine il WHERE il.M_InOutLine_ID=l.M_InOutLine_ID"
				+ " AND il.QtyInvoiced=l.MovementQty AND il.M_Product_ID=l.M_Product_ID)", receipt.get_ID()));
		pi = create(invoice, w);
		// Once every product line is linked, a second run fails with this message.
		assertEquals("La factura no tiene líneas pendientes por entregar o recibir", pi.getSummary());
		assertTrue(pi.isError());
	}

	@Test
	public void salesInvoiceCreatesShipmentAndDraftInvoiceIsRefused() {
		int w = warehouse();
		int line = DB.getSQLValue(null, "SELECT MIN(C_OrderLine_ID) FROM C_OrderLine WHERE C_Order_ID=?", order(w, bp2, "CO", 4));
		// A sales invoice line tied to an order line yields a C- shipment of qty 4 on that order
		// line.
		int invoice = invoice("CO", true, "M_Product_ID=" + product + " QtyInvoiced=4 C_OrderLine_ID=" + line);
		assertFalse(create(invoice, w).isError());
		assertEquals(1, count("io.C_Invoice_ID=? AND io.C_DocType_ID=? AND io.MovementType='C-' AND io.IsSOTrx='Y'"
				+ " AND l.C_OrderLine_ID=? AND l.MovementQty=4", invoice, mms, line));
		int draft = invoice("DR", false, "M_Product_ID=" + product + " QtyInvoiced=1");
		// A draft invoice is refused and creates nothing.
		assertEquals("La factura no está completada", create(draft, w).getSummary());
		assertEquals(0, DB.getSQLValue(null, "SELECT COUNT(*) FROM M_InOut WHERE C_Invoice_ID=?", draft));
	}
}
