package es.valtavia.dsic.issi.dplfw.core;

import es.valtavia.dsic.issi.dplfw.core.model.IDplFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDplFolder;
import es.valtavia.dsic.issi.dplfw.core.model.IDplProject;
import es.valtavia.dsic.issi.dplfw.core.model.internal.DfmConfFile;
import es.valtavia.dsic.issi.dplfw.core.model.internal.DfmFile;
import es.valtavia.dsic.issi.dplfw.core.model.internal.DplFolder;
import es.valtavia.dsic.issi.dplfw.core.model.internal.DplProject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle.
 */
public class DplfwPlugin extends Plugin {

	// The plug-in ID
	public static String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.core";
	/**
	 * Builder, nature and marker IDs are derived from PLUGIN_ID, so changing the plug-in ID
	 * changes all three and must match what the plug-in manifest declares.
	 */
	public static String BUILDER_ID = PLUGIN_ID + ".dplbuilder";
	public static String NATURE_ID = PLUGIN_ID + ".dplnature";
	public static String PROBLEM_MARKER_TYPE = PLUGIN_ID + ".problemmarker";

	/**
	 * Project preferences live in "<project>/.settings/<PLUGIN_ID>.prefs"; see
	 * isDplProjectPreferences.
	 */
	public static String PREFS_FOLDER = ".settings";
	public static String PREFS_FILE_EXTENSION = ".prefs";

	// The shared instance
	private static DplfwPlugin plugin;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start succeeds, so getDefault returns null before start and after
		// stop.
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop so no caller reaches a half-stopped plug-in through
		// getDefault.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static DplfwPlugin getDefault() {
		return plugin;
	}

	/**
	 * Log an exception into error log
	 *
	 * @param exception
	 */
	public static void log(Exception exception) {
		// Depends on the plug-in being started; getDefault returns null otherwise and this throws
		// NullPointerException.
		getDefault().getLog().log(new Status(IStatus.ERROR, DplfwPlugin.PLUGIN_ID, exception.getLocalizedMessage(), exception));
	}

	/**
	 * Creates a IDplProject object
	 *
	 * @param project
	 */
	public static IDplProject create(IProject project) {
		return new DplProject(project);
	}

	/**
	 * Creates a IDplFolder object
	 *
	 * @param folder
	 */
	public static IDplFolder create(IFolder folder) {
		return new DplFolder(folder);
	}

	/**
	 * Creates a IDplFile object
	 *
	 * @param resource
	 */
	public static IDplFile create(IFile resource) {
		// Returns null for any file whose extension is neither "dfm" nor "dfmconf", so callers
		// must check the result.
		if(isDfmFile(resource)) {
			return new DfmFile(resource);
		} else if(isDfmConfFile(resource)) {
			return new DfmConfFile(resource);
		} else {
			return null;
		}
	}

	/**
	 * Checks if the resource is a DFM File
	 *
	 * @param resource
	 */
	public static boolean isDfmFile(IResource resource) {
		// The extension comparison is case-sensitive, so "x.DFM" is not a DFM file; a resource
		// with no extension returns false.
		if(resource instanceof IFile && "dfm".equals(resource.getFileExtension())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks if the resource is a DFM Conf File
	 *
	 * @param resource
	 */
	public static boolean isDfmConfFile(IResource resource) {
		if(resource instanceof IFile && "dfmconf".equals(resource.getFileExtension())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks if the file is a DplProject preferences file
	 *
	 * @param prefsFile
	 */
	public static boolean isDplProjectPreferences(IFile prefsFile) {
		IProject project = prefsFile.getProject();
		try {
			// Only projects with the DPL nature have a DPL preferences file; a closed project
			// makes hasNature throw, which is logged and treated as false.
			if(project.exists() && project.hasNature(NATURE_ID)) {
				IFile dplProjectPrefsFile = project.getFolder(PREFS_FOLDER).getFile(PLUGIN_ID + PREFS_FILE_EXTENSION);
				return prefsFile.equals(dplProjectPrefsFile);
			} else
				return false;
		} catch (CoreException e) {
			log(e);
			return false;
		}
	}

}
