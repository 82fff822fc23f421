package net.zalbevan.customftu.base;

import java.util.HashMap;
import java.util.Map;

import org.adempiere.exceptions.AdempiereException;
import org.adempiere.webui.factory.IFormFactory;
import org.adempiere.webui.panel.ADForm;

public abstract class CustomFormFactory implements IFormFactory {

	private final Map<String, Class<? extends CustomForm>> forms = new HashMap<>();

	public CustomFormFactory() {
		initialize();
	}

	protected abstract void initialize();

	protected void registerForm(Class<? extends CustomForm> form) {
		// Keyed by the fully qualified class name, so that is the form name the host must ask for.
		forms.put(form.getName(), form);
	}

	/**
	 * A new instance of the form registered under the class name, or null when it is not registered.
	 */
	public ADForm newFormInstance(String formName) {
		Class<? extends CustomForm> form = forms.get(formName);
		if (form == null)
			return null;
		try {
			// Forms need a no-argument constructor accessible from here.
			return form.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new AdempiereException(e);
		}
	}

}
