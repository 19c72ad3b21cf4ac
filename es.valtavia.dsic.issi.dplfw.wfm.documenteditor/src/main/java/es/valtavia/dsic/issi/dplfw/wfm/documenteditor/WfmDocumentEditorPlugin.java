/*
 * Supplies this plugin's resources through EMF. The INSTANCE singleton delegates its own resources
 * to the nested Implementation once Eclipse has created it, and it chains the infoelements and
 * datatypes edit plugins as further resource locators. Implementation also registers four icon
 * images under the string keys declared here.
 */
package es.valtavia.dsic.issi.dplfw.wfm.documenteditor;

import es.valtavia.dsic.issi.dplfw.datatypes.provider.DatatypesEditPlugin;
import es.valtavia.dsic.issi.dplfw.infoelements.provider.InfoelementsEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;

public class WfmDocumentEditorPlugin extends EMFPlugin {
	
	public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.wfm.documenteditor";
	
	public static final String IMG_OBJ16_BULLETGREEN = "IMG_OBJ16_BULLETGREEN";
	public static final String IMG_OBJ16_BULLETRED = "IMG_OBJ16_BULLETRED";
	public static final String IMG_ETOOL16_EXPAND = "IMG_ETOOL16_EXPAND";
	public static final String IMG_ETOOL16_COLLAPSE = "IMG_ETOOL16_COLLAPSE";
	
	public static final WfmDocumentEditorPlugin INSTANCE = new WfmDocumentEditorPlugin();
	
	/**
	 * Assigned only when Eclipse constructs Implementation; until then getPlugin and
	 * getPluginResourceLocator return null.
	 */
	private static Implementation plugin;

	public WfmDocumentEditorPlugin() {
		super
	      (new ResourceLocator [] {
			InfoelementsEditPlugin.INSTANCE,
			DatatypesEditPlugin.INSTANCE
	      });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}
	
	public static Implementation getPlugin() {
		return plugin;
	}
	
	public static class Implementation extends EclipseUIPlugin {

		public Implementation() {
			super();
			// Publishing the running instance in the static field lets INSTANCE and callers such
			// as the editor page reach the UI plugin and its image registry.
			plugin = this;
		}
		
		public static ImageDescriptor getImageDescriptor(String path) {
			return imageDescriptorFromPlugin(PLUGIN_ID, path);
		}
		
		@Override
		protected void initializeImageRegistry(ImageRegistry reg) {
			// Each icon is loaded from a path inside this plugin's bundle and stored as a created
			// Image under its key constant, where getDescriptor can later look it up.
			super.initializeImageRegistry(reg);			
			reg.put(IMG_OBJ16_BULLETGREEN, getImageDescriptor("icons/obj16/bullet-green.png").createImage());
			reg.put(IMG_OBJ16_BULLETRED, getImageDescriptor("icons/obj16/cross-red.png").createImage());
			reg.put(IMG_ETOOL16_EXPAND, getImageDescriptor("icons/etool16/icon_expand_all.png").createImage());
			reg.put(IMG_ETOOL16_COLLAPSE, getImageDescriptor("icons/etool16/icon_collapse_all.png").createImage());
		}

	}
 
}
