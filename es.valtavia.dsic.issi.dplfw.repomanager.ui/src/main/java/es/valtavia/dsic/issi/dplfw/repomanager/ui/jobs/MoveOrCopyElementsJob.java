/*
 * Places a list of repository elements under one target in a background job, moving them or adding
 * copies. run takes the session from the first element, checks that the target shares it, then
 * reads the target and each element again in one new transaction and hands each pair to
 * moveOrCopy. The first refusal rolls back everything done so far. moveOrCopy picks the receiving
 * list through destination, refuses cycles and name clashes, and either moves the object or adds a
 * copy from copy.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.jobs;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.RepositoryManagerUIPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.RepositoryNode;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Moves or copies elements of a repository in one transaction: info elements into a resource,
 * folders and resources into a folder; any of them to the top level of the repository (a
 * {@link RepositoryNode} target, whose root resource holds them). A copied info element, and each one inside a copied resource,
 * gets a new UUID. Nothing is changed when an element cannot go to the target.
 */
public class MoveOrCopyElementsJob extends Job {

	private final Object target;
	private final List<?> elements;
	private final boolean move;

	public MoveOrCopyElementsJob(String name, Object target, List<?> elements, boolean move) {
		super(name);
		this.target = target;
		this.elements = elements;
		this.move = move;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// An empty list has no session, so it gets the same error as a disconnected repository.
		CDOSession session = elements.isEmpty() ? null : CDOUtil.getSession(elements.get(0));
		if (session == null || session.isClosed()) {
			return error("The elements are not in a connected repository", null);
		}
		Object targetObject = target instanceof RepositoryNode ? ((RepositoryNode) target).getRootResource() : target;
		// Both sides must be in the very same session, since all are read again through one
		// transaction of it.
		if (CDOUtil.getSession(targetObject) != session) {
			return error("Elements can only be moved or copied within their repository", null);
		}
		// One unit per element plus one for the commit: three elements give four units.
		monitor.beginTask(getName(), elements.size() + 1);
		CDOTransaction transaction = session.openTransaction();
		try {
			EObject container = target instanceof RepositoryNode ? transaction.getRootResource()
					: transaction.getObject((EObject) targetObject);
			for (Object element : elements) {
				// Anything that is not an EObject reaches moveOrCopy as null, which reports it as
				// unplaceable.
				String problem = moveOrCopy(element instanceof EObject ? transaction.getObject((EObject) element) : null, container);
				if (problem != null) {
					// Discards the moves and copies made for earlier elements, leaving the
					// repository unchanged.
					transaction.rollback();
					return error(problem, null);
				}
				monitor.worked(1);
			}
			transaction.commit();
			monitor.worked(1);
			return Status.OK_STATUS;
		} catch (CommitException e) {
			transaction.rollback();
			return error(e.getMessage(), e);
		} finally {
			transaction.close();
			monitor.done();
		}
	}

	/**
	 * @return why the element cannot go to the container, or null once it is there
	 */
	private String moveOrCopy(EObject element, EObject container) {
		EList<? super EObject> destination = destination(element, container);
		if (element == null || destination == null) {
			return String.format("%s cannot be placed in %s", label(element), label(container));
		} else if (element == container || EcoreUtil.isAncestor(element, container)) {
			return String.format("%s cannot be placed inside itself", label(element));
		}
		if (element instanceof CDOResourceNode) {
			for (Object sibling : destination) {
				// When moving, the element's own entry is no clash, so a move within the same
				// folder passes; a copy clashes with its original there.
				if ((sibling != element || !move) && sibling instanceof CDOResourceNode
						&& ((CDOResourceNode) sibling).getName().equals(((CDOResourceNode) element).getName())) {
					return String.format("%s already holds a node named %s", label(container), label(element));
				}
			}
		}
		if (move) {
			EcoreUtil.remove(element);
			destination.add(element);
		} else {
			destination.add(copy(element));
		}
		return null;
	}

	/**
	 * @return the list of the container that takes the element, or null if none does
	 */
	@SuppressWarnings("unchecked")
	private static EList<? super EObject> destination(EObject element, EObject container) {
		// Info elements go into a resource's contents; nodes go into a folder's nodes or into the
		// contents of the root resource, whose path is '/'. Any other pairing gives null.
		if (element instanceof InfoElement && container instanceof CDOResource) {
			return ((CDOResource) container).getContents();
		} else if (element instanceof CDOResourceNode && container instanceof CDOResourceFolder) {
			return (EList<? super EObject>) (EList<?>) ((CDOResourceFolder) container).getNodes();
		} else if (element instanceof CDOResourceNode && container instanceof CDOResource
				&& ((CDOResource) container).getPath().equals("/")) {
			return ((CDOResource) container).getContents();
		}
		return null;
	}

	/**
	 * A resource is copied with its contents; every info element of the copy gets a new UUID.
	 */
	private static EObject copy(EObject element) {
		EObject copy = EcoreUtil.copy(element);
		// Fills each copied resource with copies of the original's info elements, walking original
		// and copied folders side by side.
		copyContents(element, copy);
		for (Iterator<EObject> it = EcoreUtil.getAllContents(copy, true); it.hasNext();) {
			EObject eObject = it.next();
			if (eObject instanceof InfoElement) {
				((InfoElement) eObject).createUUID();
			}
		}
		// getAllContents leaves out the root, so a copied info element gets its new UUID here.
		if (copy instanceof InfoElement) {
			((InfoElement) copy).createUUID();
		}
		return copy;
	}

	private static void copyContents(EObject original, EObject copy) {
		if (original instanceof CDOResource) {
			((CDOResource) copy).getContents().addAll(EcoreUtil.copyAll(((CDOResource) original).getContents()));
		} else if (original instanceof CDOResourceFolder) {
			List<CDOResourceNode> originals = ((CDOResourceFolder) original).getNodes();
			List<CDOResourceNode> copies = ((CDOResourceFolder) copy).getNodes();
			// Relies on the copied folder's nodes keeping the original order, matched by index.
			for (int i = 0; i < originals.size(); i++) {
				copyContents(originals.get(i), copies.get(i));
			}
		}
	}

	private static String label(EObject eObject) {
		// Nodes show their path and info elements their title, in quotes; anything else, null
		// included, falls back to String.valueOf.
		if (eObject instanceof CDOResourceNode) {
			return "'" + ((CDOResourceNode) eObject).getPath() + "'";
		} else if (eObject instanceof InfoElement) {
			return "'" + ((InfoElement) eObject).getTitle() + "'";
		}
		return String.valueOf(eObject);
	}

	private static IStatus error(String message, Throwable cause) {
		return new Status(IStatus.ERROR, RepositoryManagerUIPlugin.PLUGIN_ID, message, cause);
	}
}
