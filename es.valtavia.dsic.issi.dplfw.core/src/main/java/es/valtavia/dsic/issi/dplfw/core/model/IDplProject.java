/*
 * Describes a project's layout: one dfm folder and file, lists of configuration and workflow
 * folders, a resources folder and an output folder. It also covers the lookups for configuration
 * files.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import es.valtavia.dsic.issi.dplfw.core.model.internal.DplProject;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IDplProject extends IAdaptable {
	/**
	 * The first two values are the same extension strings that IDplFile tests when classifying
	 * files.
	 */
	public static String DFMCONF_MODEL_EXTENSION = "dfmconf";
	public static String DFM_MODEL_EXTENSION = "dfm";
	public static String ORG_MODEL_EXTENSION = "om";
	public static String WORKFLOW_MODEL_EXTENSION = "wfm";
	
	public IProject getProject();
	
	public IDplFolder getDfmFolder();
	
	public void setDfmFolder(IDplFolder folder);
	
	public boolean isDfmFolder(IDplFolder folder);
	
	/**
	 * Creates the dfm folder if it is missing, initializes the named file inside it and records it
	 * as the project's dfm file.
	 */
	public IDfmFile initializeDfm(String filename, IProgressMonitor monitor) throws CoreException, IOException;
	
	public IDfmFile getDfmFile();
	
	public void setDfmFile(IDfmFile file);
	
	public List<IDplFolder> getDfmconfFolders();
	
	public void setDfmconfFolders(List<IDplFolder> folders);
	
	public boolean isDfmconfFolder(IDplFolder folder);

	public List<IDfmConfFile> findDfmConfFiles() throws CoreException;
	
	/**
	 * Returns every configuration anywhere in the project whose referenced model equals the given
	 * file. It is not limited to the configured folders.
	 */
	public List<IDfmConfFile> findDfmConfFilesFor(IDfmFile dfmFile) throws CoreException;
	
	public List<IDplFolder> getWfmFolders();
	
	public void setWfmFolders(List<IDplFolder> folders);
	
	public boolean isWfmFolder(IDplFolder folder);
	
	public IDplFolder getResourcesFolder();
	
	public void setResourcesFolder(IDplFolder folder);
	
	public boolean isResourcesFolder(IDplFolder folder);
	
	public IDplFolder getOutputFolder();
	
	public void setOutputFolder(IDplFolder folder);
	
	public boolean isOuputFolder(IDplFolder folder);
	
	/**
	 * Each call builds a new DplProject, whose constructor creates any configured folders that are
	 * missing. Calling it is therefore not free of side effects.
	 */
	public static IDplProject create(IProject project) {
		return new DplProject(project);
	}
}
