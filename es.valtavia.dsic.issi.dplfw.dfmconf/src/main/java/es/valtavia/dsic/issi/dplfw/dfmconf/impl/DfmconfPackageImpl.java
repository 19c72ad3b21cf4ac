/*
 * Builds and registers the Ecore metadata for the dfmconf model: nine classes (a feature-model
 * configuration, per-feature selections, requires and excludes selections, attribute
 * configurations, criteria and references) plus one data type for FeatureModelNotFoundException.
 * init() is the entry point. It reuses or creates the single package instance and forces the dfm
 * package to load. It then calls createPackageContents to allocate classes and features by id, and
 * initializePackageContents to give them names, types, bounds, opposites and operations. Finally
 * it freezes the package and publishes it in the global EPackage registry. The feature accessors
 * read features back by position, so they depend on the creation order in createPackageContents.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.AttributeConfiguration;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Implements DfmconfPackage on top of EMF's EPackageImpl. The metadata objects are held in the
 * fields below, and each of the two build methods runs its body at most once per instance.
 */
public class DfmconfPackageImpl extends EPackageImpl implements DfmconfPackage {

	/**
	 * Every classifier field stays null until createPackageContents runs. Class getters called
	 * before then return null, and feature getters throw NullPointerException.
	 */
	private EClass documentFeatureModelConfigurationEClass = null;
	private EClass documentFeatureSelectionEClass = null;
	private EClass requiresSelectionEClass = null;
	private EClass excludesSelectionEClass = null;
	private EClass attributeConfigurationEClass = null;
	private EClass variableAttributeConfigurationEClass = null;
	private EClass criterionAttributeConfigurationEClass = null;
	private EClass criterionEClass = null;
	private EClass referenceEClass = null;
	/**
	 * Classifier id 9. Operations use it as a declared exception type, so it must exist before
	 * initializePackageContents adds those operations.
	 */
	private EDataType featureModelNotFoundExceptionEDataType = null;

	/**
	 * Private so that only init() creates instances. EPackageImpl gets the namespace URI and the
	 * factory instance it will hand out through getEFactoryInstance.
	 */
	private DfmconfPackageImpl() {
		super("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0", DfmconfFactory.eINSTANCE);
	}

	/**
	 * Static, so the flag is shared by every caller in this class loader. It becomes true as soon
	 * as the first init() passes its early check, before the package is fully built.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package, building it on the first call. Later calls skip every build step and
	 * only look the package up in the global registry.
	 */
	public static DfmconfPackage init() {
		// The early return reads the registry rather than a field, so it returns whatever instance
		// the first call stored under the namespace URI.
		if (isInited)
			return (DfmconfPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0");

		// An instance already registered under this URI is reused only if it is a
		// DfmconfPackageImpl. Otherwise a fresh one is built, and the final put replaces whatever
		// the registry held.
		DfmconfPackageImpl theDfmconfPackage = (DfmconfPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0") instanceof DfmconfPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0") : new DfmconfPackageImpl());

		// The flag is set before any building, so a nested init() during the steps below takes the
		// early return instead of building a second instance. The next call touches DfmPackage so
		// that package is registered before initializePackageContents looks it up. Create must
		// precede initialize, because initialize reads the objects create allocated. Freezing
		// comes after both, and registration comes last.
		isInited = true;

		// Initialize simple package dependencies
		DfmPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theDfmconfPackage.createPackageContents();

		// Initialize created meta-data
		theDfmconfPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDfmconfPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0", theDfmconfPackage);
		// At this point the package is frozen and registered under its namespace URI.
		return theDfmconfPackage;
	}

	@Override
	public EClass getDocumentFeatureModelConfiguration() {
		return documentFeatureModelConfigurationEClass;
	}

