package es.valtavia.dsic.issi.dplfw.infoelements;

import es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoelementsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage
 * @generated
 */
public interface InfoelementsFactory extends EFactory 
{
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	InfoelementsFactory eINSTANCE = InfoelementsFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Text IE</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Text IE</em>'.
	 * @generated
	 */
	TextIE createTextIE();

	/**
	 * Returns a new object of class '<em>Image IE</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Image IE</em>'.
	 * @generated
	 */
	ImageIE createImageIE();

	/**
	 * Returns a new object of class '<em>Link IE</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Link IE</em>'.
	 * @generated
	 */
	LinkIE createLinkIE();

	/**
	 * Returns a new object of class '<em>Image IE Contents</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Image IE Contents</em>'.
	 * @generated
	 */
	ImageIEContents createImageIEContents();

	/**
	 * Returns a new object of class '<em>Location IE</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Location IE</em>'.
	 * @generated
	 */
	LocationIE createLocationIE();

	/**
	 * Returns a new object of class '<em>Location Map Preview IE</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Location Map Preview IE</em>'.
	 * @generated
	 */
	LocationMapPreviewIE createLocationMapPreviewIE();

	/**
	 * Returns a new object of class '<em>Variable IE Contents</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Variable IE Contents</em>'.
	 * @generated
	 */
	VariableIEContents createVariableIEContents();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	InfoelementsPackage getInfoelementsPackage();

} //InfoelementsFactory
