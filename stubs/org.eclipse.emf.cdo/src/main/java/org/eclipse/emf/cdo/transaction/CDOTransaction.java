/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.transaction;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.cdo.view.CDOView;

/**
 * A view whose changes are written to the repository by commit and discarded by rollback.
 */
public interface CDOTransaction extends CDOView {
	/**
	 * Creates the resource, and the folders on its path, when missing.
	 */
	CDOResource getOrCreateResource(String path);

	void commit() throws CommitException;

	void rollback();
}
