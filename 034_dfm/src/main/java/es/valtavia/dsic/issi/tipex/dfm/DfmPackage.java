package es.valtavia.dsic.issi.tipex.dfm;

import es.valtavia.dsic.issi.tipex.dfm.impl.DfmPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This model describes a Document Feature Model, similar to that defined in
 * Feature Oriented Software Development. However, it extends the semantics of
 * the Feature Model concept by incorporating some new planning concepts.
 */
public interface DfmPackage extends EPackage {
	String eNAME = "dfm";
	String eNS_URI = "http://es.valtavia.dsic.issi/tipex/dfm/1.0";
	String eNS_PREFIX = "dfm";
	/**
	 * Initialised when the interface is first loaded. Literals below reads from it, so it has to
	 * be ready before any Literals constant is touched.
	 */
	DfmPackage eINSTANCE = DfmPackageImpl.init();

	/**
	 * Class ids follow classifier order: 0 to 7 are classes, and 8 and 9 are the two enums.
	 * Changing this order would shift every id.
	 */
	int DOCUMENT_FEATURE_MODEL = 0;
	int DOCUMENT_FEATURE_MODEL__FEATURES = 0;
	int DOCUMENT_FEATURE_MODEL__NAME = 1;
	int DOCUMENT_FEATURE_MODEL_FEATURE_COUNT = 2;
	int DOCUMENT_FEATURE = 1;
	/**
	 * Feature ids are offsets within a class. A subclass keeps its parent's ids 0 to 7 in the same
	 * order and appends its own after them.
	 */
	int DOCUMENT_FEATURE__ID_NAME = 0;
	int DOCUMENT_FEATURE__TYPE = 1;
	int DOCUMENT_FEATURE__REQUIRES = 2;
	int DOCUMENT_FEATURE__ANNOTATIONS = 3;
	int DOCUMENT_FEATURE__EXCLUDES = 4;
	int DOCUMENT_FEATURE__VISIBLE_NAME = 5;
	int DOCUMENT_FEATURE__IS_REQUIRED_BY = 6;
	int DOCUMENT_FEATURE__IS_EXCLUDED_BY = 7;
	int DOCUMENT_FEATURE_FEATURE_COUNT = 8;
	/**
	 * Content features use the inherited ids 0 to 7, then their own ids 8 to 14, so their
	 * FEATURE_COUNT is 8 + 7 = 15.
	 */
	int CONTENT_DOCUMENT_FEATURE = 2;
	int CONTENT_DOCUMENT_FEATURE__ID_NAME = 0;
	int CONTENT_DOCUMENT_FEATURE__TYPE = 1;
	int CONTENT_DOCUMENT_FEATURE__REQUIRES = 2;
	int CONTENT_DOCUMENT_FEATURE__ANNOTATIONS = 3;
	int CONTENT_DOCUMENT_FEATURE__EXCLUDES = 4;
	int CONTENT_DOCUMENT_FEATURE__VISIBLE_NAME = 5;
	int CONTENT_DOCUMENT_FEATURE__IS_REQUIRED_BY = 6;
	int CONTENT_DOCUMENT_FEATURE__IS_EXCLUDED_BY = 7;
	int CONTENT_DOCUMENT_FEATURE__CHILDREN = 8;
	int CONTENT_DOCUMENT_FEATURE__PROVIDED_BY = 9;
	int CONTENT_DOCUMENT_FEATURE__EDITABLE = 10;
	int CONTENT_DOCUMENT_FEATURE__INFO_ELEMENT_URI = 11;
	int CONTENT_DOCUMENT_FEATURE__RESPONSIBLE = 12;
	int CONTENT_DOCUMENT_FEATURE__EDITORS = 13;
	int CONTENT_DOCUMENT_FEATURE__READERS = 14;
	/**
	 * Each FEATURE_COUNT has to equal the last id plus one. A subclass added later would start its
	 * own ids from that number.
	 */
	int CONTENT_DOCUMENT_FEATURE_FEATURE_COUNT = 15;
	/**
	 * Technology features use the inherited ids 0 to 7, then CHILDREN as 8 and PROVIDES as 9, so
	 * their count is 10. Id 9 means something different here than in content features.
	 */
	int TECHNOLOGY_DOCUMENT_FEATURE = 3;
	int TECHNOLOGY_DOCUMENT_FEATURE__ID_NAME = 0;
	int TECHNOLOGY_DOCUMENT_FEATURE__TYPE = 1;
	int TECHNOLOGY_DOCUMENT_FEATURE__REQUIRES = 2;
	int TECHNOLOGY_DOCUMENT_FEATURE__ANNOTATIONS = 3;
	int TECHNOLOGY_DOCUMENT_FEATURE__EXCLUDES = 4;
	int TECHNOLOGY_DOCUMENT_FEATURE__VISIBLE_NAME = 5;
	int TECHNOLOGY_DOCUMENT_FEATURE__IS_REQUIRED_BY = 6;
	int TECHNOLOGY_DOCUMENT_FEATURE__IS_EXCLUDED_BY = 7;
	int TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN = 8;
	int TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES = 9;
	int TECHNOLOGY_DOCUMENT_FEATURE_FEATURE_COUNT = 10;
	int ANNOTATION = 4;
	int ANNOTATION__ENTRIES = 0;
	int ANNOTATION__NAME = 1;
	int ANNOTATION_FEATURE_COUNT = 2;
	int ANNOTATION_ENTRY = 5;
	int ANNOTATION_ENTRY__KEY = 0;
	int ANNOTATION_ENTRY__VALUE = 1;
	int ANNOTATION_ENTRY_FEATURE_COUNT = 2;
	int REQUIRES_FEATURE = 6;
	int REQUIRES_FEATURE__CANDIDATES = 0;
	int REQUIRES_FEATURE__OWNER_FEATURE = 1;
	int REQUIRES_FEATURE_FEATURE_COUNT = 2;
	int EXCLUDES_FEATURE = 7;
	int EXCLUDES_FEATURE__CANDIDATES = 0;
	int EXCLUDES_FEATURE__OWNER_FEATURE = 1;
	int EXCLUDES_FEATURE_FEATURE_COUNT = 2;
	int FEATURE_TYPE = 8;
	int RESTRICTION_TYPE = 9;

