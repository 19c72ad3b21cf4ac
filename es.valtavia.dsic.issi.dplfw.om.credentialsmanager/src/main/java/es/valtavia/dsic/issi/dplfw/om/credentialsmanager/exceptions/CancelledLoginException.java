package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions;

/**
 * To be thrown when the user cancels the login process
 * 
 *
 */
public class CancelledLoginException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Carries a fixed message, so callers can tell a cancellation apart from a login failure.
	 */
	public CancelledLoginException() {
		super("Login process cancelled by the user");
	}
}
