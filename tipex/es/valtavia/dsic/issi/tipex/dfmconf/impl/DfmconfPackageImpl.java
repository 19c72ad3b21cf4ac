/*
 * Builds and registers the Ecore metamodel for dfmconf: four classes, their references and one
 * attribute, six operations, and one data type wrapping FeatureModelNotFoundException. The static
 * init obtains the package object and runs createPackageContents to create empty classifiers and
 * features in a fixed order. It then runs initializePackageContents to name, type and link them,
 * freezes the result and stores it in the global registry. Each feature getter reads its feature
 * from the owning EClass by position, so it depends on the creation order in
 * createPackageContents. Referenced classes come from the dfm package, which is forced to
 * initialize before the contents here are built.
 */
package es.valtavia.dsic.issi.tipex.dfmconf.impl;

import es.valtavia.dsic.issi.tipex.dfm.DfmPackage;
import es.valtavia.dsic.issi.tipex.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.ExcludesSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.RequiresSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.exceptions.FeatureModelNotFoundException;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DfmconfPackageImpl extends EPackageImpl implements DfmconfPackage {
	/**
	 * Each classifier field stays null until createPackageContents runs, so the getters return
	 * null and the indexed feature getters throw NullPointerException if called before then.
	 */
	private EClass documentFeatureModelConfigurationEClass = null;

	private EClass documentFeatureSelectionEClass = null;

	private EClass requiresSelectionEClass = null;

	private EClass excludesSelectionEClass = null;

	/**
	 * Data type whose instance class is FeatureModelNotFoundException; it is the declared
	 * exception of the initialize and reconcile operations.
	 */
	private EDataType featureModelNotFoundExceptionEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage#eNS_URI
	 * @see #init()
	 */
	private DfmconfPackageImpl() {
		// Binds the package to the factory singleton from DfmconfFactory; construction alone
		// leaves the package without any classes.
		super(eNS_URI, DfmconfFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by all callers of init; once true, init only looks the package up in the
	 * registry and does not rebuild it.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * Returns the registered package if this has already been done.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static DfmconfPackage init() {
		// On a repeat call the result is whatever the registry holds for eNS_URI, cast to the
		// package interface.
		if (isInited) return (DfmconfPackage)EPackage.Registry.INSTANCE.getEPackage(DfmconfPackage.eNS_URI);

		// Obtain or create and register package
		DfmconfPackageImpl theDfmconfPackage = (DfmconfPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof DfmconfPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new DfmconfPackageImpl());

		// Set before the dependent package and contents are built, so any call to init made during
		// the steps below returns the registered object instead of creating a second package.
		isInited = true;

		// Make sure the referenced dfm package is initialized
		DfmPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theDfmconfPackage.createPackageContents();

		// Initialize created meta-data
		theDfmconfPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDfmconfPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(DfmconfPackage.eNS_URI, theDfmconfPackage);
		// The returned object is the one just put into the registry, so later init calls and
		// registry lookups yield the same instance.
		return theDfmconfPackage;
	}


	@Override
	public EClass getDocumentFeatureModelConfiguration() {
		return documentFeatureModelConfigurationEClass;
	}

	@Override
	public EReference getDocumentFeatureModelConfiguration_DocumentFeatureModel() {
		// Index 0 is the first feature created for this class in createPackageContents
		// (documentFeatureModel, then topFeaturesSelection at 1); reordering those create calls
		// would make these getters return the wrong feature or fail their cast.
		return (EReference)documentFeatureModelConfigurationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentFeatureModelConfiguration_TopFeaturesSelection() {
		return (EReference)documentFeatureModelConfigurationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDocumentFeatureSelection() {
		return documentFeatureSelectionEClass;
	}

	@Override
	public EReference getDocumentFeatureSelection_DocumentFeature() {
		// Positions 0 to 8 follow the nine create calls for this class: documentFeature 0,
		// childrenSelection 1, parentSelection 2, selected 3, modelOwner 4, requires 5, excludes
		// 6, isRequiredBy 7, isExcludedBy 8.
		return (EReference)documentFeatureSelectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentFeatureSelection_ChildrenSelection() {
		return (EReference)documentFeatureSelectionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentFeatureSelection_ParentSelection() {
		return (EReference)documentFeatureSelectionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDocumentFeatureSelection_Selected() {
		// Position 3 holds the one attribute among the references, so this getter casts to
		// EAttribute; moving its create call would break the cast.
		return (EAttribute)documentFeatureSelectionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDocumentFeatureSelection_ModelOwner() {
		return (EReference)documentFeatureSelectionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDocumentFeatureSelection_Requires() {
		return (EReference)documentFeatureSelectionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDocumentFeatureSelection_Excludes() {
		return (EReference)documentFeatureSelectionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDocumentFeatureSelection_IsRequiredBy() {
		return (EReference)documentFeatureSelectionEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDocumentFeatureSelection_IsExcludedBy() {
		return (EReference)documentFeatureSelectionEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getRequiresSelection() {
		return requiresSelectionEClass;
	}

	@Override
	public EReference getRequiresSelection_Candidates() {
		// Positions follow creation order: candidates 0, requiresFeature 1, ownerSelection 2;
		// ExcludesSelection uses the same layout.
		return (EReference)requiresSelectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRequiresSelection_RequiresFeature() {
		return (EReference)requiresSelectionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getRequiresSelection_OwnerSelection() {
		return (EReference)requiresSelectionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getExcludesSelection() {
		return excludesSelectionEClass;
	}

	@Override
	public EReference getExcludesSelection_Candidates() {
		return (EReference)excludesSelectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getExcludesSelection_ExcludesFeature() {
		return (EReference)excludesSelectionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getExcludesSelection_OwnerSelection() {
		return (EReference)excludesSelectionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EDataType getFeatureModelNotFoundException() {
		return featureModelNotFoundExceptionEDataType;
	}

	@Override
	public DfmconfFactory getDfmconfFactory() {
		// Casts the factory instance handed to the constructor, the DfmconfFactory singleton.
		return (DfmconfFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, distinct from the static isInited, that makes createPackageContents do
	 * its work at most once per package object.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentFeatureModelConfigurationEClass = createEClass(DOCUMENT_FEATURE_MODEL_CONFIGURATION);
		// Each call appends a feature to the class, so the order of these calls fixes the list
		// positions read by the feature getters above.
		createEReference(documentFeatureModelConfigurationEClass, DOCUMENT_FEATURE_MODEL_CONFIGURATION__DOCUMENT_FEATURE_MODEL);
		createEReference(documentFeatureModelConfigurationEClass, DOCUMENT_FEATURE_MODEL_CONFIGURATION__TOP_FEATURES_SELECTION);

		documentFeatureSelectionEClass = createEClass(DOCUMENT_FEATURE_SELECTION);
		createEReference(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__DOCUMENT_FEATURE);
		createEReference(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__CHILDREN_SELECTION);
		createEReference(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__PARENT_SELECTION);
		// The only attribute is created in sequence with the references so that it lands at
		// position 3.
		createEAttribute(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__SELECTED);
		createEReference(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__MODEL_OWNER);
		createEReference(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__REQUIRES);
		createEReference(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__EXCLUDES);
		createEReference(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__IS_REQUIRED_BY);
		createEReference(documentFeatureSelectionEClass, DOCUMENT_FEATURE_SELECTION__IS_EXCLUDED_BY);

		requiresSelectionEClass = createEClass(REQUIRES_SELECTION);
		createEReference(requiresSelectionEClass, REQUIRES_SELECTION__CANDIDATES);
		createEReference(requiresSelectionEClass, REQUIRES_SELECTION__REQUIRES_FEATURE);
		createEReference(requiresSelectionEClass, REQUIRES_SELECTION__OWNER_SELECTION);

		excludesSelectionEClass = createEClass(EXCLUDES_SELECTION);
		createEReference(excludesSelectionEClass, EXCLUDES_SELECTION__CANDIDATES);
		createEReference(excludesSelectionEClass, EXCLUDES_SELECTION__EXCLUDES_FEATURE);
		createEReference(excludesSelectionEClass, EXCLUDES_SELECTION__OWNER_SELECTION);

		// Create data types
		featureModelNotFoundExceptionEDataType = createEDataType(FEATURE_MODEL_NOT_FOUND_EXCEPTION);
	}

	/**
	 * Separate guard for the second phase, so repeated calls to either phase after its first run
	 * do nothing.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Requires createPackageContents to have run, since the init calls below read the
		// classifiers and features it created and would hit null otherwise.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		DfmPackage theDfmPackage = (DfmPackage)EPackage.Registry.INSTANCE.getEPackage(DfmPackage.eNS_URI);

		// Initialize classes, features, and operations; add parameters
		initEClass(documentFeatureModelConfigurationEClass, DocumentFeatureModelConfiguration.class, "DocumentFeatureModelConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Mandatory single cross-reference (bounds 1..1) to a DocumentFeatureModel from the dfm
		// package, with no opposite and proxy resolution on, so the target may sit in another
		// resource.
		initEReference(getDocumentFeatureModelConfiguration_DocumentFeatureModel(), theDfmPackage.getDocumentFeatureModel(), null, "documentFeatureModel", null, 1, 1, DocumentFeatureModelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment list with lower bound 1 and upper bound -1, meaning unbounded, paired with
		// modelOwner; adding a selection here sets its modelOwner to this configuration.
		initEReference(getDocumentFeatureModelConfiguration_TopFeaturesSelection(), this.getDocumentFeatureSelection(), this.getDocumentFeatureSelection_ModelOwner(), "topFeaturesSelection", null, 1, -1, DocumentFeatureModelConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// A null return type declares a void operation; the data type must already exist for
		// addEException to attach it as the thrown exception.
		EOperation op = addEOperation(documentFeatureModelConfigurationEClass, null, "initialize", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getFeatureModelNotFoundException());

		// reconcile has the same shape as initialize: no parameters, no result and
		// FeatureModelNotFoundException as its declared exception.
		op = addEOperation(documentFeatureModelConfigurationEClass, null, "reconcile", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getFeatureModelNotFoundException());

		initEClass(documentFeatureSelectionEClass, DocumentFeatureSelection.class, "DocumentFeatureSelection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each selection points to exactly one DocumentFeature of the dfm package through a
		// non-containment, proxy-resolving reference.
		initEReference(getDocumentFeatureSelection_DocumentFeature(), theDfmPackage.getDocumentFeature(), null, "documentFeature", null, 1, 1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// childrenSelection and parentSelection are each other's opposites, so selections form a
		// containment tree: adding a child sets its parentSelection, and parentSelection is the
		// container side, hence non-composite and without proxy resolution.
		initEReference(getDocumentFeatureSelection_ChildrenSelection(), this.getDocumentFeatureSelection(), this.getDocumentFeatureSelection_ParentSelection(), "childrenSelection", null, 0, -1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeatureSelection_ParentSelection(), this.getDocumentFeatureSelection(), this.getDocumentFeatureSelection_ChildrenSelection(), "parentSelection", null, 0, 1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as EBooleanObject, so selected holds a java.lang.Boolean that can be null as well
		// as true or false; no default literal is given.
		initEAttribute(getDocumentFeatureSelection_Selected(), ecorePackage.getEBooleanObject(), "selected", null, 0, 1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Container side of topFeaturesSelection, set for selections held directly in a
		// configuration's topFeaturesSelection list.
		initEReference(getDocumentFeatureSelection_ModelOwner(), this.getDocumentFeatureModelConfiguration(), this.getDocumentFeatureModelConfiguration_TopFeaturesSelection(), "modelOwner", null, 0, 1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// requires and excludes contain their RequiresSelection and ExcludesSelection objects,
		// each of which points back through a mandatory ownerSelection.
		initEReference(getDocumentFeatureSelection_Requires(), this.getRequiresSelection(), this.getRequiresSelection_OwnerSelection(), "requires", null, 0, -1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeatureSelection_Excludes(), this.getExcludesSelection(), this.getExcludesSelection_OwnerSelection(), "excludes", null, 0, -1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isRequiredBy and isExcludedBy are non-containment many-valued opposites of the
		// candidates lists, so adding a selection to a RequiresSelection's candidates also adds
		// that RequiresSelection to the selection's isRequiredBy.
		initEReference(getDocumentFeatureSelection_IsRequiredBy(), this.getRequiresSelection(), this.getRequiresSelection_Candidates(), "isRequiredBy", null, 0, -1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeatureSelection_IsExcludedBy(), this.getExcludesSelection(), this.getExcludesSelection_Candidates(), "isExcludedBy", null, 0, -1, DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Both query operations take no parameters and return a nullable Boolean object.
		addEOperation(documentFeatureSelectionEClass, ecorePackage.getEBooleanObject(), "mustBeSelected", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(documentFeatureSelectionEClass, ecorePackage.getEBooleanObject(), "canBeSelected", 0, 1, IS_UNIQUE, IS_ORDERED);

		// disableChildSiblings and unselectChildSiblings are void and take one optional
		// DocumentFeatureSelection named child.
		op = addEOperation(documentFeatureSelectionEClass, null, "disableChildSiblings", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDocumentFeatureSelection(), "child", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(documentFeatureSelectionEClass, null, "unselectChildSiblings", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDocumentFeatureSelection(), "child", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(requiresSelectionEClass, RequiresSelection.class, "RequiresSelection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// At least one candidate selection is required (bounds 1..-1); this end is non-containment
		// and resolves proxies, and isRequiredBy is kept in step with it.
		initEReference(getRequiresSelection_Candidates(), this.getDocumentFeatureSelection(), this.getDocumentFeatureSelection_IsRequiredBy(), "candidates", null, 1, -1, RequiresSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Mandatory single cross-reference to a RequiresFeature from the dfm package.
		initEReference(getRequiresSelection_RequiresFeature(), theDfmPackage.getRequiresFeature(), null, "requiresFeature", null, 1, 1, RequiresSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Container side of requires, required exactly once (1..1) and without proxy resolution.
		initEReference(getRequiresSelection_OwnerSelection(), this.getDocumentFeatureSelection(), this.getDocumentFeatureSelection_Requires(), "ownerSelection", null, 1, 1, RequiresSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(excludesSelectionEClass, ExcludesSelection.class, "ExcludesSelection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ExcludesSelection mirrors RequiresSelection feature by feature, with candidates paired
		// to isExcludedBy, excludesFeature typed by the dfm ExcludesFeature and ownerSelection
		// paired to excludes.
		initEReference(getExcludesSelection_Candidates(), this.getDocumentFeatureSelection(), this.getDocumentFeatureSelection_IsExcludedBy(), "candidates", null, 1, -1, ExcludesSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExcludesSelection_ExcludesFeature(), theDfmPackage.getExcludesFeature(), null, "excludesFeature", null, 1, 1, ExcludesSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExcludesSelection_OwnerSelection(), this.getDocumentFeatureSelection(), this.getDocumentFeatureSelection_Excludes(), "ownerSelection", null, 1, 1, ExcludesSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(featureModelNotFoundExceptionEDataType, FeatureModelNotFoundException.class, "FeatureModelNotFoundException", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //DfmconfPackageImpl
