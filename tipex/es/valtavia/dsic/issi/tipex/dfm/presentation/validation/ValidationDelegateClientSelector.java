package es.valtavia.dsic.issi.tipex.dfm.presentation.validation;

import org.eclipse.emf.validation.model.IClientSelector;

/**
 * Client selector for the EMF validation framework. Objects are selected
 * for validation only while {@link #running} is set.
 *
 */
public class ValidationDelegateClientSelector implements IClientSelector {

    /**
     * This static flag is shared by all selector instances. While it is false, no object is
     * selected for validation.
     */
    public static boolean running = false;
    
	public boolean selects(final Object object) {
		return running;
	}

}
