package net.zalbevan.customftu.acct;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;

import org.compiere.model.MAccount;
import org.compiere.model.MAcctSchema;
import org.compiere.util.CLogger;
import org.compiere.util.DB;
import org.compiere.util.Env;

/**
 * 	Defines Tax
 *  (C=Amt (Base)
 *  E=Tax Amount)
 */
public final class FTUDocTax 
{
	/**
	 * 	Tax
	 *	@param C_Tax_ID tax
	 *	@param name name
	 *	@param rate rate
	 *	@param taxBaseAmt base amt
	 *	@param taxAmt amt
	 */
	public FTUDocTax (int C_Tax_ID, String name, BigDecimal rate, 
		BigDecimal taxBaseAmt, BigDecimal taxAmt, boolean salesTax, int M_Product_ID, int M_ASI_ID, int AD_Org_ID , int C_InvoiceLine_ID, int C_OrderLine_ID, BigDecimal qty)
	{
		// Nothing is validated or copied; the BigDecimal values may be null, and getDescription
		// and getIncludedTaxDifference then throw.
		m_C_Tax_ID = C_Tax_ID;
		m_name = name;
		m_rate = rate;
		m_taxBaseAmt = taxBaseAmt;
		m_amount = taxAmt;
		m_salesTax = salesTax;
		m_M_Product_ID = M_Product_ID;
		m_M_AttributeSetInstance_ID = M_ASI_ID;
		m_AD_Org_ID = AD_Org_ID;
		m_C_InvoiceLine_ID = C_InvoiceLine_ID;
		m_C_OrderLine_ID = C_OrderLine_ID;
		m_quantity = qty;

	}	//	FTUDocTax
	
	/** Tax ID					*/
	private int			m_C_Tax_ID = 0;
	/** Tax Amount				*/
	private BigDecimal			m_amount= null;
	/** Rate					*/
	private BigDecimal			m_rate= null;
	/** Name					*/
	private String		m_name = null;
	/** Tax Base				*/
	private BigDecimal			m_taxBaseAmt = null;
	/** Included Tax 			*/
	private BigDecimal			m_includedTax = Env.ZERO;
	/** Is Sales Tax			*/
	private boolean 	m_salesTax = false;
	/** Product ID               */ 
	private int			m_M_Product_ID = 0;
	/** Attribute Set Instance ID */
	private int			m_M_AttributeSetInstance_ID = 0;
	/** Organization ID */
	private int			m_AD_Org_ID = 0;
	/** Invoice Line ID */
	private int			m_C_InvoiceLine_ID =0;
	/** Order Line ID */
	private int			m_C_OrderLine_ID =0;
	/** Quantity */
	private BigDecimal			m_quantity = Env.ZERO;

	
	/** Logger							*/
	private static final CLogger log = CLogger.getCLogger(FTUDocTax.class);

