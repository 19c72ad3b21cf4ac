package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesPackage;
import es.valtavia.dsic.issi.dplfw.dfm.Annotation;
import es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry;
import es.valtavia.dsic.issi.dplfw.dfm.Attribute;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.Criterion;
import es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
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
import es.valtavia.dsic.issi.dplfw.dfm.util.DfmValidator;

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

	private EClass documentContextEClass = null;

	private EClass attributeEClass = null;

	private EClass referenceEClass = null;

	private EClass variableAttributeEClass = null;

	private EClass criterionAttributeEClass = null;

	private EClass criterionEClass = null;

	private EEnum restrictionTypeEEnum = null;

	private EEnum variableTypeEEnum = null;

	private EEnum metadataElementEEnum = null;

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
		super("http://es.valtavia.dsic.issi/dplfw/dfm/1.0", DfmFactory.eINSTANCE);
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
		if (isInited) return (DfmPackage)EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/dplfw/dfm/1.0");

		// Obtain or create and register package
		DfmPackageImpl theDfmPackage = (DfmPackageImpl)(EPackage.Registry.INSTANCE.get("http://es.valtavia.dsic.issi/dplfw/dfm/1.0") instanceof DfmPackageImpl ? EPackage.Registry.INSTANCE.get("http://es.valtavia.dsic.issi/dplfw/dfm/1.0") : new DfmPackageImpl());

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
		EPackage.Registry.INSTANCE.put("http://es.valtavia.dsic.issi/dplfw/dfm/1.0", theDfmPackage);
		return theDfmPackage;
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel
	 * <em>Document Feature Model</em>}'.
	 * @return the meta object for class '<em>Document Feature Model</em>
	 *         '.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel
	 */
	public EClass getDocumentFeatureModel()
	{
		return documentFeatureModelEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel#getFeatures <em>Features</em>}'.
	 * @return the meta object for the containment reference list '<em>Features</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel#getFeatures()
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
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel#getName()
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
	 * Returns the meta object for the containment reference list 'Contexts' of the model.
	 */
	public EReference getDocumentFeatureModel_Contexts()
	{
		return (EReference)documentFeatureModelEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list 'Global Variable Attribute' of the model.
	 */
	public EReference getDocumentFeatureModel_GlobalVariableAttribute()
	{
		return (EReference)documentFeatureModelEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature <em>Document Feature</em>}'.
	 * @return the meta object for class '<em>Document Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature
	 */
	public EClass getDocumentFeature()
	{
		return documentFeatureEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIdName <em>Id Name</em>}'.
	 * @return the meta object for the attribute '<em>Id Name</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIdName()
	 * @see #getDocumentFeature()
	 */
	public EAttribute getDocumentFeature_IdName()
	{
		// DocumentFeature features are created in the order visibleName 0, idName 1, type 2,
		// requires 3, excludes 4, isRequiredBy 5, isExcludedBy 6, annotations 7, documentContext 8;
		// each getter below relies on that order.
		return (EAttribute)documentFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getType()
	 * @see #getDocumentFeature()
	 */
	public EAttribute getDocumentFeature_Type()
	{
		return (EAttribute)documentFeatureEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getRequires <em>Requires</em>}'.
	 * @return the meta object for the containment reference list '<em>Requires</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getRequires()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_Requires()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getAnnotations <em>Annotations</em>}'.
	 * @return the meta object for the containment reference list '<em>Annotations</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getAnnotations()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_Annotations()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getExcludes <em>Excludes</em>}'.
	 * @return the meta object for the containment reference list '<em>Excludes</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getExcludes()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_Excludes()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getVisibleName <em>Visible Name</em>}'.
	 * @return the meta object for the attribute '<em>Visible Name</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getVisibleName()
	 * @see #getDocumentFeature()
	 */
	public EAttribute getDocumentFeature_VisibleName()
	{
		return (EAttribute)documentFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIsRequiredBy <em>Is Required By</em>}'.
	 * @return the meta object for the reference list '<em>Is Required By</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIsRequiredBy()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_IsRequiredBy()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIsExcludedBy <em>Is Excluded By</em>}'.
	 * @return the meta object for the reference list '<em>Is Excluded By</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIsExcludedBy()
	 * @see #getDocumentFeature()
	 */
	public EReference getDocumentFeature_IsExcludedBy()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the reference list 'Document Context' of a feature, opposite of DocumentContext.features.
	 */
	public EReference getDocumentFeature_DocumentContext()
	{
		return (EReference)documentFeatureEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature <em>Content Document Feature</em>}'.
	 * @return the meta object for class '<em>Content Document Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature
	 */
	public EClass getContentDocumentFeature()
	{
		return contentDocumentFeatureEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getChildren <em>Children</em>}'.
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getChildren()
	 * @see #getContentDocumentFeature()
	 */
	public EReference getContentDocumentFeature_Children()
	{
		// Only the features declared on this class are listed here, so children sits at local
		// position 4 even though it was created with feature id 13, after the nine inherited
		// DocumentFeature features.
		return (EReference)contentDocumentFeatureEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getProvidedBy <em>Provided By</em>}'.
	 * @return the meta object for the reference list '<em>Provided By</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getProvidedBy()
	 * @see #getContentDocumentFeature()
	 */
	public EReference getContentDocumentFeature_ProvidedBy()
	{
		// Local position 5 matches feature id 14 passed in createPackageContents (9 inherited plus
		// 5).
		return (EReference)contentDocumentFeatureEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getInfoElementURI <em>Info Element URI</em>}'.
	 * @return the meta object for the attribute '<em>Info Element URI</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getInfoElementURI()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_InfoElementURI()
	{
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getResponsible <em>Responsible</em>}'.
	 * @return the meta object for the attribute '<em>Responsible</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getResponsible()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_Responsible()
	{
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute list '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getEditors <em>Editors</em>}'.
	 * @return the meta object for the attribute list '<em>Editors</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getEditors()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_Editors()
	{
		// Local position 2 matches feature id 11 (9 inherited plus 2).
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute list '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getReaders <em>Readers</em>}'.
	 * @return the meta object for the attribute list '<em>Readers</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getReaders()
	 * @see #getContentDocumentFeature()
	 */
	public EAttribute getContentDocumentFeature_Readers()
	{
		// Local position 3 matches feature id 12 (9 inherited plus 3).
		return (EAttribute)contentDocumentFeatureEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference 'Search Criterion' (feature id 15).
	 */
	public EReference getContentDocumentFeature_SearchCriterion()
	{
		return (EReference)contentDocumentFeatureEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the containment reference list 'Variable Attributes' (feature id 16).
	 */
	public EReference getContentDocumentFeature_VariableAttributes()
	{
		return (EReference)contentDocumentFeatureEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature <em>Technology Document Feature</em>}'.
	 * @return the meta object for class '<em>Technology Document Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature
	 */
	public EClass getTechnologyDocumentFeature()
	{
		return technologyDocumentFeatureEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature#getChildren <em>Children</em>}'.
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature#getChildren()
	 * @see #getTechnologyDocumentFeature()
	 */
	public EReference getTechnologyDocumentFeature_Children()
	{
		// Local 0 is feature id 9, right after the nine inherited features.
		return (EReference)technologyDocumentFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature#getProvides <em>Provides</em>}'.
	 * @return the meta object for the reference list '<em>Provides</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature#getProvides()
	 * @see #getTechnologyDocumentFeature()
	 */
	public EReference getTechnologyDocumentFeature_Provides()
	{
		// Local position 1 matches feature id 10.
		return (EReference)technologyDocumentFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfm.Annotation <em>Annotation</em>}'.
	 * @return the meta object for class '<em>Annotation</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.Annotation
	 */
	public EClass getAnnotation()
	{
		return annotationEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.Annotation#getEntries <em>Entries</em>}'.
	 * @return the meta object for the containment reference list '<em>Entries</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.Annotation#getEntries()
	 * @see #getAnnotation()
	 */
	public EReference getAnnotation_Entries()
	{
		return (EReference)annotationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.Annotation#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.Annotation#getName()
	 * @see #getAnnotation()
	 */
	public EAttribute getAnnotation_Name()
	{
		return (EAttribute)annotationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry <em>Annotation Entry</em>}'.
	 * @return the meta object for class '<em>Annotation Entry</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry
	 */
	public EClass getAnnotationEntry()
	{
		return annotationEntryEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry#getKey <em>Key</em>}'.
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry#getKey()
	 * @see #getAnnotationEntry()
	 */
	public EAttribute getAnnotationEntry_Key()
	{
		return (EAttribute)annotationEntryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry#getValue <em>Value</em>}'.
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry#getValue()
	 * @see #getAnnotationEntry()
	 */
	public EAttribute getAnnotationEntry_Value()
	{
		return (EAttribute)annotationEntryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature <em>Requires Feature</em>}'.
	 * @return the meta object for class '<em>Requires Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature
	 */
	public EClass getRequiresFeature()
	{
		return requiresFeatureEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature#getCandidates <em>Candidates</em>}'.
	 * @return the meta object for the reference list '<em>Candidates</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature#getCandidates()
	 * @see #getRequiresFeature()
	 */
	public EReference getRequiresFeature_Candidates()
	{
		return (EReference)requiresFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature#getOwnerFeature <em>Owner Feature</em>}'.
	 * @return the meta object for the container reference '<em>Owner Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature#getOwnerFeature()
	 * @see #getRequiresFeature()
	 */
	public EReference getRequiresFeature_OwnerFeature()
	{
		// ownerFeature is created second, at position 1, after candidates at 0; the same holds for
		// ExcludesFeature.
		return (EReference)requiresFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature <em>Excludes Feature</em>}'.
	 * @return the meta object for class '<em>Excludes Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature
	 */
	public EClass getExcludesFeature()
	{
		return excludesFeatureEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature#getCandidates <em>Candidates</em>}'.
	 * @return the meta object for the reference list '<em>Candidates</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature#getCandidates()
	 * @see #getExcludesFeature()
	 */
	public EReference getExcludesFeature_Candidates()
	{
		return (EReference)excludesFeatureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature#getOwnerFeature <em>Owner Feature</em>}'.
	 * @return the meta object for the container reference '<em>Owner Feature</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature#getOwnerFeature()
	 * @see #getExcludesFeature()
	 */
	public EReference getExcludesFeature_OwnerFeature()
	{
		return (EReference)excludesFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class 'Document Context'.
	 */
	public EClass getDocumentContext()
	{
		return documentContextEClass;
	}

	/**
	 * Returns the meta object for the attribute 'Name' of a context.
	 */
	public EAttribute getDocumentContext_Name()
	{
		return (EAttribute)documentContextEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute 'Description' of a context.
	 */
	public EAttribute getDocumentContext_Description()
	{
		return (EAttribute)documentContextEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference list 'Features' of a context, opposite of DocumentFeature.documentContext.
	 */
	public EReference getDocumentContext_Features()
	{
		return (EReference)documentContextEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the abstract class 'Attribute'.
	 */
	public EClass getAttribute()
	{
		return attributeEClass;
	}

	/**
	 * Returns the meta object for the attribute 'Id Name' of an attribute.
	 */
	public EAttribute getAttribute_IdName()
	{
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute 'Description' of an attribute.
	 */
	public EAttribute getAttribute_Description()
	{
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class 'Reference'.
	 */
	public EClass getReference()
	{
		return referenceEClass;
	}

	/**
	 * Returns the meta object for the attribute 'Info Element URI' of a reference.
	 */
	public EAttribute getReference_InfoElementURI()
	{
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute 'Reference Name' of a reference.
	 */
	public EAttribute getReference_ReferenceName()
	{
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class 'Variable Attribute'.
	 */
	public EClass getVariableAttribute()
	{
		return variableAttributeEClass;
	}

	/**
	 * Returns the meta object for the containment reference list 'References' (feature id 2, after the two inherited ones).
	 */
	public EReference getVariableAttribute_References()
	{
		return (EReference)variableAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute 'Type' (feature id 3).
	 */
	public EAttribute getVariableAttribute_Type()
	{
		return (EAttribute)variableAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class 'Criterion Attribute'.
	 */
	public EClass getCriterionAttribute()
	{
		return criterionAttributeEClass;
	}

	/**
	 * Returns the meta object for the containment reference list 'Criteria' (feature id 2).
	 */
	public EReference getCriterionAttribute_Criteria()
	{
		return (EReference)criterionAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class 'Criterion'.
	 */
	public EClass getCriterion()
	{
		return criterionEClass;
	}

	/**
	 * Returns the meta object for the attribute 'Value' of a criterion.
	 */
	public EAttribute getCriterion_Value()
	{
		return (EAttribute)criterionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute 'Metadata Element' of a criterion.
	 */
	public EAttribute getCriterion_MetadataElement()
	{
		return (EAttribute)criterionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for enum '{@link es.valtavia.dsic.issi.dplfw.dfm.FeatureType <em>Feature Type</em>}'.
	 * @return the meta object for enum '<em>Feature Type</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.FeatureType
	 */
	public EEnum getFeatureType()
	{
		return featureTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link es.valtavia.dsic.issi.dplfw.dfm.RestrictionType <em>Restriction Type</em>}'.
	 * @return the meta object for enum '<em>Restriction Type</em>'.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.RestrictionType
	 */
	public EEnum getRestrictionType()
	{
		return restrictionTypeEEnum;
	}

	/**
	 * Returns the meta object for enum 'Variable Type'.
	 */
	public EEnum getVariableType()
	{
		return variableTypeEEnum;
	}

	/**
	 * Returns the meta object for enum 'Metadata Element'.
	 */
	public EEnum getMetadataElement()
	{
		return metadataElementEEnum;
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
		documentFeatureModelEClass = createEClass(DOCUMENT_FEATURE_MODEL);
		createEReference(documentFeatureModelEClass, DOCUMENT_FEATURE_MODEL__FEATURES);
		createEAttribute(documentFeatureModelEClass, DOCUMENT_FEATURE_MODEL__NAME);
		createEReference(documentFeatureModelEClass, DOCUMENT_FEATURE_MODEL__CONTEXTS);
		createEReference(documentFeatureModelEClass, DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE);

		documentFeatureEClass = createEClass(DOCUMENT_FEATURE);
		createEAttribute(documentFeatureEClass, DOCUMENT_FEATURE__VISIBLE_NAME);
		createEAttribute(documentFeatureEClass, DOCUMENT_FEATURE__ID_NAME);
		createEAttribute(documentFeatureEClass, DOCUMENT_FEATURE__TYPE);
		createEReference(documentFeatureEClass, DOCUMENT_FEATURE__REQUIRES);
		createEReference(documentFeatureEClass, DOCUMENT_FEATURE__EXCLUDES);
		createEReference(documentFeatureEClass, DOCUMENT_FEATURE__IS_REQUIRED_BY);
		createEReference(documentFeatureEClass, DOCUMENT_FEATURE__IS_EXCLUDED_BY);
		createEReference(documentFeatureEClass, DOCUMENT_FEATURE__ANNOTATIONS);
		createEReference(documentFeatureEClass, DOCUMENT_FEATURE__DOCUMENT_CONTEXT);

		// Subclass feature ids continue after the nine inherited ones
		contentDocumentFeatureEClass = createEClass(CONTENT_DOCUMENT_FEATURE);
		createEAttribute(contentDocumentFeatureEClass, CONTENT_DOCUMENT_FEATURE__INFO_ELEMENT_URI);
		createEAttribute(contentDocumentFeatureEClass, CONTENT_DOCUMENT_FEATURE__RESPONSIBLE);
		createEAttribute(contentDocumentFeatureEClass, CONTENT_DOCUMENT_FEATURE__EDITORS);
		createEAttribute(contentDocumentFeatureEClass, CONTENT_DOCUMENT_FEATURE__READERS);
		createEReference(contentDocumentFeatureEClass, CONTENT_DOCUMENT_FEATURE__CHILDREN);
		createEReference(contentDocumentFeatureEClass, CONTENT_DOCUMENT_FEATURE__PROVIDED_BY);
		createEReference(contentDocumentFeatureEClass, CONTENT_DOCUMENT_FEATURE__SEARCH_CRITERION);
		createEReference(contentDocumentFeatureEClass, CONTENT_DOCUMENT_FEATURE__VARIABLE_ATTRIBUTES);

		technologyDocumentFeatureEClass = createEClass(TECHNOLOGY_DOCUMENT_FEATURE);
		createEReference(technologyDocumentFeatureEClass, TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN);
		createEReference(technologyDocumentFeatureEClass, TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES);

		annotationEClass = createEClass(ANNOTATION);
		createEAttribute(annotationEClass, ANNOTATION__NAME);
		createEReference(annotationEClass, ANNOTATION__ENTRIES);

		annotationEntryEClass = createEClass(ANNOTATION_ENTRY);
		createEAttribute(annotationEntryEClass, ANNOTATION_ENTRY__KEY);
		createEAttribute(annotationEntryEClass, ANNOTATION_ENTRY__VALUE);

		requiresFeatureEClass = createEClass(REQUIRES_FEATURE);
		createEReference(requiresFeatureEClass, REQUIRES_FEATURE__CANDIDATES);
		createEReference(requiresFeatureEClass, REQUIRES_FEATURE__OWNER_FEATURE);

		excludesFeatureEClass = createEClass(EXCLUDES_FEATURE);
		createEReference(excludesFeatureEClass, EXCLUDES_FEATURE__CANDIDATES);
		createEReference(excludesFeatureEClass, EXCLUDES_FEATURE__OWNER_FEATURE);

		documentContextEClass = createEClass(DOCUMENT_CONTEXT);
		createEAttribute(documentContextEClass, DOCUMENT_CONTEXT__NAME);
		createEAttribute(documentContextEClass, DOCUMENT_CONTEXT__DESCRIPTION);
		createEReference(documentContextEClass, DOCUMENT_CONTEXT__FEATURES);

		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__ID_NAME);
		createEAttribute(attributeEClass, ATTRIBUTE__DESCRIPTION);

		referenceEClass = createEClass(REFERENCE);
		createEAttribute(referenceEClass, REFERENCE__INFO_ELEMENT_URI);
		createEAttribute(referenceEClass, REFERENCE__REFERENCE_NAME);

		variableAttributeEClass = createEClass(VARIABLE_ATTRIBUTE);
		createEReference(variableAttributeEClass, VARIABLE_ATTRIBUTE__REFERENCES);
		createEAttribute(variableAttributeEClass, VARIABLE_ATTRIBUTE__TYPE);

		criterionAttributeEClass = createEClass(CRITERION_ATTRIBUTE);
		createEReference(criterionAttributeEClass, CRITERION_ATTRIBUTE__CRITERIA);

		criterionEClass = createEClass(CRITERION);
		createEAttribute(criterionEClass, CRITERION__VALUE);
		createEAttribute(criterionEClass, CRITERION__METADATA_ELEMENT);

		// Create enums
		featureTypeEEnum = createEEnum(FEATURE_TYPE);
		restrictionTypeEEnum = createEEnum(RESTRICTION_TYPE);
		variableTypeEEnum = createEEnum(VARIABLE_TYPE);
		metadataElementEEnum = createEEnum(METADATA_ELEMENT);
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
		setNsURI("http://es.valtavia.dsic.issi/dplfw/dfm/1.0");

		// Obtain other dependent packages
		DatatypesPackage theDatatypesPackage = (DatatypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/dplfw/datatypes/1.0");

		// Add supertypes to classes
		contentDocumentFeatureEClass.getESuperTypes().add(this.getDocumentFeature());
		technologyDocumentFeatureEClass.getESuperTypes().add(this.getDocumentFeature());
		variableAttributeEClass.getESuperTypes().add(this.getAttribute());
		criterionAttributeEClass.getESuperTypes().add(this.getAttribute());

		// Initialize classes and features; add operations and parameters
		initEClass(documentFeatureModelEClass, DocumentFeatureModel.class, "DocumentFeatureModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 means a model must hold at least one feature, and -1 means there is
		// no upper limit; the features are contained, so each feature has at most one model.
		initEReference(getDocumentFeatureModel_Features(), this.getDocumentFeature(), null, "features", null, 1, -1, DocumentFeatureModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name is the ID attribute of the model and is required, with bounds 1 to 1.
		initEAttribute(getDocumentFeatureModel_Name(), ecorePackage.getEString(), "name", null, 1, 1, DocumentFeatureModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeatureModel_Contexts(), this.getDocumentContext(), null, "contexts", null, 0, -1, DocumentFeatureModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentFeatureModel_GlobalVariableAttribute(), this.getVariableAttribute(), null, "globalVariableAttribute", null, 0, -1, DocumentFeatureModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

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
		// documentContext and DocumentContext.features are opposites, many on both sides.
		initEReference(getDocumentFeature_DocumentContext(), this.getDocumentContext(), this.getDocumentContext_Features(), "documentContext", null, 0, -1, DocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contentDocumentFeatureEClass, ContentDocumentFeature.class, "ContentDocumentFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getContentDocumentFeature_Children(), this.getContentDocumentFeature(), null, "children", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// providedBy and TechnologyDocumentFeature.provides are opposites of each other, so
		// linking one side updates the other.
		initEReference(getContentDocumentFeature_ProvidedBy(), this.getTechnologyDocumentFeature(), this.getTechnologyDocumentFeature_Provides(), "providedBy", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContentDocumentFeature_InfoElementURI(), theDatatypesPackage.getURI(), "infoElementURI", null, 0, 1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The responsible, editors and readers attributes hold UUID values from DatatypesPackage;
		// editors and readers are unbounded lists, while responsible is optional and
		// single-valued.
		initEAttribute(getContentDocumentFeature_Responsible(), theDatatypesPackage.getUUID(), "responsible", null, 0, 1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContentDocumentFeature_Editors(), theDatatypesPackage.getUUID(), "editors", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContentDocumentFeature_Readers(), theDatatypesPackage.getUUID(), "readers", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContentDocumentFeature_SearchCriterion(), this.getCriterionAttribute(), null, "searchCriterion", null, 0, 1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getContentDocumentFeature_VariableAttributes(), this.getVariableAttribute(), null, "variableAttributes", null, 0, -1, ContentDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(technologyDocumentFeatureEClass, TechnologyDocumentFeature.class, "TechnologyDocumentFeature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTechnologyDocumentFeature_Children(), this.getTechnologyDocumentFeature(), null, "children", null, 0, -1, TechnologyDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTechnologyDocumentFeature_Provides(), this.getContentDocumentFeature(), this.getContentDocumentFeature_ProvidedBy(), "provides", null, 0, -1, TechnologyDocumentFeature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(annotationEClass, Annotation.class, "Annotation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAnnotation_Entries(), this.getAnnotationEntry(), null, "entries", null, 0, -1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnnotation_Name(), ecorePackage.getEString(), "name", null, 1, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(annotationEntryEClass, AnnotationEntry.class, "AnnotationEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// key is required; value may be absent. Neither is an ID: the same key recurs across annotations.
		initEAttribute(getAnnotationEntry_Key(), ecorePackage.getEString(), "key", null, 1, 1, AnnotationEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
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

		initEClass(documentContextEClass, DocumentContext.class, "DocumentContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// name identifies the context in the resource, so features and configurations refer to it by name.
		initEAttribute(getDocumentContext_Name(), ecorePackage.getEString(), "name", null, 1, 1, DocumentContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentContext_Description(), ecorePackage.getEString(), "description", null, 0, 1, DocumentContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentContext_Features(), this.getDocumentFeature(), this.getDocumentFeature_DocumentContext(), "features", null, 0, -1, DocumentContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeEClass, Attribute.class, "Attribute", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttribute_IdName(), ecorePackage.getEString(), "idName", null, 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Description(), ecorePackage.getEString(), "description", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReference_InfoElementURI(), theDatatypesPackage.getURI(), "infoElementURI", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReference_ReferenceName(), ecorePackage.getEString(), "referenceName", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableAttributeEClass, VariableAttribute.class, "VariableAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariableAttribute_References(), this.getReference(), null, "references", null, 1, -1, VariableAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableAttribute_Type(), this.getVariableType(), "type", null, 0, 1, VariableAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(criterionAttributeEClass, CriterionAttribute.class, "CriterionAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCriterionAttribute_Criteria(), this.getCriterion(), null, "criteria", null, 0, -1, CriterionAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(criterionEClass, Criterion.class, "Criterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCriterion_Value(), ecorePackage.getEString(), "value", null, 0, 1, Criterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCriterion_MetadataElement(), this.getMetadataElement(), "metadataElement", null, 0, 1, Criterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(featureTypeEEnum, FeatureType.class, "FeatureType");
		addEEnumLiteral(featureTypeEEnum, FeatureType.MANDATORY);
		addEEnumLiteral(featureTypeEEnum, FeatureType.OPTIONAL);
		addEEnumLiteral(featureTypeEEnum, FeatureType.ALTERNATIVE);
		addEEnumLiteral(featureTypeEEnum, FeatureType.OR);

		initEEnum(restrictionTypeEEnum, RestrictionType.class, "RestrictionType");
		addEEnumLiteral(restrictionTypeEEnum, RestrictionType.OR);
		addEEnumLiteral(restrictionTypeEEnum, RestrictionType.AND);

		initEEnum(variableTypeEEnum, VariableType.class, "VariableType");
		for (VariableType literal : VariableType.VALUES) addEEnumLiteral(variableTypeEEnum, literal);

		initEEnum(metadataElementEEnum, MetadataElement.class, "MetadataElement");
		for (MetadataElement literal : MetadataElement.VALUES) addEEnumLiteral(metadataElementEEnum, literal);

		// Create resource
		createResource("http://es.valtavia.dsic.issi/dplfw/dfm/1.0");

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
		// DocumentContext names are checked by the same constraint.
		addAnnotation
		  (documentContextEClass, 
		   source, 
		   new String[] {"constraints", "valid_identifier"});
	}

} //DfmPackageImpl
