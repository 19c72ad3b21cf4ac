package es.valtavia.dsic.issi.dplfw.wfm.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The central singleton for the Wfm edit plugin: it locates the strings (plugin.properties) and
 * icons (icons/) of the item providers.
 */
public final class WfmEditPlugin extends EMFPlugin {

	public static final WfmEditPlugin INSTANCE = new WfmEditPlugin();

	private static Implementation plugin;

	public WfmEditPlugin() {
		// No delegate locators; resources come only from this plugin.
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
	 * The bundle activator the platform creates.
	 */
	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();
			// Records itself when the platform creates it. Before that, getPlugin returns null.
			plugin = this;
		}
	}

}
