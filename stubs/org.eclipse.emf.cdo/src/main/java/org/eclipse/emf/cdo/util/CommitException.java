/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.cdo.util;

public class CommitException extends Exception {
	private static final long serialVersionUID = 1L;

	public CommitException(String message, Throwable cause) {
		super(message, cause);
	}
}
