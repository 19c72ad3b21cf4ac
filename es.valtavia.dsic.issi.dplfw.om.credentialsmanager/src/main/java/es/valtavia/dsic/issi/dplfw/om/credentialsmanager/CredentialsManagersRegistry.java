package es.valtavia.dsic.issi.dplfw.om.credentialsmanager;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.InvalidLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.NullLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.UninitializedLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.UnknownCredentialsManagerType;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * This class is used for creating, registering, unregistering ICredentialsManager instances, 
 * as well as to get managers and types.
 * 
 * There must be an unique active ICredentialsManager instance at least, 
 * even if it is a dummy manager that does nothing.
 * 
 *
 */
public class CredentialsManagersRegistry {

	private static final String PREF_NODE_REGISTERED_MANAGERS = "PREF_NODE_REGISTERED_MANAGERS";
	private static final String PREF_ACTIVE_MANAGER_TYPE = "PREF_ACTIVE_MANAGER_TYPE";
	private static final String PREF_ACTIVE_MANAGER_LOCATION = "PREF_ACTIVE_MANAGER_LOCATION";

	public static CredentialsManagersRegistry eINSTANCE;
	
	
	
	private List<CredentialsManagerType> registeredTypes;
	private ConcurrentHashMap<String, ICredentialsManager> registeredManagers;
	private ICredentialsManager activeManager = null;
	
	public CredentialsManagersRegistry() throws CoreException, BackingStoreException, InvalidLocationException, URISyntaxException, UnknownCredentialsManagerType, NullLocationException, IOException, UninitializedLocationException {
		// The static instance is published before loading, so it is visible even if a later step
		// throws.
		eINSTANCE = this;
		loadRegisteredTypes();
		loadRegisteredManagers();
		loadActiveManager();
	}

	private void loadRegisteredTypes() throws CoreException {
		IConfigurationElement[] elements =
				Platform.getExtensionRegistry().getConfigurationElementsFor("es.valtavia.dsic.issi.dplfw.om.credentialsmanager");
		registeredTypes = new ArrayList<CredentialsManagerType>();
		for (IConfigurationElement element : elements) {
			registeredTypes.add(new CredentialsManagerType(element));
		}
	}

	private void loadRegisteredManagers() throws BackingStoreException, URISyntaxException, UnknownCredentialsManagerType, CoreException, NullLocationException, IOException {
		Preferences topNode = getPreferencesNode();
		registeredManagers = new ConcurrentHashMap<String, ICredentialsManager>();
		
		for (String typeId : topNode.childrenNames()) {
			for (String location : topNode.node(typeId).keys()) {
				// A location rejected by its manager is skipped so the remaining ones still load;
				// an unknown type id or a malformed URI aborts the whole load.
				try {				
					// The map key is the node's string form plus the location, while other methods
					// key by absolutePath() plus location; entries loaded here match those lookups
					// only if both strings are equal.
					registeredManagers.put(topNode.node(typeId)+location, createManager(typeId, new URI(location)));
				} catch (InvalidLocationException e) {
					// Ignore
					e.printStackTrace();
				}
			}	
		}
	}
	
	private void loadActiveManager() throws NullLocationException, UninitializedLocationException, IOException {
		Preferences node = getPreferencesNode();
		
		// Without a stored active manager, the else branch picks the highest-priority one.
		String type = node.get(PREF_ACTIVE_MANAGER_TYPE, null);
		String location = node.get(PREF_ACTIVE_MANAGER_LOCATION, null);
		if (type != null && location != null) {
			Preferences typeNode = getPreferencesNode().node(type);
			// The key is built from absolutePath(), matching the keys written by registerManager
			// and unregisterManager.
			activeManager = registeredManagers.get(typeNode.absolutePath() + location);
		} else {
			ICredentialsManager manager = getPriorityManager();
			if (manager != null) {
				try {
					// This persists the choice and calls loadActiveManager again, which then takes
					// the first branch.
					setActiveManager(manager);
				} catch (BackingStoreException e1) {}
			}
			activeManager = manager;
		}
		
		// Falling back to the dummy means getActiveManager never returns null after loading.
		if (activeManager == null) { 
			activeManager = new DummyCredentialsManager();
		}
		// Runs even for the dummy, whose loadLocation does nothing; for a real manager it may
		// throw on a null or uninitialised location.
		activeManager.loadLocation();
	}

