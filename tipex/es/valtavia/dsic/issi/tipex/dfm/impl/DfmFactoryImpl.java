package es.valtavia.dsic.issi.tipex.dfm.impl;

import es.valtavia.dsic.issi.tipex.dfm.Annotation;
import es.valtavia.dsic.issi.tipex.dfm.AnnotationEntry;
import es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.DfmFactory;
import es.valtavia.dsic.issi.tipex.dfm.DfmPackage;
import es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.tipex.dfm.FeatureType;
import es.valtavia.dsic.issi.tipex.dfm.RequiresFeature;
import es.valtavia.dsic.issi.tipex.dfm.RestrictionType;
import es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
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
public class DfmFactoryImpl extends EFactoryImpl implements DfmFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static DfmFactory init() {
		try {
			DfmFactory theDfmFactory = (DfmFactory)EPackage.Registry.INSTANCE.getEFactory("http://es.valtavia.dsic.issi/tipex/dfm/1.0"); 
			if (theDfmFactory != null) {
				return theDfmFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DfmFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DfmFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createDocumentFeatureModel();
			case 2: return createContentDocumentFeature();
			case 3: return createTechnologyDocumentFeature();
			case 4: return createAnnotation();
			case 5: return createAnnotationEntry();
			case 6: return createRequiresFeature();
			case 7: return createExcludesFeature();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 8:
				return createFeatureTypeFromString(eDataType, initialValue);
			case 9:
				return createRestrictionTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 8:
				return convertFeatureTypeToString(eDataType, instanceValue);
			case 9:
				return convertRestrictionTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public DocumentFeatureModel createDocumentFeatureModel() {
		DocumentFeatureModelImpl documentFeatureModel = new DocumentFeatureModelImpl();
		return documentFeatureModel;
	}

	public ContentDocumentFeature createContentDocumentFeature() {
		ContentDocumentFeatureImpl contentDocumentFeature = new ContentDocumentFeatureImpl();
		return contentDocumentFeature;
	}

	public TechnologyDocumentFeature createTechnologyDocumentFeature() {
		TechnologyDocumentFeatureImpl technologyDocumentFeature = new TechnologyDocumentFeatureImpl();
		return technologyDocumentFeature;
	}

	public Annotation createAnnotation() {
		AnnotationImpl annotation = new AnnotationImpl();
		return annotation;
	}

	public AnnotationEntry createAnnotationEntry() {
		AnnotationEntryImpl annotationEntry = new AnnotationEntryImpl();
		return annotationEntry;
	}

	public RequiresFeature createRequiresFeature() {
		RequiresFeatureImpl requiresFeature = new RequiresFeatureImpl();
		return requiresFeature;
	}

	public ExcludesFeature createExcludesFeature() {
		ExcludesFeatureImpl excludesFeature = new ExcludesFeatureImpl();
		return excludesFeature;
	}

	public FeatureType createFeatureTypeFromString(EDataType eDataType, String initialValue) {
		FeatureType result = FeatureType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFeatureTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RestrictionType createRestrictionTypeFromString(EDataType eDataType, String initialValue) {
		RestrictionType result = RestrictionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRestrictionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DfmPackage getDfmPackage() {
		return (DfmPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static DfmPackage getPackage() {
		return DfmPackage.eINSTANCE;
	}

} //DfmFactoryImpl
