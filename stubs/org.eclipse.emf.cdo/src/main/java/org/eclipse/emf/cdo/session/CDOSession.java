/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.session;

import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.net4j.util.lifecycle.ILifecycle;

/**
 * A connection to one repository. Closing it closes its views and tells its listeners of the
 * deactivation.
 */
public interface CDOSession extends ILifecycle {
	CDORepositoryInfo getRepositoryInfo();

	CDOView openView();

	CDOTransaction openTransaction();

	/**
	 * @return the views and transactions of this session that are still open
	 */
	CDOView[] getViews();

	void close();

	boolean isClosed();
}
