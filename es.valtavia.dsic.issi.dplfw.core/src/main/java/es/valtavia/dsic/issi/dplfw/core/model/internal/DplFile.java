package es.valtavia.dsic.issi.dplfw.core.model.internal;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.IDplFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDplProject;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * What the DFM and configuration files share: the workspace file, its platform URI, and
 * loading and saving the model it holds. Two wrappers of the same file and type are equal.
 */
public abstract class DplFile implements IDplFile {

	protected IFile file;

	protected DplFile(IFile file) {
		this.file = file;
	}

	public <T extends IDplFile> T as(Class<T> dplFileClass) {
		// Returns null instead of throwing ClassCastException when this is not of the requested
		// type.
		return dplFileClass.isInstance(this) ? dplFileClass.cast(this) : null;
	}

	public IDplProject getDplProject() {
		return DplfwPlugin.create(file.getProject());
	}

	public String getFullPathString() {
		return file.getFullPath().toString();
	}

	public IFile getFile() {
		return file;
	}

	public boolean isSameFile(IFile file) {
		return this.file.equals(file);
	}

	public URI getURI() {
		// With encoding on, "/P/my model.dfm" becomes platform:/resource/P/my%20model.dfm.
		return URI.createPlatformResourceURI(getFullPathString(), true);
	}

	/**
	 * Loads the file into a new resource set; a file that cannot be read or parsed gives an
	 * IOException.
	 */
	protected Resource load() throws IOException {
		try {
			// A new resource set on every call. Each load rereads the file, and two loads give
			// separate object trees.
			return new ResourceSetImpl().getResource(getURI(), true);
		} catch (WrappedException e) {
			// The cause's message, when there is one, describes the actual read or parse failure.
			throw new IOException(e.getCause() != null ? e.getCause().getMessage() : e.getMessage(), e);
		}
	}

	/**
	 * The file's root object, or null when the file is empty.
	 */
	protected EObject loadRoot() throws IOException {
		Resource resource = load();
		// Only the first root is used; any further roots are ignored.
		return resource.getContents().isEmpty() ? null : resource.getContents().get(0);
	}

	protected void save(Resource resource) throws IOException {
		resource.save(Collections.emptyMap());
	}

	@Override
	public boolean equals(Object obj) {
		// Comparing classes keeps a DfmFile and a DfmConfFile of the same file unequal. Equal
		// wrappers still share a hashCode, since it comes from the file.
		return obj != null && obj.getClass() == getClass() && file.equals(((DplFile) obj).getFile());
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}

	@Override
	public String toString() {
		return getFullPathString();
	}

	public <T> T getAdapter(Class<T> adapter) {
		return Platform.getAdapterManager().getAdapter(file, adapter);
	}
}
