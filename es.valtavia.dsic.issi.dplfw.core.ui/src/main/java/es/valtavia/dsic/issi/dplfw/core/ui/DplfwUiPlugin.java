/*
 * Activator of the UI bundle. start keeps the running instance in a static field for getDefault
 * and registers a log listener, and stop undoes both in reverse order. The listener sends every
 * status written to this bundle's log, including those from log(Throwable), to the workbench
 * status handlers. The string constants are keys into the bundle's image registry, which
 * initializeImageRegistry fills with overlay icons the first time the registry is requested;
 * decorators look the icons up by these keys.
 */
package es.valtavia.dsic.issi.dplfw.core.ui;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class DplfwUiPlugin extends AbstractUIPlugin {

    // The plug-in ID
    public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.core.ui";

    /**
     * Derived from the bundle id, so the value is
     * "es.valtavia.dsic.issi.dplfw.core.ui.preferences.root".
     */
    public static final String PREFERENCES_ROOT_ID = PLUGIN_ID + ".preferences.root";

    // The shared instance
    private static DplfwUiPlugin plugin;
    
    /**
     * Image registry keys for the problem overlays that ProblemDecorator reads.
     */
    public static final String ERROR_OVERLAY = "ERROR_OVERLAY";
	public static final String WARNING_OVERLAY = "WARNING_OVERLAY";

	
	/**
	 * Image registry keys for the folder overlays, filled in initializeImageRegistry.
	 */
	public static final String MODEL_FOLDER_OVERLAY = "MODEL_FOLDER_OVERLAY";
	public static final String CONFIGS_FOLDER_OVERLAY = "CONFIGS_FOLDER_OVERLAY";
	public static final String WORKFLOWS_FOLDER_OVERLAY = "WORKFLOWS_FOLDER_OVERLAY";
	public static final String RESOURCES_FOLDER_OVERLAY = "RESOURCES_FOLDER_OVERLAY";
	public static final String OUTPUT_FOLDER_OVERLAY = "OUTPUT_FOLDER_OVERLAY";
	
	
	
	/**
	 * Log listener
	 */
	ILogListener logListener = new ILogListener() {
		public void logging(IStatus status, String plugin) {
			// The BLOCK style makes the status handling block the calling thread until the status
			// has been handled.
			StatusManager.getManager().handle(status, StatusManager.BLOCK);
		}
	};

    /**
     * The constructor
     */
    public DplfwUiPlugin() {
     }
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    @Override
	public void start(BundleContext context) throws Exception {
        // The superclass is started before the instance is published and the listener is attached,
        // so getLog works on a started bundle.
        super.start(context);
        plugin = this;

        // Register to receive error log messages
        plugin.getLog().addLogListener(logListener);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
	public void stop(BundleContext context) throws Exception {
        // Unregister the log listener
        plugin.getLog().removeLogListener(logListener);
        // After this line getDefault returns null, so log and getDefault may only be used while
        // the bundle is active.
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance
     * 
     * @return the shared instance
     */
    public static DplfwUiPlugin getDefault() {
        return plugin;
    }

    /**
     * Reports an exception
     */
    public static void log(Throwable t) {
        // The exception's localized message becomes the status message, with ERROR severity under
        // this bundle's id.
        getDefault().getLog().log(
                new Status(IStatus.ERROR, PLUGIN_ID, t.getLocalizedMessage(), t));
    }
    
    /**
     * Returns the image descriptor for the image file at the given
     * plug-in relative path.
     */
    protected static ImageDescriptor getImageDescriptor(String path) {
    	// The path is resolved inside the bundle whose id is PLUGIN_ID, for example
    	// "icons/full/ovr16/error_co.gif".
    	return AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.plugin.AbstractUIPlugin#initializeImageRegistry(org.eclipse.jface.resource.ImageRegistry)
     */
    @Override
    protected void initializeImageRegistry(ImageRegistry reg) {
    	// ImageRegistry.put rejects a key that is already registered, so each constant above must
    	// be distinct and registered once.
    	super.initializeImageRegistry(reg);
    	reg.put(ERROR_OVERLAY, getImageDescriptor("icons/full/ovr16/error_co.gif").createImage());
		reg.put(WARNING_OVERLAY, getImageDescriptor("icons/full/ovr16/warning_co.gif").createImage());
		
		reg.put(MODEL_FOLDER_OVERLAY, getImageDescriptor("icons/full/ovr16/model_folder_co.png").createImage());
		reg.put(CONFIGS_FOLDER_OVERLAY, getImageDescriptor("icons/full/ovr16/config_folder_co.png").createImage());
		reg.put(WORKFLOWS_FOLDER_OVERLAY, getImageDescriptor("icons/full/ovr16/workflows_folder_co.png").createImage());
		reg.put(RESOURCES_FOLDER_OVERLAY, getImageDescriptor("icons/full/ovr16/resources_folder_co.png").createImage());
		reg.put(OUTPUT_FOLDER_OVERLAY, getImageDescriptor("icons/full/ovr16/output_folder_co.png").createImage());
    }
    
}
