/*
 * Turns a product template record into a product and marks the template as verified. A product
 * whose code or name matches the template is either reported as a duplicate or overwritten with a
 * higher version, depending on the update parameter. Otherwise a new product is created. The
 * product is saved before the template, because the template stores the new product's ID.
 */
package net.zalbevan.customftu.process;

import java.math.BigDecimal;
import java.util.List;

import net.zalbevan.customftu.base.CustomProcess;
import net.zalbevan.customftu.model.MFTUProductTemplate;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.MProduct;
import org.compiere.model.PO;
import org.compiere.model.Query;
import org.compiere.process.ProcessInfoParameter;

/**
 * 	Process to validate record into M_Product
 *
 */
public class ValidateProductTemplate extends  CustomProcess{
	boolean p_Update = false;
	@Override
	protected void prepare() {
		// p_Update stays false unless an isUpdateRecord parameter is passed.
		ProcessInfoParameter[] para = getParameter();
		for (int i = 0; i < para.length; i++) {
			String name = para[i].getParameterName();
			if(name.equals("isUpdateRecord"))
				p_Update = para[i].getParameterAsBoolean();
		}		
	}

	@Override
	protected String doIt() throws Exception {
		MProduct newProd = null;
		MFTUProductTemplate template = new MFTUProductTemplate(getCtx(), getRecord_ID(), get_TrxName());
		// The version text is parsed before the lookup, even when a new product is created.
		double versionNo = Double.valueOf(template.getVersionNo());
		String whereClause = " Value = ? OR Name = ?";
		// A match on either code or name counts. Newest-first ordering makes p.get(0) the most
		// recently created match.
		List<MProduct> p = new Query(getCtx(), MProduct.Table_Name, whereClause, get_TrxName())
				.setParameters(new Object [] {template.getValue(),template.getName()})
				.setOrderBy("Created Desc").list();
		if(p.size()>0)
		{
			// Without the update flag, a match stops the process with a message and nothing is
			// saved.
			if(!p_Update)
				return "Ya existe un producto con este código o Nombre";
			
			// BigDecimal avoids binary drift. With doubles, 1.1 + 0.1 is 1.2000000000000002, while
			// here it becomes 1.2 and is stored as "1.2".
			versionNo = BigDecimal.valueOf(versionNo).add(BigDecimal.valueOf(0.1)).doubleValue();
			newProd = new MProduct(getCtx(), p.get(0).getM_Product_ID(), get_TrxName());
			PO.copyValues(template, newProd);			
			newProd.setVersionNo(versionNo+"");
						
		}else
		{
			// ID 0 makes a new, unsaved product.
			newProd = new MProduct(getCtx(), 0, get_TrxName());
			PO.copyValues(template, newProd);	
		}	
		
		// Save errors end the process in error with their text, so nothing of it is committed.
		try {
			newProd.saveEx();
			// The link is set after the product save so that the product ID is assigned.
			template.setM_Product_ID(newProd.getM_Product_ID());
			template.setIsVerified(true);
			template.saveEx();
			return "Validado";
		} catch (Exception e) {
			throw new AdempiereException(e.toString());
		}	
	}

}
