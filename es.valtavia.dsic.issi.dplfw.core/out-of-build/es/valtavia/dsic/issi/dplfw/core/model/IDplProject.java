/*
 * Contract for a model project wrapping an Eclipse project. It records which folders play each
 * role: one feature-model folder, several configuration and workflow folders, one resources folder
 * and one output folder. It also creates the feature-model file and searches for configuration
 * files, either all of them or only those bound to a given feature-model file. Each role has a
 * getter, a setter and an is-check that tests a candidate folder against the stored setting.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IDplProject extends IAdaptable {

	/**
	 * File extensions that identify each model kind; the plugin's file checks test the same
	 * literal values.
	 */
	public static final String DFM_MODEL_EXTENSION = "dfm";
	public static final String DFMCONF_MODEL_EXTENSION = "dfmconf";
	public static final String WORKFLOW_MODEL_EXTENSION = "wfm";
	public static final String ORG_MODEL_EXTENSION = "om";

	public IProject getProject();

	public IDplFolder getDfmFolder();

	public void setDfmFolder(IDplFolder dfmFolder);

	public boolean isDfmFolder(IDplFolder dfmFolder);

	public IDfmFile initializeDfm(String name, IProgressMonitor monitor) throws CoreException, IOException;

	public IDfmFile getDfmFile();

	public void setDfmFile(IDfmFile dfmFile);

	public List<IDplFolder> getDfmconfFolders();

	public void setDfmconfFolders(List<IDplFolder> dfmconfFolders);

	public boolean isDfmconfFolder(IDplFolder dfmConfFolder);

	public List<IDfmConfFile> findDfmConfFiles() throws CoreException;

	public List<IDfmConfFile> findDfmConfFilesFor(IDfmFile dfmFile) throws CoreException;

	public List<IDplFolder> getWfmFolders();

	public void setWfmFolders(List<IDplFolder> wfmFolders);

	public boolean isWfmFolder(IDplFolder wfmFolder);

	public IDplFolder getResourcesFolder();

	public void setResourcesFolder(IDplFolder resourcesFolder);

	public boolean isResourcesFolder(IDplFolder resourcesFolder);

	public IDplFolder getOutputFolder();

	public void setOutputFolder(IDplFolder outputFolder);

	public boolean isOuputFolder(IDplFolder resourcesFolder);

}
