package es.valtavia.dsic.issi.dplfw.om.tests;

import es.valtavia.dsic.issi.dplfw.om.Actor;

import junit.framework.TestCase;

/**
 * A test case for the model object '<em><b>Actor</b></em>'.
 */
public abstract class ActorTest extends TestCase {

	/**
	 * The fixture for this Actor test case.
	 *
	 * @generated
	 */
	protected Actor fixture = null;

	/**
	 * Constructs a new Actor test case with the given name.
	 *
	 * @generated
	 */
	public ActorTest(String name) {
		super(name);
	}

	/**
	 * Sets the fixture for this Actor test case.
	 *
	 * @generated
	 */
	protected void setFixture(Actor fixture) {
		this.fixture = fixture;
	}

	/**
	 * Returns the fixture for this Actor test case.
	 *
	 * @generated
	 */
	protected Actor getFixture() {
		return fixture;
	}

	/**
	 * Tests the '{@link es.valtavia.dsic.issi.dplfw.om.Actor#createUUID() <em>Create UUID</em>}' feature getter.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.dplfw.om.Actor#createUUID()
	 * @generated NOT
	 */
	public void testCreateUUID() {
		assertNull(getFixture().getUuid());
		getFixture().createUUID();
		java.util.UUID first = getFixture().getUuid();
		assertNotNull(first);
		getFixture().createUUID();
		assertFalse(first.equals(getFixture().getUuid()));
	}

} //ActorTest