	/**
	 * 	Get Tax
	 *	@param AcctType ACCTTYPE_TaxDue, ACCTTYPE_TaxCredit or ACCTTYPE_TaxExpense
	 *	@param as Acct Schema
	 * @return Acct - TaxDue/TaxCredit(CR) and Tax(DR)
	 */
	public MAccount getAccount (int AcctType, MAcctSchema as)
	{
		// Only 0, 1 and 2 map to a column of C_Tax_Acct; any other type returns null before the
		// query runs.
		if (AcctType < 0 || AcctType > 2)
			return null;
		//	get Acct Info
		String sql = "SELECT T_Due_Acct, T_Credit_Acct, T_Expense_Acct "
			+ "FROM C_Tax_Acct "
			+ "WHERE C_Tax_ID=? AND C_AcctSchema_ID=?";
		int validCombination_ID = 0;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			pstmt = DB.prepareStatement(sql, null);
			pstmt.setInt(1, m_C_Tax_ID);
			pstmt.setInt(2, as.getC_AcctSchema_ID());
			rs = pstmt.executeQuery();
			// The account type is zero-based but JDBC columns are one-based, so type 1 (Tax
			// Credit) reads column 2, T_Credit_Acct.
			if (rs.next())
				validCombination_ID = rs.getInt(AcctType+1);
		}
		catch (SQLException e)
		{
			// A SQL failure is only logged and leaves the ID at 0, so the caller gets null, the
			// same as when no row exists for this tax and schema.
			log.log(Level.SEVERE, sql, e);
		}
		finally
		{
			DB.close(rs, pstmt);
			rs = null; pstmt = null;
		}
		// A missing row or an empty account column both give 0, and both return null rather than
		// an account.
		if (validCombination_ID == 0)
			return null;
		return MAccount.get (as.getCtx(), validCombination_ID);
	}	//	getAccount

	/**
	 * 	Get Amount
	 *	@return Tax Amount
	 */
	public BigDecimal getAmount()
	{
		return m_amount;
	}	//	getAmount

	/**
	 * 	Get Tax Base Amount
	 *	@return Base Amount
	 */
	public BigDecimal getTaxBaseAmt()
	{
		return m_taxBaseAmt;
	}	//	getTaxBaseAmt

	/**
	 * 	Get Rate
	 *	@return Tax Rate
	 */
	public BigDecimal getRate()
	{
		return m_rate;
	}	//	getRate

	/**
	 * 	Get Name
	 *	@return Tax Name
	 */
	public String getName()
	{
		return m_name;
	}	//	getName

	/**
	 * 	Get Tax_ID
	 *	@return C_Tax_ID
	 */
	public int getC_Tax_ID()
	{
		return m_C_Tax_ID;
	}	//	getC_Tax_ID

	/**
	 * 	Get Description
	 *	@return info
	 */
	public String getDescription()
	{
		// m_taxBaseAmt must not be null here or toString throws.
		StringBuilder msgreturn = new StringBuilder().append(m_name)
			.append(" ").append(m_taxBaseAmt.toString());
		return msgreturn.toString();
	}	//	getDescription

	/**
	 * 	Add Included Tax
	 *	@param amt amt
	 */
	public void addIncludedTax(BigDecimal amt)
	{
		// Amounts add up across calls, starting from zero; a null amount throws.
		m_includedTax = m_includedTax.add(amt);
	}	//	addIncludedTax

	/**
	 * 	Get Included Tax
	 *	@return included tax
	 */
	public BigDecimal getIncludedTax()
	{
		return m_includedTax;
	}	//	getIncludedTax
	
	/**
	 * 	Get Included Tax posting difference.
	 * 	Returns difference between Tax and IncludedTax
	 *	@return included tax difference
	 */
	public BigDecimal getIncludedTaxDifference()
	{
		// Tax amount minus the included tax added so far, e.g. 16.00 - 15.99 gives 0.01 left to
		// post.
		return m_amount.subtract(m_includedTax);
	}	//	getIncludedTaxDifference
	
	/**
	 * 	Is there an included Tax posting difference?
	 *	@return true if included tax posting difference
	 */
	public boolean isIncludedTaxDifference()
	{
		// compareTo ignores scale, so 0.00 counts as no difference.
		if (Env.ZERO.compareTo(getIncludedTaxDifference()) != 0 )
			return true;
		return false;
	}	//	isIncludedTaxDifference
	
	/**
	 * 	Get AP Tax transaction type (Payable, Expense)
	 *	@return transaction type
	 */
	public int getAPTaxType()
	{
		//	Sales Tax posts to Tax Expense, otherwise to Tax Credit
		if (isSalesTax())
			return ACCTTYPE_TaxExpense;
		// Sales tax posts to Tax Expense; all other AP tax posts to Tax Credit.
		return ACCTTYPE_TaxCredit;
	}	//	getAPTaxType
	
	/**
	 * 	Is it a Sales Tax
	 *	@return sales tax
	 */
	public boolean isSalesTax()
	{
		return m_salesTax;
	}	//	isSalesTax
	
	/**
	 * 	Get M_Product_ID 
	 *	@return M_Product_ID
	 */
	public int getM_Product_ID()
	{
		return m_M_Product_ID;
	}	//	getM_Product_ID

	/**
	 * 	Get M_AttributeSetInstance 
	 *	@return M_AttributeSetInstance_ID
	 */
	public int getM_AttributeSetInstance_ID()
	{
		return m_M_AttributeSetInstance_ID;
	}	//	getM_AttributeSetInstance_ID
	
	/**
	 * 	Get AD_Org_ID 
	 *	@return AD_Org_ID
	 *  Organization ID
	 */
	public int getAD_Org_ID()
	{
		return m_AD_Org_ID;
	}	//	getAD_Org_ID
	

	
	/**
	 * 	Get C_InvoiceLine_ID 
	 *	@return C_InvoiceLine_ID
	 */
	public int getC_InvoiceLine_ID ()
	{
		return m_C_InvoiceLine_ID;
	}	//	getC_InvoiceLine_ID 
	
	/**
	 * 	Get C_OrderLine_ID
	 *	@return C_OrderLine_ID
	 */
	public int getC_OrderLine_ID ()
	{
		return m_C_OrderLine_ID;
	}	//	getC_OrderLine_ID
	
	/**
	 * 	Get Quantity 
	 *	@return Quantity
	 */
	public BigDecimal getQty()
	{
		return m_quantity;
	}	//	getQty
	
	
	/**
	 * 	String Representation
	 *	@return info
	 */
	@Override
	public String toString()
	{
	
		StringBuilder sb = new StringBuilder ("Tax=(");
		sb.append(m_name)
			.append(" Amt=").append(m_amount)
			.append(")");
		return sb.toString();
	}	//	toString

	
	
	
		
	/** Tax Due Account			*/
	public static final int		ACCTTYPE_TaxDue = 0;
	/** Tax Credit  Account		*/
	public static final int		ACCTTYPE_TaxCredit = 1;
	/** Tax Expense Account		*/
	public static final int		ACCTTYPE_TaxExpense = 2;
	
}	//	FTUDocTax
