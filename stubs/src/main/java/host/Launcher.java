/*
 * Stand-in for the iDempiere host: loads the plug-in from the OSGI-INF files that its META-INF/MANIFEST.MF
 * names, as the host does, and runs one job: process, save, callout or post (see README.md).
 */
package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.adempiere.base.IColumnCallout;
import org.adempiere.base.IColumnCalloutFactory;
import org.adempiere.base.IProcessFactory;
import org.adempiere.base.Service;
import org.adempiere.base.event.EventManager;
import org.adempiere.base.event.IEventManager;
import org.adempiere.exceptions.AdempiereException;
import org.compiere.acct.Doc;
import org.compiere.acct.DocManager;
import org.compiere.model.GridField;
import org.compiere.model.GridTab;
import org.compiere.model.MAcctSchema;
import org.compiere.model.MTable;
import org.compiere.model.PO;
import org.compiere.model.POInfo;
import org.compiere.process.ProcessCall;
import org.compiere.process.ProcessInfo;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.util.DB;
import org.compiere.util.Env;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Launcher {

	private static List<String> s_components;

	/** Loads the bundle once: creates each component, registers it under the interfaces it provides and binds its references. */
	public static synchronized List<String> loadBundle(File bundleDir) throws Exception {
		if (s_components != null)
			return s_components;
		s_components = new ArrayList<>();
		Service.register(IEventManager.class, EventManager.getInstance());
		Manifest manifest;
		try (InputStream in = new FileInputStream(new File(bundleDir, "META-INF/MANIFEST.MF"))) {
			manifest = new Manifest(in);
		}
		for (String file : manifest.getMainAttributes().getValue("Service-Component").split(",")) {
			Element component = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new File(bundleDir, file.trim())).getDocumentElement();
			String className = ((Element) component.getElementsByTagName("implementation").item(0)).getAttribute("class");
			// Creates each component at once through its no-argument constructor, and never calls
			// an activate method as Declarative Services would.
			Object instance = Class.forName(className).getDeclaredConstructor().newInstance();
			NodeList provides = component.getElementsByTagName("provide");
			for (int i = 0; i < provides.getLength(); i++) {
				String service = ((Element) provides.item(i)).getAttribute("interface");
				Service.register(Class.forName(service), instance);
				s_components.add(className + " provides " + service);
			}
			NodeList references = component.getElementsByTagName("reference");
			for (int i = 0; i < references.getLength(); i++) {
				Element reference = (Element) references.item(i);
				Class<?> service = Class.forName(reference.getAttribute("interface"));
				// Binds only the first service registered for the interface, ignoring the
				// reference's cardinality and policy, and throws when none is registered yet,
				// where OSGi Declarative Services would wait for one.
				instance.getClass().getMethod(reference.getAttribute("bind"), service).invoke(instance, Service.list(service).get(0));
				s_components.add(className + " binds " + service.getName());
			}
		}
		return s_components;
	}

	/** A parameter or parent tab value typed by its name and text: ..._ID integers, Y/N booleans, yyyy-mm-dd dates, numbers. */
	static Object typed(String name, String text) {
		if (text.isEmpty())
			return null;
		if (text.matches("-?\\d+"))
			return name.endsWith("_ID") ? (Object) Integer.valueOf(text) : new BigDecimal(text);
		if (text.matches("-?\\d*\\.\\d+"))
			return new BigDecimal(text);
		if (text.matches("\\d{4}-\\d{2}-\\d{2}"))
			return Timestamp.valueOf(text + " 00:00:00");
		if (text.equals("Y") || text.equals("N"))
			return text.equals("Y");
		return text;
	}

	/** Runs the process as the host does, in its own transaction: committed on success, rolled back on error. */
	public static ProcessInfo process(String className, String... args) {
		ProcessCall process = null;
		for (IProcessFactory factory : Service.list(IProcessFactory.class)) {
			process = factory.newProcessInstance(className);
			if (process != null)
				break;
		}
		if (process == null)
			throw new AdempiereException("No process " + className);
		int Record_ID = 0;
		int AD_PInstance_ID = 0;
		List<ProcessInfoParameter> parameters = new ArrayList<>();
		for (String arg : args) {
			String name = arg.substring(0, arg.indexOf('='));
			String value = arg.substring(arg.indexOf('=') + 1);
			if (name.equals("Record_ID"))
				Record_ID = Integer.parseInt(value);
			else if (name.equals("AD_PInstance_ID"))
				AD_PInstance_ID = Integer.parseInt(value);
			else if (value.contains(".."))
				parameters.add(new ProcessInfoParameter(name, typed(name, value.substring(0, value.indexOf(".."))),
						typed(name, value.substring(value.indexOf("..") + 2)), null, null));
			else
				parameters.add(new ProcessInfoParameter(name, typed(name, value), null, null, null));
		}
		ProcessInfo pi = new ProcessInfo(className, Record_ID);
		pi.setAD_PInstance_ID(AD_PInstance_ID);
		pi.setParameter(parameters.toArray(new ProcessInfoParameter[0]));
		String trxName = "Process_" + UUID.randomUUID();
		try {
			if (process.startProcess(Env.getCtx(), pi, trxName))
				DB.commit(trxName);
		} catch (Exception e) {
			pi.setSummary(e.getLocalizedMessage(), true);
		} finally {
			DB.closeTrx(trxName);
		}
		return pi;
	}

	/** Loads (or creates) the record through the host's model lookup, sets the values and saves it. */
	public static PO save(String tableName, String... args) {
		if (MTable.getTable_ID(tableName) <= 0)
			throw new AdempiereException("No table " + tableName);
		int first = args.length > 0 && args[0].matches("\\d+") ? 1 : 0;
		PO po = MTable.get(Env.getCtx(), tableName).getPO(first == 1 ? Integer.parseInt(args[0]) : 0, null);
		for (String arg : Arrays.copyOfRange(args, first, args.length)) {
			String value = arg.substring(arg.indexOf('=') + 1);
			if (!po.set_Value(arg.substring(0, arg.indexOf('=')), value.isEmpty() ? null : value))
				throw new AdempiereException("No column " + arg);
		}
		po.saveEx();
		return po;
	}

	/** Builds the tab (and its parent tab) from the values, and runs the callouts registered for the changed column. */
	public static GridTab callout(String tableName, String columnName, String... args) {
		POInfo info = POInfo.getPOInfo(tableName);
		GridTab parent = null;
		List<String[]> values = new ArrayList<>();
		for (String arg : args) {
			String name = arg.substring(0, arg.indexOf('='));
			if (name.startsWith("parent.") && parent == null)
				parent = new GridTab("parent", null);
			values.add(new String[] { name, arg.substring(arg.indexOf('=') + 1) });
		}
		GridTab tab = new GridTab(tableName, parent);
		for (String[] value : values) {
			if (value[0].startsWith("parent."))
				parent.setValue(value[0].substring(7), typed(value[0].substring(7), value[1]));
			else if (info.getColumnClass(value[0]) != null)
				tab.setValue(value[0], POInfo.convert(info.getColumnClass(value[0]), value[1].isEmpty() ? null : value[1]));
			else
				tab.setValue(value[0], typed(value[0], value[1]));
		}
		for (IColumnCalloutFactory factory : Service.list(IColumnCalloutFactory.class)) {
			IColumnCallout[] callouts = factory.getColumnCallouts(tableName, columnName);
			for (int i = 0; callouts != null && i < callouts.length; i++) {
				// Callouts get window 0, a field that holds only the column name, and a null old
				// value, where the host passes the window's number, the tab's field and its
				// previous value.
				String error = callouts[i].start(Env.getCtx(), 0, tab, new GridField(columnName), tab.getValue(columnName), null);
				if (error != null && !error.isEmpty())
					throw new AdempiereException(error);
			}
		}
		return tab;
	}

	/** Posts the document for the client's accounting schemas through DocManager; tells which Doc class posted it. */
	public static String post(String tableName, int Record_ID) throws Exception {
		String trxName = "Post_" + UUID.randomUUID();
		try {
			MAcctSchema[] ass = MAcctSchema.getClientAcctSchema(Env.getCtx(), Env.getAD_Client_ID(Env.getCtx()), trxName);
			if (ass.length == 0)
				return "No accounting schema for client " + Env.getAD_Client_ID(Env.getCtx());
			int AD_Table_ID = MTable.getTable_ID(tableName);
			Doc doc = DocManager.getDocument(ass[0], AD_Table_ID, Record_ID, trxName);
			String error = DocManager.postDocument(ass, AD_Table_ID, Record_ID, true, true, trxName);
			if (error != null)
				return "Not posted: " + error;
			DB.commit(trxName);
			return "Posted " + tableName + " " + Record_ID + " by " + doc.getClass().getName();
		} finally {
			DB.closeTrx(trxName);
		}
	}

	private static String[] rest(String[] args, int from) {
		return Arrays.copyOfRange(args, Math.min(from, args.length), args.length);
	}

	public static void main(String[] args) {
		int status = 0;
		try {
			for (String component : loadBundle(new File(System.getProperty("bundle.dir", "."))))
				System.out.println("registered " + component);
			String command = args.length > 0 ? args[0] : "";
			if (command.equals("process")) {
				ProcessInfo pi = process(args[1], rest(args, 2));
				System.out.println(pi);
				status = pi.isError() ? 1 : 0;
			} else if (command.equals("save")) {
				PO po = save(args[1], rest(args, 2));
				System.out.println("saved " + po + " " + po.toValueString());
			} else if (command.equals("callout")) {
				GridTab tab = callout(args[1], args[2], rest(args, 3));
				System.out.println(tab + (tab.getParentTab() != null ? " " + tab.getParentTab() : ""));
			} else if (command.equals("post")) {
				System.out.println(post(args[1], Integer.parseInt(args[2])));
			} else if (!command.isEmpty()) {
				System.out.println("Usage: host process CLASSNAME [Record_ID=n] [AD_PInstance_ID=n] [Name=value | Name=from..to ...]"
						+ " | save TABLE [ID] Column=value ... | callout TABLE COLUMN Column=value ... [parent.Column=value ...] | post TABLE ID");
				status = 2;
			}
		} catch (Exception e) {
			Throwable cause = e.getCause() != null && e.getLocalizedMessage() == null ? e.getCause() : e;
			System.out.println("Error: " + cause.getLocalizedMessage());
			status = 1;
		}
		System.exit(status);
	}
}
