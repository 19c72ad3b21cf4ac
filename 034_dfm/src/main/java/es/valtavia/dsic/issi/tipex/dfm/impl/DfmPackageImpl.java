package es.valtavia.dsic.issi.tipex.dfm.impl;

import es.valtavia.dsic.issi.tipex.datatypes.DatatypesPackage;
import es.valtavia.dsic.issi.tipex.dfm.Annotation;
import es.valtavia.dsic.issi.tipex.dfm.AnnotationEntry;
import es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.DfmFactory;
import es.valtavia.dsic.issi.tipex.dfm.DfmPackage;
import es.valtavia.dsic.issi.tipex.dfm.DocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.tipex.dfm.FeatureType;
import es.valtavia.dsic.issi.tipex.dfm.RequiresFeature;
import es.valtavia.dsic.issi.tipex.dfm.RestrictionType;
import es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.util.DfmValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DfmPackageImpl extends EPackageImpl implements DfmPackage{
	private EClass documentFeatureModelEClass = null;

	private EClass documentFeatureEClass = null;

	private EClass contentDocumentFeatureEClass = null;

	private EClass technologyDocumentFeatureEClass = null;

	private EClass annotationEClass = null;

	private EClass annotationEntryEClass = null;

	private EClass requiresFeatureEClass = null;

	private EClass excludesFeatureEClass = null;

	private EEnum featureTypeEEnum = null;

	private EEnum restrictionTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered
	 * package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private DfmPackageImpl() {
		// The namespace URI given here must stay equal to the one init() registers and
		// initializePackageContents sets, or lookups in the registry miss this package.
		super("http://es.valtavia.dsic.issi/tipex/dfm/1.0", DfmFactory.eINSTANCE);
	}

	/**
	 * Static, so the first init() on any instance guards every later call in the same class
	 * loader.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends. Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.
	 * <p>
	 * Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static DfmPackage init() {
		// On any call after the first, the package registered in init() is returned from the
		// registry, so every caller shares one instance.
		if (isInited) return (DfmPackage)EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/tipex/dfm/1.0");

		// Obtain or create and register package
		DfmPackageImpl theDfmPackage = (DfmPackageImpl)(EPackage.Registry.INSTANCE.get("http://es.valtavia.dsic.issi/tipex/dfm/1.0") instanceof DfmPackageImpl ? EPackage.Registry.INSTANCE.get("http://es.valtavia.dsic.issi/tipex/dfm/1.0") : new DfmPackageImpl());

		// Set before the dependent package and the contents are initialized, so a nested call to
		// init() during those steps returns early instead of building a second package.
		isInited = true;

		// Initialize simple dependencies
		DatatypesPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theDfmPackage.createPackageContents();

		// Initialize created meta-data
		theDfmPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put(theDfmPackage,  new EValidator.Descriptor()
		{
			public EValidator getEValidator()
			{
				return DfmValidator.INSTANCE;
			}
		});

		// Mark meta-data to indicate it can't be changed
		theDfmPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://es.valtavia.dsic.issi/tipex/dfm/1.0", theDfmPackage);
		return theDfmPackage;
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel
	 * <em>Document Feature Model</em>}'.
	 * @return the meta object for class '<em>Document Feature Model</em>
	 *         '.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel
	 */
	public EClass getDocumentFeatureModel()
	{
		return documentFeatureModelEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel#getFeatures <em>Features</em>}'.
	 * @return the meta object for the containment reference list '<em>Features</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel#getFeatures()
	 * @see #getDocumentFeatureModel()
	 */
	public EReference getDocumentFeatureModel_Features()
	{
		// Every feature getter reads by position in getEStructuralFeatures(), so the positions
		// passed in createPackageContents are the contract here: the features reference is created
		// at 0.
		return (EReference)documentFeatureModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel#getName()
	 * @see #getDocumentFeatureModel()
	 */
	public EAttribute getDocumentFeatureModel_Name()
	{
		// Index 1 matches the createEAttribute(documentFeatureModelEClass, 1) call in
		// createPackageContents; changing that order there without changing this index returns the
		// wrong feature or fails the cast.
		return (EAttribute)documentFeatureModelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature <em>Document Feature</em>}'.
	 * @return the meta object for class '<em>Document Feature</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature
	 */
	public EClass getDocumentFeature()
	{
		return documentFeatureEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getIdName <em>Id Name</em>}'.
	 * @return the meta object for the attribute '<em>Id Name</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getIdName()
	 * @see #getDocumentFeature()
	 */
	public EAttribute getDocumentFeature_IdName()
	{
		// DocumentFeature features are created in the order idName 0, type 1, requires 2,
		// annotations 3, excludes 4, visibleName 5, isRequiredBy 6, isExcludedBy 7; each getter
		// below relies on that order.
		return (EAttribute)documentFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getType()
	 * @see #getDocumentFeature()
	 */
	public EAttribute getDocumentFeature_Type()
	{
		return (EAttribute)documentFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getRequires <em>Requires</em>}'.
	 * @return the meta object for the containment reference list '<em>Requires</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getRequires()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_Requires()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getAnnotations <em>Annotations</em>}'.
	 * @return the meta object for the containment reference list '<em>Annotations</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getAnnotations()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_Annotations()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getExcludes <em>Excludes</em>}'.
	 * @return the meta object for the containment reference list '<em>Excludes</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getExcludes()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_Excludes()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getVisibleName <em>Visible Name</em>}'.
	 * @return the meta object for the attribute '<em>Visible Name</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getVisibleName()
	 * @see #getDocumentFeature()
	 */
	public EAttribute getDocumentFeature_VisibleName()
	{
		return (EAttribute)documentFeatureEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getIsRequiredBy <em>Is Required By</em>}'.
	 * @return the meta object for the reference list '<em>Is Required By</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getIsRequiredBy()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_IsRequiredBy()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getIsExcludedBy <em>Is Excluded By</em>}'.
	 * @return the meta object for the reference list '<em>Is Excluded By</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.DocumentFeature#getIsExcludedBy()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_IsExcludedBy()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature <em>Content Document Feature</em>}'.
	 * @return the meta object for class '<em>Content Document Feature</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature
	 */
	public EClass getContentDocumentFeature()
	{
		return contentDocumentFeatureEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getChildren <em>Children</em>}'.
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getChildren()
	 * @see #getContentDocumentFeature()
	 */
	public EReference getContentDocumentFeature_Children()
	{
		// Only the features declared on this class are listed here, so children sits at local
		// position 0 even though it was created with feature id 8, after the eight inherited
		// DocumentFeature features.
		return (EReference)contentDocumentFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getProvidedBy <em>Provided By</em>}'.
	 * @return the meta object for the reference list '<em>Provided By</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getProvidedBy()
	 * @see #getContentDocumentFeature()
	 */
	public EReference getContentDocumentFeature_ProvidedBy()
	{
		// Local position 1 matches feature id 9 passed in createPackageContents (8 inherited plus
		// 1).
		return (EReference)contentDocumentFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#isEditable <em>Editable</em>}'.
	 * @return the meta object for the attribute '<em>Editable</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#isEditable()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_Editable()
	{
		// Local position 2 matches feature id 10 (8 inherited plus 2).
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getInfoElementURI <em>Info Element URI</em>}'.
	 * @return the meta object for the attribute '<em>Info Element URI</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getInfoElementURI()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_InfoElementURI()
	{
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getResponsible <em>Responsible</em>}'.
	 * @return the meta object for the attribute '<em>Responsible</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getResponsible()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_Responsible()
	{
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute list '{@link es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getEditors <em>Editors</em>}'.
	 * @return the meta object for the attribute list '<em>Editors</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getEditors()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_Editors()
	{
		// Local position 5 matches feature id 13 (8 inherited plus 5).
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute list '{@link es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getReaders <em>Readers</em>}'.
	 * @return the meta object for the attribute list '<em>Readers</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature#getReaders()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_Readers()
	{
		// Local position 6 matches feature id 14 (8 inherited plus 6).
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature <em>Technology Document Feature</em>}'.
	 * @return the meta object for class '<em>Technology Document Feature</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature
	 */
	public EClass getTechnologyDocumentFeature()
	{
		return technologyDocumentFeatureEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature#getChildren <em>Children</em>}'.
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature#getChildren()
	 * @see #getTechnologyDocumentFeature()
	 */
	public EReference getTechnologyDocumentFeature_Children()
	{
		// Same offset as ContentDocumentFeature: local 0 is feature id 8, right after the eight
		// inherited features.
		return (EReference)technologyDocumentFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature#getProvides <em>Provides</em>}'.
	 * @return the meta object for the reference list '<em>Provides</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature#getProvides()
	 * @see #getTechnologyDocumentFeature()
	 */
	public EReference getTechnologyDocumentFeature_Provides()
	{
		// Local position 1 matches feature id 9.
		return (EReference)technologyDocumentFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.tipex.dfm.Annotation <em>Annotation</em>}'.
	 * @return the meta object for class '<em>Annotation</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.Annotation
	 */
	public EClass getAnnotation()
	{
		return annotationEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.tipex.dfm.Annotation#getEntries <em>Entries</em>}'.
	 * @return the meta object for the containment reference list '<em>Entries</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.Annotation#getEntries()
	 * @see #getAnnotation()
	 */
	public EReference getAnnotation_Entries()
	{
		return (EReference)annotationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.Annotation#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.Annotation#getName()
	 * @see #getAnnotation()
	 */
	public EAttribute getAnnotation_Name()
	{
		return (EAttribute)annotationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.tipex.dfm.AnnotationEntry <em>Annotation Entry</em>}'.
	 * @return the meta object for class '<em>Annotation Entry</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.AnnotationEntry
	 */
	public EClass getAnnotationEntry()
	{
		return annotationEntryEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.AnnotationEntry#getKey <em>Key</em>}'.
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.AnnotationEntry#getKey()
	 * @see #getAnnotationEntry()
	 */
	public EAttribute getAnnotationEntry_Key()
	{
		return (EAttribute)annotationEntryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.tipex.dfm.AnnotationEntry#getValue <em>Value</em>}'.
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.AnnotationEntry#getValue()
	 * @see #getAnnotationEntry()
	 */
	public EAttribute getAnnotationEntry_Value()
	{
		return (EAttribute)annotationEntryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.tipex.dfm.RequiresFeature <em>Requires Feature</em>}'.
	 * @return the meta object for class '<em>Requires Feature</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.RequiresFeature
	 */
	public EClass getRequiresFeature()
	{
		return requiresFeatureEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.tipex.dfm.RequiresFeature#getCandidates <em>Candidates</em>}'.
	 * @return the meta object for the reference list '<em>Candidates</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.RequiresFeature#getCandidates()
	 * @see #getRequiresFeature()
	 */
	public EReference getRequiresFeature_Candidates()
	{
		return (EReference)requiresFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.tipex.dfm.RequiresFeature#getOwnerFeature <em>Owner Feature</em>}'.
	 * @return the meta object for the container reference '<em>Owner Feature</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.RequiresFeature#getOwnerFeature()
	 * @see #getRequiresFeature()
	 */
	public EReference getRequiresFeature_OwnerFeature()
	{
		// ownerFeature is created second, at position 1, after candidates at 0; the same holds for
		// ExcludesFeature.
		return (EReference)requiresFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature <em>Excludes Feature</em>}'.
	 * @return the meta object for class '<em>Excludes Feature</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature
	 */
	public EClass getExcludesFeature()
	{
		return excludesFeatureEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature#getCandidates <em>Candidates</em>}'.
	 * @return the meta object for the reference list '<em>Candidates</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature#getCandidates()
	 * @see #getExcludesFeature()
	 */
	public EReference getExcludesFeature_Candidates()
	{
		return (EReference)excludesFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature#getOwnerFeature <em>Owner Feature</em>}'.
	 * @return the meta object for the container reference '<em>Owner Feature</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature#getOwnerFeature()
	 * @see #getExcludesFeature()
	 */
	public EReference getExcludesFeature_OwnerFeature()
	{
		return (EReference)excludesFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for enum '{@link es.valtavia.dsic.issi.tipex.dfm.FeatureType <em>Feature Type</em>}'.
	 * @return the meta object for enum '<em>Feature Type</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.FeatureType
	 */
	public EEnum getFeatureType()
	{
		return featureTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link es.valtavia.dsic.issi.tipex.dfm.RestrictionType <em>Restriction Type</em>}'.
	 * @return the meta object for enum '<em>Restriction Type</em>'.
	 * @see es.valtavia.dsic.issi.tipex.dfm.RestrictionType
	 */
	public EEnum getRestrictionType()
	{
		return restrictionTypeEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	public DfmFactory getDfmFactory()
	{
		return (DfmFactory)getEFactoryInstance();
	}

	/**
	 * Set on the first call to createPackageContents.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// A guard flag makes a repeat call a no-op, so the fields are never replaced once other
		// code has read them.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentFeatureModelEClass = createEClass(0);
		createEReference(documentFeatureModelEClass, 0);
		createEAttribute(documentFeatureModelEClass, 1);

		documentFeatureEClass = createEClass(1);
		createEAttribute(documentFeatureEClass, 0);
		createEAttribute(documentFeatureEClass, 1);
		createEReference(documentFeatureEClass, 2);
		createEReference(documentFeatureEClass, 3);
		createEReference(documentFeatureEClass, 4);
		createEAttribute(documentFeatureEClass, 5);
		createEReference(documentFeatureEClass, 6);
		createEReference(documentFeatureEClass, 7);

		// Subclass feature ids continue after the eight inherited ones
		contentDocumentFeatureEClass = createEClass(2);
		createEReference(contentDocumentFeatureEClass, 8);
		createEReference(contentDocumentFeatureEClass, 9);
		createEAttribute(contentDocumentFeatureEClass, 10);
		createEAttribute(contentDocumentFeatureEClass, 11);
		createEAttribute(contentDocumentFeatureEClass, 12);
		createEAttribute(contentDocumentFeatureEClass, 13);
		createEAttribute(contentDocumentFeatureEClass, 14);

		technologyDocumentFeatureEClass = createEClass(3);
		createEReference(technologyDocumentFeatureEClass, 8);
		createEReference(technologyDocumentFeatureEClass, 9);

		annotationEClass = createEClass(4);
		createEReference(annotationEClass, 0);
		createEAttribute(annotationEClass, 1);

		annotationEntryEClass = createEClass(5);
		createEAttribute(annotationEntryEClass, 0);
		createEAttribute(annotationEntryEClass, 1);

		requiresFeatureEClass = createEClass(6);
		createEReference(requiresFeatureEClass, 0);
		createEReference(requiresFeatureEClass, 1);

		excludesFeatureEClass = createEClass(7);
		createEReference(excludesFeatureEClass, 0);
		createEReference(excludesFeatureEClass, 1);

		// Create enums
		featureTypeEEnum = createEEnum(8);
		restrictionTypeEEnum = createEEnum(9);
	}

	/**
	 * Set on the first call to initializePackageContents.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		// A guard flag makes this run once; running it again would add supertypes and enum
		// literals a second time.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("dfm");
		setNsPrefix("dfm");
		setNsURI("http://es.valtavia.dsic.issi/tipex/dfm/1.0");

		// Obtain other dependent packages
		DatatypesPackage theDatatypesPackage = (DatatypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/tipex/datatypes/1.0");

		// Add supertypes to classes
		contentDocumentFeatureEClass.getESuperTypes().add(this.getDocumentFeature());
		technologyDocumentFeatureEClass.getESuperTypes().add(this.getDocumentFeature());

		// Initialize classes and features; add operations and parameters
		initEClass(documentFeatureModelEClass, DocumentFeatureModel.class, "DocumentFeatureModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 means a model must hold at least one feature, and -1 means there is
		// no upper limit; the features are contained, so each feature has at most one model.
		initEReference(getDocumentFeatureModel_Features(), this.getDocumentFeature(), null, "features", null, 1, -1, DocumentFeatureModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name is the ID attribute of the model and is required, with bounds 1 to 1.
		initEAttribute(getDocumentFeatureModel_Name(), ecorePackage.getEString(), "name", null, 1, 1, DocumentFeatureModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentFeatureEClass, DocumentFeature.class, "DocumentFeature", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// idName is the ID attribute of every document feature and is required.
		initEAttribute(getDocumentFeature_IdName(), ecorePackage.getEString(), "idName", null, 1, 1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentFeature_Type(), this.getFeatureType(), "type", null, 1, 1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// requires is a containment paired with RequiresFeature.ownerFeature as its opposite, so
		// adding a RequiresFeature here also sets its owner.
		initEReference(getDocumentFeature_Requires(), this.getRequiresFeature(), this.getRequiresFeature_OwnerFeature(), "requires", null, 0, -1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeature_Annotations(), this.getAnnotation(), null, "annotations", null, 0, -1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeature_Excludes(), this.getExcludesFeature(), this.getExcludesFeature_OwnerFeature(), "excludes", null, 0, -1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentFeature_VisibleName(), ecorePackage.getEString(), "visibleName", null, 1, 1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isRequiredBy is the non-containment opposite of RequiresFeature.candidates; EMF keeps
		// the two ends in step, and proxies are resolved.
		initEReference(getDocumentFeature_IsRequiredBy(), this.getRequiresFeature(), this.getRequiresFeature_Candidates(), "isRequiredBy", null, 0, -1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeature_IsExcludedBy(), this.getExcludesFeature(), this.getExcludesFeature_Candidates(), "isExcludedBy", null, 0, -1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contentDocumentFeatureEClass, ContentDocumentFeature.class, "ContentDocumentFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getContentDocumentFeature_Children(), this.getContentDocumentFeature(), null, "children", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// providedBy and TechnologyDocumentFeature.provides are opposites of each other, so
		// linking one side updates the other.
		initEReference(getContentDocumentFeature_ProvidedBy(), this.getTechnologyDocumentFeature(), this.getTechnologyDocumentFeature_Provides(), "providedBy", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// editable defaults to the literal "true" when it has not been set.
		initEAttribute(getContentDocumentFeature_Editable(), ecorePackage.getEBoolean(), "editable", "true", 1, 1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContentDocumentFeature_InfoElementURI(), theDatatypesPackage.getURI(), "infoElementURI", null, 0, 1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The responsible, editors and readers attributes hold UUID values from DatatypesPackage;
		// editors and readers are unbounded lists, while responsible is optional and
		// single-valued.
		initEAttribute(getContentDocumentFeature_Responsible(), theDatatypesPackage.getUUID(), "responsible", null, 0, 1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContentDocumentFeature_Editors(), theDatatypesPackage.getUUID(), "editors", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContentDocumentFeature_Readers(), theDatatypesPackage.getUUID(), "readers", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(technologyDocumentFeatureEClass, TechnologyDocumentFeature.class, "TechnologyDocumentFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTechnologyDocumentFeature_Children(), this.getTechnologyDocumentFeature(), null, "children", null, 0, -1, TechnologyDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTechnologyDocumentFeature_Provides(), this.getContentDocumentFeature(), this.getContentDocumentFeature_ProvidedBy(), "provides", null, 0, -1, TechnologyDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(annotationEClass, Annotation.class, "Annotation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAnnotation_Entries(), this.getAnnotationEntry(), null, "entries", null, 0, -1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnnotation_Name(), ecorePackage.getEString(), "name", null, 1, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(annotationEntryEClass, AnnotationEntry.class, "AnnotationEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// key is the ID attribute of an entry and is required; value may be absent.
		initEAttribute(getAnnotationEntry_Key(), ecorePackage.getEString(), "key", null, 1, 1, AnnotationEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnnotationEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, AnnotationEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(requiresFeatureEClass, RequiresFeature.class, "RequiresFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// At least one candidate is required; the list is the opposite of
		// DocumentFeature.isRequiredBy.
		initEReference(getRequiresFeature_Candidates(), this.getDocumentFeature(), this.getDocumentFeature_IsRequiredBy(), "candidates", null, 1, -1, RequiresFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ownerFeature is the container end of DocumentFeature.requires and is required, so a
		// RequiresFeature outside a feature fails the bound of 1.
		initEReference(getRequiresFeature_OwnerFeature(), this.getDocumentFeature(), this.getDocumentFeature_Requires(), "ownerFeature", null, 1, 1, RequiresFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(excludesFeatureEClass, ExcludesFeature.class, "ExcludesFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// At least one candidate is required, and the list is the opposite of
		// DocumentFeature.isExcludedBy.
		initEReference(getExcludesFeature_Candidates(), this.getDocumentFeature(), this.getDocumentFeature_IsExcludedBy(), "candidates", null, 1, -1, ExcludesFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExcludesFeature_OwnerFeature(), this.getDocumentFeature(), this.getDocumentFeature_Excludes(), "ownerFeature", null, 1, 1, ExcludesFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(featureTypeEEnum, FeatureType.class, "FeatureType");
		addEEnumLiteral(featureTypeEEnum, FeatureType.MANDATORY);
		addEEnumLiteral(featureTypeEEnum, FeatureType.OPTIONAL);
		addEEnumLiteral(featureTypeEEnum, FeatureType.ALTERNATIVE);
		addEEnumLiteral(featureTypeEEnum, FeatureType.OR);

		initEEnum(restrictionTypeEEnum, RestrictionType.class, "RestrictionType");
		addEEnumLiteral(restrictionTypeEEnum, RestrictionType.OR);
		addEEnumLiteral(restrictionTypeEEnum, RestrictionType.AND);

		// Create resource
		createResource("http://es.valtavia.dsic.issi/tipex/dfm/1.0");

		// Create annotations
		// org.eclipse.emf.ecore
		createEcoreAnnotations();
	}

	/**
	 * Initializes the annotations for <b>org.eclipse.emf.ecore</b>.
	 */
	protected void createEcoreAnnotations()
	{
		// Ecore constraint annotations name checks that the registered validator runs.
		String source = "http://www.eclipse.org/emf/2002/Ecore";		
		// DocumentFeature declares a valid_identifier constraint for the validator.
		addAnnotation
		  (documentFeatureEClass, 
		   source, 
		   new String[] {"constraints", "valid_identifier"});
	}

} //DfmPackageImpl
