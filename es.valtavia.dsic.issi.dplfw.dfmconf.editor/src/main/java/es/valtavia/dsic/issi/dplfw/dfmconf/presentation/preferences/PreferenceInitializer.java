/*
 * Registers the default for live constraint checking, which is on until the user clears it.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.preferences;

import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.DfmconfEditorPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class PreferenceInitializer extends AbstractPreferenceInitializer {
	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = DfmconfEditorPlugin.getPlugin().getPreferenceStore();
 		// Only the default is set, so a stored user choice still wins.
 		store.setDefault(PreferenceConstants.P_ENABLE_LIVE_CONSTRAINTS, true);
	}
}