	EClass getDocumentFeatureModel();
	EReference getDocumentFeatureModel_Features();
	EAttribute getDocumentFeatureModel_Name();
	EClass getDocumentFeature();
	EAttribute getDocumentFeature_IdName();
	EAttribute getDocumentFeature_Type();
	EReference getDocumentFeature_Requires();
	EReference getDocumentFeature_Excludes();
	EAttribute getDocumentFeature_VisibleName();
	EReference getDocumentFeature_IsRequiredBy();
	EReference getDocumentFeature_IsExcludedBy();
	EReference getDocumentFeature_Annotations();
	EClass getContentDocumentFeature();
	EReference getContentDocumentFeature_Children();
	EReference getContentDocumentFeature_ProvidedBy();
	EAttribute getContentDocumentFeature_Editable();
	EAttribute getContentDocumentFeature_InfoElementURI();
	EAttribute getContentDocumentFeature_Responsible();
	EAttribute getContentDocumentFeature_Editors();
	EAttribute getContentDocumentFeature_Readers();
	EClass getTechnologyDocumentFeature();
	EReference getTechnologyDocumentFeature_Children();
	EReference getTechnologyDocumentFeature_Provides();
	EClass getAnnotation();
	EReference getAnnotation_Entries();
	EAttribute getAnnotation_Name();
	EClass getAnnotationEntry();
	EAttribute getAnnotationEntry_Key();
	EAttribute getAnnotationEntry_Value();
	EClass getRequiresFeature();
	EReference getRequiresFeature_Candidates();
	EReference getRequiresFeature_OwnerFeature();
	EClass getExcludesFeature();
	EReference getExcludesFeature_Candidates();
	EReference getExcludesFeature_OwnerFeature();
	EEnum getFeatureType();
	EEnum getRestrictionType();
	DfmFactory getDfmFactory();

