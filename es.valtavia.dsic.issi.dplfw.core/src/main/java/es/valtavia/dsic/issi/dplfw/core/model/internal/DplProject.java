/*
 * Keeps a project's layout in project-scoped Eclipse preferences under the plugin's node. The only
 * field is the wrapped IProject. Every getter reads the preference store again, falling back to a
 * default, and every setter writes one key and flushes it. Folder lists are stored as
 * comma-separated, project-relative paths. Construction creates any configured folder that does
 * not yet exist.
 */
package es.valtavia.dsic.issi.dplfw.core.model.internal;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmConfFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDplFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDplFolder;
import es.valtavia.dsic.issi.dplfw.core.model.IDplProject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.osgi.service.prefs.BackingStoreException;

public class DplProject implements IDplProject {
	/**
	 * Each key has a matching default. The default dfm file is "model/model.dfm", inside the
	 * default dfm folder.
	 */
	private static String DFM_FOLDER = "dfm.folder";
	private static String DEFAULT_DFM_FOLDER = "model";
	private static String DFMCONF_FOLDERS = "dfmconf.folders";
	private static String DEFAULT_DFMCONF_FOLDER = "configurations";
	private static String WFM_FOLDERS = "wfm.folders";
	private static String DEFAULT_WFM_FOLDER = "workflows";
	private static String RESOURCES_FOLDER = "resources.folder";
	private static String DEFAULT_RESOURCES_FOLDER = "resources";
	private static String OUT_FOLDER = "out.folder";
	private static String DEFAULT_OUT_FOLDER = "out";
	private static String DFM_FILE = "dfm.file";
	private static String DEFAUL_DFM_FILE = DEFAULT_DFM_FOLDER + "/model."
			+ IDplProject.DFM_MODEL_EXTENSION;

	private IProject project;

	public DplProject(IProject project) {
		this.project = project;
		// The getters here dereference the preference node directly, so the project is expected to
		// have the nature before construction.
		ensureFoldersExist();
	}

	/**
	 * Writes the five folder defaults but not the dfm file key. A flush failure is logged rather
	 * than thrown.
	 */
	public void initializePreferences() {
		IEclipsePreferences preferences = getEclipsePreferences();
		preferences.put(DFM_FOLDER, DEFAULT_DFM_FOLDER);
		preferences.put(DFMCONF_FOLDERS, DEFAULT_DFMCONF_FOLDER);
		preferences.put(WFM_FOLDERS, DEFAULT_WFM_FOLDER);
		preferences.put(RESOURCES_FOLDER, DEFAULT_RESOURCES_FOLDER);
		preferences.put(OUT_FOLDER, DEFAULT_OUT_FOLDER);
		try {
			preferences.flush();
		} catch (BackingStoreException e) {
			DplfwPlugin.log(e);
		}
	}

	public IDfmFile initializeDfm(String filename, IProgressMonitor monitor)
			throws CoreException, IOException {
		IDfmFile dfmFile = null;
		if (monitor == null)
			monitor = new NullProgressMonitor();
		try {
			// Three ticks are declared. Folder creation, or skipping it, takes one and file
			// initialization takes one.
			monitor.beginTask("Initializing Document Feature Model", 3);
			IEclipsePreferences preferences = getEclipsePreferences();
			String dfmFolderName = preferences.get(DFM_FOLDER,
					DEFAULT_DFM_FOLDER);
			IFolder dfmFolder = project.getFolder(dfmFolderName);
			if (!dfmFolder.exists()) {
				dfmFolder.create(true, true, SubMonitor.convert(monitor, 1));
			} else {
				monitor.worked(1);
			}
			// The file name is resolved inside the configured folder. With default settings,
			// "a.dfm" becomes "model/a.dfm", and setDfmFile records that path.
			dfmFile = new DfmFile(dfmFolder.getFile(filename));
			dfmFile.initialize(SubMonitor.convert(monitor, 1));
			setDfmFile(dfmFile);
		} finally {
			monitor.done();
		}
		return dfmFile;
	}

	/**
	 * Synchronized on this wrapper. A folder that cannot be created is logged and the loop moves
	 * on to the next one. When two settings name the same folder, it is created once, because the
	 * second check sees it exists.
	 */
	protected synchronized void ensureFoldersExist() {
		List<IDplFolder> dplFolders = new ArrayList<IDplFolder>();
		dplFolders.add(getDfmFolder());
		dplFolders.addAll(getDfmconfFolders());
		dplFolders.addAll(getWfmFolders());
		dplFolders.add(getResourcesFolder());
		dplFolders.add(getOutputFolder());
		for (IDplFolder dplFolder : dplFolders) {
			if (!dplFolder.getFolder().exists()) {
				try {
					// local: the folder is created on disk too
					dplFolder.getFolder().create(true, true,
							new NullProgressMonitor());
				} catch (CoreException e) {
					DplfwPlugin.log(e);
				}
			}
		}
	}

