/*
 * Checks the two credit-limit processes: one applies a single FTU_BPCreditLimit record, and the
 * other applies every record, narrowed by its parameters, to the matching business partners. Each
 * limit is converted into the currency of the client's primary schema and written to
 * SO_CreditLimit. The summary reports how many partners were updated.
 */
package net.zalbevan.customftu;

import static org.junit.Assert.assertEquals;

import java.io.File;

import host.Launcher;

import org.compiere.util.DB;
import org.compiere.util.Env;
import org.junit.BeforeClass;
import org.junit.Test;

public class CreditLimitTest {

	private static final String ONE = "net.zalbevan.customftu.process.UpdateBPCreditLimit";
	private static final String ALL = "net.zalbevan.customftu.process.UpdateAllBPCreditLimit";

	@BeforeClass
	public static void setUp() throws Exception {
		Launcher.loadBundle(new File("."));
	}

	/** A client whose primary schema is in currency 200, with a rate of 36.5 from currency 100 today. */
	private static void client(int client) {
		Env.getCtx().setProperty("#AD_Client_ID", String.valueOf(client));
		DB.executeUpdateEx("INSERT INTO C_AcctSchema (C_AcctSchema_ID, AD_Client_ID, C_Currency_ID) VALUES (?, ?, 200)", new Object[] { client, client }, null);
		DB.executeUpdateEx("INSERT INTO AD_ClientInfo (AD_Client_ID, C_AcctSchema1_ID) VALUES (?, ?)", new Object[] { client, client }, null);
		DB.executeUpdateEx("INSERT INTO C_Conversion_Rate (AD_Client_ID, C_Currency_ID, C_Currency_ID_To, C_ConversionType_ID, ValidFrom,"
				+ " MultiplyRate) VALUES (?, 100, 200, 114, now() - interval '1 day', 36.5)", new Object[] { client }, null);
	}

	private static int partner(String value, int group) {
		return Launcher.save("C_BPartner", "Value=" + value, "Name=" + value, "C_BP_Group_ID=" + group).get_ID();
	}

	/**
	 * DB.getSQLValue returns an int, so the limit reads as a whole number such as "36500".
	 */
	private static String limit(int partner) {
		return String.valueOf(DB.getSQLValue(null, "SELECT SO_CreditLimit FROM C_BPartner WHERE C_BPartner_ID=?", partner));
	}

	private static int limitRecord(String... columns) {
		return Launcher.save("FTU_BPCreditLimit", columns).get_ID();
	}

	@Test
	public void limitOfOneRecordIsConvertedIntoSchemaCurrencyForItsPartners() {
		client(51);
		int first = partner("G1-A", 1), second = partner("G1-B", 1), other = partner("G2-A", 2);
		// 1000 in currency 100 at rate 36.5 gives 36500 for both group 1 partners; the group 2
		// partner keeps 0.
		int record = limitRecord("Amount=1000", "C_Currency_ID=100", "C_ConversionType_ID=114", "C_BP_Group_ID=1");
		assertEquals("Terceros Actualizados = 2", Launcher.process(ONE, "Record_ID=" + record).getSummary());
		assertEquals("36500 36500 0", limit(first) + " " + limit(second) + " " + limit(other));
		// A record with no group, already in currency 200, is copied unchanged, 500, to all three
		// partners.
		Launcher.process(ONE, "Record_ID=" + limitRecord("Amount=500", "C_Currency_ID=200", "C_ConversionType_ID=114"));
		assertEquals("500 500 500", limit(first) + " " + limit(second) + " " + limit(other));
	}

	@Test
	public void allLimitsFollowTheParameterFilter() {
		client(52);
		int first = partner("H1", 1), other = partner("H2", 2);
		limitRecord("Amount=1000", "C_Currency_ID=100", "C_ConversionType_ID=114", "C_BP_Group_ID=1");
		limitRecord("Amount=300", "C_Currency_ID=200", "C_ConversionType_ID=114", "C_BP_Group_ID=2");
		// The group filter picks only the group 2 record, so H1 keeps 0 until the unfiltered run
		// applies both records.
		assertEquals("Terceros Actualizados = 1", Launcher.process(ALL, "C_BP_Group_ID=2").getSummary());
		assertEquals("0 300", limit(first) + " " + limit(other));
		assertEquals("Terceros Actualizados = 2", Launcher.process(ALL).getSummary());
		assertEquals("36500 300", limit(first) + " " + limit(other));
	}

	@Test
	public void customerTypeJoinOnlyWhereThePartnerHasTheColumn() {
		client(53);
		int typed = partner("T7", 1), untyped = partner("T8", 2);
		// While C_BPartner has no COP_CustomerType_ID, a record set only by customer type reaches
		// every partner, here both at 40.
		limitRecord("Amount=40", "C_Currency_ID=200", "C_ConversionType_ID=114", "COP_CustomerType_ID=7");
		Launcher.process(ALL);
		assertEquals("40 40", limit(typed) + " " + limit(untyped));
		DB.executeUpdateEx("ALTER TABLE C_BPartner ADD COLUMN IF NOT EXISTS COP_CustomerType_ID integer", null);
		// Types 7 and 8 are assigned and the limits zeroed, so the filtered run must reach only
		// the type 7 partner.
		DB.executeUpdateEx("UPDATE C_BPartner SET COP_CustomerType_ID = CASE C_BPartner_ID WHEN ? THEN 7 ELSE 8 END, SO_CreditLimit = 0"
				+ " WHERE AD_Client_ID = 53", new Object[] { typed }, null);
		assertEquals("Terceros Actualizados = 1", Launcher.process(ALL, "COP_CustomerType_ID=7").getSummary());
		assertEquals("40 0", limit(typed) + " " + limit(untyped));
	}
}
