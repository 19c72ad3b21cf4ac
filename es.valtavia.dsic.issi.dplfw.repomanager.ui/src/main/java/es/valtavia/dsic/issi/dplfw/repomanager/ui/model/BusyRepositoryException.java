package es.valtavia.dsic.issi.dplfw.repomanager.ui.model;

/**
 * Thrown when a repository is to be disconnected while views or transactions other than the
 * node's own (editors, for instance) are still open on its session.
 */
public class BusyRepositoryException extends Exception {
	private static final long serialVersionUID = 1L;

	public BusyRepositoryException(String repositoryUUID) {
		// The repository is named by its UUID, as in RepositoryNode.getName.
		super("The repository " + repositoryUUID + " has open views");
	}
}
