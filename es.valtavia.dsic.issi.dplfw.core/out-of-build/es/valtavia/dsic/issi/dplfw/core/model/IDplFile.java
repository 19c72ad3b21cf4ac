/*
 * Contract for model wrappers around one workspace file: its owning model project, path, EMF URI,
 * and conversion to a more specific wrapper subtype.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.URI;

public interface IDplFile extends IAdaptable {

	public <T extends IDplFile> T as(Class<T> adapter);

	public IDplProject getDplProject();

	public String getFullPathString();

	public IFile getFile();

	public boolean isSameFile(IFile file);

	public URI getURI();

}
