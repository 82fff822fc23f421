package net.zalbevan.customftu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;

import host.Launcher;
import net.zalbevan.customftu.acct.FTUDoc_Inventory;
import net.zalbevan.customftu.callout.MInventoryCallout;
import net.zalbevan.customftu.model.MFTUInOut;
import net.zalbevan.customftu.model.X_T_CostHistory;
import net.zalbevan.customftu.process.UpdateBPCreditLimit;

import org.adempiere.base.IColumnCalloutFactory;
import org.adempiere.base.IModelFactory;
import org.adempiere.base.IProcessFactory;
import org.adempiere.base.Service;
import org.adempiere.webui.factory.IFormFactory;
import org.compiere.model.MTable;
import org.compiere.model.PO;
import org.compiere.util.DB;
import org.compiere.util.Env;
import org.junit.BeforeClass;
import org.junit.Test;

public class BundleTest {

	@BeforeClass
	public static void loadBundle() throws Exception {
		Launcher.loadBundle(new File("."));
		Env.getCtx().setProperty("#AD_Client_ID", "11");
	}

	@Test
	public void factoriesServeWhatTheyRegisterAndNullElse() throws Exception {
		assertEquals(6, Launcher.loadBundle(new File(".")).size());
		IModelFactory models = Service.list(IModelFactory.class).get(0);
		assertEquals(MFTUInOut.class, models.getClass("M_InOut"));
		assertNull(models.getPO("C_Order", 0, null));
		IProcessFactory processes = Service.list(IProcessFactory.class).get(0);
		assertTrue(processes.newProcessInstance(UpdateBPCreditLimit.class.getName()) instanceof UpdateBPCreditLimit);
		assertNull(processes.newProcessInstance("org.compiere.process.InOutGenerate"));
		IColumnCalloutFactory callouts = Service.list(IColumnCalloutFactory.class).get(0);
		assertTrue(callouts.getColumnCallouts("M_InventoryLine", "CurrentCostPrice")[0] instanceof MInventoryCallout);
		assertNull(callouts.getColumnCallouts("M_InventoryLine", "QtyCount"));
		assertNull(Service.list(IFormFactory.class).get(0).newFormInstance("net.zalbevan.customftu.base.CustomForm"));
	}

	@Test
	public void hostModelLookupGivesThePluginModel() {
		PO saved = Launcher.save("T_CostHistory", "NewQty=5", "NewCostPrice=12.5");
		X_T_CostHistory history = (X_T_CostHistory) MTable.get(Env.getCtx(), "T_CostHistory").getPO(saved.get_ID(), null);
		assertEquals(new BigDecimal("12.5"), history.getNewCostPrice());
		assertEquals(new BigDecimal("5"), history.getNewQty());
	}

	@Test
	public void pluginDocPostsInventoryAndHostPostsOthers() throws Exception {
		if (DB.getSQLValue(null, "SELECT C_AcctSchema_ID FROM C_AcctSchema WHERE AD_Client_ID=?", Env.getAD_Client_ID(Env.getCtx())) < 0)
			Launcher.save("C_AcctSchema", "Name=Bundle", "C_Currency_ID=100");
		int inventory = Launcher.save("M_Inventory", "MovementDate=2026-01-20").get_ID();
		assertEquals("Posted M_Inventory " + inventory + " by " + FTUDoc_Inventory.class.getName(), Launcher.post("M_Inventory", inventory));
		assertEquals(1, DB.getSQLValue(null, "SELECT COUNT(*) FROM M_Inventory WHERE M_Inventory_ID=? AND Posted='Y'", inventory));
		int order = Launcher.save("C_Order", "DateOrdered=2026-01-20").get_ID();
		assertTrue(Launcher.post("C_Order", order).startsWith("Posted C_Order " + order + " by org.compiere.acct.DocManager"));
	}
}
