/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.emf.cdo.session.CDORepositoryInfo;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.net4j.util.event.IListener;
import org.eclipse.net4j.util.lifecycle.ILifecycle;
import org.eclipse.net4j.util.lifecycle.ILifecycleEvent;

final class CDOSessionImpl implements CDOSession, CDORepositoryInfo {
	/** Tells the program to build OCL queries (see the query builders' factory). */
	static final String STORE_TYPE = "ocl";

	final LocalRepository repository;
	final List<CDOViewImpl> views = new CopyOnWriteArrayList<>();
	private final String name;
	private final List<IListener> listeners = new CopyOnWriteArrayList<>();
	private volatile boolean closed;

	CDOSessionImpl(LocalRepository repository, String name) {
		this.repository = repository;
		this.name = name;
	}

	@Override
	public CDORepositoryInfo getRepositoryInfo() {
		return this;
	}

	@Override
	public String getUUID() {
		// The UUID is the name given to openLocalSession; in CDO the repository supplies its own
		// UUID, apart from its name.
		return name;
	}

	@Override
	public String getStoreType() {
		// Every session answers "ocl" here; in CDO this names the repository's kind of store, such
		// as "db" or "mem".
		return STORE_TYPE;
	}

	@Override
	public CDOView openView() {
		return open(false);
	}

	@Override
	public CDOTransaction openTransaction() {
		return open(true);
	}

	private CDOViewImpl open(boolean transaction) {
		if (closed) {
			throw new IllegalStateException("The session is closed");
		}
		CDOViewImpl view = new CDOViewImpl(this, transaction);
		views.add(view);
		return view;
	}

	@Override
	public CDOView[] getViews() {
		return views.toArray(new CDOView[0]);
	}

	/**
	 * Closes the views, then tells the listeners that the session is deactivated.
	 */
	@Override
	public void close() {
		if (closed) {
			return;
		}
		closed = true;
		for (CDOViewImpl view : views) {
			view.close();
		}
		ILifecycleEvent event = new ILifecycleEvent() {
			@Override
			public Kind getKind() {
				return Kind.DEACTIVATED;
			}

			@Override
			public ILifecycle getSource() {
				return CDOSessionImpl.this;
			}
		};
		for (IListener listener : listeners) {
			listener.notifyEvent(event);
		}
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	@Override
	public boolean isActive() {
		return !closed;
	}

	@Override
	public void addListener(IListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(IListener listener) {
		listeners.remove(listener);
	}
}
