/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.view;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.session.CDOSession;

/**
 * A snapshot of a repository's objects. It follows the commits of other transactions while it has
 * no changes of its own.
 */
public interface CDOView {
	CDOSession getSession();

	CDOResource getRootResource();

	/**
	 * @param path such as "/folder/resource" (the leading "/" may be left out)
	 * @throws IllegalArgumentException if no resource has that path
	 */
	CDOResource getResource(String path);

	/**
	 * @return this view's object for an object of another view of the same repository, or null
	 */
	<T> T getObject(T objectFromOtherView);

	/**
	 * @param language "ocl" or "hql"
	 */
	CDOQuery createQuery(String language, String queryString);

	void close();

	boolean isClosed();
}
