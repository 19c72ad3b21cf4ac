/*
 * Describes the document feature model's metamodel as an EMF package. It gives fixed integer ids
 * for each class, enum and structural feature, and getters that return the matching EClass,
 * EAttribute, EReference and EEnum objects. The single package object comes from
 * DfmPackageImpl.init() when this interface is first initialized. The nested Literals interface
 * then copies every metaobject out of that object into named constants. The ids and the getters
 * describe the same model, so adding a classifier or feature in one place needs a matching entry
 * in the other.
 */
package es.valtavia.dsic.issi.dplfw.dfm;

import es.valtavia.dsic.issi.dplfw.dfm.impl.DfmPackageImpl;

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
	/**
	 * Namespace URI that identifies this package. EMF writes it into saved models to name their
	 * package, so changing it affects reading models written under the old value.
	 */
	String eNS_URI = "http://es.valtavia.dsic.issi/dplfw/dfm/1.0";
	/**
	 * Prefix paired with eNS_URI as the XML namespace prefix in serialized models.
	 */
	String eNS_PREFIX = "dfm";
	/**
	 * Built by DfmPackageImpl.init() while the interface is initialized. Every Literals field
	 * reads from this object.
	 */
	DfmPackage eINSTANCE = DfmPackageImpl.init();

	/**
	 * Class ids follow classifier order: 0 to 13 are classes, and 14 to 17 are the four enums.
	 * Changing this order would shift every id.
	 */
	int DOCUMENT_FEATURE_MODEL = 0;
	/**
	 * Feature ids and class ids are separate numberings: this 0 is the first feature of
	 * DOCUMENT_FEATURE_MODEL and has no link to class id 0 above it. These int fields are
	 * compile-time constants, so code using them holds copied values and must be recompiled after
	 * any renumbering.
	 */
	int DOCUMENT_FEATURE_MODEL__FEATURES = 0;
	int DOCUMENT_FEATURE_MODEL__NAME = 1;
	int DOCUMENT_FEATURE_MODEL__CONTEXTS = 2;
	int DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE = 3;
	/**
	 * A FEATURE_COUNT is one past the last feature id: features 0 to 3 give 4.
	 */
	int DOCUMENT_FEATURE_MODEL_FEATURE_COUNT = 4;
	/**
	 * The getters below list this class's features in a different order from these ids, with
	 * IdName first while VISIBLE_NAME is 0. Match features by id constant, not by getter position.
	 */
	int DOCUMENT_FEATURE = 1;
	/**
	 * Feature ids are offsets within a class. A subclass keeps its parent's ids 0 to 8 in the same
	 * order and appends its own after them.
	 */
	int DOCUMENT_FEATURE__VISIBLE_NAME = 0;
	int DOCUMENT_FEATURE__ID_NAME = 1;
	int DOCUMENT_FEATURE__TYPE = 2;
	int DOCUMENT_FEATURE__REQUIRES = 3;
	int DOCUMENT_FEATURE__EXCLUDES = 4;
	int DOCUMENT_FEATURE__IS_REQUIRED_BY = 5;
	int DOCUMENT_FEATURE__IS_EXCLUDED_BY = 6;
	int DOCUMENT_FEATURE__ANNOTATIONS = 7;
	int DOCUMENT_FEATURE__DOCUMENT_CONTEXT = 8;
	/**
	 * Nine inherited slots, so a subclass's first own id equals this count. That is why content
	 * and technology features both start their own ids at 9.
	 */
	int DOCUMENT_FEATURE_FEATURE_COUNT = 9;
	/**
	 * Content features use the inherited ids 0 to 8, then their own ids 9 to 16, so their
	 * FEATURE_COUNT is 9 + 8 = 17.
	 */
	int CONTENT_DOCUMENT_FEATURE = 2;
	/**
	 * These values equal the DOCUMENT_FEATURE__ ones, so putting both names for one slot in a
	 * single switch would be a duplicate case label.
	 */
	int CONTENT_DOCUMENT_FEATURE__VISIBLE_NAME = 0;
	int CONTENT_DOCUMENT_FEATURE__ID_NAME = 1;
	int CONTENT_DOCUMENT_FEATURE__TYPE = 2;
	int CONTENT_DOCUMENT_FEATURE__REQUIRES = 3;
	int CONTENT_DOCUMENT_FEATURE__EXCLUDES = 4;
	int CONTENT_DOCUMENT_FEATURE__IS_REQUIRED_BY = 5;
	int CONTENT_DOCUMENT_FEATURE__IS_EXCLUDED_BY = 6;
	int CONTENT_DOCUMENT_FEATURE__ANNOTATIONS = 7;
	int CONTENT_DOCUMENT_FEATURE__DOCUMENT_CONTEXT = 8;
	int CONTENT_DOCUMENT_FEATURE__INFO_ELEMENT_URI = 9;
	int CONTENT_DOCUMENT_FEATURE__RESPONSIBLE = 10;
	int CONTENT_DOCUMENT_FEATURE__EDITORS = 11;
	int CONTENT_DOCUMENT_FEATURE__READERS = 12;
	/**
	 * CHILDREN is 13 here but 9 in TECHNOLOGY_DOCUMENT_FEATURE, so code that handles children for
	 * both classes must test each id on its own.
	 */
	int CONTENT_DOCUMENT_FEATURE__CHILDREN = 13;
	int CONTENT_DOCUMENT_FEATURE__PROVIDED_BY = 14;
	int CONTENT_DOCUMENT_FEATURE__SEARCH_CRITERION = 15;
	int CONTENT_DOCUMENT_FEATURE__VARIABLE_ATTRIBUTES = 16;
	int CONTENT_DOCUMENT_FEATURE_FEATURE_COUNT = 17;
	/**
	 * Technology features use the inherited ids 0 to 8, then CHILDREN as 9 and PROVIDES as 10, so
	 * their count is 11. Ids 9 and 10 mean something different here than in content features.
	 */
	int TECHNOLOGY_DOCUMENT_FEATURE = 3;
	int TECHNOLOGY_DOCUMENT_FEATURE__VISIBLE_NAME = 0;
	int TECHNOLOGY_DOCUMENT_FEATURE__ID_NAME = 1;
	int TECHNOLOGY_DOCUMENT_FEATURE__TYPE = 2;
	int TECHNOLOGY_DOCUMENT_FEATURE__REQUIRES = 3;
	int TECHNOLOGY_DOCUMENT_FEATURE__EXCLUDES = 4;
	int TECHNOLOGY_DOCUMENT_FEATURE__IS_REQUIRED_BY = 5;
	int TECHNOLOGY_DOCUMENT_FEATURE__IS_EXCLUDED_BY = 6;
	int TECHNOLOGY_DOCUMENT_FEATURE__ANNOTATIONS = 7;
	int TECHNOLOGY_DOCUMENT_FEATURE__DOCUMENT_CONTEXT = 8;
	int TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN = 9;
	int TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES = 10;
	int TECHNOLOGY_DOCUMENT_FEATURE_FEATURE_COUNT = 11;
	int ANNOTATION = 4;
	int ANNOTATION__NAME = 0;
	int ANNOTATION__ENTRIES = 1;
	int ANNOTATION_FEATURE_COUNT = 2;
	int ANNOTATION_ENTRY = 5;
	int ANNOTATION_ENTRY__KEY = 0;
	int ANNOTATION_ENTRY__VALUE = 1;
	int ANNOTATION_ENTRY_FEATURE_COUNT = 2;
	/**
	 * REQUIRES_FEATURE and EXCLUDES_FEATURE (class 7) share one layout, CANDIDATES at 0 and
	 * OWNER_FEATURE at 1, so code indexing either by number sees the same two slots.
	 */
	int REQUIRES_FEATURE = 6;
	int REQUIRES_FEATURE__CANDIDATES = 0;
	int REQUIRES_FEATURE__OWNER_FEATURE = 1;
	int REQUIRES_FEATURE_FEATURE_COUNT = 2;
	int EXCLUDES_FEATURE = 7;
	int EXCLUDES_FEATURE__CANDIDATES = 0;
	int EXCLUDES_FEATURE__OWNER_FEATURE = 1;
	int EXCLUDES_FEATURE_FEATURE_COUNT = 2;
	int DOCUMENT_CONTEXT = 8;
	int DOCUMENT_CONTEXT__NAME = 0;
	int DOCUMENT_CONTEXT__DESCRIPTION = 1;
	int DOCUMENT_CONTEXT__FEATURES = 2;
	int DOCUMENT_CONTEXT_FEATURE_COUNT = 3;
	/**
	 * VARIABLE_ATTRIBUTE and CRITERION_ATTRIBUTE begin with these same two ids, ID_NAME 0 and
	 * DESCRIPTION 1. They add their own features from 2, which gives counts of 4 and 3.
	 */
	int ATTRIBUTE = 9;
	int ATTRIBUTE__ID_NAME = 0;
	int ATTRIBUTE__DESCRIPTION = 1;
	int ATTRIBUTE_FEATURE_COUNT = 2;
	int REFERENCE = 10;
	int REFERENCE__INFO_ELEMENT_URI = 0;
	int REFERENCE__REFERENCE_NAME = 1;
	int REFERENCE_FEATURE_COUNT = 2;
	int VARIABLE_ATTRIBUTE = 11;
	int VARIABLE_ATTRIBUTE__ID_NAME = 0;
	int VARIABLE_ATTRIBUTE__DESCRIPTION = 1;
	int VARIABLE_ATTRIBUTE__REFERENCES = 2;
	int VARIABLE_ATTRIBUTE__TYPE = 3;
	int VARIABLE_ATTRIBUTE_FEATURE_COUNT = 4;
	int CRITERION_ATTRIBUTE = 12;
	int CRITERION_ATTRIBUTE__ID_NAME = 0;
	int CRITERION_ATTRIBUTE__DESCRIPTION = 1;
	int CRITERION_ATTRIBUTE__CRITERIA = 2;
	int CRITERION_ATTRIBUTE_FEATURE_COUNT = 3;
	int CRITERION = 13;
	int CRITERION__VALUE = 0;
	int CRITERION__METADATA_ELEMENT = 1;
	int CRITERION_FEATURE_COUNT = 2;
	/**
	 * Enum ids continue the classifier numbering after CRITERION at 13. Enums have no structural
	 * features, so no FEATURE_COUNT follows them.
	 */
	int FEATURE_TYPE = 14;
	int RESTRICTION_TYPE = 15;
	int VARIABLE_TYPE = 16;
	int METADATA_ELEMENT = 17;

	/**
	 * Each getter returns a metaobject that describes the model, not the data of any model
	 * instance. Reflective calls such as eGet take these EAttribute and EReference objects to read
	 * or write a feature.
	 */
	EClass getDocumentFeatureModel();
	EReference getDocumentFeatureModel_Features();
	EAttribute getDocumentFeatureModel_Name();
	EReference getDocumentFeatureModel_Contexts();
	EReference getDocumentFeatureModel_GlobalVariableAttribute();
	EClass getDocumentFeature();
	EAttribute getDocumentFeature_IdName();
	EAttribute getDocumentFeature_Type();
	EReference getDocumentFeature_Requires();
	EReference getDocumentFeature_Excludes();
	EAttribute getDocumentFeature_VisibleName();
	EReference getDocumentFeature_IsRequiredBy();
	EReference getDocumentFeature_IsExcludedBy();
	EReference getDocumentFeature_Annotations();
	EReference getDocumentFeature_DocumentContext();
	/**
	 * The getters that follow return only features declared by the content class itself. Its slots
	 * 0 to 8 are described by the DocumentFeature getters above.
	 */
	EClass getContentDocumentFeature();
	EReference getContentDocumentFeature_Children();
	EReference getContentDocumentFeature_ProvidedBy();
	EAttribute getContentDocumentFeature_InfoElementURI();
	EAttribute getContentDocumentFeature_Responsible();
	EAttribute getContentDocumentFeature_Editors();
	EAttribute getContentDocumentFeature_Readers();
	EReference getContentDocumentFeature_SearchCriterion();
	EReference getContentDocumentFeature_VariableAttributes();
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
	EClass getDocumentContext();
	EAttribute getDocumentContext_Name();
	EAttribute getDocumentContext_Description();
	EReference getDocumentContext_Features();
	EClass getAttribute();
	EAttribute getAttribute_IdName();
	EAttribute getAttribute_Description();
	EClass getReference();
	EAttribute getReference_InfoElementURI();
	EAttribute getReference_ReferenceName();
	EClass getVariableAttribute();
	EReference getVariableAttribute_References();
	EAttribute getVariableAttribute_Type();
	EClass getCriterionAttribute();
	EReference getCriterionAttribute_Criteria();
	EClass getCriterion();
	EAttribute getCriterion_Value();
	EAttribute getCriterion_MetadataElement();
	/**
	 * Enum metaobjects for ids 14 to 17, in the same order as these four getters.
	 */
	EEnum getFeatureType();
	EEnum getRestrictionType();
	EEnum getVariableType();
	EEnum getMetadataElement();
	/**
	 * Factory for creating model objects of this package's classes.
	 */
	DfmFactory getDfmFactory();

	/**
	 * Reading any field here initializes Literals, whose initializers read eINSTANCE and so force
	 * DfmPackage, and with it DfmPackageImpl.init(), to run first. Each field is fetched once, so
	 * it keeps the object its getter returned during that initialization.
	 */
	public interface Literals {
		EClass DOCUMENT_FEATURE_MODEL = eINSTANCE.getDocumentFeatureModel();
		EReference DOCUMENT_FEATURE_MODEL__FEATURES = eINSTANCE.getDocumentFeatureModel_Features();
		EAttribute DOCUMENT_FEATURE_MODEL__NAME = eINSTANCE.getDocumentFeatureModel_Name();
		EReference DOCUMENT_FEATURE_MODEL__CONTEXTS = eINSTANCE.getDocumentFeatureModel_Contexts();
		EReference DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE = eINSTANCE.getDocumentFeatureModel_GlobalVariableAttribute();
		EClass DOCUMENT_FEATURE = eINSTANCE.getDocumentFeature();
		EAttribute DOCUMENT_FEATURE__ID_NAME = eINSTANCE.getDocumentFeature_IdName();
		EAttribute DOCUMENT_FEATURE__TYPE = eINSTANCE.getDocumentFeature_Type();
		EReference DOCUMENT_FEATURE__REQUIRES = eINSTANCE.getDocumentFeature_Requires();
		EReference DOCUMENT_FEATURE__EXCLUDES = eINSTANCE.getDocumentFeature_Excludes();
		EAttribute DOCUMENT_FEATURE__VISIBLE_NAME = eINSTANCE.getDocumentFeature_VisibleName();
		EReference DOCUMENT_FEATURE__IS_REQUIRED_BY = eINSTANCE.getDocumentFeature_IsRequiredBy();
		EReference DOCUMENT_FEATURE__IS_EXCLUDED_BY = eINSTANCE.getDocumentFeature_IsExcludedBy();
		EReference DOCUMENT_FEATURE__ANNOTATIONS = eINSTANCE.getDocumentFeature_Annotations();
		EReference DOCUMENT_FEATURE__DOCUMENT_CONTEXT = eINSTANCE.getDocumentFeature_DocumentContext();
		/**
		 * Only the content class's own features have literals here. Inherited features are reached
		 * through the DOCUMENT_FEATURE__ constants, such as DOCUMENT_FEATURE__ID_NAME.
		 */
		EClass CONTENT_DOCUMENT_FEATURE = eINSTANCE.getContentDocumentFeature();
		EReference CONTENT_DOCUMENT_FEATURE__CHILDREN = eINSTANCE.getContentDocumentFeature_Children();
		EReference CONTENT_DOCUMENT_FEATURE__PROVIDED_BY = eINSTANCE.getContentDocumentFeature_ProvidedBy();
		EAttribute CONTENT_DOCUMENT_FEATURE__INFO_ELEMENT_URI = eINSTANCE.getContentDocumentFeature_InfoElementURI();
		EAttribute CONTENT_DOCUMENT_FEATURE__RESPONSIBLE = eINSTANCE.getContentDocumentFeature_Responsible();
		EAttribute CONTENT_DOCUMENT_FEATURE__EDITORS = eINSTANCE.getContentDocumentFeature_Editors();
		EAttribute CONTENT_DOCUMENT_FEATURE__READERS  = eINSTANCE.getContentDocumentFeature_Readers();
		EReference CONTENT_DOCUMENT_FEATURE__SEARCH_CRITERION = eINSTANCE.getContentDocumentFeature_SearchCriterion();
		EReference CONTENT_DOCUMENT_FEATURE__VARIABLE_ATTRIBUTES = eINSTANCE.getContentDocumentFeature_VariableAttributes();
		/**
		 * As with content features, only the two own features are listed.
		 * TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN is a separate constant from
		 * CONTENT_DOCUMENT_FEATURE__CHILDREN.
		 */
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
		EClass DOCUMENT_CONTEXT = eINSTANCE.getDocumentContext();
		EAttribute DOCUMENT_CONTEXT__NAME = eINSTANCE.getDocumentContext_Name();
		EAttribute DOCUMENT_CONTEXT__DESCRIPTION = eINSTANCE.getDocumentContext_Description();
		EReference DOCUMENT_CONTEXT__FEATURES = eINSTANCE.getDocumentContext_Features();
		EClass ATTRIBUTE = eINSTANCE.getAttribute();
		EAttribute ATTRIBUTE__ID_NAME = eINSTANCE.getAttribute_IdName();
		EAttribute ATTRIBUTE__DESCRIPTION = eINSTANCE.getAttribute_Description();
		EClass REFERENCE = eINSTANCE.getReference();
		EAttribute REFERENCE__INFO_ELEMENT_URI = eINSTANCE.getReference_InfoElementURI();
		EAttribute REFERENCE__REFERENCE_NAME = eINSTANCE.getReference_ReferenceName();
		EClass VARIABLE_ATTRIBUTE = eINSTANCE.getVariableAttribute();
		EReference VARIABLE_ATTRIBUTE__REFERENCES = eINSTANCE.getVariableAttribute_References();
		EAttribute VARIABLE_ATTRIBUTE__TYPE = eINSTANCE.getVariableAttribute_Type();
		EClass CRITERION_ATTRIBUTE = eINSTANCE.getCriterionAttribute();
		EReference CRITERION_ATTRIBUTE__CRITERIA = eINSTANCE.getCriterionAttribute_Criteria();
		EClass CRITERION = eINSTANCE.getCriterion();
		EAttribute CRITERION__VALUE = eINSTANCE.getCriterion_Value();
		EAttribute CRITERION__METADATA_ELEMENT = eINSTANCE.getCriterion_MetadataElement();
		/**
		 * The four enum literals end the list, in the order of class ids 14 to 17.
		 */
		EEnum FEATURE_TYPE = eINSTANCE.getFeatureType();
		EEnum RESTRICTION_TYPE = eINSTANCE.getRestrictionType();
		EEnum VARIABLE_TYPE = eINSTANCE.getVariableType();
		EEnum METADATA_ELEMENT = eINSTANCE.getMetadataElement();
	}
}