	/**
	 * Constant handles for each meta-object, all taken from eINSTANCE when this nested interface
	 * first loads.
	 */
	public interface Literals {
		EClass DOCUMENT_FEATURE_MODEL = eINSTANCE.getDocumentFeatureModel();
		EReference DOCUMENT_FEATURE_MODEL__FEATURES = eINSTANCE.getDocumentFeatureModel_Features();
		EAttribute DOCUMENT_FEATURE_MODEL__NAME = eINSTANCE.getDocumentFeatureModel_Name();
		EClass DOCUMENT_FEATURE = eINSTANCE.getDocumentFeature();
		EAttribute DOCUMENT_FEATURE__ID_NAME = eINSTANCE.getDocumentFeature_IdName();
		EAttribute DOCUMENT_FEATURE__TYPE = eINSTANCE.getDocumentFeature_Type();
		EReference DOCUMENT_FEATURE__REQUIRES = eINSTANCE.getDocumentFeature_Requires();
		EReference DOCUMENT_FEATURE__EXCLUDES = eINSTANCE.getDocumentFeature_Excludes();
		EAttribute DOCUMENT_FEATURE__VISIBLE_NAME = eINSTANCE.getDocumentFeature_VisibleName();
		EReference DOCUMENT_FEATURE__IS_REQUIRED_BY = eINSTANCE.getDocumentFeature_IsRequiredBy();
		EReference DOCUMENT_FEATURE__IS_EXCLUDED_BY = eINSTANCE.getDocumentFeature_IsExcludedBy();
		EReference DOCUMENT_FEATURE__ANNOTATIONS = eINSTANCE.getDocumentFeature_Annotations();
		EClass CONTENT_DOCUMENT_FEATURE = eINSTANCE.getContentDocumentFeature();
		EReference CONTENT_DOCUMENT_FEATURE__CHILDREN = eINSTANCE.getContentDocumentFeature_Children();
		EReference CONTENT_DOCUMENT_FEATURE__PROVIDED_BY = eINSTANCE.getContentDocumentFeature_ProvidedBy();
		EAttribute CONTENT_DOCUMENT_FEATURE__EDITABLE = eINSTANCE.getContentDocumentFeature_Editable();
		EAttribute CONTENT_DOCUMENT_FEATURE__INFO_ELEMENT_URI = eINSTANCE.getContentDocumentFeature_InfoElementURI();
		EAttribute CONTENT_DOCUMENT_FEATURE__RESPONSIBLE = eINSTANCE.getContentDocumentFeature_Responsible();
		EAttribute CONTENT_DOCUMENT_FEATURE__EDITORS = eINSTANCE.getContentDocumentFeature_Editors();
		EAttribute CONTENT_DOCUMENT_FEATURE__READERS  = eINSTANCE.getContentDocumentFeature_Readers();
		EClass TECHNOLOGY_DOCUMENT_FEATURE = eINSTANCE.getTechnologyDocumentFeature();
		EReference TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN = eINSTANCE.getTechnologyDocumentFeature_Children();
		EReference TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES = eINSTANCE.getTechnologyDocumentFeature_Provides();
		EClass ANNOTATION = eINSTANCE.getAnnotation();
		EReference ANNOTATION__ENTRIES = eINSTANCE.getAnnotation_Entries();
		EAttribute ANNOTATION__NAME = eINSTANCE.getAnnotation_Name();
		EClass ANNOTATION_ENTRY = eINSTANCE.getAnnotationEntry();
		EAttribute ANNOTATION_ENTRY__KEY = eINSTANCE.getAnnotationEntry_Key();
		EAttribute ANNOTATION_ENTRY__VALUE = eINSTANCE.getAnnotationEntry_Value();
		EClass REQUIRES_FEATURE = eINSTANCE.getRequiresFeature();
		EReference REQUIRES_FEATURE__CANDIDATES = eINSTANCE.getRequiresFeature_Candidates();
		EReference REQUIRES_FEATURE__OWNER_FEATURE = eINSTANCE.getRequiresFeature_OwnerFeature();
		EClass EXCLUDES_FEATURE = eINSTANCE.getExcludesFeature();
		EReference EXCLUDES_FEATURE__CANDIDATES = eINSTANCE.getExcludesFeature_Candidates();
		EReference EXCLUDES_FEATURE__OWNER_FEATURE = eINSTANCE.getExcludesFeature_OwnerFeature();
		EEnum FEATURE_TYPE = eINSTANCE.getFeatureType();
		EEnum RESTRICTION_TYPE = eINSTANCE.getRestrictionType();
	}
}
