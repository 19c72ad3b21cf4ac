/*
 * Eclipse UI plug-in activator that holds the running instance in a static field from start to
 * stop and fills the plug-in image registry with two icons taken from this bundle, so dialogs can
 * fetch them by key through getDefault().getImageRegistry().
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class CredentialsManagerUIPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui";

	// Image IDs for the image registry
	public static final String IMG_OBJ16_UNKNOWN_CM = "IMG_OBJ16_UNKNOWN_CM";
	public static final String IMG_TOOL16_DOWN_ARROW = "IMG_TOOL16_DOWN_ARROW ";

	/**
	 * Set in start and cleared in stop, so getDefault returns null whenever the bundle is not
	 * active.
	 */
	private static CredentialsManagerUIPlugin plugin;
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static CredentialsManagerUIPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path.
	 * 
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	@Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		super.initializeImageRegistry(reg);
		// AbstractUIPlugin calls this lazily on the first getImageRegistry call; each path is
		// resolved relative to the bundle named by PLUGIN_ID.
		reg.put(IMG_OBJ16_UNKNOWN_CM, getImageDescriptor("icons/full/obj16/centralised_cm.png").createImage());
		reg.put(IMG_TOOL16_DOWN_ARROW, getImageDescriptor("icons/full/tool16/down_arrow.png").createImage());
	}
	
}
