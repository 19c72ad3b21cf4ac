package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.validation;

import org.eclipse.emf.validation.model.IClientSelector;

// Constraints are only selected while the flag is set
public class ValidationDelegateClientSelector implements IClientSelector {
	/**
	 * Static flag shared by all selectors; set before a validation run and reset after it so only
	 * those runs pick up the constraints.
	 */
	public static boolean running = false;
	public boolean selects(Object object) {
		return running;
	}
}
