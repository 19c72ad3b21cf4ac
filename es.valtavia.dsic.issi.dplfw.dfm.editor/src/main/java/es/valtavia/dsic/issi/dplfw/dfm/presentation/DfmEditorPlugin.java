package es.valtavia.dsic.issi.dplfw.dfm.presentation;

import es.valtavia.dsic.issi.dplfw.datatypes.provider.DatatypesEditPlugin;

import java.util.Collections;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;

/**
 * This is the central singleton for the Dfm editor plugin.
 */
public final class DfmEditorPlugin extends EMFPlugin {
	/**
	 * Keep track of the singleton.
	 */
	public static final DfmEditorPlugin INSTANCE = new DfmEditorPlugin();

	/**
	 * The plugin identifier.
	 */
	public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.dfm.editor";

	/**
	 * The collapse all graphic
	 */
	public static final String COLLAPSE_ALL_ICON = "COLLAPSE_ALL_ICON";

	/**
	 * The expand all graphic
	 */
	public static final String EXPAND_ALL_ICON = "EXPAND_ALL_ICON ";
	
	/**
	 * The write_obj graphic
	 */
	public static final String WRITE_OBJ_ICON = "WRITE_OBJ_ICON";
	
	/**
	 * The write_obj_dis graphic
	 */
	public static final String WRITE_OBJ_DIS_ICON = "WRITE_OBJ_DIS_ICON ";

	/**
	 * Create the instance.
	 */
	public DfmEditorPlugin() {
		// DatatypesEditPlugin is passed as a delegate resource locator, so strings and images not
		// found in this plugin are looked up there.
		super
			(new ResourceLocator [] {
				DatatypesEditPlugin.INSTANCE,
			});
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 * @return the singleton instance.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		// Null until the Eclipse runtime has created Implementation, which sets the shared
		// instance in its constructor.
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 * @return the singleton instance.
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 */
	public static class Implementation extends EclipseUIPlugin {
		/**
		 * Creates an instance.
		 */
		public Implementation() {
			super();

			// Remember the static instance.
			//
			plugin = this;
		}
		
		@Override
        protected void initializeImageRegistry(ImageRegistry reg) {
                // The inherited registry contents are kept, then the editor's own toolbar icons
                // are added under the key constants above.
                super.initializeImageRegistry(reg);
               
                // FileLocator.find returns null for a path missing from the bundle, so the icon
                // files must stay at these paths.
                reg.put(EXPAND_ALL_ICON, ImageDescriptor.createFromURL(
                         FileLocator.find(getBundle(), 
                                         new Path("icons/full/etool16/icon_expand_all.png"), 
                                         Collections.emptyMap())));

                reg.put(COLLAPSE_ALL_ICON, ImageDescriptor.createFromURL(
                         FileLocator.find(getBundle(), 
                                         new Path("icons/full/etool16/icon_collapse_all.png"), 
                                         Collections.emptyMap())));
                
                reg.put(WRITE_OBJ_ICON, ImageDescriptor.createFromURL(
                        FileLocator.find(getBundle(), 
                                        new Path("icons/full/etool16/write_obj.png"), 
                                        Collections.emptyMap())));

                reg.put(WRITE_OBJ_DIS_ICON, ImageDescriptor.createFromURL(
                        FileLocator.find(getBundle(), 
                                        new Path("icons/full/etool16/write_obj_dis.png"), 
                                        Collections.emptyMap())));
        }

	}

	// The shared instance.
	private static Implementation plugin;

}
