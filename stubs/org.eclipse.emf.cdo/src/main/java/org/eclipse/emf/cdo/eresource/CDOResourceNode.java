/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.eresource;

import org.eclipse.emf.cdo.CDOObject;

/**
 * A folder or a resource of a repository.
 */
public interface CDOResourceNode extends CDOObject {
	String getName();

	void setName(String name);

	/**
	 * @return the absolute path, such as "/folder/resource"; the root resource's is "/"
	 */
	String getPath();
}
