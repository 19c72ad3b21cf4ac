package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import es.valtavia.dsic.issi.dplfw.datatypes.provider.DatatypesEditPlugin;
import es.valtavia.dsic.issi.dplfw.dfm.provider.DfmEditPlugin;
import es.valtavia.dsic.issi.dplfw.dfm.provider.DfmItemProviderAdapterFactory;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IItemLabelProvider;

/**
 * This is the central singleton for the Dfmconf edit plugin.
 *
 * @generated
 */
public final class DfmconfEditPlugin extends EMFPlugin {

	public static final DfmconfEditPlugin INSTANCE = new DfmconfEditPlugin();

	private static Implementation plugin;

	/**
	 * Labels and images of the feature model objects a configuration points at, as the dfm edit
	 * plug-in gives them.
	 */
	private static IItemLabelProvider dfmLabelProvider;

	public DfmconfEditPlugin() {
		super(new ResourceLocator[] { DfmEditPlugin.INSTANCE, DatatypesEditPlugin.INSTANCE, });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	public static Implementation getPlugin() {
		return plugin;
	}

	public static synchronized IItemLabelProvider getDfmLabelProvider() {
		if (dfmLabelProvider == null) {
			dfmLabelProvider = new AdapterFactoryItemDelegator(new DfmItemProviderAdapterFactory());
		}
		return dfmLabelProvider;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 *
	 * @generated
	 */
	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();
			plugin = this;
		}
	}

}
