/*
 * Keeps an insertion-ordered map of repository locations that mirrors the plugin's instance
 * preferences, and opens CDO sessions against those locations. The constructor loads every stored
 * preference key as a location and registers itself as a preference listener. addRepository and
 * deleteRepository update both the map and the preferences. The preference events that follow
 * update the map again and are passed on to registered listeners as addition, deletion or
 * modification events. Opened sessions stay in activeSessions until their lifecycle reports
 * deactivation. If the plugin is not running, the map is kept in memory only.
 */
package es.valtavia.dsic.issi.dplfw.repomanager;

import java.io.File;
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
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.net4j.connector.ConnectorException;
import org.eclipse.net4j.util.lifecycle.ILifecycle;
import org.eclipse.net4j.util.lifecycle.LifecycleEventAdapter;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

class RepositoryManager implements IEclipsePreferences.IPreferenceChangeListener,
		IRepositoryManager {

	private Map<String, RepositoryLocation> repositories;
	private List<CDOSession> activeSessions = Collections.synchronizedList(new ArrayList<CDOSession>());
	private Set<RepositoryRegistryListener> repositoryListeners = Collections.synchronizedSet(new HashSet<RepositoryRegistryListener>());

	RepositoryManager() {
		repositories = Collections
				.synchronizedMap(new LinkedHashMap<String, RepositoryLocation>());

		// getDefault is null while the plugin is not started, and then nothing is loaded from or
		// written to preferences.
		if (RepositoryManagerPlugin.getDefault() != null) {
			IEclipsePreferences prefs = (IEclipsePreferences) RepositoryManagerPlugin.getDefault().getPreferences();

			prefs.addPreferenceChangeListener(this);
			try {
				for (String key : prefs.keys()) {
					String location = prefs.get(key, null);
					repositories.put(key, new RepositoryLocation(key, location));
				}
			} catch (BackingStoreException | URISyntaxException e) {
				// A stored value that is not a valid URI aborts construction.
				throw new RuntimeException(e);
			}
		}
	}

	public void addRepository(RepositoryLocation repository) {
		// Any entry with the same UUID is replaced, and the preference write below leads
		// preferenceChange to put a newly parsed location under the same key.
		repositories.put(repository.getUuid(), repository);
	
		if (RepositoryManagerPlugin.getDefault() != null) {
			Preferences prefs = RepositoryManagerPlugin.getDefault().getPreferences();
			try {
				prefs.put(repository.getUuid(), repository.toStringURI());
				prefs.flush();
			} catch (BackingStoreException e) {
				// Storage failures are only printed, so the in-memory entry stays even if it was
				// not persisted.
				e.printStackTrace();
			}
		}
	}

	public void deleteRepository(String uuid) {
		// The entry is removed after the preference, so the DELETION event still finds its location.
		if (RepositoryManagerPlugin.getDefault() != null) {
			Preferences prefs = RepositoryManagerPlugin.getDefault().getPreferences();
			try {
				prefs.remove(uuid);
				prefs.flush();
			} catch (BackingStoreException e) {
				e.printStackTrace();
			}
		}

		repositories.remove(uuid);
	}

	public boolean isKnownRepository(String uuid) {
		if (getRepositoriesMap().get(uuid) != null) {
			return true;
		}

		return false;
	}

	public RepositoryLocation getRepository(String uuid)
			throws UnknownRepositoryException {
		RepositoryLocation location = null;

		location = getRepositoriesMap().get(uuid);
		if (location != null) {
			return location;
		} else {
			throw new UnknownRepositoryException(uuid);
		}
	}

	public String getRepositoryUUID(String locationURI)
			throws URISyntaxException, ConnectorException, UnknownHostException {
		String uuid;

		// This fast path needs an exact string match with a known location's URI form and then
		// returns that UUID without network access.
		for (RepositoryLocation repositoryLocation : this.getRepositoriesMap()
				.values()) {
			if (repositoryLocation.toStringURI().equals(locationURI)) {
				return repositoryLocation.getUuid();
			}
		}

		URI uri = new URI(locationURI);
		// Fails early with UnknownHostException if the host cannot be resolved
		InetAddress.getByName(uri.getHost());
		String protocol = uri.getScheme();
		String host = uri.getHost();
		int port = uri.getPort();
		String repositoryName = ((!StringUtils.equals(protocol, "file") && uri.getPath().startsWith("/")) ? uri.getPath().substring(1) : uri.getPath());

		String username = "";
		String password = "";
		if (StringUtils.isNotBlank(uri.getUserInfo())) {
			// With user:secret the username is user and the password is secret, and any text after
			// a second colon is ignored.
			String[] userinfo = uri.getUserInfo().split(":");
			username = (userinfo.length > 0 ? userinfo[0] : "");
			password = (userinfo.length > 1 ? userinfo[1] : "");
		}

		// The session is opened only to read the UUID the server reports, and it is closed
		// straight away.
		CDOSession session = openSessionInternal(protocol, host, port,
				repositoryName, username, password);
		uuid = session.getRepositoryInfo().getUUID();
		session.close();

		return uuid;
	}

	public Collection<RepositoryLocation> getRepositories() {
		return Collections.unmodifiableCollection(getRepositoriesMap().values());
	}
	
	/**
	 * This is a read-only view, not a copy, so later registry changes show through it.
	 */
	public Map<String, RepositoryLocation> getRepositoriesMap() {
		return Collections.unmodifiableMap(repositories);
	}

	public CDOSession openSession(String uuid)
			throws UnknownRepositoryException {
		RepositoryLocation location = getRepository(uuid);

		return openSessionInternal(location.getProtocol(),
				location.getHost(), location.getPort(),
				location.getRepositoryName(), location.getUsername(),
				location.getPassword());
	}

	/**
	 * Only tcp and file are accepted. For tcp the host, port and credentials are used. For file,
	 * repositoryName is used as a directory and its last path segment is passed as the second
	 * argument, while host, port and credentials are ignored.
	 */
	protected CDOSession openSessionInternal(String protocol, String host,
			int port, String repositoryName, String username, String password) {
		CDOSession session = null;

		if (StringUtils.equals("tcp", protocol)) {
			session = CDOSessionUtil.createRemoteCDOSession(host, port,
					repositoryName, username, password);
		} else if (StringUtils.equals("file", protocol)) {
			session = CDOSessionUtil.createLocalCDOSession(new File(
					repositoryName), new File(repositoryName).getName());
		} else {
			throw new IllegalArgumentException("Unsupported protocol: " + protocol);
		}
		
		// A session is tracked only if it came back open. The listener added below removes it from
		// activeSessions once it is deactivated.
		if (!session.isClosed()) {
			activeSessions.add(session);
		}
		
		final CDOSession openedSession = session;
		session.addListener(new LifecycleEventAdapter() {
			@Override
			protected void onDeactivated(ILifecycle lifecycle) {
				activeSessions.remove(openedSession);
			}
		});

		return session;
	}

	@Override
	public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent event) {
		RepositoryLocation location = null;
		// A null new value means the key was removed. The location is read before it is removed so
		// that the deletion event can still carry it.
		if(event.getNewValue() == null) {
			//Deleted location
			location = repositories.get(event.getKey());
			repositories.remove(event.getKey());
		}
		else {
			try {
				location = new RepositoryLocation(event.getKey(), (String) event.getNewValue());
				repositories.put(event.getKey(), location);
			} catch (URISyntaxException e) {
				// When the value cannot be parsed, location stays null and the map keeps its
				// previous entry, but listeners below are still notified with a null location.
				e.printStackTrace();
			}
		}
		
		// Iterating over a synchronized set requires holding its lock.
		synchronized(repositoryListeners) {
			Iterator<RepositoryRegistryListener> it = repositoryListeners.iterator();
			while(it.hasNext()) {
				RepositoryRegistryListener listener = it.next();
				RepositoryRegistryEvent.Type type = null;
				if(event.getNewValue() == null) {
					type = RepositoryRegistryEvent.Type.DELETION;
				}
				else if(event.getOldValue() == null) {
					type = RepositoryRegistryEvent.Type.ADDITION;
				}
				else if(event.getOldValue() != event.getNewValue()) {
					type = RepositoryRegistryEvent.Type.MODIFICATION;
				}
				listener.repositoryRegistryChange(new RepositoryRegistryEvent(location, type));
			}
		}

	}

	@Override
	public List<CDOSession> getActiveSessions() {
		return Collections.unmodifiableList(activeSessions);
	}

	@Override
	public void addRepositoryRegistryListener(
			RepositoryRegistryListener listener) {
		repositoryListeners.add(listener);
	}

	@Override
	public void removeRepositoryRegistryListener(
			RepositoryRegistryListener listener) {
		repositoryListeners.remove(listener);
	}
	
	@Override
	protected void finalize() throws Throwable {
		repositoryListeners = null;
		
		// Closes each session still tracked when the manager is finalized.
		synchronized(activeSessions) {
			Iterator<CDOSession> it = activeSessions.iterator();
			while(it.hasNext()) {
				CDOSession session = it.next();
				session.close();
			}
		}
		activeSessions = null;
		
		super.finalize();
	}

}
