/*
 * Runs when the platform first asks for this UI plug-in's default preferences; its single method
 * reaches the plug-in's preference store through the shared plug-in instance.
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.preferences;

import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.CredentialsManagerUIPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

/**
 * Class used to initialize default preference values.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#
	 * initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		CredentialsManagerUIPlugin.getDefault().getPreferenceStore();
	}

}
