package es.valtavia.dsic.issi.tipex.dfmconf.tests;

import es.valtavia.dsic.issi.tipex.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DocumentFeatureSelectionTest extends TestCase {

	/**
	 * The fixture for this Document Feature Selection test case.
	 */
	protected DocumentFeatureSelection fixture = null;

	/**
	 * Main method for running the illustrated tests from the command line.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		TestRunner.run(DocumentFeatureSelectionTest.class);
	}

	/**
	 * Constructor based on the superclass
	 * 
	 * @param name
	 */
	public DocumentFeatureSelectionTest(String name) {
		super(name);
	}

	/**
	 * Set the fixture for this Document Feature Selection test case.
	 * 
	 * @generated
	 */
	protected void setFixture(DocumentFeatureSelection fixture) {
		this.fixture = fixture;
	}

	/**
	 * Returns the fixture for this Document Feature Selection test case.
	 * 
	 * @generated
	 */
	protected DocumentFeatureSelection getFixture() {
		return fixture;
	}

	/**
	 * Sets up the test fixture. (Called before every test case method.)
	 * 
	 * @generated
	 */
	@Override
	protected void setUp() throws Exception {
		setFixture(DfmconfFactory.eINSTANCE.createDocumentFeatureSelection());
	}

	/**
	 * Tears down the test fixture. (Called after every test case method.)
	 * 
	 * @generated
	 */
	@Override
	protected void tearDown() throws Exception {
		setFixture(null);
	}

	/**
	 * Tests the shouldBeSelected method of the DocumentFeatureSelection.
	 */
	public void testShouldBeSelected() {
		
		fail();
		
	}

}
