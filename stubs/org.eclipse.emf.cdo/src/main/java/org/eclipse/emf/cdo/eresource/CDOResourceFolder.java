/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.eresource;

import org.eclipse.emf.common.util.EList;

public interface CDOResourceFolder extends CDOResourceNode {
	EList<CDOResourceNode> getNodes();
}
