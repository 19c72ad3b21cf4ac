/*
 * Declares a registry of CDO repository locations keyed by UUID that can also open sessions and
 * notify listeners of changes. INSTANCE is created once, when the interface is first used, so
 * every caller shares the same registry, preferences-backed map and list of active sessions.
 */
package es.valtavia.dsic.issi.dplfw.repomanager;

import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.net4j.connector.ConnectorException;

public interface IRepositoryManager {
	public static IRepositoryManager INSTANCE = new RepositoryManager();
	
	public static String DEFAUL_REPOSITORY_UUID = "default";
	
	public void addRepository(RepositoryLocation repository);
	
	public void deleteRepository(String uuid);

	public boolean isKnownRepository(String uuid);
	
	public RepositoryLocation getRepository(String uuid)
			throws UnknownRepositoryException;

	/**
	 * The implementation first compares the string with the URI form of each known location, and
	 * only otherwise opens a session to ask the server for its UUID.
	 */
	public String getRepositoryUUID(String locationURI) throws URISyntaxException,
			ConnectorException, UnknownHostException;
	
	public Collection<RepositoryLocation> getRepositories();
	
	public Map<String, RepositoryLocation> getRepositoriesMap();
	
	public CDOSession openSession(String uuid) throws UnknownRepositoryException;
	
	public List<CDOSession> getActiveSessions();
	
	public void removeRepositoryRegistryListener(RepositoryRegistryListener listener);
	
	public void addRepositoryRegistryListener(RepositoryRegistryListener listener);
}
