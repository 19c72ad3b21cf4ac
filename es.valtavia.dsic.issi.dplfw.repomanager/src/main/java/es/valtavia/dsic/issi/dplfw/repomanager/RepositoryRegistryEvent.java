package es.valtavia.dsic.issi.dplfw.repomanager;

/**
 * A change of the registered repositories, sent to each {@link RepositoryRegistryListener}.
 */
public class RepositoryRegistryEvent {
	public enum Type {
		ADDITION, DELETION, MODIFICATION
	}

	private final RepositoryLocation repositoryLocation;
	private final Type type;

	public RepositoryRegistryEvent(RepositoryLocation repositoryLocation, Type type) {
		this.repositoryLocation = repositoryLocation;
		this.type = type;
	}

	/**
	 * @return the location added, deleted or changed (for a deletion, the one that was registered)
	 */
	public RepositoryLocation getRepositoryLocation() {
		return repositoryLocation;
	}

	public Type getType() {
		return type;
	}
}
