package es.valtavia.dsic.issi.tipex.dfmconf.presentation.preferences;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants {

	/**
	 * The key string is what ends up persisted, so renaming it drops values users have already
	 * saved.
	 */
	public static final String P_ENABLE_LIVE_CONSTRAINTS = "P_ENABLE_LIVE_CONSTRAINTS";
	
}
