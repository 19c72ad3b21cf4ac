/*
 * Looks up strings in a bundle loaded once at class initialization; a key the bundle lacks comes
 * back as !key! instead of throwing, so a missing entry shows up on screen.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The plug-in's strings, read from messages.properties beside this class.
 */
public class Messages {
	private static final String BUNDLE_NAME = "es.valtavia.dsic.issi.dplfw.repomanager.ui.messages.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
