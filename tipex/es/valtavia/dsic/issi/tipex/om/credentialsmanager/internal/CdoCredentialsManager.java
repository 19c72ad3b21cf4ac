/*
 * Implements the credentials manager contract with fixed results: every check rejects, every
 * lookup returns null, and the location methods change nothing, so calls share no state and need
 * no order.
 */
package es.valtavia.dsic.issi.tipex.om.credentialsmanager.internal;

import es.valtavia.dsic.issi.tipex.om.Actor;
import es.valtavia.dsic.issi.tipex.om.Organization;
import es.valtavia.dsic.issi.tipex.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.tipex.om.credentialsmanager.exceptions.InvalidLocationException;
import es.valtavia.dsic.issi.tipex.om.credentialsmanager.exceptions.NullLocationException;
import es.valtavia.dsic.issi.tipex.om.credentialsmanager.exceptions.UninitializedLocationException;

import java.net.URI;
import java.util.UUID;

public class CdoCredentialsManager implements ICredentialsManager {

@Override
	public boolean isValidCredential(UUID actorID, String credential) {
		return false;
	}

	@Override
	public String resolveActorName(UUID actorID) {
		return null;
	}
	
	@Override
	public void setLocation(URI location) throws InvalidLocationException{
		return;
	}

	@Override
	public void loadLocation() throws NullLocationException, UninitializedLocationException{
		return;
	}

	@Override
	public void initializeLocation() {
		return;
	}

	@Override
	public URI getLocation() {
		return null;
	}

	@Override
	public Organization getOrganization() {
		return null;
	}

	@Override
	public Actor resolveActor(UUID actorID) {
		return null;
	}
}
