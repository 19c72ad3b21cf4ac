package es.valtavia.dsic.issi.dplfw.om;

import es.valtavia.dsic.issi.dplfw.om.impl.OmPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the organizational model: an organization of users and
 * nested units.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.om.OmFactory
 * @model kind="package"
 * @generated
 */
public interface OmPackage extends EPackage {
	/** @generated */
	String eNAME = "om";
	/** @generated */
	String eNS_URI = "http://es.valtavia.dsic.issi/dplfw/om/1.0";
	/** @generated */
	String eNS_PREFIX = "om";
	/** @generated */
	OmPackage eINSTANCE = OmPackageImpl.init();

	/** @generated */
	int ORGANIZATION = 0;
	/** @generated */
	int ORGANIZATION__USERS = 0;
	/** @generated */
	int ORGANIZATION__UNITS = 1;
	/** @generated */
	int ORGANIZATION_FEATURE_COUNT = 2;

	/** @generated */
	int ACTOR = 1;
	/** @generated */
	int ACTOR__NAME = 0;
	/** @generated */
	int ACTOR__UUID = 1;
	/** @generated */
	int ACTOR_FEATURE_COUNT = 2;

	/** @generated */
	int UNIT = 2;
	/** @generated */
	int UNIT__NAME = ACTOR__NAME;
	/** @generated */
	int UNIT__UUID = ACTOR__UUID;
	/** @generated */
	int UNIT__HAS_UNITS = ACTOR_FEATURE_COUNT + 0;
	/** @generated */
	int UNIT__MEMBERS = ACTOR_FEATURE_COUNT + 1;
	/** @generated */
	int UNIT__MANAGERS = ACTOR_FEATURE_COUNT + 2;
	/** @generated */
	int UNIT_FEATURE_COUNT = ACTOR_FEATURE_COUNT + 3;

	/** @generated */
	int USER = 3;
	/** @generated */
	int USER__NAME = ACTOR__NAME;
	/** @generated */
	int USER__UUID = ACTOR__UUID;
	/** @generated */
	int USER__BELONGS_TO = ACTOR_FEATURE_COUNT + 0;
	/** @generated */
	int USER__MANAGES = ACTOR_FEATURE_COUNT + 1;
	/** @generated */
	int USER__LOGIN = ACTOR_FEATURE_COUNT + 2;
	/** @generated */
	int USER__HASH = ACTOR_FEATURE_COUNT + 3;
	/** @generated */
	int USER__SALT = ACTOR_FEATURE_COUNT + 4;
	/** @generated */
	int USER__DISABLED = ACTOR_FEATURE_COUNT + 5;
	/** @generated */
	int USER_FEATURE_COUNT = ACTOR_FEATURE_COUNT + 6;

	/** @generated */
	EClass getOrganization();
	/** @generated */
	EReference getOrganization_Users();
	/** @generated */
	EReference getOrganization_Units();

	/** @generated */
	EClass getActor();
	/** @generated */
	EAttribute getActor_Name();
	/** @generated */
	EAttribute getActor_Uuid();

	/** @generated */
	EClass getUnit();
	/** @generated */
	EReference getUnit_HasUnits();
	/** @generated */
	EReference getUnit_Members();
	/** @generated */
	EReference getUnit_Managers();

	/** @generated */
	EClass getUser();
	/** @generated */
	EReference getUser_BelongsTo();
	/** @generated */
	EReference getUser_Manages();
	/** @generated */
	EAttribute getUser_Login();
	/** @generated */
	EAttribute getUser_Hash();
	/** @generated */
	EAttribute getUser_Salt();
	/** @generated */
	EAttribute getUser_Disabled();

	/** @generated */
	OmFactory getOmFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent each class and each
	 * feature of each class.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		EClass ORGANIZATION = eINSTANCE.getOrganization();
		EReference ORGANIZATION__USERS = eINSTANCE.getOrganization_Users();
		EReference ORGANIZATION__UNITS = eINSTANCE.getOrganization_Units();
		EClass ACTOR = eINSTANCE.getActor();
		EAttribute ACTOR__NAME = eINSTANCE.getActor_Name();
		EAttribute ACTOR__UUID = eINSTANCE.getActor_Uuid();
		EClass UNIT = eINSTANCE.getUnit();
		EReference UNIT__HAS_UNITS = eINSTANCE.getUnit_HasUnits();
		EReference UNIT__MEMBERS = eINSTANCE.getUnit_Members();
		EReference UNIT__MANAGERS = eINSTANCE.getUnit_Managers();
		EClass USER = eINSTANCE.getUser();
		EReference USER__BELONGS_TO = eINSTANCE.getUser_BelongsTo();
		EReference USER__MANAGES = eINSTANCE.getUser_Manages();
		EAttribute USER__LOGIN = eINSTANCE.getUser_Login();
		EAttribute USER__HASH = eINSTANCE.getUser_Hash();
		EAttribute USER__SALT = eINSTANCE.getUser_Salt();
		EAttribute USER__DISABLED = eINSTANCE.getUser_Disabled();
	}

} //OmPackage
