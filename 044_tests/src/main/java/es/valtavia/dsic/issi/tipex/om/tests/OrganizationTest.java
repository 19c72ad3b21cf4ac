package es.valtavia.dsic.issi.tipex.om.tests;

import es.valtavia.dsic.issi.tipex.om.OmFactory;
import es.valtavia.dsic.issi.tipex.om.Organization;

import junit.framework.TestCase;
import junit.textui.TestRunner;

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

} //OrganizationTest
