package es.valtavia.dsic.issi.dplfw.repomanager.ui.model;

import es.valtavia.dsic.issi.dplfw.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.UnknownRepositoryException;

import org.eclipse.emf.cdo.CDOAdapter;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * A registered repository as shown in the Repositories view. While connected it holds a session
 * and a view of its own, whose root resource gives the repository's folders and resources. Other
 * views and transactions opened on the same session (editors, jobs) make the repository busy.
 */
public class RepositoryNode {

	private final RepositoryLocation location;
	private CDOSession session;
	private CDOView view;
	private final TreeAdapter treeAdapter = new TreeAdapter();

	public RepositoryNode(RepositoryLocation location) {
		this.location = location;
	}

	public RepositoryLocation getLocation() {
		return location;
	}

	public String getName() {
		// The UUID serves as the displayed name, and toString also returns it.
		return location.getUuid();
	}

	public boolean isConnected() {
		return session != null && !session.isClosed();
	}

	/**
	 * Opens a session and a view on the repository, unless already connected.
	 *
	 * @throws UnknownRepositoryException when the repository is not registered or cannot be
	 *             reached
	 */
	public synchronized void connect() throws UnknownRepositoryException {
		if (isConnected()) {
			return;
		}
		try {
			// The session is stored before the view is opened, so a failing openView can still
			// close it below.
			session = IRepositoryManager.INSTANCE.openSession(location.getUuid());
			view = session.openView();
		} catch (RuntimeException e) {
			if (session != null) {
				session.close();
			}
			// From here isConnected is false, which keeps getRootResource from using any view left
			// from an earlier connection.
			session = null;
			UnknownRepositoryException failure = new UnknownRepositoryException(
					location.getUuid() + " at " + location.toStringURI() + " (" + e.getMessage() + ")");
			failure.initCause(e);
			throw failure;
		}
	}

	/**
	 * Closes the session, unless other views or transactions are open on it.
	 */
	public synchronized void disconnect() throws BusyRepositoryException {
		if (!isConnected()) {
			return;
		}
		for (CDOView other : session.getViews()) {
			// The node's own view and views already closed do not make the repository busy.
			if (other != view && !other.isClosed()) {
				throw new BusyRepositoryException(location.getUuid());
			}
		}
		forceDisconnect();
	}

	/**
	 * Closes the session with every view and transaction opened on it.
	 */
	public synchronized void forceDisconnect() {
		if (session != null) {
			session.close();
		}
		session = null;
		view = null;
	}

	/**
	 * @return the root resource of the node's view, or null while disconnected
	 */
	public CDOResource getRootResource() {
		// getRootResource is not synchronized, so the field is read once in case forceDisconnect
		// clears it concurrently.
		CDOView current = view;
		return isConnected() && current != null ? current.getRootResource() : null;
	}

	/**
	 * Makes the adapter hear every change of the repository's nodes and objects, those added
	 * later included.
	 */
	public void setEObjectAdapter(CDOAdapter adapter) {
		treeAdapter.adapter = adapter;
		CDOResource root = getRootResource();
		if (root != null) {
			treeAdapter.attach(root);
		}
	}

	@Override
	public String toString() {
		return getName();
	}

	/**
	 * Attaches itself to each object of the tree and to those added to it, and passes every
	 * notification on.
	 */
	private static final class TreeAdapter extends AdapterImpl {
		private CDOAdapter adapter;

		void attach(EObject eObject) {
			// This check keeps a subtree that is attached again from getting the adapter twice and
			// forwarding each change twice.
			if (!eObject.eAdapters().contains(this)) {
				eObject.eAdapters().add(this);
			}
			for (EObject child : eObject.eContents()) {
				attach(child);
			}
		}

		@Override
		public void notifyChanged(Notification msg) {
			// New objects and everything they contain are adapted before the change is passed on,
			// so their own later changes are heard as well.
			if (msg.getEventType() == Notification.ADD || msg.getEventType() == Notification.SET) {
				attachAll(msg.getNewValue());
			} else if (msg.getEventType() == Notification.ADD_MANY) {
				for (Object value : (Iterable<?>) msg.getNewValue()) {
					attachAll(value);
				}
			}
			if (adapter != null) {
				adapter.notifyChanged(msg);
			}
		}

		private void attachAll(Object value) {
			if (value instanceof EObject) {
				attach((EObject) value);
			}
		}

		/**
		 * AdapterImpl would remember only the last target, but this one adapter serves every
		 * object of the tree.
		 */
		@Override
		public void setTarget(Notifier newTarget) {
			// one adapter for many targets: none is remembered
		}

		@Override
		public void unsetTarget(Notifier oldTarget) {
		}
	}
}