	/**
	 * Returns null when the project lacks the nature or the nature check fails.
	 */
	public IEclipsePreferences getEclipsePreferences() {
		if (!hasDplNature(project))
			return null;
		IScopeContext context = new ProjectScope(getProject());
		IEclipsePreferences eclipsePreferences = context
				.getNode(DplfwPlugin.PLUGIN_ID);
		return eclipsePreferences;
	}

	protected static boolean hasDplNature(IProject project) {
		try {
			// hasNature throws for a closed or missing project. Here that case counts as having no
			// nature.
			return project.hasNature(DplfwPlugin.NATURE_ID);
		} catch (CoreException e) {
			return false;
		}
	}

	public IProject getProject() {
		return project;
	}

	public IDplFolder getDfmFolder() {
		String path = getEclipsePreferences()
				.get(DFM_FOLDER, DEFAULT_DFM_FOLDER);
		return new DplFolder(project.getFolder(path));
	}

	public void setDfmFolder(IDplFolder folder) {
		IEclipsePreferences eclipsePreferences = getEclipsePreferences();
		// The stored value is the folder's toString, which getDfmFolder reads back as a
		// project-relative path. A round trip only works if toString yields that path.
		eclipsePreferences.put(DFM_FOLDER, folder.toString());
		try {
			eclipsePreferences.flush();
		} catch (BackingStoreException e) {
			DplfwPlugin.log(e);
		}
	}

	public boolean isDfmFolder(IDplFolder folder) {
		return folder.equals(getDfmFolder());
	}

	public IDfmFile getDfmFile() {
		String path = getEclipsePreferences().get(DFM_FILE, DEFAUL_DFM_FILE);
		return new DfmFile(project.getFile(path));
	}

	public void setDfmFile(IDfmFile file) {
		IEclipsePreferences eclipsePreferences = getEclipsePreferences();
		// Stores the project-relative path, for example "model/a.dfm", which getDfmFile turns back
		// into a file through project.getFile.
		eclipsePreferences.put(DFM_FILE, file.getFile().getProjectRelativePath()
				.toString());
		try {
			eclipsePreferences.flush();
		} catch (BackingStoreException e) {
			DplfwPlugin.log(e);
		}
	}

	public List<IDplFolder> getDfmconfFolders() {
		List<IDplFolder> folders = new ArrayList<IDplFolder>();
		IEclipsePreferences preferences = getEclipsePreferences();
		String value = preferences.get(DFMCONF_FOLDERS, DEFAULT_DFMCONF_FOLDER);
		// StringUtils.split drops empty tokens and does not trim. So "configurations,,extra" gives
		// two folders, and "a, b" gives "a" and " b".
		String[] folderNames = StringUtils.split(value, ",");
		for (String folderName : folderNames) {
			folders.add(new DplFolder(project.getFolder(folderName)));
		}
		return folders;
	}

	public void setDfmconfFolders(List<IDplFolder> folders) {
		IEclipsePreferences eclipsePreferences = getEclipsePreferences();
		// Each folder is joined by its toString. An empty list stores "", which getDfmconfFolders
		// later reads as an empty list instead of the default.
		String joined = StringUtils.join(folders, ",");
		eclipsePreferences.put(DFMCONF_FOLDERS, joined);
		try {
			eclipsePreferences.flush();
		} catch (BackingStoreException e) {
			DplfwPlugin.log(e);
		}
	}

	public boolean isDfmconfFolder(IDplFolder folder) {
		List<IDplFolder> dfmconfFolders = getDfmconfFolders();
		for (IDplFolder dplFolder : dfmconfFolders) {
			// A linear scan relying on the folder's equals. The list is read from preferences
			// again on every call.
			if (folder.equals(dplFolder)) {
				return true;
			}
		}
		return false;
	}

	public List<IDfmConfFile> findDfmConfFiles() throws CoreException {
		final List<IDfmConfFile> configurationFiles = new ArrayList<IDfmConfFile>();
		// Returning true walks the whole project tree. The result follows the visit order and is
		// empty when the project has no .dfmconf file.
		IResourceVisitor visitor = new IResourceVisitor() {
			public boolean visit(IResource resource) throws CoreException {
				if (IDplFile.isDfmConfFile(resource)) {
					configurationFiles.add(new DfmConfFile((IFile) resource));
				}
				return true;
			}
		};
		project.accept(visitor);
		return configurationFiles;
	}

