package es.valtavia.dsic.issi.dplfw.dfm.util;

import es.valtavia.dsic.issi.dplfw.dfm.Annotation;
import es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry;
import es.valtavia.dsic.issi.dplfw.dfm.Attribute;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.Criterion;
import es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfm.MetadataElement;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfm.RestrictionType;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.VariableType;

import java.util.Map;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage
 * @generated
 */
public class DfmValidator extends EObjectValidator {
	/**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final DfmValidator INSTANCE = new DfmValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "es.valtavia.dsic.issi.dplfw.dfm";

	/**
	 * The number of generated diagnostic codes of this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The package for the model
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage() {
	  return DfmPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case 0:
				return validateDocumentFeatureModel((DocumentFeatureModel)value, diagnostics, context);
			case 1:
				return validateDocumentFeature((DocumentFeature)value, diagnostics, context);
			case 2:
				return validateContentDocumentFeature((ContentDocumentFeature)value, diagnostics, context);
			case 3:
				return validateTechnologyDocumentFeature((TechnologyDocumentFeature)value, diagnostics, context);
			case 4:
				return validateAnnotation((Annotation)value, diagnostics, context);
			case 5:
				return validateAnnotationEntry((AnnotationEntry)value, diagnostics, context);
			case 6:
				return validateRequiresFeature((RequiresFeature)value, diagnostics, context);
			case 7:
				return validateExcludesFeature((ExcludesFeature)value, diagnostics, context);
			case 8:
				return validateDocumentContext((DocumentContext)value, diagnostics, context);
			case 9:
				return validateAttribute((Attribute)value, diagnostics, context);
			case 10:
				return validateReference((Reference)value, diagnostics, context);
			case 11:
				return validateVariableAttribute((VariableAttribute)value, diagnostics, context);
			case 12:
				return validateCriterionAttribute((CriterionAttribute)value, diagnostics, context);
			case 13:
				return validateCriterion((Criterion)value, diagnostics, context);
			case 14:
				return validateFeatureType((FeatureType)value, diagnostics, context);
			case 15:
				return validateRestrictionType((RestrictionType)value, diagnostics, context);
			case 16:
				return validateVariableType((VariableType)value, diagnostics, context);
			case 17:
				return validateMetadataElement((MetadataElement)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the constraints of '{@link DocumentFeatureModel <em>Document Feature Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentFeatureModel(DocumentFeatureModel documentFeatureModel, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentFeatureModel, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link DocumentFeature <em>Document Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentFeature(DocumentFeature documentFeature, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(documentFeature, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(documentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(documentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(documentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(documentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(documentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(documentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(documentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(documentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validateDocumentFeature_valid_identifier(documentFeature, diagnostics, context);
		return result;
	}

	/**
	 * Validates the valid_identifier constraint of '<em>Document Feature</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentFeature_valid_identifier(DocumentFeature documentFeature, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String idName = documentFeature.getIdName();
		if (idName==null) return true;
		if (!idName.matches("[a-zA-Z][a-zA-Z0-9_]*"))
		{
			if (diagnostics != null)
			{
				diagnostics.add
					(createDiagnostic
						(Diagnostic.ERROR,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_GenericConstraint_diagnostic",
						 new Object[] { "valid_identifier", getObjectLabel(documentFeature, context) },
						 new Object[] { documentFeature },
						 context));
			}
			return false;
		}
		return true;
	}

	/**
	 * Validates the constraints of '{@link ContentDocumentFeature <em>Content Document Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateContentDocumentFeature(ContentDocumentFeature contentDocumentFeature, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(contentDocumentFeature, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(contentDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(contentDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(contentDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(contentDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(contentDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(contentDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(contentDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(contentDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validateDocumentFeature_valid_identifier(contentDocumentFeature, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '{@link TechnologyDocumentFeature <em>Technology Document Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTechnologyDocumentFeature(TechnologyDocumentFeature technologyDocumentFeature, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(technologyDocumentFeature, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(technologyDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(technologyDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(technologyDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(technologyDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(technologyDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(technologyDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(technologyDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(technologyDocumentFeature, diagnostics, context);
		if (result || diagnostics != null) result &= validateDocumentFeature_valid_identifier(technologyDocumentFeature, diagnostics, context);
		return result;
	}

	/**
	 * Validates the constraints of '{@link Annotation <em>Annotation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAnnotation(Annotation annotation, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(annotation, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link AnnotationEntry <em>Annotation Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAnnotationEntry(AnnotationEntry annotationEntry, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(annotationEntry, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link RequiresFeature <em>Requires Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRequiresFeature(RequiresFeature requiresFeature, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(requiresFeature, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link ExcludesFeature <em>Excludes Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExcludesFeature(ExcludesFeature excludesFeature, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(excludesFeature, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link DocumentContext <em>Document Context</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentContext(DocumentContext documentContext, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(documentContext, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(documentContext, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(documentContext, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(documentContext, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(documentContext, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(documentContext, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(documentContext, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(documentContext, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(documentContext, diagnostics, context);
		if (result || diagnostics != null) result &= validateDocumentContext_valid_identifier(documentContext, diagnostics, context);
		return result;
	}

	/**
	 * Validates the valid_identifier constraint of '<em>Document Context</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentContext_valid_identifier(DocumentContext documentContext, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String name = documentContext.getName();
		if (name==null) return true;
		if (!name.matches("[a-zA-Z][a-zA-Z0-9_]*"))
		{
			if (diagnostics != null)
			{
				diagnostics.add
					(createDiagnostic
						(Diagnostic.ERROR,
						 DIAGNOSTIC_SOURCE,
						 0,
						 "_UI_GenericConstraint_diagnostic",
						 new Object[] { "valid_identifier", getObjectLabel(documentContext, context) },
						 new Object[] { documentContext },
						 context));
			}
			return false;
		}
		return true;
	}

	/**
	 * Validates the constraints of '{@link Attribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAttribute(Attribute attribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(attribute, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link Reference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateReference(Reference reference, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(reference, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link VariableAttribute <em>Variable Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVariableAttribute(VariableAttribute variableAttribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(variableAttribute, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link CriterionAttribute <em>Criterion Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCriterionAttribute(CriterionAttribute criterionAttribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(criterionAttribute, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link Criterion <em>Criterion</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCriterion(Criterion criterion, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(criterion, diagnostics, context);
	}

	/**
	 * Validates the constraints of '{@link FeatureType <em>Feature Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFeatureType(FeatureType featureType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the constraints of '{@link RestrictionType <em>Restriction Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRestrictionType(RestrictionType restrictionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the constraints of '{@link VariableType <em>Variable Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVariableType(VariableType variableType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the constraints of '{@link MetadataElement <em>Metadata Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMetadataElement(MetadataElement metadataElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return super.getResourceLocator();
	}

} //DfmValidator
