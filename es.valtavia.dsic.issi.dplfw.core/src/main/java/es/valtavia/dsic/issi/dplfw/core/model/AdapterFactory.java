/*
 * Lets the platform adapt an IDplFolder to an IResource by returning its IFolder. Any other object
 * or target type gets null.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdapterFactory;

public class AdapterFactory implements IAdapterFactory {

	private static final Class<?>[] SUPPORTED_CLASSES = { IResource.class };

	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if(adapterType == IResource.class && adaptableObject instanceof IDplFolder) {
			return (T) ((IDplFolder)adaptableObject).getFolder();
		}
		return null;
	}

	public Class<?>[] getAdapterList() {
		return SUPPORTED_CLASSES;
	}

}
