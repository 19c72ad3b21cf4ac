/*
 * Gives a common view of the project's model files. The static create picks a .dfm or .dfmconf
 * implementation from the file extension. The static helpers classify workspace resources for the
 * builder and the model code.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.internal.DfmConfFile;
import es.valtavia.dsic.issi.dplfw.core.model.internal.DfmFile;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.URI;

public interface IDplFile extends IAdaptable {
	public <T extends IDplFile> T as(Class<T> dplFileClass);
	
	public IDplProject getDplProject();
	
	public String getFullPathString();
	
	public IFile getFile();
	
	public boolean isSameFile(IFile file);
	
	public URI getURI();
	
	/**
	 * Returns null for any file that is neither .dfm nor .dfmconf, so callers must check the
	 * result. For example, "a.wfm" gives null.
	 */
	public static IDplFile create(IFile file) {
		if(isDfmFile(file)) {
			return new DfmFile(file);
		} else if(isDfmConfFile(file)) {
			return new DfmConfFile(file);
		}
		return null;
	}
	
	public static boolean isDfmFile(IResource resource) {
		// The comparison is case-sensitive, so "model.DFM" does not match. A file with no
		// extension is rejected because the literal is compared against a null value.
		if(resource instanceof IFile && "dfm".equals(resource.getFileExtension())) {
			return true;
		}
		return false;
	}
	
	public static boolean isDfmConfFile(IResource resource) {
		if(resource instanceof IFile && "dfmconf".equals(resource.getFileExtension())) {
			return true;
		}
		return false;
	}
	
	/**
	 * True only for the preferences file of an existing project that has the nature. A
	 * CoreException, for example from a closed project, is logged and gives false.
	 */
	public static boolean isDplProjectPreferences(IFile file) {
		IProject project = file.getProject();
		try {
			if(project.exists() && project.hasNature(DplfwPlugin.NATURE_ID)) {
				IFile prefsFile = project
						.getFolder(DplfwPlugin.PREFS_FOLDER)
						.getFile(DplfwPlugin.PLUGIN_ID
								+ DplfwPlugin.PREFS_FILE_EXTENSION);
				return file.equals(prefsFile);
			}
		} catch (CoreException e) {
			DplfwPlugin.log(e);
		}
		return false;
	}
}
