/*
 * Wraps a workspace folder so it can be compared and adapted within a project's model. create
 * always builds a new wrapper.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import es.valtavia.dsic.issi.dplfw.core.model.internal.DplFolder;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.IAdaptable;

public interface IDplFolder extends IAdaptable {
	public IDplProject getDplProject();
	
	public IFolder getFolder();
	
	public boolean isSameFolder(IFolder folder);
	
	public static IDplFolder create(IFolder folder) {
		return new DplFolder(folder);
	}
}
