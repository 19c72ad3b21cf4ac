package es.valtavia.dsic.issi.dplfw.om;

import es.valtavia.dsic.issi.dplfw.om.impl.OmFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.om.OmPackage
 * @generated
 */
public interface OmFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	OmFactory eINSTANCE = OmFactoryImpl.init();

	/**
	 * @generated
	 */
	Organization createOrganization();

	/**
	 * @generated
	 */
	Unit createUnit();

	/**
	 * @generated
	 */
	User createUser();

	/**
	 * @generated
	 */
	OmPackage getOmPackage();

} //OmFactory
