package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions;

/**
 * This exception is thrown when a null location is used to refresh an ICredentialsManager instance.
 * 
 *
 */
public class NullLocationException extends Exception {
	/**
	 * Carries no message, so only the exception type signals the condition.
	 */
	private static final long serialVersionUID = 1L;
}
