package es.valtavia.dsic.issi.dplfw.dfm.presentation;

import java.util.Collections;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.jface.resource.ImageRegistry;

/**
 * This is the central singleton for the Dfm editor plugin. <!-- begin-user-doc
 * --> <!-- end-user-doc -->
 * 
 * @generated
 */
public final class DfmEditorPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	public static final DfmEditorPlugin INSTANCE = new DfmEditorPlugin();

	/**
	 * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	private static Implementation plugin;

	/**
	 * Create the instance. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DfmEditorPlugin() {
		super(new ResourceLocator[] { es.valtavia.dsic.issi.dplfw.datatypes.provider.DatatypesEditPlugin.INSTANCE, });
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the singleton instance.
	 * @generated
	 */
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the singleton instance.
	 * @generated
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static class Implementation extends EclipseUIPlugin {
		/**
		 * Creates an instance. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		public Implementation() {
			super();

			// Remember the static instance.
			//
			plugin = this;
		}
		@Override
		protected void initializeImageRegistry(ImageRegistry reg){
			super.initializeImageRegistry(reg);
			reg.put(EXPAND_ALL_ICON, 
					org.eclipse.jface.resource.ImageDescriptor.createFromURL(
	    		                FileLocator.find(this.getBundle(), new Path("icons/full/etool16/icon_expand_all.png"), Collections.EMPTY_MAP)));
			reg.put(COLLAPSE_ALL_ICON, 
					org.eclipse.jface.resource.ImageDescriptor.createFromURL(
					        FileLocator.find(this.getBundle(), new Path("icons/full/etool16/icon_collapse_all.png"), Collections.EMPTY_MAP)));
		}
	}

	public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.dfm.editor";
	public static final String COLLAPSE_ALL_ICON = "COLLAPSE_ALL_ICON";
	public static final String EXPAND_ALL_ICON = "EXPAND_ALL_ICON ";

}
