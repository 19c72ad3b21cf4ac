package es.valtavia.dsic.issi.dplfw.om.presentation;

import es.valtavia.dsic.issi.dplfw.datatypes.provider.DatatypesEditPlugin;

import java.net.URL;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * This is the central singleton for the Om editor plugin. <!-- begin-user-doc
 * --> <!-- end-user-doc -->
 * 
 * @generated
 */
public final class OmEditorPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final OmEditorPlugin INSTANCE = new OmEditorPlugin();

	/**
	 * Keep track of the singleton. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	private static Implementation plugin;
	
	public static final String IMG_HORIZONTAL = "horizontal";
	public static final String IMG_VERTICAL = "vertical";

	/**
	 * Create the instance. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public OmEditorPlugin() {
		super(new ResourceLocator[] { DatatypesEditPlugin.INSTANCE });
	}

	/**
	 * Returns the master resource locator that will be used to fine tune the
	 * behavior of the base plugin. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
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
			plugin = this;
		}

		protected void initializeImageRegistry(ImageRegistry reg) {
			registerImage(reg, IMG_HORIZONTAL, "elcl16/th_horizontal.gif");
			registerImage(reg, IMG_VERTICAL, "elcl16/th_vertical.gif");
		}

		private void registerImage(ImageRegistry reg, String key, String path) {
			try {
				IPath ipath = new Path("icons/full/" + path);
				URL url = find(ipath);
				if (url != null) {
					ImageDescriptor desc = ImageDescriptor.createFromURL(url);
					reg.put(key, desc);
				}
			} catch (Exception e) {
				// Images that cannot be loaded are left unregistered.
			}
		}

		@Override
		public Image getImage(String key) {
			return getImageRegistry().get(key);
		}

		public ImageDescriptor getImageDescriptor(String key) {
			return getImageRegistry().getDescriptor(key);
		}
	}

}
