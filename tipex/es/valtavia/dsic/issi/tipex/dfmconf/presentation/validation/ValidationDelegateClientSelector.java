package es.valtavia.dsic.issi.tipex.dfmconf.presentation.validation;

import org.eclipse.emf.validation.model.IClientSelector;

/**
 * 
 * Client selector that selects every object for validation while the
 * {@link #running} flag is set.
 * 
 */
public class ValidationDelegateClientSelector implements IClientSelector {
	
	/**
	 * Static and shared by all instances, so whoever sets it turns selection on or off for every
	 * validation.
	 */
	public static boolean running = false;

	public ValidationDelegateClientSelector() {
	}

	public boolean selects(Object object) {
		return running;
	}

}
