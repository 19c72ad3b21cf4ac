/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import org.eclipse.emf.cdo.eresource.CDOResourceNode;

public abstract class CDOResourceNodeImpl extends CDOObjectImpl implements CDOResourceNode {
	@Override
	public String getName() {
		return (String) eGet(Eresource.NODE_NAME, true);
	}

	@Override
	public void setName(String name) {
		eSet(Eresource.NODE_NAME, name);
	}

	/**
	 * A folder's path followed by the node's name; a top-level node's container is none.
	 */
	@Override
	public String getPath() {
		String parent = eContainer() instanceof CDOResourceNode node ? node.getPath() : "";
		return parent + "/" + getName();
	}
}
