/*
 * Eclipse UI plugin activator for the repository manager. It keeps the running instance in a
 * static field that is set in start and cleared in stop, and exposes it through getDefault. It
 * also defines the extension point id and attribute names, the preference page id, and the image
 * registry keys. initializeImageRegistry loads one bundle icon under each of those keys.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class RepositoryManagerUIPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.repomanager.ui"; //$NON-NLS-1$
	
	/**
	 * Evaluates to PLUGIN_ID followed by ".iecreation", so it always tracks the plugin id.
	 */
	public static final String IECREATION_EXT_POINT_ID = PLUGIN_ID + ".iecreation"; //$NON-NLS-1$
	/**
	 * Attribute names read from elements contributed to the extension point above.
	 */
	public static final String IECREATION_EXT_POINT_LABEL = "label"; //$NON-NLS-1$
	public static final String IECREATION_EXT_POINT_ICON = "icon"; //$NON-NLS-1$
	public static final String IECREATION_EXT_POINT_IECLASS = "InfoElementClass"; //$NON-NLS-1$
	
	/**
	 * Built by appending to PLUGIN_ID, like the extension point id.
	 */
	public static final String PREFERENCES_REPOSITORIES_ID = PLUGIN_ID + ".preferences.RepositoriesPreferencePage"; //$NON-NLS-1$
	
	/**
	 * Shared singleton; it is null before start runs and again once stop has begun.
	 */
	private static RepositoryManagerUIPlugin plugin;

	/**
	 * Image registry keys, each filled with exactly one image in initializeImageRegistry, so each
	 * value has to be distinct for its put to succeed.
	 */
	public static final String IMG_ELCL16_CONNECT = "IMG_ELCL16_CONNECT"; //$NON-NLS-1$
	public static final String IMG_ELCL16_DISCONNECT = "IMG_ELCL16_DISCONNECT"; //$NON-NLS-1$
	public static final String IMG_ELCL16_MANAGE = "IMG_ELCL16_MANAGE"; //$NON-NLS-1$
	public static final String IMG_ELCL16_EDIT = "IMG_ELCL16_EDIT"; //$NON-NLS-1$
	public static final String IMG_ELCL16_REFRESH = "IMG_ELCL16_REFRESH"; //$NON-NLS-1$
	public static final String IMG_ELCL16_SEARCH = "IMG_ELCL16_SEARCH"; //$NON-NLS-1$
	public static final String IMG_OBJ16_CDORESOURCE = "IMG_OBJ16_CDORESOURCE"; //$NON-NLS-1$
	public static final String IMG_OBJ16_CDORESOURCEFOLDER = "IMG_OBJ16_CDORESOURCEFOLDER"; //$NON-NLS-1$
	public static final String IMG_OBJ16_REPOSITORY = "IMG_OBJ16_REPOSITORY"; //$NON-NLS-1$
	public static final String IMG_VIEW16_REPOSITORIES = "IMG_VIEW16_REPOSITORIES"; //$NON-NLS-1$
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Assigned only after super.start returns, so getDefault never hands out a half-started
		// plugin.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so callers stop reaching the instance while it is shutting
		// down.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns null when called outside the start/stop window.
	 */
	public static RepositoryManagerUIPlugin getDefault() {
		return plugin;
	}
	
	/**
	 * The path is resolved against this bundle's own id, so it is relative to the bundle root.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(RepositoryManagerUIPlugin.PLUGIN_ID, path);
	}
	
	@Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		// The base registry setup runs first, then this plugin's icons are added to it.
		super.initializeImageRegistry(reg);
		// Each entry turns a bundle-relative icon descriptor into an Image under its key. The
		// folders mix png and gif files, so the extensions must match the files shipped in the
		// bundle.
		reg.put(IMG_ELCL16_CONNECT, getImageDescriptor("icons/full/elcl16/connect.png").createImage()); //$NON-NLS-1$
		reg.put(IMG_ELCL16_DISCONNECT, getImageDescriptor("icons/full/elcl16/disconnect.png").createImage()); //$NON-NLS-1$
		reg.put(IMG_ELCL16_MANAGE, getImageDescriptor("icons/full/elcl16/manage.png").createImage()); //$NON-NLS-1$
		reg.put(IMG_ELCL16_EDIT, getImageDescriptor("icons/full/elcl16/edit.gif").createImage()); //$NON-NLS-1$
		reg.put(IMG_ELCL16_REFRESH, getImageDescriptor("icons/full/elcl16/refresh.gif").createImage()); //$NON-NLS-1$
		reg.put(IMG_ELCL16_SEARCH, getImageDescriptor("icons/full/elcl16/search_src.gif").createImage()); //$NON-NLS-1$
		reg.put(IMG_OBJ16_CDORESOURCE, getImageDescriptor("icons/full/obj16/CDOResource.gif").createImage()); //$NON-NLS-1$
		reg.put(IMG_OBJ16_CDORESOURCEFOLDER, getImageDescriptor("icons/full/obj16/CDOResourceFolder.gif").createImage()); //$NON-NLS-1$
		reg.put(IMG_OBJ16_REPOSITORY, getImageDescriptor("icons/full/obj16/RepositoryLocation.gif").createImage()); //$NON-NLS-1$
		reg.put(IMG_VIEW16_REPOSITORIES, getImageDescriptor("icons/full/view16/repositories.gif").createImage()); //$NON-NLS-1$
	}
	
}
