/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.session;

public interface CDORepositoryInfo {
	/**
	 * @return the repository's name, which identifies it and is the host part of its URIs
	 */
	String getUUID();

	/**
	 * @return the kind of store, which tells the query language it answers best
	 */
	String getStoreType();
}
