/*
 * Checked exception reporting a credentials manager location that cannot be used, with the
 * location's URI text in its message.
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions;

import java.net.URI;

public class InvalidLocationException extends Exception {

	private static final long serialVersionUID = 1L;

	
	public InvalidLocationException(URI location) {
		super("Invalid  location ("+location.toString()+")");
	}
	
}
