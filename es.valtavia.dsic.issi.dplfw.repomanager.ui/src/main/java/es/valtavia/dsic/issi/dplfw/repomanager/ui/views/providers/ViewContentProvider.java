package es.valtavia.dsic.issi.dplfw.repomanager.ui.views.providers;

import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.RepositoryNode;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of the Repositories view: the input is the collection of repository nodes; a connected
 * node holds the top-level folders and resources, a folder its nodes, a resource its info
 * elements.
 */
public class ViewContentProvider implements ITreeContentProvider {

	/**
	 * Shared empty result, returned whenever an element has no children.
	 */
	private static final Object[] NONE = new Object[0];

	/**
	 * The current input, kept only so getParent can map a root resource back to its repository
	 * node.
	 */
	private Collection<?> nodes = Collections.emptyList();

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Input that is not a collection counts as empty, so getParent then finds no node.
		nodes = newInput instanceof Collection<?> ? (Collection<?>) newInput : Collections.emptyList();
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return inputElement instanceof Collection<?> ? ((Collection<?>) inputElement).toArray() : NONE;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof RepositoryNode) {
			CDOResource root = ((RepositoryNode) parentElement).getRootResource();
			// A node without a root resource shows no children.
			return root == null ? NONE : root.getContents().toArray();
		} else if (parentElement instanceof CDOResourceFolder) {
			return ((CDOResourceFolder) parentElement).getNodes().toArray();
		} else if (parentElement instanceof CDOResource) {
			return ((CDOResource) parentElement).getContents().toArray();
		}
		return NONE;
	}

	/**
	 * The parent of an info element is its resource; that of a top-level folder or resource the
	 * node whose root resource holds it.
	 */
	@Override
	public Object getParent(Object element) {
		if (!(element instanceof EObject)) {
			return null;
		}
		EObject eObject = (EObject) element;
		if (eObject.eContainer() != null) {
			return eObject.eContainer();
		}
		Object resource = eObject.eResource();
		for (Object node : nodes) {
			if (node instanceof RepositoryNode && ((RepositoryNode) node).getRootResource() == resource) {
				return node;
			}
		}
		// An element that is its own resource gets null, so the parent chain cannot loop back onto
		// itself.
		return resource != element ? resource : null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the whole child array only to test whether it is empty.
		return getChildren(element).length > 0;
	}

	@Override
	public void dispose() {
	}
}
