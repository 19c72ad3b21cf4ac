/*
 * Registers default values in the plug-in's preference store, where live constraint checking
 * defaults to on until a user saves another value.
 */
package es.valtavia.dsic.issi.tipex.dfmconf.presentation.preferences;

import es.valtavia.dsic.issi.tipex.dfmconf.presentation.DfmconfEditorPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
	
		IPreferenceStore store = DfmconfEditorPlugin.getDefault().getPreferenceStore();
		// setDefault leaves any stored user value in place; it changes only what a reset of the
		// preference restores.
		store.setDefault(PreferenceConstants.P_ENABLE_LIVE_CONSTRAINTS, true);
	}

}
