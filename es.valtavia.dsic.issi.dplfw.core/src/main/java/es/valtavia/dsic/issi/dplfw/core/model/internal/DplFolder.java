package es.valtavia.dsic.issi.dplfw.core.model.internal;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.IDplFolder;
import es.valtavia.dsic.issi.dplfw.core.model.IDplProject;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.Platform;

/**
 * A folder of a DPL project. Two wrappers of the same folder are equal, and toString is the
 * project-relative path that the project settings store and read back with getFolder.
 */
public class DplFolder implements IDplFolder {

	private IFolder folder;

	public DplFolder(IFolder folder) {
		this.folder = folder;
	}

	public IDplProject getDplProject() {
		return DplfwPlugin.create(folder.getProject());
	}

	public IFolder getFolder() {
		return folder;
	}

	public boolean isSameFolder(IFolder folder) {
		return this.folder.equals(folder);
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof, so a subclass wrapping the same folder is also equal.
		return obj instanceof DplFolder && folder.equals(((DplFolder) obj).getFolder());
	}

	@Override
	public int hashCode() {
		return folder.hashCode();
	}

	@Override
	public String toString() {
		// For example "docs/chapters": no leading slash and no project name.
		return folder.getProjectRelativePath().toString();
	}

	/**
	 * Adapting goes through the platform adapter manager (AdapterFactory gives the IResource).
	 */
	public <T> T getAdapter(Class<T> adapter) {
		// Adapts this wrapper itself, not the wrapped folder.
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}
}
