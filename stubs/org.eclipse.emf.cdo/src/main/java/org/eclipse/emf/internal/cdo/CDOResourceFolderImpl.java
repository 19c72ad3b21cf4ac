/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class CDOResourceFolderImpl extends CDOResourceNodeImpl implements CDOResourceFolder {
	@Override
	protected EClass eStaticClass() {
		return Eresource.FOLDER;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<CDOResourceNode> getNodes() {
		return (EList<CDOResourceNode>) eGet(Eresource.FOLDER_NODES, true);
	}
}
