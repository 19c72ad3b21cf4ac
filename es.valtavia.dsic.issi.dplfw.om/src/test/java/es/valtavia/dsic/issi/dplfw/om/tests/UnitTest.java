package es.valtavia.dsic.issi.dplfw.om.tests;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.Unit;

import junit.textui.TestRunner;

/**
 * A test case for the model object '<em><b>Unit</b></em>'.
 */
public class UnitTest extends ActorTest {

	/**
	 * Runs the test cases.
	 *
	 * @generated
	 */
	public static void main(String[] args) {
		TestRunner.run(UnitTest.class);
	}

	/**
	 * Constructs a new Unit test case with the given name.
	 *
	 * @generated
	 */
	public UnitTest(String name) {
		super(name);
	}

	/**
	 * Returns the fixture for this Unit test case.
	 *
	 * @generated
	 */
	@Override
	protected Unit getFixture() {
		return (Unit)fixture;
	}

	/**
	 * Sets up the fixture.
	 * <!-- begin-user-doc --> Overrides <em>setUp</em> to instantiate a new Unit fixture
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void setUp() throws Exception {
		setFixture(OmFactory.eINSTANCE.createUnit());
	}

	/**
	 * Tears down the fixture.
	 * <!-- begin-user-doc --> Implements <em>tearDown </em>by clearing the Unit object
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void tearDown() throws Exception {
		setFixture(null);
	}

} //UnitTest
