package es.valtavia.dsic.issi.tipex.repomanager;

import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.net4j.connector.ConnectorException;

/**
 * Interface for managing the repositories.
 * 
 *
 */
public interface IRepositoryManager {
	/**
	 * Adds a new repository to manage.
	 * 
	 * @param repository
	 */
	void addRepository(RepositoryLocation repository);

	/**
	 * Deletes a repository.
	 * 
	 * @param repositoryUUID
	 */
	void deleteRepository(String repositoryUUID);

	/**
	 * Tells whether the passed repository UUID is already known or not.
	 * 
	 * @param repositoryUUID
	 * @return boolean if the repository is known or not.
	 */
	boolean isKnownRepository(String repositoryUUID);

	/**
	 * Obtains information of the repository that is identified by the passed UUID.<br>
	 * The Eclipse scope (preferences) is what is checked to find the information of the
	 * repository.<br>
 	 * If there is any unknown repository (not found in preferences) an UnknownRepositoryException is thrown.
	 * 
	 * @param repositoryUUID String 
	 * @return RepositoryLocation the information about the repository.
	 * @throws UnknownRepositoryException
	 */
	RepositoryLocation getRepository(String repositoryUUID) throws UnknownRepositoryException;
	
	/**
	 * It returns in the uuid the repository code. With this code a repository can be identified 
	 * in order to be open a session. If the repository is not already found on-line it will 
	 * throw ConnectorException and UnknowHostException. 
	 * 
	 * @param locationURI String, as structure will be in the form: cdo://<host>:<port>/<resource>
	 * @return
	 */
	String getRepositoryUUID(String locationURI) throws URISyntaxException, ConnectorException, UnknownHostException;
	
	/**
	 * Provides an unmodifiable collection of all the known repositories that are
	 * managed by the Repository Manager.
	 * 
	 * @return unmodifiable Collection of all the known repositories.
	 */
	Collection<RepositoryLocation> getRepositories();
	
	/**
	 * Provides an unmodifiable Map of all the known repositories that are
	 * managed by the Repository Manager.<br>
	 * The format of the map is as follow.<br>
	 * K: the ID of the repository; V: the repository information.
	 * 
	 * @return
	 * @see #getRepositories()
	 */
	Map<String, RepositoryLocation> getRepositoriesMap();
	
	/**
	 * Opens a CDOSession for the repository identified by the repositorUUID. Of course, a 
	 * repository with this UUID need to be known ({@link #isKnownRepository(String)} previously.
	 * 
	 * @param repositoryUUID the ID of the repository.
	 * @return CDOSession the CDO Session connected to the repository.
	 * @throws UnknownRepositoryException if the repository identified by the repositoryUUID
	 * is not known.
	 */
	CDOSession openSession(String repositoryUUID) throws UnknownRepositoryException;

	/**
	 * List of current active sessions for the Repository Manager.
	 * 
	 * @return immutable List of the CDOSessions
	 */
	List<CDOSession> getActiveSessions();

	/**
	 * Removes a Repository Registry Listener from the list of listeners. 
	 * 
	 * @param listener RepositoryListener the registered listener.
	 * @see #addRepositoryRegistryListener(RepositoryRegistryListener)
	 */
	void removeRepositoryRegistryListener(RepositoryRegistryListener listener);

	/**
	 * Adds a new Repository Registry Listener to be informed of changes in the
	 * underlying registry.
	 * 
	 * @param listener RepositoryListener the listener to be notified of the changes.
	 * @see #removeRepositoryRegistryListener(RepositoryRegistryListener) 
	 */
	void addRepositoryRegistryListener(RepositoryRegistryListener listener);

}
