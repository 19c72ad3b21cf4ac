package es.valtavia.dsic.issi.dplfw.om.tests;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;

import java.io.File;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * A test case for the model object '<em><b>Organization</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class OrganizationTest extends TestCase {

	/**
	 * The fixture for this Organization model test case.
	 *
	 * @generated
	 */
	protected Organization fixture = null;

	/**
	 * Constructs a new Organization test case with the given name.
	 *
	 * @generated
	 */
	public OrganizationTest(String name) {
		super(name);
	}

	/**
	 * Sets the fixture for this Organization model test case.
	 *
	 * @generated
	 */
	protected void setFixture(Organization fixture) {
		this.fixture = fixture;
	}

	/**
	 * Returns the fixture for this Organization model test case.
	 *
	 * @generated
	 */
	protected Organization getFixture() {
		return fixture;
	}

	/**
	 * Runs the test cases.
	 *
	 * @generated
	 */
	public static void main(String[] args) {
		TestRunner.run(OrganizationTest.class);
	}

	/**
	 * Sets up the fixture.
	 * This method is called before a test is executed.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void setUp() throws Exception {
		setFixture(OmFactory.eINSTANCE.createOrganization());
	}

	/**
	 * Tears down the fixture.
	 * This method is called after a test is executed.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void tearDown() throws Exception {
		setFixture(null);
	}

	/**
	 * An organization saved to an .om file comes back with its users, its nested units, the
	 * memberships (kept by UUID) and the passwords.
	 * @generated NOT
	 */
	public void testSaveAndLoad() throws Exception {
		Unit unit = OmFactory.eINSTANCE.createUnit();
		unit.createUUID();
		Unit subUnit = OmFactory.eINSTANCE.createUnit();
		subUnit.createUUID();
		unit.getHasUnits().add(subUnit);
		User user = OmFactory.eINSTANCE.createUser();
		user.createUUID();
		user.setLogin("ana");
		user.setPassword("secret");
		user.getBelongsTo().add(subUnit);
		getFixture().getUnits().add(unit);
		getFixture().getUsers().add(user);

		File file = File.createTempFile("organization", ".om");
		file.deleteOnExit();
		URI uri = URI.createFileURI(file.getAbsolutePath());
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("om", new XMIResourceFactoryImpl());
		Resource resource = resourceSet.createResource(uri);
		resource.getContents().add(getFixture());
		resource.save(null);

		ResourceSet otherSet = new ResourceSetImpl();
		otherSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("om", new XMIResourceFactoryImpl());
		Organization loaded = (Organization) otherSet.getResource(uri, true).getContents().get(0);
		User loadedUser = loaded.getUsers().get(0);
		Unit loadedSubUnit = loaded.getUnits().get(0).getHasUnits().get(0);
		assertEquals(user.getUuid(), loadedUser.getUuid());
		assertTrue(loadedUser.isValidPassword("secret"));
		assertSame(loadedSubUnit, loadedUser.getBelongsTo().get(0));
		assertTrue(loadedSubUnit.getMembers().contains(loadedUser));
	}

} //OrganizationTest
