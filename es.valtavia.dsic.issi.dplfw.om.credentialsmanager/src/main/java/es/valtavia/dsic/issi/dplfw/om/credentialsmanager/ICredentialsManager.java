package es.valtavia.dsic.issi.dplfw.om.credentialsmanager;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.InvalidLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.NullLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.UninitializedLocationException;

import java.io.IOException;
import java.net.URI;
import java.util.UUID;

/**
 * An interface for managing and checking credentials.
 * 
 * Implementations for this class may use different credentials sources.
 * For example, an implementation may use an user/password file, while another one 
 * may use an ldap server, and so on.
 * 
 *
 */
public interface ICredentialsManager {

	/**
	 * Use this method to set or change the location of this ICredentialsManager.
	 * @param location	The new location for this manager.
	 * @throws InvalidLocationException If any problem with location occurs.
	 */
	void setLocation(URI location) throws InvalidLocationException;
	
	/**
	 * @return The current location of the manager.
	 */
	URI getLocation();

	/**
	 * Loads and parses the location data.
	 * @throws NullLocationException 			If current location = null
	 * @throws UninitializedLocationException	If current location does not exist.
	 * @throws IOException 
	 */
	void loadLocation() throws NullLocationException, UninitializedLocationException, IOException;
	
	/**
	 * Initializes the location info (create new database/ users file / organizational structure)
	 * @throws IOException 
	 */
	void initializeLocation() throws IOException;
	
	/**
	 * Checks if the given password matches the one belonging to specified user
	 * @param userId
	 * @param password
	 * @return
	 */
	public boolean isValidCredential(UUID userId, String password);
	
	/**
	 * Checks if the given password matches the one belonging to specified user
	 * @param user
	 * @param password
	 * @return
	 */
	public boolean isValidCredential(User user, String password);
	
	/**
	 * Returns the name for the given actor (user/role/organization)
	 * @param actorId
	 * @return
	 */
	public String resolveActorName(UUID actorId);
	
	/**
	 * Returns the top node of the organizational structure.
	 * @return
	 */
	public Organization getOrganization();
	
	/**
	 * Retrieves the given actor model by id
	 * @param id
	 * @return An actor with given id or null.
	 */
	public Actor resolveActor(UUID id);
	
	/**
	 * Retrieves the first user with given login
	 * @param login
	 * @return
	 */
	public User resolveUser(String login);
	
	/**
	 * @param parentActor
	 * @param actor
	 * @return True If and only if actor is a <b>known</b> child of parentActor
	 */
	public boolean isIncluded(Actor parentActor, Actor actor);
	

}