	/**
	 * Retrieves the type of the given manager
	 * @param manager
	 * @return The manager type, or null if no type found for given manager.
	 */
	public CredentialsManagerType getManagerTypeFor(ICredentialsManager manager) {
		if (manager == null) {
			return null;
		}
		for (CredentialsManagerType type : registeredTypes) {
			// Matching is by exact class name, so a subclass of a registered manager class has no
			// type.
			if (type.getManagerClassName().equals(manager.getClass().getName())) {
				return type;
			}
		}
		return null;
	}
	
	/**
	 * @return a list of ICredentialsManagerTypes
	 */
	public List<CredentialsManagerType> getManagerTypes() {
		return registeredTypes;
	}
	
	/**
	 * @return a collection of ICredentialsManager
	 */
	public Collection<ICredentialsManager> getManagers() {
		return registeredManagers.values();
	}
	
	/**
	 * Creates an instance of the given manager type
	 * @param typeId	The id of the manager type
	 * @param location	The location for the given manager
	 * @return		The instance of the given manager type and location.
	 * @throws CoreException
	 * @throws InvalidLocationException
	 * @throws UnknownCredentialsManagerType 	The given manager type id does not correspond to a registered manager type.
	 */
	public ICredentialsManager createManager(String typeId, URI location) throws CoreException, InvalidLocationException, UnknownCredentialsManagerType {
		// Finding no type raises UnknownCredentialsManagerType instead of returning null.
		if (findType(typeId) != null) {
			CredentialsManagerType type = findType(typeId);
			ICredentialsManager manager = type.createCredentialsManager();
			manager.setLocation(location);
			return manager;
		} else {
			throw new UnknownCredentialsManagerType(typeId);
		}
	}
	
	/**
	 * Changes the ICredentialsManager to use
	 * @param typeId	The id of the new active manager type.
	 * @param location	The new location for the active manager to use.
	 * @throws BackingStoreException See preferences API
	 * @throws UninitializedLocationException 
	 * @throws NullLocationException 
	 */
	public void setActiveManager(String typeId, URI location) throws BackingStoreException, NullLocationException, UninitializedLocationException, IOException {
		Preferences node = getPreferencesNode();
		// A null id or location removes the stored key instead of storing the text "null".
		if (typeId != null) {
			node.put(PREF_ACTIVE_MANAGER_TYPE, typeId);
		} else {
			node.remove(PREF_ACTIVE_MANAGER_TYPE);
		}
		if (location != null) {
			node.put(PREF_ACTIVE_MANAGER_LOCATION, location.toString());
		} else {
			node.remove(PREF_ACTIVE_MANAGER_LOCATION);
		}		
		// Flushing before reloading makes the new choice persistent before loadActiveManager reads
		// it back.
		node.flush();
		loadActiveManager();
	}
	
	/**
	 * Changes the ICredentialsManager to use 
	 * @param manager	The new active manager to use. If null, no active manager is set. 
	 * @throws BackingStoreException See preferences API
	 * @throws UninitializedLocationException 
	 * @throws NullLocationException 
	 * @throws IOException If the manager location cannot be read 
	 */
	public void setActiveManager(ICredentialsManager manager) throws BackingStoreException, NullLocationException, UninitializedLocationException, IOException {
		// A manager of unregistered type is stored with no type id.
		CredentialsManagerType type = getManagerTypeFor(manager);
		String typeId = type != null ? type.getId() : null;
		URI location = manager != null ? manager.getLocation() : null;
		setActiveManager(typeId, location);
	}
	
	/**
	 * @return The current active manager instance.
	 */
	public ICredentialsManager getActiveManager() {
		return activeManager;
	}
	
