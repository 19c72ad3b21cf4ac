package es.valtavia.dsic.issi.dplfw.om.impl;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class OmFactoryImpl extends EFactoryImpl implements OmFactory {
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static OmFactory init() {
		try {
			OmFactory theOmFactory = (OmFactory)EPackage.Registry.INSTANCE.getEFactory(OmPackage.eNS_URI);
			if (theOmFactory != null) {
				return theOmFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OmFactoryImpl();
	}

	/**
	 * @generated
	 */
	public OmFactoryImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case OmPackage.ORGANIZATION: return createOrganization();
			case OmPackage.UNIT: return createUnit();
			case OmPackage.USER: return createUser();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public Organization createOrganization() {
		OrganizationImpl organization = new OrganizationImpl();
		return organization;
	}

	/**
	 * @generated
	 */
	public Unit createUnit() {
		UnitImpl unit = new UnitImpl();
		return unit;
	}

	/**
	 * @generated
	 */
	public User createUser() {
		UserImpl user = new UserImpl();
		return user;
	}

	/**
	 * @generated
	 */
	public OmPackage getOmPackage() {
		return (OmPackage)getEPackage();
	}

} //OmFactoryImpl
