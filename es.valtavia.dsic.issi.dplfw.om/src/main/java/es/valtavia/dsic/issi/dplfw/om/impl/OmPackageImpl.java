package es.valtavia.dsic.issi.dplfw.om.impl;

import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesPackage;
import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class OmPackageImpl extends EPackageImpl implements OmPackage {
	/** @generated */
	private EClass organizationEClass = null;
	/** @generated */
	private EClass actorEClass = null;
	/** @generated */
	private EClass unitEClass = null;
	/** @generated */
	private EClass userEClass = null;

	/**
	 * @generated
	 */
	private OmPackageImpl() {
		super(eNS_URI, OmFactory.eINSTANCE);
	}

	/** @generated */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and
	 * for any others upon which it depends.
	 * @generated
	 */
	public static OmPackage init() {
		if (isInited) return (OmPackage)EPackage.Registry.INSTANCE.getEPackage(OmPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredOmPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		OmPackageImpl theOmPackage = registeredOmPackage instanceof OmPackageImpl ? (OmPackageImpl)registeredOmPackage : new OmPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		DatatypesPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theOmPackage.createPackageContents();

		// Initialize created meta-data
		theOmPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theOmPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(OmPackage.eNS_URI, theOmPackage);
		return theOmPackage;
	}

	/** @generated */
	public EClass getOrganization() {
		return organizationEClass;
	}

	/** @generated */
	public EReference getOrganization_Users() {
		return (EReference)organizationEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EReference getOrganization_Units() {
		return (EReference)organizationEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	public EClass getActor() {
		return actorEClass;
	}

	/** @generated */
	public EAttribute getActor_Name() {
		return (EAttribute)actorEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EAttribute getActor_Uuid() {
		return (EAttribute)actorEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	public EClass getUnit() {
		return unitEClass;
	}

	/** @generated */
	public EReference getUnit_HasUnits() {
		return (EReference)unitEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EReference getUnit_Members() {
		return (EReference)unitEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	public EReference getUnit_Managers() {
		return (EReference)unitEClass.getEStructuralFeatures().get(2);
	}

	/** @generated */
	public EClass getUser() {
		return userEClass;
	}

	/** @generated */
	public EReference getUser_BelongsTo() {
		return (EReference)userEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	public EReference getUser_Manages() {
		return (EReference)userEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	public EAttribute getUser_Login() {
		return (EAttribute)userEClass.getEStructuralFeatures().get(2);
	}

	/** @generated */
	public EAttribute getUser_Hash() {
		return (EAttribute)userEClass.getEStructuralFeatures().get(3);
	}

	/** @generated */
	public EAttribute getUser_Salt() {
		return (EAttribute)userEClass.getEStructuralFeatures().get(4);
	}

	/** @generated */
	public EAttribute getUser_Disabled() {
		return (EAttribute)userEClass.getEStructuralFeatures().get(5);
	}

	/** @generated */
	public OmFactory getOmFactory() {
		return (OmFactory)getEFactoryInstance();
	}

	/** @generated */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		organizationEClass = createEClass(ORGANIZATION);
		createEReference(organizationEClass, ORGANIZATION__USERS);
		createEReference(organizationEClass, ORGANIZATION__UNITS);

		actorEClass = createEClass(ACTOR);
		createEAttribute(actorEClass, ACTOR__NAME);
		createEAttribute(actorEClass, ACTOR__UUID);

		unitEClass = createEClass(UNIT);
		createEReference(unitEClass, UNIT__HAS_UNITS);
		createEReference(unitEClass, UNIT__MEMBERS);
		createEReference(unitEClass, UNIT__MANAGERS);

		userEClass = createEClass(USER);
		createEReference(userEClass, USER__BELONGS_TO);
		createEReference(userEClass, USER__MANAGES);
		createEAttribute(userEClass, USER__LOGIN);
		createEAttribute(userEClass, USER__HASH);
		createEAttribute(userEClass, USER__SALT);
		createEAttribute(userEClass, USER__DISABLED);
	}

	/** @generated */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		DatatypesPackage theDatatypesPackage = (DatatypesPackage)EPackage.Registry.INSTANCE.getEPackage(DatatypesPackage.eNS_URI);

		// Add supertypes to classes
		unitEClass.getESuperTypes().add(this.getActor());
		userEClass.getESuperTypes().add(this.getActor());

		// Initialize classes and features; add operations and parameters
		initEClass(organizationEClass, Organization.class, "Organization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOrganization_Users(), this.getUser(), null, "users", null, 0, -1, Organization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOrganization_Units(), this.getUnit(), null, "units", null, 0, -1, Organization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(actorEClass, Actor.class, "Actor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getActor_Name(), ecorePackage.getEString(), "name", null, 0, 1, Actor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActor_Uuid(), theDatatypesPackage.getUUID(), "uuid", null, 1, 1, Actor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(actorEClass, null, "createUUID", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(unitEClass, Unit.class, "Unit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getUnit_HasUnits(), this.getUnit(), null, "hasUnits", null, 0, -1, Unit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUnit_Members(), this.getUser(), this.getUser_BelongsTo(), "members", null, 0, -1, Unit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUnit_Managers(), this.getUser(), this.getUser_Manages(), "managers", null, 0, -1, Unit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(userEClass, User.class, "User", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getUser_BelongsTo(), this.getUnit(), this.getUnit_Members(), "belongsTo", null, 0, -1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUser_Manages(), this.getUnit(), this.getUnit_Managers(), "manages", null, 0, -1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUser_Login(), ecorePackage.getEString(), "login", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUser_Hash(), ecorePackage.getEByteArray(), "hash", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUser_Salt(), ecorePackage.getEByteArray(), "salt", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUser_Disabled(), ecorePackage.getEBoolean(), "disabled", null, 0, 1, User.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		EOperation op = addEOperation(userEClass, ecorePackage.getEBoolean(), "isValidPassword", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "password", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(userEClass, null, "setPassword", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "password", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //OmPackageImpl
