/*
 * Checks product templates for client 40. A callout on Value fills the template from an existing
 * product with the same key. The validation process turns a template into a product, keyed by its
 * group when it has one. It refuses a duplicate unless asked to update and stops on a version that
 * is not a number. productOf reads the product only through a template marked IsVerified.
 */
package net.zalbevan.customftu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import host.Launcher;

import org.compiere.model.GridTab;
import org.compiere.model.MTable;
import org.compiere.process.ProcessInfo;
import org.compiere.util.DB;
import org.compiere.util.Env;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProductTemplateTest {

	private static final String VALIDATE = "net.zalbevan.customftu.process.ValidateProductTemplate";

	@BeforeClass
	public static void setUp() throws Exception {
		Launcher.loadBundle(new File("."));
		Env.getCtx().setProperty("#AD_Client_ID", "40");
	}

	private static int template(String... columns) {
		return Launcher.save("FTU_ProductTemplate", columns).get_ID();
	}

	private static String productOf(int template, String column) {
		return String.valueOf(MTable.get(Env.getCtx(), "M_Product").getPO(DB.getSQLValue(null,
				"SELECT M_Product_ID FROM FTU_ProductTemplate WHERE FTU_ProductTemplate_ID=? AND IsVerified='Y'", template), null).get_Value(column));
	}

	@Test
	public void templateIsFilledFromProductOfSameKey() {
		Launcher.save("M_Product", "Value=P-1", "Name=Harina", "UPC=7591", "M_Product_Category_ID=5", "C_UOM_ID=100", "C_TaxCategory_ID=7");
		GridTab tab = Launcher.callout("FTU_ProductTemplate", "Value", "Value=P-1");
		assertEquals("Harina 7591 5 100 7", tab.getValue("Name") + " " + tab.getValue("UPC") + " " + tab.getValue("M_Product_Category_ID")
				+ " " + tab.getValue("C_UOM_ID") + " " + tab.getValue("C_TaxCategory_ID"));
		// With no product NOPE the tab keeps only what was typed, Name and Value.
		assertEquals("FTU_ProductTemplate {Name=Igual, Value=NOPE}", Launcher.callout("FTU_ProductTemplate", "Value", "Value=NOPE", "Name=Igual").toString());
	}

	@Test
	public void templateIsValidatedIntoNewProductKeyedByItsGroup() {
		int template = template("Value=T-9", "Name=Azucar", "VersionNo=1.0", "C_UOM_ID=100");
		assertEquals("Validado", Launcher.process(VALIDATE, "Record_ID=" + template).getSummary());
		// Without a group the product keeps the template's Value and UOM.
		assertEquals("T-9 100", productOf(template, "Value") + " " + productOf(template, "C_UOM_ID"));
		int group = Launcher.save("FTU_ProductGroup", "Value=TG", "Name=Granos", "IsAutoSequence=Y", "IncrementNo=1").get_ID();
		int grouped = template("Value=T-8", "Name=Lentejas", "VersionNo=1.0", "FTU_ProductGroup_ID=" + group);
		Launcher.process(VALIDATE, "Record_ID=" + grouped);
		// Group TG with step 1 and no pattern gives the first key TG1.
		assertEquals("TG1", productOf(grouped, "Value"));
	}

	@Test
	public void existingProductIsUpdatedOnlyWhenAskedWithNextVersion() {
		Launcher.process(VALIDATE, "Record_ID=" + template("Value=C-1", "Name=Cafe", "VersionNo=1.0"));
		int again = template("Value=C-2", "Name=Cafe", "VersionNo=1.0");
		// C-2 has the same name as the product of C-1, so validation refuses it until
		// isUpdateRecord=Y.
		assertEquals("Ya existe un producto con este código o Nombre", Launcher.process(VALIDATE, "Record_ID=" + again).getSummary());
		assertEquals("Validado", Launcher.process(VALIDATE, "Record_ID=" + again, "isUpdateRecord=Y").getSummary());
		// The update moves the existing product to value C-2 and raises its version from 1.0 to
		// 1.1; a second update from a 1.1 template gives 1.2.
		assertEquals("C-2 1.1", productOf(again, "Value") + " " + productOf(again, "VersionNo"));
		int next = template("Value=C-3", "Name=Cafe", "VersionNo=1.1");
		Launcher.process(VALIDATE, "Record_ID=" + next, "isUpdateRecord=Y");
		assertEquals("1.2", productOf(next, "VersionNo"));
	}

	@Test
	public void nonNumericVersionFailsBeforeAnythingIsSaved() {
		ProcessInfo pi = Launcher.process(VALIDATE, "Record_ID=" + template("Value=V-1", "Name=Vinagre", "VersionNo=uno"));
		assertTrue(pi.isError());
		// VersionNo uno makes the process fail, and no product named Vinagre exists afterwards.
		assertEquals(0, DB.getSQLValue(null, "SELECT COUNT(*) FROM M_Product WHERE Name='Vinagre'"));
	}
}
