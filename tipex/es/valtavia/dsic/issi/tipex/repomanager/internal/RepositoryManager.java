/*
 * Singleton that keeps known CDO repositories in this plugin's instance-scoped Eclipse
 * preferences, with the UUID as key and the location URI string as value, and opens Net4j TCP
 * sessions to them. addRepository and deleteRepository write only to preferences. The in-memory
 * map is built on first read, and that same step registers this object as a preference listener,
 * so later preference changes reach preferenceChange, which updates the map and then notifies the
 * registry listeners. Each opened session gets its own container and connector, and the session
 * stays in activeSessions until it deactivates.
 */
package es.valtavia.dsic.issi.tipex.repomanager.internal;

import es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.tipex.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.tipex.repomanager.RepositoryManagerPlugin;
import es.valtavia.dsic.issi.tipex.repomanager.RepositoryRegistryEvent;
import es.valtavia.dsic.issi.tipex.repomanager.RepositoryRegistryListener;
import es.valtavia.dsic.issi.tipex.repomanager.UnknownRepositoryException;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.emf.cdo.net4j.CDONet4jUtil;
import org.eclipse.emf.cdo.net4j.CDOSessionConfiguration;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.net4j.Net4jUtil;
import org.eclipse.net4j.connector.ConnectorException;
import org.eclipse.net4j.connector.IConnector;
import org.eclipse.net4j.tcp.TCPUtil;
import org.eclipse.net4j.util.container.ContainerUtil;
import org.eclipse.net4j.util.container.IManagedContainer;
import org.eclipse.net4j.util.lifecycle.ILifecycle;
import org.eclipse.net4j.util.lifecycle.LifecycleEventAdapter;
import org.eclipse.net4j.util.security.PasswordCredentialsProvider;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class RepositoryManager implements IEclipsePreferences.IPreferenceChangeListener, IRepositoryManager {
	/**
	 * Shared manager handed out by getInstance; it is created on the first call and then reused.
	 */
	private static IRepositoryManager instance;
	/**
	 * UUID-to-location cache; it is null until getRepositoriesMap first runs, and after that only
	 * preferenceChange changes it.
	 */
	private Map<String,RepositoryLocation> repositories;
	/**
	 * Holds sessions opened by openSessionInternal; the deactivation listener removes each one
	 * when it closes.
	 */
	private List<CDOSession> activeSessions = Collections.synchronizedList(new ArrayList<CDOSession>());
	/**
	 * Being a set, a listener added twice is stored and notified once.
	 */
	private Set<RepositoryRegistryListener> repositoryListeners = Collections.synchronizedSet(new HashSet<RepositoryRegistryListener>());

	public static IRepositoryManager getInstance() {
		if (instance == null) {
			instance = new RepositoryManager();
		}

		return instance;
	}

	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#addRepository(es.valtavia.dsic.issi.tipex.repomanager.RepositoryLocation)
	 */
	@Override
	public void addRepository(RepositoryLocation repository) {
		Preferences prefs = RepositoryManagerPlugin.getPreferences();
		try {
			// Writes only the preference, overwriting any entry with the same UUID; the cached map
			// catches up through preferenceChange, once that listener has been registered.
			prefs.put(repository.getUuid(), repository.toStringURI());
			prefs.flush();
		} catch (BackingStoreException e) {
			// A failed flush is printed and swallowed, so the caller gets no sign of it.
			e.printStackTrace();
		}
	}
	
	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#deleteRepository(java.lang.String)
	 */
	@Override
	public void deleteRepository(String uuid) {
		Preferences prefs = RepositoryManagerPlugin.getPreferences();
		try {
			prefs.remove(uuid);
			prefs.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#isKnownRepository(java.lang.String)
	 */
	@Override
	public boolean isKnownRepository(String uuid) {
		// A missing key and a null key both give false, because get returns null for them.
		if (getRepositoriesMap().get(uuid) != null) return true;
		return false;
	}

	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#getRepository(java.lang.String)
	 */
	@Override
	public RepositoryLocation getRepository(String uuid) throws UnknownRepositoryException {
		RepositoryLocation location = null;
		location = getRepositoriesMap().get(uuid);
		
		if (location != null) return location;
		// Reached only when the map has no entry for this UUID; the UUID goes into the message.
		throw new UnknownRepositoryException(uuid);
	}

	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#getRepositoryUUID(java.lang.String)
	 */
	@Override
	public String getRepositoryUUID(String locationURI) throws URISyntaxException, ConnectorException, UnknownHostException {
		String uuid = null;
		
		// Matching is an exact string comparison with each stored toStringURI, so any textual
		// difference falls through to the network lookup below.
		for (RepositoryLocation repositoryLocation : getRepositoriesMap().values()) {
			if (repositoryLocation.toStringURI().equals(locationURI)) {
				return repositoryLocation.getUuid();
			}
		}
		
		URI uri = new URI(locationURI);
		// Fails early with UnknownHostException if the host cannot be resolved
		InetAddress.getByName(uri.getHost());
		
		String host = uri.getHost();
		// Returns -1 when the URI has no port, and that value is passed through unchanged.
		int port = uri.getPort();
		// Strips one leading slash: a path of "/repo" gives "repo", and "/a/b" gives "a/b".
		String repositoryName = uri.getPath().startsWith("/") ? uri.getPath().substring(1) : uri.getPath();
		
		String username = "";
		String password = "";
		if (StringUtils.isNotBlank(uri.getUserInfo())) {
			// With user info "user:pw", username is "user" and password is "pw"; with "user:pw:x",
			// the password is only "pw".
			String[] userinfo = uri.getUserInfo().split(":");
			username = (userinfo.length > 0) ? userinfo[0] : "";
			password = (userinfo.length > 1) ? userinfo[1] : "";
		}
		// openSessionInternal signals failure by returning null, which this method turns into a
		// ConnectorException.
		CDOSession session = openSessionInternal(host, port, repositoryName, username, password);
		if (session == null) {
			throw new ConnectorException("Could not open a session to " + host + ":" + port + "/" + repositoryName);
		}
		uuid = session.getRepositoryInfo().getUUID();
		// The session is opened only to read the UUID; closing it fires the deactivation listener,
		// which also releases its connector and container.
		session.close();
		
		return uuid;
	}	
	
	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#getRepositories()
	 */
	@Override
	public Collection<RepositoryLocation> getRepositories() {
		// This is a read-only view of the live map, so later preference changes show through it.
		return Collections.unmodifiableCollection(getRepositoriesMap().values());
	}	
	
	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#getRepositoriesMap()
	 */
	@Override
	public Map<String, RepositoryLocation> getRepositoriesMap() {
		// The map is built only once; a load that fails partway is not retried, because the field
		// is already non-null.
		if (repositories == null) {
			repositories = Collections.synchronizedMap(new LinkedHashMap<String, RepositoryLocation>());
			

			IEclipsePreferences prefs = (IEclipsePreferences) RepositoryManagerPlugin.getPreferences();
			// Registered here, at the same time the map is created, so preferenceChange never runs
			// while the map is still null.
			prefs.addPreferenceChangeListener(this);
			try {
				for (String key : prefs.keys()) {
					String location = prefs.get(key, null);
					// A stored value that does not parse as a URI ends the loop; entries loaded
					// before it stay in the map.
					repositories.put(key, new RepositoryLocation(key, location));
				}
			} catch (BackingStoreException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
		return Collections.unmodifiableMap(repositories);
	}
	
	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#openSession(java.lang.String)
	 */
	@Override
	public CDOSession openSession(String uuid) throws UnknownRepositoryException {
		// getRepository throws for an unknown UUID before any network work starts.
		RepositoryLocation location = getRepository(uuid);
				
		return openSessionInternal(location.getHost(), location.getPort(), location.getRepositoryName(), location.getUsername(), location.getPassword());
	}


	protected CDOSession openSessionInternal(String host, int port,
			String repositoryName, String username, String password) {
		// Each call creates its own container; the factories must be registered before activate.
		IManagedContainer container = ContainerUtil.createContainer();
		Net4jUtil.prepareContainer(container); // Prepare container
		TCPUtil.prepareContainer(container); // Register TCP factories
		CDONet4jUtil.prepareContainer(container); // Register CDO factories
		container.activate();

		CDOSessionConfiguration configuration = CDONet4jUtil.createSessionConfiguration();
		// When the username is blank, no credentials provider is set.
		if (!StringUtils.isBlank(username)) {
			PasswordCredentialsProvider credentialsProvider = new PasswordCredentialsProvider(username, password);
			configuration.getAuthenticator().setCredentialsProvider(credentialsProvider);
		}
		// The connector description is "host:port", for example "localhost:2036".
		final IConnector connector = TCPUtil.getConnector(container, host+":"+port);
		configuration.setConnector(connector);
		configuration.setRepositoryName(repositoryName);		
		
		CDOSession session = null;
		try {
			session = configuration.openSession();
			// Only sessions that opened successfully are tracked.
			activeSessions.add(session);
			session.addListener(new LifecycleEventAdapter() {
				@Override
				protected void onDeactivated(ILifecycle lifecycle) {
					// This is called, when the session has been closed.
					activeSessions.remove(lifecycle);
					connector.close();
					container.deactivate();
				}
			});
		} catch (Exception ex) {
			// The session could not be opened: release the connector and the container
			connector.close();
			container.deactivate();
		}
		// Null when opening failed; openSession returns that null to its caller unchanged.
		return session;
	}

	public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent event) {
		RepositoryLocation location = null;
		// A null new value means the key was removed; the location is read before removal, so
		// listeners still receive the removed entry.
		if (event.getNewValue() == null) {
			location = repositories.get(event.getKey());
			repositories.remove(event.getKey());
		} else {
			try {
				// If parsing fails, the map is left unchanged, but listeners are still notified,
				// with a null location.
				location = new RepositoryLocation(event.getKey(), (String) event.getNewValue());
				repositories.put(event.getKey(), location);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}
		
		// Iterating a synchronized set requires holding its lock; the lock stays held for every
		// listener callback.
		synchronized (repositoryListeners) {
			for (Iterator<RepositoryRegistryListener> it = repositoryListeners.iterator() ; it.hasNext() ; ) {
				RepositoryRegistryListener listener = it.next();
				
				RepositoryRegistryEvent.Type type = null;
				// The type is DELETION when the key was removed, and ADDITION when there was no
				// old value. It is MODIFICATION when old and new are different object references,
				// and otherwise it stays null.
				if (event.getNewValue() == null) {
					type = RepositoryRegistryEvent.Type.DELETION;
				} else if (event.getOldValue() == null) {
					type = RepositoryRegistryEvent.Type.ADDITION;
				} else if (event.getOldValue() != event.getNewValue()) {
					type = RepositoryRegistryEvent.Type.MODIFICATION;
				}
				
				listener.repositoryRegistryChange(new RepositoryRegistryEvent(location, type));
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#getActiveSessions()
	 */
	@Override
	public List<CDOSession> getActiveSessions() {
		return Collections.unmodifiableList(activeSessions);
	}

	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#addRepositoryRegistryListener(es.valtavia.dsic.issi.tipex.repomanager.RepositoryRegistryListener)
	 */
	@Override
	public void addRepositoryRegistryListener(RepositoryRegistryListener listener) {
		// Adding a listener that is already present has no effect.
		repositoryListeners.add(listener);
	}

	/* (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.repomanager.IRepositoryManager#removeRepositoryRegistryListener(es.valtavia.dsic.issi.tipex.repomanager.RepositoryRegistryListener)
	 */
	@Override
	public void removeRepositoryRegistryListener(RepositoryRegistryListener listener) {
		// Removing a listener that was never added has no effect.
		repositoryListeners.remove(listener);
	}	
	
	
	@Override
	protected void finalize() throws Throwable {
		this.repositoryListeners = null;
		
		synchronized (activeSessions) {
			// The loop works on a copy because each close triggers the deactivation listener,
			// which removes that session from activeSessions.
			for (Iterator<CDOSession> it = new ArrayList<CDOSession>(activeSessions).iterator(); it.hasNext(); ) {
				CDOSession session = it.next();
				
				session.close();
			}
		}
		this.activeSessions = null;
		
		super.finalize();
	}


}
