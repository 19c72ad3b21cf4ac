package es.valtavia.dsic.issi.dplfw.dfm.provider;

import es.valtavia.dsic.issi.dplfw.datatypes.provider.DatatypesEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Dfm edit plugin.
 */
public final class DfmEditPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 */
	public static final DfmEditPlugin INSTANCE = new DfmEditPlugin();

	/**
	 * Keep track of the singleton.
	 */
	private static Implementation plugin;

	/**
	 * Create the instance. Strings and images missing here are looked up in the datatypes plugin.
	 */
	public DfmEditPlugin() {
		// Strings and images not found here are looked up in the listed locators in array order.
		super
		  (new ResourceLocator [] {
		     DatatypesEditPlugin.INSTANCE,
		   });
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		// Stays null until the platform constructs Implementation.
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 */
	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();

			// Remember the static instance.
			//
			plugin = this;
		}
	}

}