	/**
	 * Adds the given manager to the list of available managers
	 * @param manager
	 * @throws BackingStoreException See preferences API
	 */
	public void registerManager(ICredentialsManager manager) throws BackingStoreException {
		// Throws NullPointerException when no registered type matches the manager's class or its
		// location is null.
		String typeId = getManagerTypeFor(manager).getId();
		URI location = manager.getLocation();
		
		Preferences node = getPreferencesNode().node(typeId);
		String valueStr = location.toString();
		// The location string is both key and value, so registering the same location again
		// overwrites one entry instead of adding a duplicate.
		node.put(valueStr,valueStr);
		// The in-memory map is updated before the flush, so it holds the manager even if the flush
		// fails.
		registeredManagers.put(node.absolutePath()+valueStr, manager);
		node.flush();
	}
	
	/**
	 * Creates a manager of the given type and location and adds it to the list of available managers
	 * @param typeId
	 * @param location
	 * @throws BackingStoreException
	 * @throws CoreException
	 * @throws InvalidLocationException
	 * @throws UnknownCredentialsManagerType
	 */
	public void registerManager(String typeId, URI location) throws BackingStoreException, CoreException, InvalidLocationException, UnknownCredentialsManagerType {
		registerManager(createManager(typeId, location));
	}

	
	/**
	 * Removes the given manager from the list of available managers
	 * @param manager
	 * @throws BackingStoreException See preferences API
	 */
	public void unregisterManager(ICredentialsManager manager) throws BackingStoreException {
		// Fails with NullPointerException if the manager's class has no registered type.
		String typeId = getManagerTypeFor(manager).getId();
		unregisterManager(typeId, manager.getLocation());
	}
	
	/**
	 * Removes the given manager from the list of available managers
	 * @param typeId
	 * @param location
	 * @throws BackingStoreException See preferences API
	 */
	public void unregisterManager(String typeId, URI location) throws BackingStoreException {
		Preferences node = getPreferencesNode().node(typeId);
		String valueStr = location.toString();
		node.remove(valueStr);
		registeredManagers.remove(node.absolutePath()+valueStr);
		node.flush();
	}

	private Preferences getPreferencesNode() {
		return CredentialsManagerPlugin.getPreferences().node(PREF_NODE_REGISTERED_MANAGERS);
	}
	
	private CredentialsManagerType findType(String id) {
		for (CredentialsManagerType type : registeredTypes) {
			if (type.getId().equals(id)) {
				return type;
			}
		}
		return null;
	}

	private ICredentialsManager getPriorityManager() {
		ICredentialsManager manager = null;
		int priority = Integer.MIN_VALUE;
		for (ICredentialsManager curManager : registeredManagers.values()) {
			CredentialsManagerType type = getManagerTypeFor(curManager);
			// Strictly greater keeps the first manager met on ties, and the iteration order of
			// ConcurrentHashMap is unspecified. A manager with no registered type throws
			// NullPointerException here.
			if (type.getPriority() > priority) {
				manager = curManager;
				priority = type.getPriority();
			}
		}
		return manager;
	}
	
	/**
	 * Placeholder used when no manager is active: it rejects every credential and resolves no
	 * actors.
	 */
	class DummyCredentialsManager implements ICredentialsManager {
		
		private Organization organization = OmFactory.eINSTANCE.createOrganization();
		
		@Override
		public void setLocation(URI location) throws InvalidLocationException {
			// empty
		}
		
		@Override
		public URI getLocation() {
			return null;
		}
		
		@Override
		public void loadLocation() throws NullLocationException,
				UninitializedLocationException, IOException {
			// empty
		}
		
		@Override
		public void initializeLocation() throws IOException {
			// empty
		}
		
		@Override
		public boolean isValidCredential(UUID userId, String password) {
			return false;
		}
		
		@Override
		public boolean isValidCredential(User user, String password) {		
			return false;
		}
		
		@Override
		public String resolveActorName(UUID actorId) {
			// Falls back to the id's text, since the dummy knows no names.
			return actorId == null ? null : actorId.toString();
		}
		
		@Override
		public Organization getOrganization() {
			return organization;
		}
		
		@Override
		public Actor resolveActor(UUID actorId) {
			return null;
		}
		
		@Override
		public User resolveUser(String userId) {
			return null;
		}
		
		@Override
		public boolean isIncluded(Actor parent, Actor actor) {
			return false;
		}
		
	}



	
}
