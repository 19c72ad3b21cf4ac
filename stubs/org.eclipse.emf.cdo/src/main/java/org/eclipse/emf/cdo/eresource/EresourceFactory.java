/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.eresource;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.internal.cdo.Eresource;

public interface EresourceFactory extends EFactory {
	EresourceFactory eINSTANCE = Eresource.FACTORY;

	CDOResource createCDOResource();

	CDOResourceFolder createCDOResourceFolder();
}
