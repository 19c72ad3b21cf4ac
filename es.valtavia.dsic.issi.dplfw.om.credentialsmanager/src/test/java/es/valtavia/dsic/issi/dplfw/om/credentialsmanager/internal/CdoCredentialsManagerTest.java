/*
 * Exercises CdoCredentialsManager on repositories kept in temporary folders. One test shows that a
 * folder never initialized is refused and left untouched; the other initializes a repository,
 * fills it through a separate CDO session, then checks login resolution, password checks, name
 * lookup and unit membership from a second manager and from the first one.
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.InvalidLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.UninitializedLocationException;
import es.valtavia.dsic.issi.dplfw.repomanager.CDOSessionUtil;

import java.io.File;
import java.nio.file.Path;

import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CdoCredentialsManagerTest {

	@TempDir
	Path dir;

	@Test
	void loadingALocationThatDoesNotExistFails() throws Exception {
		File folder = dir.resolve("missing").toFile();
		CdoCredentialsManager manager = new CdoCredentialsManager();
		// Rejected, but kept so that it can be initialized.
		assertThrows(InvalidLocationException.class, () -> manager.setLocation(folder.toURI()));
		// Nothing was initialized, so loading fails; the two checks after it show that loading
		// neither created the folder nor set an organization.
		assertThrows(UninitializedLocationException.class, manager::loadLocation);
		assertFalse(folder.exists());
		assertNull(manager.getOrganization());
	}

	@Test
	void usersOfAnInitializedLocationLogInAndBelongToTheirUnits() throws Exception {
		File folder = dir.resolve("repo").toFile();
		CdoCredentialsManager manager = new CdoCredentialsManager();
		assertThrows(InvalidLocationException.class, () -> manager.setLocation(folder.toURI()));
		// Creates the repository, with an empty organization, in the location that was just
		// refused.
		manager.initializeLocation();
		assertTrue(manager.getOrganization().getUsers().isEmpty());

		// Another client fills the organization: department > team > ana; bob outside.
		CDOSession session = CDOSessionUtil.createLocalCDOSession(folder, folder.getName());
		CDOTransaction transaction = session.openTransaction();
		// The organization is the first root of the resource named by the manager's own constant.
		Organization organization = (Organization) transaction
				.getResource(CdoCredentialsManager.ORGANIZATION_RESOURCE).getContents().get(0);
		Unit department = unit(organization, "Department");
		// The team gets no name and sits under the department, giving the chain department, team,
		// ana.
		Unit team = OmFactory.eINSTANCE.createUnit();
		team.createUUID();
		department.getHasUnits().add(team);
		Unit other = unit(organization, "Other");
		User ana = user(organization, "ana", "secret");
		ana.getBelongsTo().add(team);
		User bob = user(organization, "bob", "pw");
		bob.setDisabled(true);
		transaction.commit();
		session.close();

		// A manager opened afterwards on the same location finds what was stored.
		CdoCredentialsManager reader = new CdoCredentialsManager();
		// No exception now, because the folder holds an initialized repository.
		reader.setLocation(folder.toURI());
		User user = reader.resolveUser("ana");
		// Compared by UUID because the reader's objects come from another session than the ones
		// created above.
		assertEquals(ana.getUuid(), user.getUuid());
		assertTrue(reader.isValidCredential(user, "secret"));
		assertFalse(reader.isValidCredential(user, "wrong"));
		assertTrue(reader.isValidCredential(ana.getUuid(), "secret"));
		// bob has the right password but is disabled, so the check fails.
		assertFalse(reader.isValidCredential(bob.getUuid(), "pw"));
		assertEquals("Department", reader.resolveActorName(department.getUuid()));

		// The manager loaded first sees the commit too.
		assertSame(manager.resolveUser("ana"), manager.resolveActor(ana.getUuid()));

		Unit readDepartment = (Unit) reader.resolveActor(department.getUuid());
		Unit readTeam = (Unit) reader.resolveActor(team.getUuid());
		// ana belongs only to the team, so her inclusion in the department goes through the
		// sub-unit.
		assertTrue(reader.isIncluded(readDepartment, user));
		assertTrue(reader.isIncluded(readDepartment, readTeam));
		// Inclusion runs downward only: the department is not inside its own sub-unit.
		assertFalse(reader.isIncluded(readTeam, readDepartment));
		assertFalse(reader.isIncluded(reader.resolveActor(other.getUuid()), user));
		// bob belongs to no unit, so the department does not include him.
		assertFalse(reader.isIncluded(readDepartment, reader.resolveUser("bob")));
	}

	private static Unit unit(Organization organization, String name) {
		Unit unit = OmFactory.eINSTANCE.createUnit();
		unit.createUUID();
		unit.setName(name);
		organization.getUnits().add(unit);
		return unit;
	}

	/**
	 * Both helpers give the new actor a UUID before adding it, since the lookups above work by
	 * UUID.
	 */
	private static User user(Organization organization, String login, String password) {
		User user = OmFactory.eINSTANCE.createUser();
		user.createUUID();
		user.setLogin(login);
		user.setPassword(password);
		organization.getUsers().add(user);
		return user;
	}
}
