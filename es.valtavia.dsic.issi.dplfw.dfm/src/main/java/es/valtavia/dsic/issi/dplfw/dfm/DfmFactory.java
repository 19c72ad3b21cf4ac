package es.valtavia.dsic.issi.dplfw.dfm;

import es.valtavia.dsic.issi.dplfw.dfm.impl.DfmFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage
 * @generated
 */
public interface DfmFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DfmFactory eINSTANCE = DfmFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Document Feature Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Feature Model</em>'.
	 * @generated
	 */
	DocumentFeatureModel createDocumentFeatureModel();

	/**
	 * Returns a new object of class '<em>Content Document Feature</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Content Document Feature</em>'.
	 * @generated
	 */
	ContentDocumentFeature createContentDocumentFeature();

	/**
	 * Returns a new object of class '<em>Technology Document Feature</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Technology Document Feature</em>'.
	 * @generated
	 */
	TechnologyDocumentFeature createTechnologyDocumentFeature();

	/**
	 * Returns a new object of class '<em>Annotation</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Annotation</em>'.
	 * @generated
	 */
	Annotation createAnnotation();

	/**
	 * Returns a new object of class '<em>Annotation Entry</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Annotation Entry</em>'.
	 * @generated
	 */
	AnnotationEntry createAnnotationEntry();

	/**
	 * Returns a new object of class '<em>Requires Feature</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Requires Feature</em>'.
	 * @generated
	 */
	RequiresFeature createRequiresFeature();

	/**
	 * Returns a new object of class '<em>Excludes Feature</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Excludes Feature</em>'.
	 * @generated
	 */
	ExcludesFeature createExcludesFeature();

	/**
	 * Returns a new object of class '<em>Document Context</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Context</em>'.
	 * @generated
	 */
	DocumentContext createDocumentContext();

	/**
	 * Returns a new object of class '<em>Reference</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Reference</em>'.
	 * @generated
	 */
	Reference createReference();

	/**
	 * Returns a new object of class '<em>Variable Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Variable Attribute</em>'.
	 * @generated
	 */
	VariableAttribute createVariableAttribute();

	/**
	 * Returns a new object of class '<em>Criterion Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Criterion Attribute</em>'.
	 * @generated
	 */
	CriterionAttribute createCriterionAttribute();

	/**
	 * Returns a new object of class '<em>Criterion</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Criterion</em>'.
	 * @generated
	 */
	Criterion createCriterion();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DfmPackage getDfmPackage();

} //DfmFactory
