/*
 * Creates one shipment or receipt, saved but not processed, for the invoice the process runs on,
 * from its product lines not yet linked to a shipment line, and links each invoice line to the
 * line made for it. Sales invoices give a customer shipment and others a vendor receipt, dated on
 * the invoice date in the chosen warehouse.
 */
package net.zalbevan.customftu.process;

import java.util.List;

import net.zalbevan.customftu.base.CustomProcess;
import net.zalbevan.customftu.model.MFTUInOut;
import net.zalbevan.customftu.model.MFTUInOutLine;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.MDocType;
import org.compiere.model.MInvoice;
import org.compiere.model.MInvoiceLine;
import org.compiere.model.Query;
import org.compiere.process.DocAction;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.util.DB;

public class InvoiceCreateInOut extends CustomProcess {

	int p_M_Warehouse_ID = 0;

	@Override
	protected void prepare() {
		for (ProcessInfoParameter para : getParameter()) {
			if (para.getParameterName().equals("M_Warehouse_ID"))
				p_M_Warehouse_ID = para.getParameterAsInt();
		}
	}

	@Override
	protected String doIt() throws Exception {
		MInvoice invoice = new MInvoice(getCtx(), getRecord_ID(), get_TrxName());
		if (!DocAction.DOCSTATUS_Completed.equals(invoice.getDocStatus()))
			throw new AdempiereException("La factura no está completada");
		// The M_InOutLine_ID IS NULL filter leaves out lines already linked, so a second run on
		// the same invoice fails with the no-pending-lines error.
		List<MInvoiceLine> lines = new Query(getCtx(), MInvoiceLine.Table_Name,
				"C_Invoice_ID=? AND M_Product_ID IS NOT NULL AND M_InOutLine_ID IS NULL", get_TrxName())
				.setParameters(invoice.get_ID()).setOrderBy("Line").list();
		if (lines.isEmpty())
			throw new AdempiereException("La factura no tiene líneas pendientes por entregar o recibir");
		int locator = DB.getSQLValueEx(get_TrxName(), "SELECT M_Locator_ID FROM M_Locator WHERE M_Warehouse_ID=? AND IsDefault='Y'", p_M_Warehouse_ID);
		MFTUInOut inout = new MFTUInOut(getCtx(), 0, get_TrxName());
		// Sales invoices give doc base type MMS and movement C-, purchase invoices MMR and V+.
		inout.setC_DocType_ID(MDocType.getDocType(invoice.isSOTrx() ? "MMS" : "MMR"));
		inout.setIsSOTrx(invoice.isSOTrx());
		inout.setMovementType(invoice.isSOTrx() ? "C-" : "V+");
		inout.setMovementDate(invoice.getDateInvoiced());
		inout.setC_BPartner_ID(invoice.getC_BPartner_ID());
		inout.setM_Warehouse_ID(p_M_Warehouse_ID);
		inout.setC_Invoice_ID(invoice.get_ID());
		inout.saveEx();
		for (MInvoiceLine iLine : lines) {
			MFTUInOutLine line = new MFTUInOutLine(getCtx(), 0, get_TrxName());
			line.setM_InOut_ID(inout.get_ID());
			line.setLine(iLine.getLine());
			line.setM_Product_ID(iLine.getM_Product_ID());
			line.setM_Locator_ID(locator);
			// The full invoiced quantity is moved from the warehouse's default locator.
			line.setQty(iLine.getQtyInvoiced());
			line.setC_OrderLine_ID(iLine.getC_OrderLine_ID());
			line.saveEx();
			// Writing the new line's ID back is what marks the invoice line as handled.
			iLine.setM_InOutLine_ID(line.get_ID());
			iLine.saveEx();
		}
		return "Documento creado: " + inout.getDocumentNo();
	}

}
