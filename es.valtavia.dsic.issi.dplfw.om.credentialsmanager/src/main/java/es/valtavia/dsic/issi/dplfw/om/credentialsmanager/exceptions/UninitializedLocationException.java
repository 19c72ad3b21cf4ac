package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions;

import java.net.URI;

/**
 * This exception is thrown when a location for an ICredentialsManager does not have any data on it.
 * 
 *
 */
public class UninitializedLocationException extends Exception {
	private static final long serialVersionUID = 1L;

	public UninitializedLocationException(URI location) {
		// location must not be null; toString is called on it to build the message.
		super("Uninitialized  location ("+location.toString()+")");
	}
}
