package es.valtavia.dsic.issi.dplfw.om.tests;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.User;

import junit.textui.TestRunner;

/**
 * A test case for the model object '<em><b>User</b></em>'.
 */
public class UserTest extends ActorTest {

	/**
	 * Runs the test cases.
	 *
	 * @generated
	 */
	public static void main(String[] args) {
		TestRunner.run(UserTest.class);
	}

	/**
	 * Constructs a new User test case with the given name.
	 *
	 * @generated
	 */
	public UserTest(String name) {
		super(name);
	}

	/**
	 * Returns the fixture for this User test case.
	 *
	 * @generated
	 */
	@Override
	protected User getFixture() {
		return (User)fixture;
	}

	/**
	 * Sets up the fixture.
	 * <!-- begin-user-doc --> Overrides <em>setUp</em> to instantiate a new User Fixture
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void setUp() throws Exception {
		setFixture(OmFactory.eINSTANCE.createUser());
	}

	/**
	 * Tears down the fixture.
	 * <!-- begin-user-doc --> Implements <em>tearDown </em>by clearing the User Fixture
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void tearDown() throws Exception {
		setFixture(null);
	}

	/**
	 * Tests the '{@link es.valtavia.dsic.issi.dplfw.om.User#isValidPassword(java.lang.String) <em>Is Valid Password</em>}' feature getter.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.dplfw.om.User#isValidPassword(java.lang.String)
	 * @generated NOT
	 */
	public void testIsValidPassword__String() {
		// A user with no password accepts none.
		assertFalse(getFixture().isValidPassword("secret"));
		getFixture().setPassword("secret");
		assertTrue(getFixture().isValidPassword("secret"));
		assertFalse(getFixture().isValidPassword("Secret"));
		assertFalse(getFixture().isValidPassword(""));
	}

	/**
	 * Tests the '{@link es.valtavia.dsic.issi.dplfw.om.User#setPassword(java.lang.String) <em>Set Password</em>}' feature method.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.dplfw.om.User#setPassword(java.lang.String)
	 * @generated NOT
	 */
	public void testSetPassword__String() {
		getFixture().setPassword("old");
		byte[] oldSalt = getFixture().getSalt();
		getFixture().setPassword("new");
		// A new password gets a new salt and replaces the old one.
		assertFalse(java.util.Arrays.equals(oldSalt, getFixture().getSalt()));
		assertFalse(getFixture().isValidPassword("old"));
		assertTrue(getFixture().isValidPassword("new"));
	}

} //UserTest
