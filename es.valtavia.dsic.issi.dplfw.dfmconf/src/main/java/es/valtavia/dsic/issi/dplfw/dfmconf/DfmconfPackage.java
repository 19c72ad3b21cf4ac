package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory
 * @model kind="package"
 * @generated
 */
public interface DfmconfPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "dfmconf";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "dfmconf";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DfmconfPackage eINSTANCE = DfmconfPackageImpl.init();

	/**
	 * The meta object id for the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl <em>Document Feature Model Configuration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getDocumentFeatureModelConfiguration()
	 * @generated
	 */
	int DOCUMENT_FEATURE_MODEL_CONFIGURATION = 0;

	/**
	 * The feature id for the '<em><b>Document Feature Model</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL = 0;

	/**
	 * The feature id for the '<em><b>Top Features Selection</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION = 1;

	/**
	 * The number of structural features of the '<em>Document Feature Model Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI = 2;

	int DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS = 3;

	int DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES = 4;

	int DOCUMENT_FEATURE_MODEL_CONFIGURATION_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl <em>Document Feature Selection</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getDocumentFeatureSelection()
	 * @generated
	 */
	int DOCUMENT_FEATURE_SELECTION = 1;

	/**
	 * The feature id for the '<em><b>Document Feature</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE = 0;

	/**
	 * The feature id for the '<em><b>Children Selection</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION = 1;

	/**
	 * The feature id for the '<em><b>Parent Selection</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION = 2;

	/**
	 * The feature id for the '<em><b>Selected</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__SELECTED = 3;

	/**
	 * The feature id for the '<em><b>Model Owner</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__MODEL_OWNER = 4;

	/**
	 * The feature id for the '<em><b>Requires</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__REQUIRES = 5;

	/**
	 * The feature id for the '<em><b>Excludes</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__EXCLUDES = 6;

	/**
	 * The feature id for the '<em><b>Is Required By</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY = 7;

	/**
	 * The feature id for the '<em><b>Is Excluded By</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY = 8;

	/**
	 * The number of structural features of the '<em>Document Feature Selection</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION = 9;

	int DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION = 10;

	int DOCUMENT_FEATURE_SELECTION_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.RequiresSelectionImpl <em>Requires Selection</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.RequiresSelectionImpl
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getRequiresSelection()
	 * @generated
	 */
	int REQUIRES_SELECTION = 2;

	/**
	 * The feature id for the '<em><b>Candidates</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REQUIRES_SELECTION__CANDIDATES = 0;

	/**
	 * The feature id for the '<em><b>Requires Feature</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REQUIRES_SELECTION__REQUIRES_FEATURE = 1;

	/**
	 * The feature id for the '<em><b>Owner Selection</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REQUIRES_SELECTION__OWNER_SELECTION = 2;

	/**
	 * The number of structural features of the '<em>Requires Selection</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REQUIRES_SELECTION_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.ExcludesSelectionImpl <em>Excludes Selection</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.ExcludesSelectionImpl
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getExcludesSelection()
	 * @generated
	 */
	int EXCLUDES_SELECTION = 3;

	/**
	 * The feature id for the '<em><b>Candidates</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXCLUDES_SELECTION__CANDIDATES = 0;

	/**
	 * The feature id for the '<em><b>Excludes Feature</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXCLUDES_SELECTION__EXCLUDES_FEATURE = 1;

	/**
	 * The feature id for the '<em><b>Owner Selection</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXCLUDES_SELECTION__OWNER_SELECTION = 2;

	/**
	 * The number of structural features of the '<em>Excludes Selection</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXCLUDES_SELECTION_FEATURE_COUNT = 3;

	int ATTRIBUTE_CONFIGURATION = 4;

	int ATTRIBUTE_CONFIGURATION__ATTRIBUTE = 0;

	int ATTRIBUTE_CONFIGURATION_FEATURE_COUNT = 1;

	int VARIABLE_ATTRIBUTE_CONFIGURATION = 5;

	int VARIABLE_ATTRIBUTE_CONFIGURATION__ATTRIBUTE = ATTRIBUTE_CONFIGURATION__ATTRIBUTE;

	int VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE = ATTRIBUTE_CONFIGURATION_FEATURE_COUNT + 0;

	int VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE = ATTRIBUTE_CONFIGURATION_FEATURE_COUNT + 1;

	int VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES = ATTRIBUTE_CONFIGURATION_FEATURE_COUNT + 2;

	int VARIABLE_ATTRIBUTE_CONFIGURATION_FEATURE_COUNT = ATTRIBUTE_CONFIGURATION_FEATURE_COUNT + 3;

	int CRITERION_ATTRIBUTE_CONFIGURATION = 6;

	int CRITERION_ATTRIBUTE_CONFIGURATION__ATTRIBUTE = ATTRIBUTE_CONFIGURATION__ATTRIBUTE;

	int CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA = ATTRIBUTE_CONFIGURATION_FEATURE_COUNT + 0;

	int CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE = ATTRIBUTE_CONFIGURATION_FEATURE_COUNT + 1;

	int CRITERION_ATTRIBUTE_CONFIGURATION_FEATURE_COUNT = ATTRIBUTE_CONFIGURATION_FEATURE_COUNT + 2;

	int CRITERION = 7;

	int CRITERION__VALUE = 0;

	int CRITERION__METADATA_ELEMENT = 1;

	int CRITERION_FEATURE_COUNT = 2;

	int REFERENCE = 8;

	int REFERENCE__INFO_ELEMENT_URI = 0;

	int REFERENCE__REFERENCE_NAME = 1;

	int REFERENCE_FEATURE_COUNT = 2;


	/**
	 * The meta object id for the '<em>Feature Model Not Found Exception</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getFeatureModelNotFoundException()
	 * @generated
	 */
	int FEATURE_MODEL_NOT_FOUND_EXCEPTION = 9;

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration <em>Document Feature Model Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Feature Model Configuration</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration
	 * @generated
	 */
	EClass getDocumentFeatureModelConfiguration();

	/**
	 * Returns the meta object for the reference '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getDocumentFeatureModel <em>Document Feature Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Document Feature Model</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getDocumentFeatureModel()
	 * @see #getDocumentFeatureModelConfiguration()
	 * @generated
	 */
	EReference getDocumentFeatureModelConfiguration_DocumentFeatureModel();

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getTopFeaturesSelection <em>Top Features Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Top Features Selection</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getTopFeaturesSelection()
	 * @see #getDocumentFeatureModelConfiguration()
	 * @generated
	 */
	EReference getDocumentFeatureModelConfiguration_TopFeaturesSelection();

	EAttribute getDocumentFeatureModelConfiguration_DocumentFeatureModelURI();

	EReference getDocumentFeatureModelConfiguration_SelectedContexts();

	EReference getDocumentFeatureModelConfiguration_GlobalVariableAttributes();

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection <em>Document Feature Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Feature Selection</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection
	 * @generated
	 */
	EClass getDocumentFeatureSelection();

	/**
	 * Returns the meta object for the reference '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getDocumentFeature <em>Document Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Document Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getDocumentFeature()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EReference getDocumentFeatureSelection_DocumentFeature();

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getChildrenSelection <em>Children Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Children Selection</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getChildrenSelection()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EReference getDocumentFeatureSelection_ChildrenSelection();

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getParentSelection <em>Parent Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Parent Selection</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getParentSelection()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EReference getDocumentFeatureSelection_ParentSelection();

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getSelected <em>Selected</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selected</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getSelected()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EAttribute getDocumentFeatureSelection_Selected();

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getModelOwner <em>Model Owner</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Model Owner</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getModelOwner()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EReference getDocumentFeatureSelection_ModelOwner();

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getRequires <em>Requires</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Requires</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getRequires()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EReference getDocumentFeatureSelection_Requires();

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getExcludes <em>Excludes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Excludes</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getExcludes()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EReference getDocumentFeatureSelection_Excludes();

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsRequiredBy <em>Is Required By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Is Required By</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsRequiredBy()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EReference getDocumentFeatureSelection_IsRequiredBy();

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsExcludedBy <em>Is Excluded By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Is Excluded By</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsExcludedBy()
	 * @see #getDocumentFeatureSelection()
	 * @generated
	 */
	EReference getDocumentFeatureSelection_IsExcludedBy();

	EReference getDocumentFeatureSelection_VariableAttributesConfiguration();

	EReference getDocumentFeatureSelection_CriterionAttributesConfiguration();

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection <em>Requires Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Requires Selection</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection
	 * @generated
	 */
	EClass getRequiresSelection();

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getCandidates <em>Candidates</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Candidates</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getCandidates()
	 * @see #getRequiresSelection()
	 * @generated
	 */
	EReference getRequiresSelection_Candidates();

	/**
	 * Returns the meta object for the reference '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getRequiresFeature <em>Requires Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Requires Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getRequiresFeature()
	 * @see #getRequiresSelection()
	 * @generated
	 */
	EReference getRequiresSelection_RequiresFeature();

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getOwnerSelection <em>Owner Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Owner Selection</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getOwnerSelection()
	 * @see #getRequiresSelection()
	 * @generated
	 */
	EReference getRequiresSelection_OwnerSelection();

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection <em>Excludes Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Excludes Selection</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection
	 * @generated
	 */
	EClass getExcludesSelection();

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getCandidates <em>Candidates</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Candidates</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getCandidates()
	 * @see #getExcludesSelection()
	 * @generated
	 */
	EReference getExcludesSelection_Candidates();

	/**
	 * Returns the meta object for the reference '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getExcludesFeature <em>Excludes Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Excludes Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getExcludesFeature()
	 * @see #getExcludesSelection()
	 * @generated
	 */
	EReference getExcludesSelection_ExcludesFeature();

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getOwnerSelection <em>Owner Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Owner Selection</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getOwnerSelection()
	 * @see #getExcludesSelection()
	 * @generated
	 */
	EReference getExcludesSelection_OwnerSelection();

	EClass getAttributeConfiguration();

	EReference getAttributeConfiguration_Attribute();

	EClass getVariableAttributeConfiguration();

	EAttribute getVariableAttributeConfiguration_Value();

	EAttribute getVariableAttributeConfiguration_Type();

	EReference getVariableAttributeConfiguration_References();

	EClass getCriterionAttributeConfiguration();

	EReference getCriterionAttributeConfiguration_Criteria();

	EAttribute getCriterionAttributeConfiguration_InfoElementURICandidate();

	EClass getCriterion();

	EAttribute getCriterion_Value();

	EAttribute getCriterion_MetadataElement();

	EClass getReference();

	EAttribute getReference_InfoElementURI();

	EAttribute getReference_ReferenceName();

	/**
	 * Returns the meta object for data type '{@link es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException <em>Feature Model Not Found Exception</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Feature Model Not Found Exception</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException
	 * @model instanceClass="es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException"
	 * @generated
	 */
	EDataType getFeatureModelNotFoundException();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DfmconfFactory getDfmconfFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl <em>Document Feature Model Configuration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureModelConfigurationImpl
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getDocumentFeatureModelConfiguration()
		 * @generated
		 */
		EClass DOCUMENT_FEATURE_MODEL_CONFIGURATION = eINSTANCE.getDocumentFeatureModelConfiguration();

		/**
		 * The meta object literal for the '<em><b>Document Feature Model</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL = eINSTANCE.getDocumentFeatureModelConfiguration_DocumentFeatureModel();

		/**
		 * The meta object literal for the '<em><b>Top Features Selection</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION = eINSTANCE.getDocumentFeatureModelConfiguration_TopFeaturesSelection();

		EAttribute DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL_URI = eINSTANCE.getDocumentFeatureModelConfiguration_DocumentFeatureModelURI();

		EReference DOCUMENT_FEATURE_MODEL_CONFIGURATION__SELECTED_CONTEXTS = eINSTANCE.getDocumentFeatureModelConfiguration_SelectedContexts();

		EReference DOCUMENT_FEATURE_MODEL_CONFIGURATION__GLOBAL_VARIABLE_ATTRIBUTES = eINSTANCE.getDocumentFeatureModelConfiguration_GlobalVariableAttributes();

		/**
		 * The meta object literal for the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl <em>Document Feature Selection</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getDocumentFeatureSelection()
		 * @generated
		 */
		EClass DOCUMENT_FEATURE_SELECTION = eINSTANCE.getDocumentFeatureSelection();

		/**
		 * The meta object literal for the '<em><b>Document Feature</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE = eINSTANCE.getDocumentFeatureSelection_DocumentFeature();

		/**
		 * The meta object literal for the '<em><b>Children Selection</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION = eINSTANCE.getDocumentFeatureSelection_ChildrenSelection();

		/**
		 * The meta object literal for the '<em><b>Parent Selection</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION = eINSTANCE.getDocumentFeatureSelection_ParentSelection();

		/**
		 * The meta object literal for the '<em><b>Selected</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DOCUMENT_FEATURE_SELECTION__SELECTED = eINSTANCE.getDocumentFeatureSelection_Selected();

		/**
		 * The meta object literal for the '<em><b>Model Owner</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_SELECTION__MODEL_OWNER = eINSTANCE.getDocumentFeatureSelection_ModelOwner();

		/**
		 * The meta object literal for the '<em><b>Requires</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_SELECTION__REQUIRES = eINSTANCE.getDocumentFeatureSelection_Requires();

		/**
		 * The meta object literal for the '<em><b>Excludes</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_SELECTION__EXCLUDES = eINSTANCE.getDocumentFeatureSelection_Excludes();

		/**
		 * The meta object literal for the '<em><b>Is Required By</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY = eINSTANCE.getDocumentFeatureSelection_IsRequiredBy();

		/**
		 * The meta object literal for the '<em><b>Is Excluded By</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY = eINSTANCE.getDocumentFeatureSelection_IsExcludedBy();

		EReference DOCUMENT_FEATURE_SELECTION__VARIABLE_ATTRIBUTES_CONFIGURATION = eINSTANCE.getDocumentFeatureSelection_VariableAttributesConfiguration();

		EReference DOCUMENT_FEATURE_SELECTION__CRITERION_ATTRIBUTES_CONFIGURATION = eINSTANCE.getDocumentFeatureSelection_CriterionAttributesConfiguration();

		/**
		 * The meta object literal for the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.RequiresSelectionImpl <em>Requires Selection</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.RequiresSelectionImpl
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getRequiresSelection()
		 * @generated
		 */
		EClass REQUIRES_SELECTION = eINSTANCE.getRequiresSelection();

		/**
		 * The meta object literal for the '<em><b>Candidates</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REQUIRES_SELECTION__CANDIDATES = eINSTANCE.getRequiresSelection_Candidates();

		/**
		 * The meta object literal for the '<em><b>Requires Feature</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REQUIRES_SELECTION__REQUIRES_FEATURE = eINSTANCE.getRequiresSelection_RequiresFeature();

		/**
		 * The meta object literal for the '<em><b>Owner Selection</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REQUIRES_SELECTION__OWNER_SELECTION = eINSTANCE.getRequiresSelection_OwnerSelection();

		/**
		 * The meta object literal for the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.ExcludesSelectionImpl <em>Excludes Selection</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.ExcludesSelectionImpl
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getExcludesSelection()
		 * @generated
		 */
		EClass EXCLUDES_SELECTION = eINSTANCE.getExcludesSelection();

		/**
		 * The meta object literal for the '<em><b>Candidates</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXCLUDES_SELECTION__CANDIDATES = eINSTANCE.getExcludesSelection_Candidates();

		/**
		 * The meta object literal for the '<em><b>Excludes Feature</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXCLUDES_SELECTION__EXCLUDES_FEATURE = eINSTANCE.getExcludesSelection_ExcludesFeature();

		/**
		 * The meta object literal for the '<em><b>Owner Selection</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXCLUDES_SELECTION__OWNER_SELECTION = eINSTANCE.getExcludesSelection_OwnerSelection();

		EClass ATTRIBUTE_CONFIGURATION = eINSTANCE.getAttributeConfiguration();

		EReference ATTRIBUTE_CONFIGURATION__ATTRIBUTE = eINSTANCE.getAttributeConfiguration_Attribute();

		EClass VARIABLE_ATTRIBUTE_CONFIGURATION = eINSTANCE.getVariableAttributeConfiguration();

		EAttribute VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE = eINSTANCE.getVariableAttributeConfiguration_Value();

		EAttribute VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE = eINSTANCE.getVariableAttributeConfiguration_Type();

		EReference VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES = eINSTANCE.getVariableAttributeConfiguration_References();

		EClass CRITERION_ATTRIBUTE_CONFIGURATION = eINSTANCE.getCriterionAttributeConfiguration();

		EReference CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA = eINSTANCE.getCriterionAttributeConfiguration_Criteria();

		EAttribute CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE = eINSTANCE.getCriterionAttributeConfiguration_InfoElementURICandidate();

		EClass CRITERION = eINSTANCE.getCriterion();

		EAttribute CRITERION__VALUE = eINSTANCE.getCriterion_Value();

		EAttribute CRITERION__METADATA_ELEMENT = eINSTANCE.getCriterion_MetadataElement();

		EClass REFERENCE = eINSTANCE.getReference();

		EAttribute REFERENCE__INFO_ELEMENT_URI = eINSTANCE.getReference_InfoElementURI();

		EAttribute REFERENCE__REFERENCE_NAME = eINSTANCE.getReference_ReferenceName();

		/**
		 * The meta object literal for the '<em>Feature Model Not Found Exception</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException
		 * @see es.valtavia.dsic.issi.dplfw.dfmconf.impl.DfmconfPackageImpl#getFeatureModelNotFoundException()
		 * @generated
		 */
		EDataType FEATURE_MODEL_NOT_FOUND_EXCEPTION = eINSTANCE.getFeatureModelNotFoundException();

	}

} //DfmconfPackage
