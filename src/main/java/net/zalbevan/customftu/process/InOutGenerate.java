/*
 * Creates one customer shipment per completed sales order of the chosen warehouse that still has
 * undelivered product quantity, optionally for one business partner only. Rows come back sorted by
 * order and line, so lines of one order are consecutive; a new shipment starts whenever the order
 * ID changes, and the previous one is first processed with the chosen document action.
 */
package net.zalbevan.customftu.process;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.LocalDate;

import net.zalbevan.customftu.base.CustomProcess;
import net.zalbevan.customftu.model.MFTUInOut;
import net.zalbevan.customftu.model.MFTUInOutLine;

import org.compiere.model.MDocType;
import org.compiere.process.DocAction;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.util.DB;

public class InOutGenerate extends CustomProcess {

	int p_M_Warehouse_ID = 0;
	int p_C_BPartner_ID = 0;
	/**
	 * Start of today; kept when the MovementDate parameter is empty, as the complete action is
	 * kept for an empty DocAction.
	 */
	Timestamp p_MovementDate = Timestamp.valueOf(LocalDate.now().atStartOfDay());
	String p_DocAction = DocAction.ACTION_Complete;

	@Override
	protected void prepare() {
		for (ProcessInfoParameter para : getParameter()) {
			String name = para.getParameterName();
			if (name.equals("M_Warehouse_ID"))
				p_M_Warehouse_ID = para.getParameterAsInt();
			else if (name.equals("C_BPartner_ID"))
				p_C_BPartner_ID = para.getParameterAsInt();
			else if (name.equals("MovementDate") && para.getParameter() != null)
				p_MovementDate = para.getParameterAsTimestamp();
			else if (name.equals("DocAction") && para.getParameter() != null)
				p_DocAction = para.getParameterAsString();
		}
	}

	@Override
	protected String doIt() throws Exception {
		// The warehouse's default locator, used for every generated line.
		int locator = DB.getSQLValueEx(get_TrxName(), "SELECT M_Locator_ID FROM M_Locator WHERE M_Warehouse_ID=? AND IsDefault='Y'", p_M_Warehouse_ID);
		//Líneas de órdenes de venta completadas con cantidad pendiente por entregar
		String sql = "SELECT * FROM (SELECT o.C_Order_ID, o.C_BPartner_ID, l.C_OrderLine_ID, l.Line, l.M_Product_ID,"
				+ " l.QtyOrdered - COALESCE((SELECT SUM(il.MovementQty) FROM M_InOutLine il JOIN M_InOut io ON io.M_InOut_ID=il.M_InOut_ID"
				+ " WHERE il.C_OrderLine_ID=l.C_OrderLine_ID AND io.DocStatus NOT IN ('VO','RE')), 0) AS Qty"
				+ " FROM C_Order o JOIN C_OrderLine l ON l.C_Order_ID=o.C_Order_ID"
				+ " WHERE o.AD_Client_ID=? AND o.M_Warehouse_ID=? AND o.IsSOTrx='Y' AND o.DocStatus='CO' AND l.M_Product_ID IS NOT NULL"
				+ " AND (o.C_BPartner_ID=? OR ?=0)) x WHERE Qty > 0 ORDER BY C_Order_ID, Line";
		// Qty is ordered minus shipped, counting shipment lines of any status except VO and RE:
		// ordered 10, shipped 4 in a completed shipment and 3 in a voided one gives 6; lines at 0
		// or below are left out.
		PreparedStatement pstmt = DB.prepareStatement(sql, get_TrxName());
		ResultSet rs = null;
		MFTUInOut inout = null;
		int created = 0;
		try {
			// The partner ID is bound twice for (o.C_BPartner_ID=? OR ?=0): with 0 the filter
			// passes every partner.
			DB.setParameters(pstmt, getAD_Client_ID(), p_M_Warehouse_ID, p_C_BPartner_ID, p_C_BPartner_ID);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// The first row, or a row of a different order, closes the current shipment and
				// starts a new one for that order.
				if (inout == null || inout.get_ValueAsInt("C_Order_ID") != rs.getInt("C_Order_ID")) {
					complete(inout);
					inout = new MFTUInOut(getCtx(), 0, get_TrxName());
					inout.setC_DocType_ID(MDocType.getDocType("MMS"));
					inout.setIsSOTrx(true);
					inout.setMovementType("C-");
					inout.setMovementDate(p_MovementDate);
					inout.setC_BPartner_ID(rs.getInt("C_BPartner_ID"));
					inout.setM_Warehouse_ID(p_M_Warehouse_ID);
					inout.setC_Order_ID(rs.getInt("C_Order_ID"));
					inout.saveEx();
					created++;
				}
				MFTUInOutLine line = new MFTUInOutLine(getCtx(), 0, get_TrxName());
				line.setM_InOut_ID(inout.get_ID());
				// Line number and order line link are copied from the order line.
				line.setLine(rs.getInt("Line"));
				line.setM_Product_ID(rs.getInt("M_Product_ID"));
				line.setM_Locator_ID(locator);
				line.setQty(rs.getBigDecimal("Qty"));
				line.setC_OrderLine_ID(rs.getInt("C_OrderLine_ID"));
				line.saveEx();
			}
			// Processes the last shipment, which no later order change would close; with no rows
			// it is null and nothing happens.
			complete(inout);
		} finally {
			DB.close(rs, pstmt);
		}
		// The count is of shipments, not lines.
		return "Entregas generadas = " + created;
	}

	private void complete(MFTUInOut inout) {
		if (inout == null)
			return;
		// Runs the chosen document action, then saves the status it leaves on the shipment.
		inout.processIt(p_DocAction);
		inout.saveEx();
	}

}
