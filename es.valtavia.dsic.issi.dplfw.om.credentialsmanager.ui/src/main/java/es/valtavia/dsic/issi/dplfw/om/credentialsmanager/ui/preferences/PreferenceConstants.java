package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.preferences;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants {

	/**
	 * Unused key; it has no value yet.
	 */
	public static final String P_CREDENTIALMANAGERS = null;

}
