/*
 * Adapts a RepositoryNode to its root resource when any of three CDO types is requested, and
 * returns null for every other request.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.adapters;

import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.RepositoryNode;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;

public class CDOAdapterFactory implements IAdapterFactory {

	/**
	 * Returned by getAdapterList and kept in step with the three types checked in getAdapter.
	 */
	private static final Class<?>[] SUPPORTED_CLASSES = new Class<?>[] {
		CDOResource.class,
		CDOObject.class,
		CDOResourceNode.class
	};
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Object adaptableObject,	Class<T> adapterType) {
		// For example, a RepositoryNode asked for CDOObject yields getRootResource(), while a
		// RepositoryNode asked for String, or any other object, falls through to null.
		if ((adapterType == CDOObject.class || adapterType == CDOResource.class || adapterType == CDOResourceNode.class) && adaptableObject instanceof RepositoryNode) {
			return (T) ((RepositoryNode) adaptableObject).getRootResource();
		} else {
			return null;
		}
	}

	@Override
	public Class<?>[] getAdapterList() {
		return SUPPORTED_CLASSES;
	}
	
}
