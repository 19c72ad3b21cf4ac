/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo;

import org.eclipse.emf.common.notify.Adapter;

/**
 * Marks an adapter meant for repository objects.
 */
public interface CDOAdapter extends Adapter {
}
