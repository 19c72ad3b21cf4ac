package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.dfmconf.Criterion;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.Reference;
import es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * @generated
 */
public class DfmconfFactoryImpl extends EFactoryImpl implements DfmconfFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static DfmconfFactory init() {
		try {
			final DfmconfFactory theDfmconfFactory = (DfmconfFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0");
			if (theDfmconfFactory != null) {
				return theDfmconfFactory;
			}
		} catch (final Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DfmconfFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public DfmconfFactoryImpl() {
		super();
	}

	@Override
	public EObject create(final EClass eClass) {
		switch (eClass.getClassifierID()) {
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION:
				return createDocumentFeatureModelConfiguration();
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION:
				return createDocumentFeatureSelection();
			case DfmconfPackage.REQUIRES_SELECTION:
				return createRequiresSelection();
			case DfmconfPackage.EXCLUDES_SELECTION:
				return createExcludesSelection();
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION:
				return createVariableAttributeConfiguration();
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION:
				return createCriterionAttributeConfiguration();
			case DfmconfPackage.CRITERION:
				return createCriterion();
			case DfmconfPackage.REFERENCE:
				return createReference();
			default:
				throw new IllegalArgumentException(
						"The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(final EDataType eDataType, final String initialValue) {
		switch (eDataType.getClassifierID()) {
			case DfmconfPackage.FEATURE_MODEL_NOT_FOUND_EXCEPTION:
				return createFeatureModelNotFoundExceptionFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException(
						"The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(final EDataType eDataType, final Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case DfmconfPackage.FEATURE_MODEL_NOT_FOUND_EXCEPTION:
				return convertFeatureModelNotFoundExceptionToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException(
						"The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DocumentFeatureModelConfiguration createDocumentFeatureModelConfiguration() {
		final DocumentFeatureModelConfigurationImpl documentFeatureModelConfiguration = new DocumentFeatureModelConfigurationImpl();
		return documentFeatureModelConfiguration;
	}

	@Override
	public DocumentFeatureSelection createDocumentFeatureSelection() {
		final DocumentFeatureSelectionImpl documentFeatureSelection = new DocumentFeatureSelectionImpl();
		return documentFeatureSelection;
	}

	@Override
	public RequiresSelection createRequiresSelection() {
		final RequiresSelectionImpl requiresSelection = new RequiresSelectionImpl();
		return requiresSelection;
	}

	@Override
	public ExcludesSelection createExcludesSelection() {
		final ExcludesSelectionImpl excludesSelection = new ExcludesSelectionImpl();
		return excludesSelection;
	}

	@Override
	public VariableAttributeConfiguration createVariableAttributeConfiguration() {
		final VariableAttributeConfigurationImpl variableAttributeConfiguration = new VariableAttributeConfigurationImpl();
		return variableAttributeConfiguration;
	}

	@Override
	public CriterionAttributeConfiguration createCriterionAttributeConfiguration() {
		final CriterionAttributeConfigurationImpl criterionAttributeConfiguration = new CriterionAttributeConfigurationImpl();
		return criterionAttributeConfiguration;
	}

	@Override
	public Criterion createCriterion() {
		final CriterionImpl criterion = new CriterionImpl();
		return criterion;
	}

	@Override
	public Reference createReference() {
		final ReferenceImpl reference = new ReferenceImpl();
		return reference;
	}

	public FeatureModelNotFoundException createFeatureModelNotFoundExceptionFromString(final EDataType eDataType, final String initialValue) {
		return (FeatureModelNotFoundException) super.createFromString(eDataType, initialValue);
	}

	public String convertFeatureModelNotFoundExceptionToString(final EDataType eDataType, final Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public DfmconfPackage getDfmconfPackage() {
		return (DfmconfPackage) getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static DfmconfPackage getPackage() {
		return DfmconfPackage.eINSTANCE;
	}

} //DfmconfFactoryImpl
