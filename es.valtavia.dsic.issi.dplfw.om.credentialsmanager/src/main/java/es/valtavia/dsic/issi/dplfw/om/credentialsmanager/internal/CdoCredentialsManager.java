package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.internal;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.InvalidLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.NullLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.UninitializedLocationException;
import es.valtavia.dsic.issi.dplfw.repomanager.CDOSessionUtil;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Iterator;
import java.util.UUID;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps the organization in a CDO repository. Its location is the repository's URI
 * (file:/path/to/folder or tcp://host:port/name, as for the repository manager); the
 * organization is the content of the repository's resource {@value #ORGANIZATION_RESOURCE}.
 * While loaded, the manager keeps a view open on the repository, so it sees what others commit.
 */
@SuppressWarnings("restriction")
public class CdoCredentialsManager implements ICredentialsManager {

	public static final String ORGANIZATION_RESOURCE = "/organization";

	private URI location;
	private CDOSession session;
	private Organization organization;

	/**
	 * Remembers the location, then loads it. A location of another scheme, or one that holds no
	 * organization yet, is rejected, but stays remembered so it can be initialized.
	 */
	@Override
	public void setLocation(URI host) throws InvalidLocationException {
		close();
		location = host;
		if (host == null) {
			return;
		}
		try {
			loadLocation();
		} catch (Exception e) {
			throw new InvalidLocationException(host);
		}
	}

	@Override
	public void loadLocation() throws NullLocationException,
			UninitializedLocationException, IOException {
		if (location == null) {
			throw new NullLocationException();
		}
		close();
		RepositoryLocation repository = new RepositoryLocation(null, location);
		// A local repository that does not exist is not created by loading it.
		if ("file".equals(repository.getProtocol()) && !new File(repository.getRepositoryName()).isDirectory()) {
			throw new UninitializedLocationException(location);
		}
		session = openSession(repository);
		CDOView view = session.openView();
		CDOResource resource = getResource(view);
		organization = resource == null ? null : findOrganization(resource);
		if (organization == null) {
			close();
			throw new UninitializedLocationException(location);
		}
	}

	/**
	 * Creates the repository if needed and an empty organization in it, then loads it.
	 */
	@Override
	public void initializeLocation() throws IOException {
		if (location == null) {
			throw new IOException("The credentials manager has no location");
		}
		close();
		CDOSession newSession = openSession(new RepositoryLocation(null, location));
		try {
			CDOTransaction transaction = newSession.openTransaction();
			CDOResource resource = transaction.getOrCreateResource(ORGANIZATION_RESOURCE);
			if (findOrganization(resource) == null) {
				resource.getContents().add(OmFactory.eINSTANCE.createOrganization());
				transaction.commit();
			}
		} catch (CommitException e) {
			throw new IOException(e.getMessage(), e);
		} finally {
			newSession.close();
		}
		try {
			loadLocation();
		} catch (NullLocationException | UninitializedLocationException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	@Override
	public boolean isValidCredential(UUID user, String pass) {
		Actor actor = resolveActor(user);
		return actor instanceof User && isValidCredential((User) actor, pass);
	}

	@Override
	public String resolveActorName(UUID id) {
		Actor actor = resolveActor(id);
		return actor == null ? null : actor.getName();
	}

	@Override
	public URI getLocation() {
		return location;
	}

	/**
	 * Null until a location is loaded.
	 */
	@Override
	public Organization getOrganization() {
		return organization;
	}

	/**
	 * Lookups by id or login give null when nothing matches or nothing is loaded.
	 */
	@Override
	public Actor resolveActor(UUID id) {
		if (organization == null || id == null) {
			return null;
		}
		for (Iterator<EObject> it = organization.eAllContents(); it.hasNext();) {
			EObject object = it.next();
			if (object instanceof Actor && id.equals(((Actor) object).getUuid())) {
				return (Actor) object;
			}
		}
		return null;
	}

	@Override
	public User resolveUser(String login) {
		if (organization == null || login == null) {
			return null;
		}
		for (User user : organization.getUsers()) {
			if (login.equals(user.getLogin())) {
				return user;
			}
		}
		return null;
	}

	/**
	 * True when the actor is the parent itself, or the parent is a unit and the actor is one of
	 * its sub-units or a member of it or of one of its sub-units, at any depth.
	 */
	@Override
	public boolean isIncluded(Actor parent, Actor child) {
		if (parent == null || child == null) {
			return false;
		}
		if (parent == child) {
			return true;
		}
		if (parent instanceof Unit) {
			Unit unit = (Unit) parent;
			if (unit.getMembers().contains(child)) {
				return true;
			}
			for (Unit subUnit : unit.getHasUnits()) {
				if (isIncluded(subUnit, child)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when the user is enabled and the password matches its salted hash.
	 */
	@Override
	public boolean isValidCredential(User user, String pass) {
		return user != null && !user.isDisabled() && pass != null && user.isValidPassword(pass);
	}

	private static CDOSession openSession(RepositoryLocation repository) throws IOException {
		try {
			if ("tcp".equals(repository.getProtocol())) {
				return CDOSessionUtil.createRemoteCDOSession(repository.getHost(), repository.getPort(),
						repository.getRepositoryName(), repository.getUsername(), repository.getPassword());
			} else if ("file".equals(repository.getProtocol())) {
				File folder = new File(repository.getRepositoryName());
				return CDOSessionUtil.createLocalCDOSession(folder, folder.getName());
			}
		} catch (RuntimeException e) {
			throw new IOException(e.getMessage(), e);
		}
		throw new IOException("Unsupported repository location " + repository.toStringURI());
	}

	private static CDOResource getResource(CDOView view) {
		try {
			return view.getResource(ORGANIZATION_RESOURCE);
		} catch (IllegalArgumentException e) {
			// No such resource
			return null;
		}
	}

	private static Organization findOrganization(CDOResource resource) {
		for (EObject object : resource.getContents()) {
			if (object instanceof Organization) {
				return (Organization) object;
			}
		}
		return null;
	}

	private void close() {
		organization = null;
		if (session != null && !session.isClosed()) {
			session.close();
		}
		session = null;
	}
}
