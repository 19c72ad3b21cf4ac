package es.valtavia.dsic.issi.dplfw.infoelements.provider;

import es.valtavia.dsic.issi.dplfw.datatypes.provider.DatatypesEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Infoelements edit plugin.
 * @generated
 */
public final class InfoelementsEditPlugin extends EMFPlugin {
	public static final InfoelementsEditPlugin INSTANCE = new InfoelementsEditPlugin();

	private static Implementation plugin;

	public InfoelementsEditPlugin() {
		super(new ResourceLocator [] {
			DatatypesEditPlugin.INSTANCE,
		});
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
			plugin = this;
		}
	}
}
