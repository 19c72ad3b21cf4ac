/*
 * Checked exception for a failed repository lookup; the one-argument constructor appends the given
 * UUID to the message.
 */
package es.valtavia.dsic.issi.dplfw.repomanager;

public class UnknownRepositoryException extends Exception {
	private static final long serialVersionUID = 1L;

	public UnknownRepositoryException(String repositoryUUID) {
		super("Unknow repository: " + repositoryUUID);
	}
	
	public UnknownRepositoryException() {
		super("Unknow repository");
	}	
}
