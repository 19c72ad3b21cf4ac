package es.valtavia.dsic.issi.dplfw.datatypes.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Datatypes edit plugin.
 */
public final class DatatypesEditPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 */
	public static final DatatypesEditPlugin INSTANCE = new DatatypesEditPlugin();

	/**
	 * Keep track of the singleton.
	 */
	private static Implementation plugin;

	/**
	 * Create the instance.
	 */
	public DatatypesEditPlugin() {
		// No delegate locators, so strings and images come only from this plugin.
		super(new ResourceLocator [] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 */
	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();
			// The platform-created activator records itself here. Until then,
			// getPluginResourceLocator returns null.
			plugin = this;
		}
	}

}
