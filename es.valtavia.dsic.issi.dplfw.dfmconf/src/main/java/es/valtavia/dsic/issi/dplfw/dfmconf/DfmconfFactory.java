package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage
 * @generated
 */
public interface DfmconfFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DfmconfFactory eINSTANCE = DfmconfFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Document Feature Model Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Feature Model Configuration</em>'.
	 * @generated
	 */
	DocumentFeatureModelConfiguration createDocumentFeatureModelConfiguration();

	/**
	 * Returns a new object of class '<em>Document Feature Selection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Feature Selection</em>'.
	 * @generated
	 */
	DocumentFeatureSelection createDocumentFeatureSelection();

	/**
	 * Returns a new object of class '<em>Requires Selection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Requires Selection</em>'.
	 * @generated
	 */
	RequiresSelection createRequiresSelection();

	/**
	 * Returns a new object of class '<em>Excludes Selection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Excludes Selection</em>'.
	 * @generated
	 */
	ExcludesSelection createExcludesSelection();

	VariableAttributeConfiguration createVariableAttributeConfiguration();

	CriterionAttributeConfiguration createCriterionAttributeConfiguration();

	Criterion createCriterion();

	Reference createReference();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DfmconfPackage getDfmconfPackage();

} //DfmconfFactory
