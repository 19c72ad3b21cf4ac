/*
 * Builds and holds the Ecore metadata for the invocation model: two classes,
 * QvtTransformationInvocation and Domain, and two data types that wrap IPath and IOException. The
 * static init obtains a single package instance. It then runs createPackageContents, which
 * allocates classes and features by numeric ID, and initializePackageContents, which names them
 * and sets their types, bounds and opposites. Finally it freezes the package. The feature getters
 * fetch features by list position, so they rely on the order in which createPackageContents
 * creates them.
 */
package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationFactory;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage;

import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class QvtinvocationPackageImpl extends EPackageImpl implements QvtinvocationPackage {

	private EClass qvtTransformationInvocationEClass = null;

	private EClass domainEClass = null;

	private EDataType iPathEDataType = null;

	private EDataType ioExceptionEDataType = null;

	private QvtinvocationPackageImpl() {
		super("http://es.valtavia.dsic.issi/qvt/invocation", QvtinvocationFactory.eINSTANCE);
	}

	/**
	 * Static flag: once set, later init calls return the package from the global registry instead
	 * of building it again.
	 */
	private static boolean isInited = false;

	public static QvtinvocationPackage init() {
		if (isInited) return (QvtinvocationPackage)EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/qvt/invocation");

		// Reuses an instance already in the registry under this namespace URI if it is this
		// implementation class; otherwise constructs a new one.
		QvtinvocationPackageImpl theQvtinvocationPackage = (QvtinvocationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/qvt/invocation") instanceof QvtinvocationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/qvt/invocation") : new QvtinvocationPackageImpl());

		// Set before the contents are built, so a nested init call made while building returns
		// straight away instead of building a second time.
		isInited = true;

		theQvtinvocationPackage.createPackageContents();

		theQvtinvocationPackage.initializePackageContents();

		// Marks the metadata as complete; the contents are not meant to be edited after this
		// point.
		theQvtinvocationPackage.freeze();

		return theQvtinvocationPackage;
	}

	public EClass getQvtTransformationInvocation() {
		return qvtTransformationInvocationEClass;
	}

	public EReference getQvtTransformationInvocation_Direction() {
		// Index 0 is the first feature created for this class in createPackageContents. Reordering
		// those create calls would make this cast fail or return the wrong feature, and the same
		// holds for indices 1 to 3 below.
		return (EReference)qvtTransformationInvocationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getQvtTransformationInvocation_Domains() {
		return (EReference)qvtTransformationInvocationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQvtTransformationInvocation_Name() {
		return (EAttribute)qvtTransformationInvocationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getQvtTransformationInvocation_Path() {
		return (EAttribute)qvtTransformationInvocationEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDomain() {
		return domainEClass;
	}

	public EAttribute getDomain_Name() {
		// Domain's feature order is attributes at 0 to 2 and the reference at 3, matching the
		// create calls for domainEClass.
		return (EAttribute)domainEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDomain_NsPrefix() {
		return (EAttribute)domainEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDomain_ModelPath() {
		return (EAttribute)domainEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDomain_Invocation() {
		return (EReference)domainEClass.getEStructuralFeatures().get(3);
	}

	public EDataType getIPath() {
		return iPathEDataType;
	}

	public EDataType getIOException() {
		return ioExceptionEDataType;
	}

	public QvtinvocationFactory getQvtinvocationFactory() {
		return (QvtinvocationFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * The guard makes repeat calls no-ops. Classes take IDs 0 and 1 and the data types take 2 and
	 * 3, while feature IDs restart at 0 for each class.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		qvtTransformationInvocationEClass = createEClass(0);
		createEReference(qvtTransformationInvocationEClass, 0);
		createEReference(qvtTransformationInvocationEClass, 1);
		createEAttribute(qvtTransformationInvocationEClass, 2);
		createEAttribute(qvtTransformationInvocationEClass, 3);

		domainEClass = createEClass(1);
		createEAttribute(domainEClass, 0);
		createEAttribute(domainEClass, 1);
		createEAttribute(domainEClass, 2);
		createEReference(domainEClass, 3);

		iPathEDataType = createEDataType(2);
		ioExceptionEDataType = createEDataType(3);
	}

	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, because the getters used here read the class fields,
	 * which are null until then.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("qvtinvocation");
		setNsPrefix("qvtnvocation");
		setNsURI("http://es.valtavia.dsic.issi/qvt/invocation");

		initEClass(qvtTransformationInvocationEClass, QvtTransformationInvocation.class, "QvtTransformationInvocation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// direction holds exactly one Domain. It is not containment and has no opposite, so it
		// points at one of the domains without that Domain linking back.
		initEReference(getQvtTransformationInvocation_Direction(), this.getDomain(), null, "direction", null, 1, 1, QvtTransformationInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// domains needs at least two entries, and -1 means no upper bound. It is containment and
		// paired with Domain.invocation, so each contained Domain refers back to its owning
		// invocation.
		initEReference(getQvtTransformationInvocation_Domains(), this.getDomain(), this.getDomain_Invocation(), "domains", null, 2, -1, QvtTransformationInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQvtTransformationInvocation_Name(), ecorePackage.getEString(), "name", null, 1, 1, QvtTransformationInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQvtTransformationInvocation_Path(), this.getIPath(), "path", null, 1, 1, QvtTransformationInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// toXMI is declared to return an optional string and to throw IOException through the data
		// type defined below.
		EOperation op = addEOperation(qvtTransformationInvocationEClass, ecorePackage.getEString(), "toXMI", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getIOException());

		initEClass(domainEClass, Domain.class, "Domain", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDomain_Name(), ecorePackage.getEString(), "name", null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomain_NsPrefix(), ecorePackage.getEString(), "nsPrefix", null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDomain_ModelPath(), this.getIPath(), "modelPath", null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// invocation is the single back-reference, paired with domains.
		initEReference(getDomain_Invocation(), this.getQvtTransformationInvocation(), this.getQvtTransformationInvocation_Domains(), "invocation", null, 1, 1, Domain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isTarget is declared with no parameters and returns an optional boolean.
		addEOperation(domainEClass, ecorePackage.getEBoolean(), "isTarget", 0, 1, IS_UNIQUE, IS_ORDERED);

		// IPath is flagged serializable so path values can be stored in models; IOException is
		// not, since it appears only as a declared exception.
		initEDataType(iPathEDataType, org.eclipse.core.runtime.IPath.class, "IPath", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(ioExceptionEDataType, IOException.class, "IOException", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		createResource("http://es.valtavia.dsic.issi/qvt/invocation");
	}

}
