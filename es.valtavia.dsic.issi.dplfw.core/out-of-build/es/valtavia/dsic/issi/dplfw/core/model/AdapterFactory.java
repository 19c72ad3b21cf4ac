/*
 * Adapts model folder wrappers to workspace resources: an IDplFolder asked for IResource yields
 * its underlying folder, and every other pairing yields null.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdapterFactory;

public class AdapterFactory implements IAdapterFactory {

	private static final Class<?>[] SUPPORTED_CLASSES = new Class[] {
			IResource.class,
	};

	@SuppressWarnings("unchecked")
	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		// The class must match exactly, so requests for IFolder or IContainer are not served.
		if(adapterType == IResource.class && adaptableObject instanceof IDplFolder) {
			return ((IDplFolder) adaptableObject).getFolder();
		} else {
			return null;
		}
	}

	@Override
	public Class<?>[] getAdapterList() {
		return SUPPORTED_CLASSES;
	}

}