	public List<IDfmConfFile> findDfmConfFilesFor(final IDfmFile dfmFile)
			throws CoreException {
		final List<IDfmConfFile> configurationFiles = new ArrayList<IDfmConfFile>();
		IResourceVisitor visitor = new IResourceVisitor() {
			public boolean visit(IResource resource) throws CoreException {
				if (IDplFile.isDfmConfFile(resource)) {
					// Every configuration file found is opened, so the cost of this lookup grows
					// with the number of configurations in the project.
					IDfmConfFile dfmConfFile = new DfmConfFile((IFile) resource);
					// getDfmFile is null for a configuration that cannot be read
					if (dfmFile.equals(dfmConfFile.getDfmFile())) {
						configurationFiles.add(dfmConfFile);
					}
				}
				return true;
			}
		};
		project.accept(visitor);
		return configurationFiles;
	}

	public List<IDplFolder> getWfmFolders() {
		List<IDplFolder> folders = new ArrayList<IDplFolder>();
		IEclipsePreferences preferences = getEclipsePreferences();
		String value = preferences.get(WFM_FOLDERS, DEFAULT_WFM_FOLDER);
		// Parsed with the same rules as the configuration folders: empty tokens are dropped and
		// spaces are kept.
		String[] folderNames = StringUtils.split(value, ",");
		for (String folderName : folderNames) {
			folders.add(new DplFolder(project.getFolder(folderName)));
		}
		return folders;
	}

	public void setWfmFolders(List<IDplFolder> folders) {
		IEclipsePreferences eclipsePreferences = getEclipsePreferences();
		// Stored with the same toString joining as the configuration folders.
		String joined = StringUtils.join(folders, ",");
		eclipsePreferences.put(WFM_FOLDERS, joined);
		try {
			eclipsePreferences.flush();
		} catch (BackingStoreException e) {
			DplfwPlugin.log(e);
		}
	}

	public boolean isWfmFolder(IDplFolder folder) {
		List<IDplFolder> wfmFolders = getWfmFolders();
		for (IDplFolder wfmFolder : wfmFolders) {
			if (folder.equals(wfmFolder)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A missing key falls back to "resources" relative to the project root.
	 */
	public IDplFolder getResourcesFolder() {
		String path = getEclipsePreferences().get(RESOURCES_FOLDER,
				DEFAULT_RESOURCES_FOLDER);
		return new DplFolder(project.getFolder(path));
	}

	public void setResourcesFolder(IDplFolder folder) {
		IEclipsePreferences eclipsePreferences = getEclipsePreferences();
		eclipsePreferences.put(RESOURCES_FOLDER, folder.toString());
		try {
			eclipsePreferences.flush();
		} catch (BackingStoreException e) {
			DplfwPlugin.log(e);
		}
	}

	public boolean isResourcesFolder(IDplFolder folder) {
		return folder.equals(getResourcesFolder());
	}

	/**
	 * A missing key falls back to "out" relative to the project root.
	 */
	public IDplFolder getOutputFolder() {
		String path = getEclipsePreferences().get(OUT_FOLDER,
				DEFAULT_OUT_FOLDER);
		return new DplFolder(project.getFolder(path));
	}

	public void setOutputFolder(IDplFolder folder) {
		IEclipsePreferences eclipsePreferences = getEclipsePreferences();
		// Stored through toString, like the other single-folder setters.
		eclipsePreferences.put(OUT_FOLDER, folder.toString());
		try {
			eclipsePreferences.flush();
		} catch (BackingStoreException e) {
			DplfwPlugin.log(e);
		}
	}

	public boolean isOuputFolder(IDplFolder folder) {
		return folder.equals(getOutputFolder());
	}

	@Override
	public String toString() {
		return project.getName();
	}

	@Override
	public boolean equals(Object obj) {
		// Two wrappers created separately for the same IProject compare equal. This matters
		// because IDplProject.create returns a new instance on every call.
		if (project == null)
			return false;
		if (!(obj instanceof DplProject))
			return false;
		IProject objProject = ((DplProject) obj).getProject();
		return project.equals(objProject);
	}

	@Override
	public int hashCode() {
		int hash = 33;
		// Derived from the project's hash only, which keeps it consistent with equals.
		return hash + project.hashCode();
	}

	public <T> T getAdapter(Class<T> adapter) {
		// Adaptation is asked of the wrapped IProject, so only adapters registered for projects
		// answer, not adapters registered for this wrapper type.
		return (T) Platform.getAdapterManager().getAdapter(project, adapter);
	}
}
