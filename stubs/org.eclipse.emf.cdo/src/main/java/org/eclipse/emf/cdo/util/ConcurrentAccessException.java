/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.util;

/**
 * Thrown by a commit that would overwrite a change another transaction committed after this one
 * last read the same resource.
 */
public class ConcurrentAccessException extends CommitException {
	private static final long serialVersionUID = 1L;

	public ConcurrentAccessException(String message) {
		super(message, null);
	}
}
