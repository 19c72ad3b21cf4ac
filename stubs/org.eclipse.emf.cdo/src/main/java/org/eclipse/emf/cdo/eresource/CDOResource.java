/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.eresource;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * A node that is also an EMF resource: its contents are the stored objects. The contents of the
 * root resource are the top-level folders and resources.
 */
public interface CDOResource extends CDOResourceNode, Resource {
}
