/*
 * Stand-in for the CDO client API (not served): a small local replacement holding only the
 * members this program calls. Repositories are folders of XMI files on this machine.
 */
package org.eclipse.emf.internal.cdo;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.cdo.eresource.EresourceFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The model of folders and resources: its package, classes and factory.
 */
public final class Eresource {
	public static final String NS_URI = "http://www.eclipse.org/emf/CDO/Eresource/2.0.0";
	public static final EPackage PACKAGE = EcoreFactory.eINSTANCE.createEPackage();
	static final EClass NODE = eClass("CDOResourceNode", CDOResourceNode.class, null);
	static final EClass FOLDER = eClass("CDOResourceFolder", CDOResourceFolder.class, NODE);
	/**
	 * The resource class gets no feature of its own here, only the inherited name; in CDO's
	 * Eresource model a resource also has its contents and further attributes as features, and a
	 * node also has its folder and path.
	 */
	static final EClass RESOURCE = eClass("CDOResource", CDOResource.class, NODE);
	static final EAttribute NODE_NAME = EcoreFactory.eINSTANCE.createEAttribute();
	static final EReference FOLDER_NODES = EcoreFactory.eINSTANCE.createEReference();
	public static final EresourceFactory FACTORY = new Factory();

	static {
		NODE.setAbstract(true);
		NODE_NAME.setName("name");
		NODE_NAME.setEType(EcorePackage.Literals.ESTRING);
		NODE.getEStructuralFeatures().add(NODE_NAME);
		FOLDER_NODES.setName("nodes");
		FOLDER_NODES.setEType(NODE);
		FOLDER_NODES.setContainment(true);
		FOLDER_NODES.setUpperBound(-1);
		FOLDER.getEStructuralFeatures().add(FOLDER_NODES);
		PACKAGE.setName("eresource");
		PACKAGE.setNsPrefix("eresource");
		PACKAGE.setNsURI(NS_URI);
		PACKAGE.setEFactoryInstance(FACTORY);
		EPackage.Registry.INSTANCE.put(NS_URI, PACKAGE);
	}

	private Eresource() {
	}

	private static EClass eClass(String name, Class<?> type, EClass superType) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(type);
		if (superType != null) {
			eClass.getESuperTypes().add(superType);
		}
		PACKAGE.getEClassifiers().add(eClass);
		return eClass;
	}

	private static final class Factory extends EFactoryImpl implements EresourceFactory {
		@Override
		public EObject create(EClass eClass) {
			if (eClass == FOLDER) {
				return createCDOResourceFolder();
			} else if (eClass == RESOURCE) {
				return createCDOResource();
			}
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}

		@Override
		public CDOResource createCDOResource() {
			return new CDOResourceImpl(null);
		}

		@Override
		public CDOResourceFolder createCDOResourceFolder() {
			return new CDOResourceFolderImpl();
		}
	}
}
