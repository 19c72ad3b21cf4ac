package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions;

/**
 * Thrown when trying to create a ICredentialsManager instance from an unregistered class id.
 * 
 *
 */
public class UnknownCredentialsManagerType extends Exception {

	private static final long serialVersionUID = 1L;
	
	public UnknownCredentialsManagerType(String type) {
		// The unknown type id is put in the message, even when it is null.
		super("Unknown credentials manager ("+type+")");
	}
}
