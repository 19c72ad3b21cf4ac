/*
 * Stand-in for the Net4j library (not served): a small local replacement holding only the
 * members this program calls.
 */
package org.eclipse.net4j.connector;

/**
 * Thrown when a repository location cannot be reached.
 */
public class ConnectorException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ConnectorException(String message) {
		super(message);
	}
}
