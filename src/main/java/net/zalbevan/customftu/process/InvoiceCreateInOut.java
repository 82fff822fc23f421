package net.zalbevan.customftu.process;

import net.zalbevan.customftu.base.CustomProcess;

public class InvoiceCreateInOut extends CustomProcess {

	@Override
	protected void prepare() {
	}

	@Override
	protected String doIt() throws Exception {
		return "";
	}

}
