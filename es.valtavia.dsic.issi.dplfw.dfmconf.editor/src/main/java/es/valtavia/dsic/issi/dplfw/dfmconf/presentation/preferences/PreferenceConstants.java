/*
 * Holds the preference key shared by the preference page and the initializer.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.preferences;

public class PreferenceConstants {
	public static final String P_ENABLE_LIVE_CONSTRAINTS = "P_ENABLE_LIVE_CONSTRAINTS";
}
