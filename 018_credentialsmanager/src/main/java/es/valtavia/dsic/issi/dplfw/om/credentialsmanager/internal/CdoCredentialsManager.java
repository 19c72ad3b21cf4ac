package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.internal;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.InvalidLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.NullLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.UninitializedLocationException;

import java.net.URI;
import java.util.UUID;

@SuppressWarnings("restriction")
public class CdoCredentialsManager implements ICredentialsManager {

	@Override
	public void setLocation(URI host) throws InvalidLocationException {
		
	}

	@Override
	public void loadLocation() throws NullLocationException,
			UninitializedLocationException {
		
	}

	@Override
	public void initializeLocation() {
		
	}

	@Override
	public boolean isValidCredential(UUID user, String pass) {
		return false;
		
	}

	@Override
	public String resolveActorName(UUID id) {
		return null;
		
	}

	/**
	 * Callers get null for the location even after setLocation or initializeLocation, since
	 * neither stores anything.
	 */
	@Override
	public URI getLocation() {
		return null;
		
	}

	@Override
	public Organization getOrganization() {
		return null;
		
	}

	/**
	 * Every lookup by id or login returns null, so callers must handle a missing actor, user or
	 * organization.
	 */
	@Override
	public Actor resolveActor(UUID id) {
		return null;
		
	}

	@Override
	public User resolveUser(String login) {
		return null;
		
	}

	/**
	 * Never reports one actor as included in another.
	 */
	@Override
	public boolean isIncluded(Actor parent, Actor child) {
		return false;
		
	}

	@Override
	public boolean isValidCredential(User user, String pass) {
		return false;
		
	}
}
