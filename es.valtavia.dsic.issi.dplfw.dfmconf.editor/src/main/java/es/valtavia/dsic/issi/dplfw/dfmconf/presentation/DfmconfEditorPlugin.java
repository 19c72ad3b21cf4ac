package es.valtavia.dsic.issi.dplfw.dfmconf.presentation;

import es.valtavia.dsic.issi.dplfw.datatypes.provider.DatatypesEditPlugin;
import es.valtavia.dsic.issi.dplfw.dfm.provider.DfmEditPlugin;
import es.valtavia.dsic.issi.dplfw.dfmconf.provider.DfmconfEditPlugin;

import java.util.Collections;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;

/**
 * This is the central singleton for the Dfmconf editor plugin.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public final class DfmconfEditorPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final DfmconfEditorPlugin INSTANCE = new DfmconfEditorPlugin();

	/**
	 * Keep track of the singleton.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static Implementation plugin;

	/**
	 * Create the instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DfmconfEditorPlugin() {
		super
		  (new ResourceLocator [] {
		     DfmconfEditPlugin.INSTANCE,
		     DfmEditPlugin.INSTANCE,
		     DatatypesEditPlugin.INSTANCE,
		   });
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the singleton instance.
	 * @generated
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the singleton instance.
	 * @generated
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static class Implementation extends EclipseUIPlugin {
		/**
		 * Creates an instance.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public Implementation() {
			super();

			// Remember the static instance.
			//
			plugin = this;
		}
		
		/**
		 * Add image descriptors to the image registry.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		@Override
		protected void initializeImageRegistry(ImageRegistry reg) {
			super.initializeImageRegistry(reg);

			reg.put(EXPAND_ALL_ICON , ImageDescriptor.createFromURL(
					FileLocator.find(
							this.getBundle(),
							new Path("icons/full/etool16/icon_expand_all.png"), //$NON-NLS-1$
							Collections.EMPTY_MAP)));
	
			reg.put(COLLAPSE_ALL_ICON, ImageDescriptor.createFromURL(
					FileLocator.find(
							this.getBundle(),
							new Path("icons/full/etool16/icon_collapse_all.png"), //$NON-NLS-1$
							Collections.EMPTY_MAP)));
		}
		
	}

	/**
	 * The plugin id
	 */
	public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.dfmconf.editor";

	/**
	 * Icons
	 */
	public static final String EXPAND_ALL_ICON = "EXPAND_ALL_ICON ";
	public static final String COLLAPSE_ALL_ICON = "COLLAPSE_ALL_ICON";

}
