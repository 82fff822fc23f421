/*
 * Form factory whose registration list is empty.
 */
package net.zalbevan.customftu.component;

import net.zalbevan.customftu.base.CustomFormFactory;

public class FormFactory extends CustomFormFactory {


	@Override
	protected void initialize() {
		// No forms are registered
	}
}
