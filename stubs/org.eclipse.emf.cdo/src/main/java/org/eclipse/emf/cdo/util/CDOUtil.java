/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.util;

import java.io.File;

import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.internal.cdo.CDOViewImpl;
import org.eclipse.emf.internal.cdo.LocalRepository;

public final class CDOUtil {
	private CDOUtil() {
	}

	/**
	 * Opens a session on the repository kept in the given folder, creating the folder when
	 * missing. This is the stand-in's way in: there is no network.
	 *
	 * @param repositoryName the repository's UUID, the host part of its objects' URIs
	 */
	public static CDOSession openLocalSession(File folder, String repositoryName) {
		return LocalRepository.get(folder).openSession(repositoryName);
	}

	/**
	 * @return the session of the view holding the given object, or null if it is in none
	 */
	public static CDOSession getSession(Object object) {
		CDOViewImpl view = CDOViewImpl.of(object);
		return view == null ? null : view.getSession();
	}
}