	/**
	 * Index 0 of this class's own feature list is the first createEReference call for
	 * documentFeatureModelConfigurationEClass. The index and the cast must stay in step with that
	 * creation order, or the cast fails or returns the wrong feature.
	 */
	@Override
	public EReference getDocumentFeatureModelConfiguration_DocumentFeatureModel() {
		return (EReference) documentFeatureModelConfigurationEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentFeatureModelConfiguration_TopFeaturesSelection() {
		return (EReference) documentFeatureModelConfigurationEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDocumentFeatureModelConfiguration_DocumentFeatureModelURI() {
		// Position 2 is the only attribute among this class's five features, which is why it is
		// cast to EAttribute rather than EReference.
		return (EAttribute) documentFeatureModelConfigurationEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDocumentFeatureModelConfiguration_SelectedContexts() {
		return (EReference) documentFeatureModelConfigurationEClass
				.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDocumentFeatureModelConfiguration_GlobalVariableAttributes() {
		return (EReference) documentFeatureModelConfigurationEClass
				.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDocumentFeatureSelection() {
		return documentFeatureSelectionEClass;
	}

	@Override
	public EReference getDocumentFeatureSelection_DocumentFeature() {
		// DocumentFeatureSelection has eleven features at positions 0 to 10, in the order they are
		// created in createPackageContents.
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentFeatureSelection_ChildrenSelection() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentFeatureSelection_ParentSelection() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDocumentFeatureSelection_Selected() {
		// Position 3 is the one attribute among the eleven DocumentFeatureSelection features; the
		// rest are references.
		return (EAttribute) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDocumentFeatureSelection_ModelOwner() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDocumentFeatureSelection_Requires() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDocumentFeatureSelection_Excludes() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDocumentFeatureSelection_IsRequiredBy() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDocumentFeatureSelection_IsExcludedBy() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDocumentFeatureSelection_VariableAttributesConfiguration() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDocumentFeatureSelection_CriterionAttributesConfiguration() {
		return (EReference) documentFeatureSelectionEClass
				.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getRequiresSelection() {
		return requiresSelectionEClass;
	}

	@Override
	public EReference getRequiresSelection_Candidates() {
		// RequiresSelection and ExcludesSelection share the same layout: candidates at 0, the dfm
		// feature at 1 and ownerSelection at 2.
		return (EReference) requiresSelectionEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getRequiresSelection_RequiresFeature() {
		return (EReference) requiresSelectionEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EReference getRequiresSelection_OwnerSelection() {
		return (EReference) requiresSelectionEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EClass getExcludesSelection() {
		return excludesSelectionEClass;
	}

	@Override
	public EReference getExcludesSelection_Candidates() {
		return (EReference) excludesSelectionEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getExcludesSelection_ExcludesFeature() {
		return (EReference) excludesSelectionEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EReference getExcludesSelection_OwnerSelection() {
		return (EReference) excludesSelectionEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EClass getAttributeConfiguration() {
		return attributeConfigurationEClass;
	}

	@Override
	public EReference getAttributeConfiguration_Attribute() {
		return (EReference) attributeConfigurationEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getVariableAttributeConfiguration() {
		return variableAttributeConfigurationEClass;
	}

	@Override
	public EAttribute getVariableAttributeConfiguration_Value() {
		// getEStructuralFeatures holds only the class's own features, not inherited ones. Local
		// position 0 is therefore "value", whose feature id is 1 because the inherited "attribute"
		// reference takes id 0.
		return (EAttribute) variableAttributeConfigurationEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getVariableAttributeConfiguration_Type() {
		return (EAttribute) variableAttributeConfigurationEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getVariableAttributeConfiguration_References() {
		return (EReference) variableAttributeConfigurationEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCriterionAttributeConfiguration() {
		return criterionAttributeConfigurationEClass;
	}

	@Override
	public EReference getCriterionAttributeConfiguration_Criteria() {
		// As with VariableAttributeConfiguration, local position 0 is the feature created with id
		// 1, after the inherited "attribute" reference.
		return (EReference) criterionAttributeConfigurationEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCriterionAttributeConfiguration_InfoElementURICandidate() {
		return (EAttribute) criterionAttributeConfigurationEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getCriterion() {
		return criterionEClass;
	}

	@Override
	public EAttribute getCriterion_Value() {
		return (EAttribute) criterionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCriterion_MetadataElement() {
		return (EAttribute) criterionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getReference() {
		return referenceEClass;
	}

	@Override
	public EAttribute getReference_InfoElementURI() {
		return (EAttribute) referenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReference_ReferenceName() {
		return (EAttribute) referenceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EDataType getFeatureModelNotFoundException() {
		return featureModelNotFoundExceptionEDataType;
	}

	@Override
	public DfmconfFactory getDfmconfFactory() {
		// Casts the factory passed to the superclass in the constructor, so it is always
		// DfmconfFactory.eINSTANCE.
		return (DfmconfFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so that a second call does not allocate duplicate classes and
	 * features.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates each classifier with its classifier id and each feature with its feature id, but
	 * sets no names or types. Those are set later by initializePackageContents. The order of calls
	 * for each class fixes the positions the feature getters read.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		documentFeatureModelConfigurationEClass = createEClass(0);
		// Feature ids 0 to 4 are documentFeatureModel, topFeaturesSelection,
		// documentFeatureModelURI, selectedContexts and globalVariableAttributes, matching getter
		// indexes 0 to 4.
		createEReference(documentFeatureModelConfigurationEClass,
				0);
		createEReference(documentFeatureModelConfigurationEClass,
				1);
		createEAttribute(documentFeatureModelConfigurationEClass,
				2);
		createEReference(documentFeatureModelConfigurationEClass,
				3);
		createEReference(documentFeatureModelConfigurationEClass,
				4);

		// Feature ids 0 to 10 are documentFeature, childrenSelection, parentSelection, selected,
		// modelOwner, requires, excludes, isRequiredBy, isExcludedBy,
		// variableAttributesConfiguration and criterionAttributesConfiguration.
		documentFeatureSelectionEClass = createEClass(1);
		createEReference(documentFeatureSelectionEClass,
				0);
		createEReference(documentFeatureSelectionEClass,
				1);
		createEReference(documentFeatureSelectionEClass,
				2);
		createEAttribute(documentFeatureSelectionEClass,
				3);
		createEReference(documentFeatureSelectionEClass,
				4);
		createEReference(documentFeatureSelectionEClass,
				5);
		createEReference(documentFeatureSelectionEClass,
				6);
		createEReference(documentFeatureSelectionEClass,
				7);
		createEReference(documentFeatureSelectionEClass,
				8);
		createEReference(documentFeatureSelectionEClass,
				9);
		createEReference(documentFeatureSelectionEClass,
				10);

		// Ids 0 to 2 are candidates, requiresFeature and ownerSelection.
		requiresSelectionEClass = createEClass(2);
		createEReference(requiresSelectionEClass,
				0);
		createEReference(requiresSelectionEClass,
				1);
		createEReference(requiresSelectionEClass,
				2);

		// Ids 0 to 2 are candidates, excludesFeature and ownerSelection, the same layout as
		// RequiresSelection.
		excludesSelectionEClass = createEClass(3);
		createEReference(excludesSelectionEClass,
				0);
		createEReference(excludesSelectionEClass,
				1);
		createEReference(excludesSelectionEClass,
				2);

		// The single feature, id 0, is the "attribute" reference that both subclasses inherit.
		attributeConfigurationEClass = createEClass(4);
		createEReference(attributeConfigurationEClass,
				0);

		// Feature ids of subclasses start after the inherited "attribute" feature
		variableAttributeConfigurationEClass = createEClass(5);
		// Ids 1 to 3 are value, type and references. They sit at local positions 0 to 2, so each
		// getter index is the feature id minus one.
		createEAttribute(variableAttributeConfigurationEClass,
				1);
		createEAttribute(variableAttributeConfigurationEClass,
				2);
		createEReference(variableAttributeConfigurationEClass,
				3);

		// Ids 1 and 2 are criteria and infoElementURICandidate.
		criterionAttributeConfigurationEClass = createEClass(6);
		createEReference(criterionAttributeConfigurationEClass,
				1);
		createEAttribute(criterionAttributeConfigurationEClass,
				2);

		// Ids 0 and 1 are value and metadataElement.
		criterionEClass = createEClass(7);
		createEAttribute(criterionEClass, 0);
		createEAttribute(criterionEClass, 1);

		// Ids 0 and 1 are infoElementURI and referenceName. Classifier ids run 0 to 8 for the
		// classes and continue at 9 for the data type below.
		referenceEClass = createEClass(8);
		createEAttribute(referenceEClass, 0);
		createEAttribute(referenceEClass, 1);

		// Create data types
		featureModelNotFoundExceptionEDataType = createEDataType(9);
	}

	/**
	 * Guards initializePackageContents so that supertypes, operations and parameters are not added
	 * a second time.
	 */
	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents to have run first, since every getter used here reads objects
	 * it allocated. Each class gets its name, instance class and features: type, opposite, lower
	 * and upper bound (-1 meaning unbounded), containment and proxy resolution. At the end, the
	 * data type is bound to FeatureModelNotFoundException as serializable, and createResource
	 * places the package in a resource under its namespace URI.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("dfmconf");
		setNsPrefix("dfmconf");
		// The namespace URI set here is the same string used for registry lookups in init().
		setNsURI("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0");

		// Obtain other dependent packages
		DfmPackage theDfmPackage = (DfmPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://es.valtavia.dsic.issi/dplfw/dfm/1.0");
		// Both dependent packages are fetched from the global registry by URI and must already be
		// registered. For the dfm package, init() ensures this through its eClass() call.
		DatatypesPackage theDatatypesPackage = (DatatypesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://es.valtavia.dsic.issi/dplfw/datatypes/1.0");

		// Add supertypes to classes
		variableAttributeConfigurationEClass.getESuperTypes().add(
				this.getAttributeConfiguration());
		// Both subclasses get AttributeConfiguration as supertype before the classes are
		// initialised, so they inherit its "attribute" reference at feature id 0.
		criterionAttributeConfigurationEClass.getESuperTypes().add(
				this.getAttributeConfiguration());

		// Initialize classes and features; add operations and parameters
		initEClass(documentFeatureModelConfigurationEClass,
				DocumentFeatureModelConfiguration.class,
				"DocumentFeatureModelConfiguration", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one non-containment reference to a dfm DocumentFeatureModel with no opposite.
		// Proxy resolution lets the target live in another resource.
		initEReference(
				getDocumentFeatureModelConfiguration_DocumentFeatureModel(),
				theDfmPackage.getDocumentFeatureModel(), null,
				"documentFeatureModel", null, 1, 1,
				DocumentFeatureModelConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Containment list with at least one element. Its opposite is modelOwner, so adding a
		// selection here also sets that selection's modelOwner.
		initEReference(
				getDocumentFeatureModelConfiguration_TopFeaturesSelection(),
				getDocumentFeatureSelection(),
				getDocumentFeatureSelection_ModelOwner(),
				"topFeaturesSelection", null, 1, -1,
				DocumentFeatureModelConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Required single value typed by the URI data type from the datatypes package.
		initEAttribute(
				getDocumentFeatureModelConfiguration_DocumentFeatureModelURI(),
				theDatatypesPackage.getURI(), "documentFeatureModelURI", null,
				1, 1, DocumentFeatureModelConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Marked unsettable, so an unset list can be told apart from an explicitly emptied one.
		// The contexts are referenced, not contained.
		initEReference(
				getDocumentFeatureModelConfiguration_SelectedContexts(),
				theDfmPackage.getDocumentContext(), null, "selectedContexts",
				null, 0, -1, DocumentFeatureModelConfiguration.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Contained list of variable attribute configurations with no opposite and no lower bound.
		initEReference(
				getDocumentFeatureModelConfiguration_GlobalVariableAttributes(),
				getVariableAttributeConfiguration(), null,
				"globalVariableAttributes", null, 0, -1,
				DocumentFeatureModelConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// A null return type makes the operation void. Each call to addEException attaches the
		// FeatureModelNotFoundException data type created with classifier id 9.
		EOperation op = addEOperation(documentFeatureModelConfigurationEClass,
				null, "initialize", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getFeatureModelNotFoundException());

		// Second void operation, declaring the same exception type as initialize.
		op = addEOperation(documentFeatureModelConfigurationEClass, null,
				"reconcile", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getFeatureModelNotFoundException());

		initEClass(documentFeatureSelectionEClass,
				DocumentFeatureSelection.class, "DocumentFeatureSelection",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one cross reference to the dfm DocumentFeature this selection stands for.
		initEReference(getDocumentFeatureSelection_DocumentFeature(),
				theDfmPackage.getDocumentFeature(), null, "documentFeature",
				null, 1, 1, DocumentFeatureSelection.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Children are contained, and parentSelection is the opposite. Each selection therefore
		// has at most one parent, and both ends update together.
		initEReference(getDocumentFeatureSelection_ChildrenSelection(),
				getDocumentFeatureSelection(),
				getDocumentFeatureSelection_ParentSelection(),
				"childrenSelection", null, 0, -1,
				DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeatureSelection_ParentSelection(),
				getDocumentFeatureSelection(),
				getDocumentFeatureSelection_ChildrenSelection(),
				"parentSelection", null, 0, 1,
				DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The EBooleanObject type maps to Boolean with bounds 0..1, so null is a possible value
		// distinct from false.
		initEAttribute(getDocumentFeatureSelection_Selected(),
				ecorePackage.getEBooleanObject(), "selected", null, 0, 1,
				DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Container side of topFeaturesSelection. A selection can have only one container, so
		// modelOwner is non-null only for a selection held in topFeaturesSelection, not for one
		// held in a parent's childrenSelection.
		initEReference(getDocumentFeatureSelection_ModelOwner(),
				this.getDocumentFeatureModelConfiguration(),
				this.getDocumentFeatureModelConfiguration_TopFeaturesSelection(),
				"modelOwner", null, 0, 1, DocumentFeatureSelection.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Contained requires selections, each pointing back through its required ownerSelection.
		initEReference(getDocumentFeatureSelection_Requires(),
				getRequiresSelection(),
				getRequiresSelection_OwnerSelection(), "requires", null, 0, -1,
				DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Contained excludes selections, mirroring requires with ExcludesSelection.ownerSelection
		// as the opposite.
		initEReference(getDocumentFeatureSelection_Excludes(),
				getExcludesSelection(),
				getExcludesSelection_OwnerSelection(), "excludes", null, 0,
				-1, DocumentFeatureSelection.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-containment inverse of RequiresSelection.candidates. Adding this selection as a
		// candidate also adds the RequiresSelection to this list.
		initEReference(getDocumentFeatureSelection_IsRequiredBy(),
				this.getRequiresSelection(),
				this.getRequiresSelection_Candidates(), "isRequiredBy", null,
				0, -1, DocumentFeatureSelection.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Non-containment inverse of ExcludesSelection.candidates, kept in sync the same way.
		initEReference(getDocumentFeatureSelection_IsExcludedBy(),
				this.getExcludesSelection(),
				this.getExcludesSelection_Candidates(), "isExcludedBy", null,
				0, -1, DocumentFeatureSelection.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Contained list with no opposite, typed by the concrete VariableAttributeConfiguration.
		initEReference(
				getDocumentFeatureSelection_VariableAttributesConfiguration(),
				this.getVariableAttributeConfiguration(), null,
				"variableAttributesConfiguration", null, 0, -1,
				DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound 1, so a selection contains at most one criterion attribute configuration,
		// unlike the many-valued variable list above.
		initEReference(
				getDocumentFeatureSelection_CriterionAttributesConfiguration(),
				this.getCriterionAttributeConfiguration(), null,
				"criterionAttributesConfiguration", null, 0, 1,
				DocumentFeatureSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Parameterless query whose result type is Boolean, so it may also yield null.
		addEOperation(documentFeatureSelectionEClass,
				ecorePackage.getEBooleanObject(), "mustBeSelected", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// Second parameterless Boolean query on the selection.
		addEOperation(documentFeatureSelectionEClass,
				ecorePackage.getEBooleanObject(), "canBeSelected", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// Void operation taking one optional DocumentFeatureSelection parameter named child.
		op = addEOperation(documentFeatureSelectionEClass, null,
				"disableChildSiblings", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDocumentFeatureSelection(), "child", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// Same signature as disableChildSiblings.
		op = addEOperation(documentFeatureSelectionEClass, null,
				"unselectChildSiblings", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getDocumentFeatureSelection(), "child", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(requiresSelectionEClass, RequiresSelection.class,
				"RequiresSelection", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// At least one candidate selection. Proxies are resolved, since candidates can be anywhere
		// in the selection tree rather than contained here.
		initEReference(getRequiresSelection_Candidates(),
				getDocumentFeatureSelection(),
				getDocumentFeatureSelection_IsRequiredBy(), "candidates", null,
				1, -1, RequiresSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Exactly one reference to the dfm RequiresFeature this selection realises.
		initEReference(getRequiresSelection_RequiresFeature(),
				theDfmPackage.getRequiresFeature(), null, "requiresFeature",
				null, 1, 1, RequiresSelection.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Container end of DocumentFeatureSelection.requires, so it is required, single-valued and
		// not proxy-resolving.
		initEReference(getRequiresSelection_OwnerSelection(),
				getDocumentFeatureSelection(),
				getDocumentFeatureSelection_Requires(), "ownerSelection", null,
				1, 1, RequiresSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(excludesSelectionEClass, ExcludesSelection.class,
				"ExcludesSelection", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Same bounds and opposite pattern as RequiresSelection.candidates, but paired with
		// isExcludedBy.
		initEReference(getExcludesSelection_Candidates(),
				getDocumentFeatureSelection(),
				getDocumentFeatureSelection_IsExcludedBy(), "candidates", null,
				1, -1, ExcludesSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Exactly one reference to the dfm ExcludesFeature.
		initEReference(getExcludesSelection_ExcludesFeature(),
				theDfmPackage.getExcludesFeature(), null, "excludesFeature",
				null, 1, 1, ExcludesSelection.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Container end of DocumentFeatureSelection.excludes.
		initEReference(getExcludesSelection_OwnerSelection(),
				getDocumentFeatureSelection(),
				getDocumentFeatureSelection_Excludes(), "ownerSelection", null,
				1, 1, ExcludesSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Flagged IS_ABSTRACT; only the two subclasses declared above with this supertype are
		// concrete.
		initEClass(attributeConfigurationEClass, AttributeConfiguration.class,
				"AttributeConfiguration", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Required reference to the dfm Attribute being configured, inherited by both subclasses.
		initEReference(getAttributeConfiguration_Attribute(),
				theDfmPackage.getAttribute(), null, "attribute", null, 1, 1,
				AttributeConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableAttributeConfigurationEClass,
				VariableAttributeConfiguration.class,
				"VariableAttributeConfiguration", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Optional string value.
		initEAttribute(getVariableAttributeConfiguration_Value(),
				ecorePackage.getEString(), "value", null, 0, 1,
				VariableAttributeConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the dfm VariableType classifier, so values must match that type.
		initEAttribute(getVariableAttributeConfiguration_Type(),
				theDfmPackage.getVariableType(), "type", null, 0, 1,
				VariableAttributeConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// At least one contained Reference; references are owned by this configuration.
		initEReference(getVariableAttributeConfiguration_References(),
				getReference(), null, "references", null, 1, -1,
				VariableAttributeConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(criterionAttributeConfigurationEClass,
				CriterionAttributeConfiguration.class,
				"CriterionAttributeConfiguration", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// At least one contained Criterion.
		initEReference(getCriterionAttributeConfiguration_Criteria(),
				getCriterion(), null, "criteria", null, 1, -1,
				CriterionAttributeConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional URI from the datatypes package.
		initEAttribute(
				getCriterionAttributeConfiguration_InfoElementURICandidate(),
				theDatatypesPackage.getURI(), "infoElementURICandidate", null,
				0, 1, CriterionAttributeConfiguration.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(criterionEClass, Criterion.class, "Criterion",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional string value.
		initEAttribute(getCriterion_Value(), ecorePackage.getEString(),
				"value", null, 0, 1, Criterion.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Typed by the dfm MetadataElement classifier.
		initEAttribute(getCriterion_MetadataElement(),
				theDfmPackage.getMetadataElement(), "metadataElement", null, 0,
				1, Criterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional URI from the datatypes package.
		initEAttribute(getReference_InfoElementURI(),
				theDatatypesPackage.getURI(), "infoElementURI", null, 0, 1,
				Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Last feature; the data type and the package resource are set up after it.
		initEAttribute(getReference_ReferenceName(),
				ecorePackage.getEString(), "referenceName", null, 0, 1,
				Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(featureModelNotFoundExceptionEDataType,
				FeatureModelNotFoundException.class,
				"FeatureModelNotFoundException", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://es.valtavia.dsic.issi/dplfw/dfmconf/1.0");
	}

} //DfmconfPackageImpl
