/*
 * Creates the objects of the dfm model and converts its four enumerated data types to and from
 * text, choosing the branch by the classifier id that each EClass or EDataType carries. init first
 * asks the global EMF package registry for the factory registered under the model's namespace URI,
 * and builds a new one only when none is found or the lookup fails. create sends ids 0, 2 to 8 and
 * 10 to 13 to typed create methods, each of which returns a new object that is not yet attached to
 * anything. createFromString and convertToString send ids 14 to 17 to helper pairs, one pair per
 * enum type.
 */
package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.Annotation;
import es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.Criterion;
import es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DfmFactoryImpl extends EFactoryImpl implements DfmFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DfmFactory init() {
		try {
			// If the registered factory is not a DfmFactory, the cast throws ClassCastException.
			// The catch below handles it, so the method falls through to building a fresh factory
			// instead of failing.
			DfmFactory theDfmFactory = (DfmFactory)EPackage.Registry.INSTANCE.getEFactory("http://es.valtavia.dsic.issi/dplfw/dfm/1.0");
			if (theDfmFactory != null) {
				return theDfmFactory;
			}
		}
		catch (Exception exception) {
			// The exception is only logged and not rethrown, so init still returns a usable
			// factory to its caller.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry holds nothing for the URI or the lookup threw. The factory
		// built here is not put into the registry, so each such call creates a separate instance.
		return new DfmFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DfmFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The id comes from the EClass's own position in the package. For example, an EClass whose
		// id is 4 yields a new AnnotationImpl. Ids 1 and 9 have no case, so asking for a class
		// with either id ends in the IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentFeatureModel();
			case 2: return createContentDocumentFeature();
			case 3: return createTechnologyDocumentFeature();
			case 4: return createAnnotation();
			case 5: return createAnnotationEntry();
			case 6: return createRequiresFeature();
			case 7: return createExcludesFeature();
			case 8: return createDocumentContext();
			case 10: return createReference();
			case 11: return createVariableAttribute();
			case 12: return createCriterionAttribute();
			case 13: return createCriterion();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the four enum data types, ids 14 to 17, can be parsed here. Any other data type
		// throws, and the message names that type.
		switch (eDataType.getClassifierID()) {
			case 14:
				return createFeatureTypeFromString(eDataType, initialValue);
			case 15:
				return createRestrictionTypeFromString(eDataType, initialValue);
			case 16:
				return createVariableTypeFromString(eDataType, initialValue);
			case 17:
				return createMetadataElementFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString case for case, so a value written by this method goes back
		// through the same id to the matching parse helper.
		switch (eDataType.getClassifierID()) {
			case 14:
				return convertFeatureTypeToString(eDataType, instanceValue);
			case 15:
				return convertRestrictionTypeToString(eDataType, instanceValue);
			case 16:
				return convertVariableTypeToString(eDataType, instanceValue);
			case 17:
				return convertMetadataElementToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DocumentFeatureModel createDocumentFeatureModel() {
		// The object starts with no container and no resource. It joins a model only once a caller
		// adds it to a containment list.
		DocumentFeatureModelImpl documentFeatureModel = new DocumentFeatureModelImpl();
		return documentFeatureModel;
	}

	@Override
	public ContentDocumentFeature createContentDocumentFeature() {
		ContentDocumentFeatureImpl contentDocumentFeature = new ContentDocumentFeatureImpl();
		return contentDocumentFeature;
	}

	@Override
	public TechnologyDocumentFeature createTechnologyDocumentFeature() {
		TechnologyDocumentFeatureImpl technologyDocumentFeature = new TechnologyDocumentFeatureImpl();
		return technologyDocumentFeature;
	}

	@Override
	public Annotation createAnnotation() {
		AnnotationImpl annotation = new AnnotationImpl();
		return annotation;
	}

	@Override
	public AnnotationEntry createAnnotationEntry() {
		AnnotationEntryImpl annotationEntry = new AnnotationEntryImpl();
		return annotationEntry;
	}

	@Override
	public RequiresFeature createRequiresFeature() {
		RequiresFeatureImpl requiresFeature = new RequiresFeatureImpl();
		return requiresFeature;
	}

	@Override
	public ExcludesFeature createExcludesFeature() {
		ExcludesFeatureImpl excludesFeature = new ExcludesFeatureImpl();
		return excludesFeature;
	}

	@Override
	public DocumentContext createDocumentContext() {
		DocumentContextImpl documentContext = new DocumentContextImpl();
		return documentContext;
	}

	@Override
	public Reference createReference() {
		ReferenceImpl reference = new ReferenceImpl();
		return reference;
	}

	@Override
	public VariableAttribute createVariableAttribute() {
		VariableAttributeImpl variableAttribute = new VariableAttributeImpl();
		return variableAttribute;
	}

	@Override
	public CriterionAttribute createCriterionAttribute() {
		CriterionAttributeImpl criterionAttribute = new CriterionAttributeImpl();
		return criterionAttribute;
	}

	@Override
	public Criterion createCriterion() {
		CriterionImpl criterion = new CriterionImpl();
		return criterion;
	}

	public FeatureType createFeatureTypeFromString(EDataType eDataType, String initialValue) {
		// get returns null when no enumerator matches the text. That null is turned into an
		// exception here instead of being returned. For example, an unknown string such as "Foo"
		// fails with a message naming both the value and the data type.
		FeatureType result = FeatureType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFeatureTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null. Otherwise the text is the enumerator's toString, and the same
		// applies to the other three convert helpers.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RestrictionType createRestrictionTypeFromString(EDataType eDataType, String initialValue) {
		RestrictionType result = RestrictionType.get(initialValue);
		// Same check as for FeatureType. Unknown text is rejected, never mapped to a default
		// literal.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRestrictionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public VariableType createVariableTypeFromString(EDataType eDataType, String initialValue) {
		VariableType result = VariableType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertVariableTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MetadataElement createMetadataElementFromString(EDataType eDataType, String initialValue) {
		// Same check as for FeatureType: text that no MetadataElement enumerator matches throws
		// with the value and the data type's name.
		MetadataElement result = MetadataElement.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMetadataElementToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DfmPackage getDfmPackage() {
		// The cast relies on this factory having been attached to the dfm package. Before that,
		// getEPackage has nothing of this type to give back.
		return (DfmPackage)getEPackage();
	}

	@Deprecated
	public static DfmPackage getPackage() {
		// Static access to the package singleton, kept only for older callers. Instance code can
		// use getDfmPackage instead, which goes through the package this factory is attached to.
		return DfmPackage.eINSTANCE;
	}

} //DfmFactoryImpl
