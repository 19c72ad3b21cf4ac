/*
 * Creates instances of the four dfmconf model classes for EMF, and converts its one custom data
 * type to and from strings. The static init first asks the global package registry for the factory
 * registered under the dfmconf namespace URI. It builds a new, unregistered factory only if none
 * is found or the lookup throws. The generic create and string-conversion entry points dispatch on
 * the classifier ID of the requested EClass or EDataType to the typed create methods, and reject
 * any ID they do not list.
 */
package es.valtavia.dsic.issi.tipex.dfmconf.impl;

import es.valtavia.dsic.issi.tipex.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.ExcludesSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.RequiresSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.exceptions.FeatureModelNotFoundException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DfmconfFactoryImpl extends EFactoryImpl implements DfmconfFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DfmconfFactory init() {
		try {
			DfmconfFactory theDfmconfFactory = (DfmconfFactory)EPackage.Registry.INSTANCE.getEFactory("http://es.valtavia.dsic.issi/tipex/dfmconf/1.0"); 
			if (theDfmconfFactory != null) {
				return theDfmconfFactory;
			}
		}
		catch (Exception exception) {
			// A lookup that throws is logged to the Ecore plugin log rather than propagated, so
			// init still hands back a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory for the URI or the lookup failed; the new
		// instance is not put into the registry here.
		return new DfmconfFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DfmconfFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Each case returns a fresh, unattached object; any classifier ID not listed ends in
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION: return createDocumentFeatureModelConfiguration();
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION: return createDocumentFeatureSelection();
			case DfmconfPackage.REQUIRES_SELECTION: return createRequiresSelection();
			case DfmconfPackage.EXCLUDES_SELECTION: return createExcludesSelection();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the FeatureModelNotFoundException data type is convertible here; every other data
		// type is rejected with an IllegalArgumentException.
		switch (eDataType.getClassifierID()) {
			case DfmconfPackage.FEATURE_MODEL_NOT_FOUND_EXCEPTION:
				return createFeatureModelNotFoundExceptionFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case DfmconfPackage.FEATURE_MODEL_NOT_FOUND_EXCEPTION:
				return convertFeatureModelNotFoundExceptionToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DocumentFeatureModelConfiguration createDocumentFeatureModelConfiguration() {
		DocumentFeatureModelConfigurationImpl documentFeatureModelConfiguration = new DocumentFeatureModelConfigurationImpl();
		return documentFeatureModelConfiguration;
	}

	@Override
	public DocumentFeatureSelection createDocumentFeatureSelection() {
		DocumentFeatureSelectionImpl documentFeatureSelection = new DocumentFeatureSelectionImpl();
		return documentFeatureSelection;
	}

	@Override
	public RequiresSelection createRequiresSelection() {
		RequiresSelectionImpl requiresSelection = new RequiresSelectionImpl();
		return requiresSelection;
	}

	@Override
	public ExcludesSelection createExcludesSelection() {
		ExcludesSelectionImpl excludesSelection = new ExcludesSelectionImpl();
		return excludesSelection;
	}

	/**
	 * Delegates to the generic EFactoryImpl conversion and casts its result, so a non-null result
	 * that is not a FeatureModelNotFoundException makes the cast throw ClassCastException.
	 */
	public FeatureModelNotFoundException createFeatureModelNotFoundExceptionFromString(EDataType eDataType, String initialValue) {
		return (FeatureModelNotFoundException)super.createFromString(eDataType, initialValue);
	}

	public String convertFeatureModelNotFoundExceptionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public DfmconfPackage getDfmconfPackage() {
		return (DfmconfPackage)getEPackage();
	}

	@Deprecated
	public static DfmconfPackage getPackage() {
		// Returns the static package singleton and does not consult the package this factory
		// instance is bound to.
		return DfmconfPackage.eINSTANCE;
	}

} //DfmconfFactoryImpl
