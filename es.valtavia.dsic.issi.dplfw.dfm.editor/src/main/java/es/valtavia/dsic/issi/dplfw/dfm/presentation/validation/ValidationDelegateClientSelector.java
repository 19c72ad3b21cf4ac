package es.valtavia.dsic.issi.dplfw.dfm.presentation.validation;

import org.eclipse.emf.validation.model.IClientSelector;

/**
 * Static selector used for the EMF validation delegate; it selects objects only while running is set
 */
public class ValidationDelegateClientSelector implements IClientSelector {

	/**
	 * Static and shared by every selector instance, so setting it turns validation on or off for
	 * all clients at once.
	 */
	public static boolean running = false;
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.validation.model.IClientSelector#selects(java.lang.Object)
	 */
	@Override
	public boolean selects(Object object) {
		// Selects any object regardless of type; only the flag decides whether the constraints
		// apply.
		return running;
	}
}
