/*
 * Checks that loading the bundle registers model, process, column-callout and form factories with
 * the Service lookup. It also checks that each factory answers for the names it covers and returns
 * null for any other. loadBundle runs once before the test with client 11 in the context, and
 * again inside the test.
 */
package net.zalbevan.customftu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import host.Launcher;
import net.zalbevan.customftu.callout.MInventoryCallout;
import net.zalbevan.customftu.model.MFTUInOut;
import net.zalbevan.customftu.process.UpdateBPCreditLimit;

import org.adempiere.base.IColumnCalloutFactory;
import org.adempiere.base.IModelFactory;
import org.adempiere.base.IProcessFactory;
import org.adempiere.base.Service;
import org.adempiere.webui.factory.IFormFactory;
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
		// The collection returned by a second load must still hold exactly six entries.
		assertEquals(6, Launcher.loadBundle(new File(".")).size());
		// Each lookup takes index 0 of Service.list, so these assertions hold only while the
		// bundle's factory is listed first for its interface.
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
}
