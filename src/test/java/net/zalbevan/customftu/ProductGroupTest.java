/*
 * Checks product groups for client 30. A child code must extend its parent's code, PrintName
 * chains names down the tree and a callout copies the parent code. Products take keys built from
 * the group code and its sequence, and an import process creates groups from I_FTU_ProductGroup
 * rows. setUp saves root group A with auto sequence, step 5 and pattern 0000, shared by the tests.
 */
package net.zalbevan.customftu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;

import host.Launcher;

import org.compiere.model.PO;
import org.compiere.util.DB;
import org.compiere.util.Env;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProductGroupTest {

	private static PO root;
	private static int food;

	@BeforeClass
	public static void setUp() throws Exception {
		Launcher.loadBundle(new File("."));
		Env.getCtx().setProperty("#AD_Client_ID", "30");
		root = Launcher.save("FTU_ProductGroup", "Value=A", "Name=Alimentos", "IsAutoSequence=Y", "IncrementNo=5", "DecimalPattern=0000");
		food = root.get_ID();
	}

	/**
	 * Saves a product in the group with the given Value and returns the Value it ends up with.
	 */
	private static String key(String value, int group) {
		return (String) Launcher.save("M_Product", "Name=Producto", "Value=" + value, "FTU_ProductGroup_ID=" + group).get_Value("Value");
	}

	@Test
	public void childCodeExtendsParentCodeAndPrintNameChains() {
		assertEquals("Alimentos", root.get_Value("PrintName"));
		PO child = Launcher.save("FTU_ProductGroup", "Value=A1", "Name=Arroces", "FTU_ProdGroupParent_ID=" + food);
		assertEquals("Alimentos / Arroces", child.get_Value("PrintName"));
		// B1 does not start with parent code A, and A equals it, so both saves throw with these
		// messages.
		assertEquals("No es posible sobre-escribir el codigo del grupo, sin respetar el valor del codigo padre", assertThrows(RuntimeException.class,
				() -> Launcher.save("FTU_ProductGroup", "Value=B1", "Name=Bebidas", "FTU_ProdGroupParent_ID=" + food)).getMessage());
		assertEquals("El codigo del grupo no puede ser igual al codigo del grupo padre", assertThrows(RuntimeException.class,
				() -> Launcher.save("FTU_ProductGroup", "Value=A", "Name=Igual", "FTU_ProdGroupParent_ID=" + food)).getMessage());
	}

	@Test
	public void choosingParentCopiesItsCode() {
		assertEquals("A", Launcher.callout("FTU_ProductGroup", "FTU_ProdGroupParent_ID", "FTU_ProdGroupParent_ID=" + food, "Value=Z").getValue("Value"));
	}

	@Test
	public void productKeyComesFromGroupCodeAndSequence() {
		// An empty or foreign value takes the next number, 5 then 10, padded by 0000; A77 already
		// starts with A, so it is kept and does not advance the sequence.
		assertEquals("A0005", key("", food));
		assertEquals("A0010", key("X1", food));
		assertEquals("A77", key("A77", food));
		assertEquals(10, DB.getSQLValue(null, "SELECT SeqNo FROM FTU_ProductGroup WHERE FTU_ProductGroup_ID=?", food));
		int plain = Launcher.save("FTU_ProductGroup", "Value=G", "Name=General", "IsAutoSequence=Y", "IncrementNo=1").get_ID();
		assertEquals("G1", key("", plain));
		// Without a pattern the number is appended bare, G1; SeqNo 98 plus 5 gives 103, longer
		// than pattern 00 and kept whole.
		int full = Launcher.save("FTU_ProductGroup", "Value=C", "Name=Carnes", "IsAutoSequence=Y", "IncrementNo=5", "DecimalPattern=00", "SeqNo=98").get_ID();
		assertEquals("C103", key("", full));
	}

	@Test
	public void importCreatesParentsFirstAndKeepsRowsWithoutParent() {
		Launcher.save("I_FTU_ProductGroup", "Value=H1", "Name=Hojas", "ParentValue=H");
		Launcher.save("I_FTU_ProductGroup", "Value=H", "Name=Hogar");
		int unnamed = Launcher.save("I_FTU_ProductGroup", "Value=H2", "ParentValue=H").get_ID();
		int orphan = Launcher.save("I_FTU_ProductGroup", "Value=X1", "Name=Otro", "ParentValue=NOPE").get_ID();
		// H1 is saved before its parent H, yet both import; the row without a name and the one
		// whose parent NOPE does not exist end with error messages.
		assertEquals("Grupos importados = 2, con error = 2",
				Launcher.process("net.zalbevan.customftu.process.ImportFTUProductGroup").getSummary());
		assertEquals(1, DB.getSQLValue(null, "SELECT COUNT(*) FROM FTU_ProductGroup WHERE Value='H1' AND PrintName='Hogar / Hojas'"));
		assertEquals(1, DB.getSQLValue(null, "SELECT COUNT(*) FROM I_FTU_ProductGroup WHERE I_FTU_ProductGroup_ID=? AND I_ErrorMsg LIKE '%NOPE'", orphan));
		assertEquals(1, DB.getSQLValue(null, "SELECT COUNT(*) FROM I_FTU_ProductGroup WHERE I_FTU_ProductGroup_ID=? AND I_IsImported='E' AND I_ErrorMsg LIKE '%\"name\"%'", unnamed));
	}
}
