package es.valtavia.dsic.issi.tipex.om.tests;

import es.valtavia.dsic.issi.tipex.om.OmFactory;
import es.valtavia.dsic.issi.tipex.om.User;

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
	 * Tests the '{@link es.valtavia.dsic.issi.tipex.om.User#isValidPassword(java.lang.String) <em>Is Valid Password</em>}' feature getter.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.tipex.om.User#isValidPassword(java.lang.String)
	 * @generated
	 */
	public void testIsValidPassword__String() {
		// TODO: implement this feature getter test method
		// Ensure that you remove @generated or mark it @generated NOT
		fail();
	}

	/**
	 * Tests the '{@link es.valtavia.dsic.issi.tipex.om.User#setPassword(java.lang.String) <em>Set Password</em>}' feature method.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.tipex.om.User#setPassword(java.lang.String)
	 * @generated
	 */
	public void testSetPassword__String() {
		// TODO: implement this feature method test method
		// Ensure that you remove @generated or mark it @generated NOT
		fail();
	}

} //UserTest
