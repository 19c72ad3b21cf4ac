/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Plain EMF base of the stored objects. Subclasses keep every feature in the dynamic settings
 * (static feature count 0) and reach them through eGet/eSet.
 */
public class CDOObjectImpl extends MinimalEObjectImpl.Container implements CDOObject {
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
