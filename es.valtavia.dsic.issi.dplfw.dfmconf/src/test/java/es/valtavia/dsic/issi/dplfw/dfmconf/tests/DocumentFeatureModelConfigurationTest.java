package es.valtavia.dsic.issi.dplfw.dfmconf.tests;

import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import java.io.IOException;
import java.util.Collections;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class DocumentFeatureModelConfigurationTest extends TestCase {
	
	/**
	 * The fixture for this Document Feature Model Configuration test case.
	 */
	protected DocumentFeatureModelConfiguration fixture = null;

	/**
	 * Main method for running the illustrated tests from the command line.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		TestRunner.run(DocumentFeatureModelConfigurationTest.class);
	}

	/**
	 * Constructor based on the superclass
	 * 
	 * @param name
	 */
	public DocumentFeatureModelConfigurationTest(String name) {
		super(name);
	}

	/**
	 * Set the fixture for this Document Feature Model Configuration test case.
	 * 
	 * @generated
	 */
	protected void setFixture(DocumentFeatureModelConfiguration fixture) {
		this.fixture = fixture;
	}

	/**
	 * Returns the fixture for this Document Feature Model Configuration test
	 * case.
	 * 
	 * @generated
	 */
	protected DocumentFeatureModelConfiguration getFixture() {
		return fixture;
	}

	/**
	 * Sets up the test fixture. (Called before every test case method.)
	 * 
	 * @generated
	 */
	@Override
	protected void setUp() throws Exception {
		// Headless: what the plug-in registry gives in the workbench (test folder, XMI, packages)
		URIConverter.URI_MAP.put(URI.createURI("pathmap://DFM_CONF_TESTS/"), URI.createURI(getClass().getResource("/").toString()));
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		DfmconfPackage.eINSTANCE.eClass();
		setFixture(DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration());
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
	 * Tests the initialize method of the DocumentFeatureModelConfiguration.
	 */
	public void testInitialize() {
		// Load the feature model
		ResourceSet resourceSet = new ResourceSetImpl();
		URI fileURI = URI.createURI("pathmap://DFM_CONF_TESTS/example.dfm");
		Resource resource = resourceSet.getResource(fileURI, true);

		try {
			resource.load(Collections.EMPTY_MAP);
		} catch (IOException e1) {
			e1.printStackTrace();
			fail();
		}	
		
		DocumentFeatureModel myFM = (DocumentFeatureModel)resource.getContents().get(0);		
		DocumentFeatureModelConfiguration dfmConfig = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		dfmConfig.setDocumentFeatureModelURI(fileURI);
		
		try {
			dfmConfig.initialize();
		} catch (FeatureModelNotFoundException e) {
			e.printStackTrace();
			fail();
		}
		
		Resource configResource = resourceSet.createResource(URI.createURI("memory://resource"));
		configResource.getContents().add(dfmConfig);
		
		try {
			configResource.save(System.out, Collections.EMPTY_MAP);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
