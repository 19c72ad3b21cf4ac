/*
 * Contract for model wrappers around one workspace folder and its owning model project.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.IAdaptable;

public interface IDplFolder extends IAdaptable {

	public IDplProject getDplProject();

	public IFolder getFolder();

	public boolean isSameFolder(IFolder folder);

}
