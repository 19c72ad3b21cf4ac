/*
 * Builds the Ecore metamodel for info elements with EMF, with nine classes, two enums and two data
 * types plus their attributes, references and operations, and registers it in the global EPackage
 * registry. init() drives the sequence. It reuses or creates the single package object and forces
 * the datatypes package to load. It then runs createPackageContents to allocate every classifier
 * and feature by numeric id, and initializePackageContents to name, type and link them. Finally
 * the package is frozen and stored in the registry under its namespace URI. The feature getters
 * read each class's local feature list by position, so they depend on that creation order.
 */
package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.datatypes.DatatypesPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.ISO_Language;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.MapType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class InfoelementsPackageImpl extends EPackageImpl 
			implements InfoelementsPackage {

	/**
	 * Classifier handles filled in by createPackageContents and completed by
	 * initializePackageContents. Each stays null until creation runs, so before then the
	 * classifier getters return null and the feature getters throw NullPointerException.
	 */
	private EClass infoElementEClass = null;
	private EClass textIEEClass = null;
	private EClass imageIEEClass = null;
	private EClass linkIEEClass = null;
	private EClass ditaRepresentableEClass = null;
	private EClass imageIEContentsEClass = null;
	private EClass locationIEEClass = null;
	private EClass locationMapPreviewIEEClass = null;
	private EClass variableIEContentsEClass = null;
	private EEnum isO_LanguageEEnum = null;
	private EEnum mapTypeEEnum = null;
	private EDataType documentEDataType = null;
	private EDataType parserConfigurationExceptionEDataType = null;

	/**
	 * Private so that instances come only from init(). The superclass receives the namespace URI
	 * and the factory instance, which getInfoelementsFactory later hands back.
	 */
	private InfoelementsPackageImpl() {
		super("http://es.valtavia.dsic.issi/dplfw/infoelements/1.0", InfoelementsFactory.eINSTANCE);
	}

	/**
	 * Static flag, separate from the per-instance isCreated and isInitialized flags below, that
	 * sends init() down its short path after the first call.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package, building and registering it on the first call and looking it up in the
	 * registry on later calls.
	 */
	public static InfoelementsPackage init() {
		// Later calls fetch the package from the registry, where the first call stored it, instead
		// of building it again.
		if (isInited)
			return (InfoelementsPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://es.valtavia.dsic.issi/dplfw/infoelements/1.0");

		// Uses the raw map get rather than getEPackage, so a registry entry that is not a package
		// object, such as a descriptor, is not resolved here. Only an existing
		// InfoelementsPackageImpl is reused; any other value leads to a fresh instance.
		Object registeredInfoelementsPackage = EPackage.Registry.INSTANCE
				.get("http://es.valtavia.dsic.issi/dplfw/infoelements/1.0");
		InfoelementsPackageImpl theInfoelementsPackage = registeredInfoelementsPackage instanceof InfoelementsPackageImpl ? (InfoelementsPackageImpl) registeredInfoelementsPackage
				: new InfoelementsPackageImpl();

		// Set before the contents are built, so a call back into init() during the steps below
		// takes the short path rather than starting a second build.
		isInited = true;

		// Reading eINSTANCE forces the datatypes package class to load; initializePackageContents
		// later takes that package from the registry to type the uuid attribute.
		DatatypesPackage.eINSTANCE.eClass();

		// Creation must come first, because initialization reaches every feature through the
		// position-based getters, which need the feature lists already filled.
		theInfoelementsPackage.createPackageContents();

		theInfoelementsPackage.initializePackageContents();

		// Freezing comes only after both phases, once the model is complete, and marks it as no
		// longer to be changed.
		theInfoelementsPackage.freeze();

		// Registered last, under the same URI that the short path reads, so the next init() call
		// finds this instance.
		EPackage.Registry.INSTANCE.put("http://es.valtavia.dsic.issi/dplfw/infoelements/1.0",
				theInfoelementsPackage);
		return theInfoelementsPackage;
	}

	@Override
	public EClass getInfoElement() {
		return infoElementEClass;
	}

	@Override
	public EAttribute getInfoElement_Uuid() {
		// Position 0 of InfoElement's own feature list. Positions 0 to 9 are attributes and 10 is
		// the variables reference, matching the order of the create calls, so each cast here holds
		// only while that order is kept.
		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInfoElement_Title() {
		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInfoElement_Author() {
		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInfoElement_DateCreation() {
		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getInfoElement_DateInsertion() {

		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getInfoElement_Description() {

		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getInfoElement_Keywords() {

		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getInfoElement_Language() {

		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getInfoElement_Publisher() {

		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getInfoElement_Subject() {

		return (EAttribute) infoElementEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getInfoElement_Variables() {
		// Cast to EReference rather than EAttribute because position 10 was made with
		// createEReference; the other cast would fail at runtime.
		return (EReference) infoElementEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getTextIE() {
		return textIEEClass;
	}

	@Override
	public EAttribute getTextIE_Contents() {

		// Index 0 here although the feature was created with id 11. getEStructuralFeatures lists
		// only the features TextIE declares itself, while the id counts the 11 inherited
		// InfoElement features first: local index 0 plus 11 gives id 11.
		return (EAttribute) textIEEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getImageIE() {
		return imageIEEClass;
	}

	@Override
	public EAttribute getImageIE_DisplayWidth() {

		// Same split as TextIE: local indices 0, 1 and 2 correspond to ids 11, 12 and 13, and the
		// third is the containment reference built with createEReference.
		return (EAttribute) imageIEEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getImageIE_DisplayHeight() {

		return (EAttribute) imageIEEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getImageIE_ImageContents() {

		return (EReference) imageIEEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLinkIE() {

		return linkIEEClass;
	}

	@Override
	public EAttribute getLinkIE_Contents() {

		return (EAttribute) linkIEEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDitaRepresentable() {

		return ditaRepresentableEClass;
	}

	@Override
	public EClass getImageIEContents() {

		return imageIEContentsEClass;
	}

	@Override
	public EAttribute getImageIEContents_Contents() {

		// ImageIEContents has no supertype, so its local index 0 and its feature id 0 coincide.
		return (EAttribute) imageIEContentsEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EClass getLocationIE() {

		return locationIEEClass;
	}

	@Override
	public EAttribute getLocationIE_Latitude() {

		// LocationIE follows the ImageIE pattern: two float attributes at indices 0 and 1 (ids 11
		// and 12) and the preview reference at index 2 (id 13).
		return (EAttribute) locationIEEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLocationIE_Longitude() {

		return (EAttribute) locationIEEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLocationIE_Preview() {

		return (EReference) locationIEEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLocationMapPreviewIE() {

		return locationMapPreviewIEEClass;
	}

	@Override
	public EAttribute getLocationMapPreviewIE_Zoom() {

		// No supertype here either, so zoom, type and contents sit at indices and ids 0, 1 and 2
		// alike.
		return (EAttribute) locationMapPreviewIEEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getLocationMapPreviewIE_Type() {

		return (EAttribute) locationMapPreviewIEEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getLocationMapPreviewIE_Contents() {

		return (EAttribute) locationMapPreviewIEEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EClass getVariableIEContents() {
		return variableIEContentsEClass;
	}

	@Override
	public EAttribute getVariableIEContents_IdName() {

		// Indices 0 and 1 equal ids 0 and 1, since VariableIEContents inherits nothing.
		return (EAttribute) variableIEContentsEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getVariableIEContents_Description() {

		return (EAttribute) variableIEContentsEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EEnum getISO_Language() {
		return isO_LanguageEEnum;
	}

	@Override
	public EEnum getMapType() {
		return mapTypeEEnum;
	}

	@Override
	public EDataType getDocument() {
		return documentEDataType;
	}

	@Override
	public EDataType getParserConfigurationException() {
		return parserConfigurationExceptionEDataType;
	}

	@Override
	public InfoelementsFactory getInfoelementsFactory() {
		// Casts the factory stored by the constructor; the cast holds because the constructor
		// passed InfoelementsFactory.eINSTANCE.
		return (InfoelementsFactory) getEFactoryInstance();
	}

	/**
	 * Guard that makes createPackageContents run once per instance; a second run would add a
	 * second set of classifiers to the package and repoint the fields.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates each classifier with createEClass, createEEnum or createEDataType, and each
	 * feature with createEAttribute or createEReference, which append it to the package or owning
	 * class in call order. Classifier ids run 0 to 12 in one sequence across classes, enums and
	 * data types. Feature ids are given explicitly because supertypes are only attached in
	 * initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Feature creation order is the contract the getters rely on: uuid, title, author,
		// dateCreation, dateInsertion, description, keywords, language, publisher and subject get
		// ids 0 to 9, and variables gets id 10.
		infoElementEClass = createEClass(0);
		createEAttribute(infoElementEClass, 0);
		createEAttribute(infoElementEClass, 1);
		createEAttribute(infoElementEClass, 2);
		createEAttribute(infoElementEClass, 3);
		createEAttribute(infoElementEClass, 4);
		createEAttribute(infoElementEClass, 5);
		createEAttribute(infoElementEClass, 6);
		createEAttribute(infoElementEClass, 7);
		createEAttribute(infoElementEClass, 8);
		createEAttribute(infoElementEClass, 9);
		createEReference(infoElementEClass, 10);

		// subclass feature ids continue after the 11 inherited InfoElement features
		textIEEClass = createEClass(1);
		createEAttribute(textIEEClass, 11);

		imageIEEClass = createEClass(2);
		createEAttribute(imageIEEClass, 11);
		createEAttribute(imageIEEClass, 12);
		createEReference(imageIEEClass, 13);

		linkIEEClass = createEClass(3);
		createEAttribute(linkIEEClass, 11);

		// DitaRepresentable declares no features, so classes that also extend it keep their own
		// ids starting at 11.
		ditaRepresentableEClass = createEClass(4);

		imageIEContentsEClass = createEClass(5);
		createEAttribute(imageIEContentsEClass, 0);

		locationIEEClass = createEClass(6);
		createEAttribute(locationIEEClass, 11);
		createEAttribute(locationIEEClass, 12);
		createEReference(locationIEEClass, 13);

		locationMapPreviewIEEClass = createEClass(7);
		createEAttribute(locationMapPreviewIEEClass, 0);
		createEAttribute(locationMapPreviewIEEClass, 1);
		createEAttribute(locationMapPreviewIEEClass, 2);

		variableIEContentsEClass = createEClass(8);
		createEAttribute(variableIEContentsEClass, 0);
		createEAttribute(variableIEContentsEClass, 1);

		// Enums and data types take classifier ids 9 to 12 after the nine classes; their literals
		// and Java classes are attached later in initializePackageContents.
		isO_LanguageEEnum = createEEnum(9);
		mapTypeEEnum = createEEnum(10);

		documentEDataType = createEDataType(11);
		parserConfigurationExceptionEDataType = createEDataType(12);
	}

	/**
	 * Guard that makes initializePackageContents run once per instance, so supertypes, literals
	 * and annotations are not added twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the skeleton from createPackageContents, which must already have run, since every
	 * step reaches features through the index getters. Order inside matters: supertypes are
	 * attached before the classes are initialized, and annotations come last, after the resource
	 * exists. Enum and data type handles are used as feature types before their own initEEnum or
	 * initEDataType calls.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// The namespace URI set here is the same string the constructor and init() use for
		// registry lookups.
		setName("infoelements");
		setNsPrefix("infoelements");
		setNsURI("http://es.valtavia.dsic.issi/dplfw/infoelements/1.0");

		// Relies on init() having loaded the datatypes package first; its UUID data type becomes
		// the type of InfoElement's uuid attribute.
		DatatypesPackage theDatatypesPackage = (DatatypesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://es.valtavia.dsic.issi/dplfw/datatypes/1.0");

		// InfoElement is added before DitaRepresentable in each list, so InfoElement's 11 features
		// come first in the full feature list of TextIE, ImageIE, LinkIE and LocationIE, which the
		// ids from 11 upward assume.
		textIEEClass.getESuperTypes().add(this.getInfoElement());
		textIEEClass.getESuperTypes().add(this.getDitaRepresentable());
		imageIEEClass.getESuperTypes().add(this.getInfoElement());
		imageIEEClass.getESuperTypes().add(this.getDitaRepresentable());
		linkIEEClass.getESuperTypes().add(this.getInfoElement());
		linkIEEClass.getESuperTypes().add(this.getDitaRepresentable());
		locationIEEClass.getESuperTypes().add(this.getInfoElement());
		locationIEEClass.getESuperTypes().add(this.getDitaRepresentable());

		// InfoElement is abstract and not an interface; TextIE, ImageIE, LinkIE and LocationIE are
		// the concrete classes in this package that extend it.
		initEClass(infoElementEClass, es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class,
				"InfoElement", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// After the type, the arguments are name, default literal, lower bound and upper bound.
		// uuid is 1..1, so it is required, and it is the only attribute here flagged IS_ID, which
		// makes it the identifier EMF uses in ID lookups.
		initEAttribute(getInfoElement_Uuid(),
				theDatatypesPackage.getUUID(), "uuid", null, 1, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Title(), ecorePackage.getEString(),
				"title", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes author a many-valued list of strings, as for keywords below; the
		// other InfoElement attributes are single-valued with lower bound 0, so they are optional.
		initEAttribute(getInfoElement_Author(), ecorePackage.getEString(),
				"author", null, 0, -1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_DateCreation(),
				ecorePackage.getEDate(), "dateCreation", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_DateInsertion(), ecorePackage.getEDate(),
				"dateInsertion", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Description(),
				ecorePackage.getEString(), "description", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Keywords(), ecorePackage.getEString(),
				"keywords", null, 0, -1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Typed by the ISO_Language enum handle created earlier; its literals are added further
		// down, which works because the handle already exists.
		initEAttribute(getInfoElement_Language(), this.getISO_Language(),
				"language", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Publisher(), ecorePackage.getEString(),
				"publisher", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Subject(), ecorePackage.getEString(),
				"subject", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Composite, non-proxy-resolving containment of any number of VariableIEContents. Each
		// variable is owned by the InfoElement holding it, and adding it to another element's list
		// moves it out of the first.
		initEReference(getInfoElement_Variables(),
				this.getVariableIEContents(), null, "variables", null, 0, -1,
				es.valtavia.dsic.issi.dplfw.infoelements.InfoElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// A null return type declares createUUID as an operation returning nothing; only its
		// signature is modelled here.
		addEOperation(infoElementEClass, null, "createUUID", 0,
				1, IS_UNIQUE, IS_ORDERED);

		initEClass(textIEEClass, es.valtavia.dsic.issi.dplfw.infoelements.TextIE.class, "TextIE",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getTextIE_Contents(), ecorePackage.getEString(),
				"contents", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.TextIE.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(imageIEEClass, es.valtavia.dsic.issi.dplfw.infoelements.ImageIE.class, "ImageIE",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getImageIE_DisplayWidth(), ecorePackage.getEInt(),
				"displayWidth", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.ImageIE.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getImageIE_DisplayHeight(), ecorePackage.getEInt(),
				"displayHeight", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.ImageIE.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEReference(getImageIE_ImageContents(), this.getImageIEContents(),
				null, "imageContents", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.ImageIE.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getContents and setContents are modelled as operations over byte arrays rather than as
		// attributes, so they take no feature ids on ImageIE.
		addEOperation(imageIEEClass, ecorePackage.getEByteArray(),
				"getContents", 0, 1, IS_UNIQUE, IS_ORDERED);

		// op is reused below for asDita; each addEParameter or addEException call attaches to
		// whichever operation op holds at that point.
		EOperation op = addEOperation(imageIEEClass, null, "setContents", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEByteArray(), "contents", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(linkIEEClass, es.valtavia.dsic.issi.dplfw.infoelements.LinkIE.class, "LinkIE",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getLinkIE_Contents(), ecorePackage.getEString(),
				"contents", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.LinkIE.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Abstract and an interface: DitaRepresentable contributes only the asDita operation and
		// no features.
		initEClass(ditaRepresentableEClass, es.valtavia.dsic.issi.dplfw.infoelements.DitaRepresentable.class,
				"DitaRepresentable", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// asDita returns the Document data type initialized near the end of this method, takes a
		// workingDir string and declares ParserConfigurationException.
		op = addEOperation(ditaRepresentableEClass, this.getDocument(),
				"asDita", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "workingDir", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getParserConfigurationException());

		initEClass(imageIEContentsEClass, es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents.class,
				"ImageIEContents", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImageIEContents_Contents(),
				ecorePackage.getEByteArray(), "contents", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(locationIEEClass, es.valtavia.dsic.issi.dplfw.infoelements.LocationIE.class, "LocationIE",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Default literals are strings parsed by the attribute's data type: "0" for both
		// coordinates here, and "3" for zoom below.
		initEAttribute(getLocationIE_Latitude(), ecorePackage.getEFloat(),
				"latitude", "0", 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.LocationIE.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocationIE_Longitude(), ecorePackage.getEFloat(),
				"longitude", "0", 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.LocationIE.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getLocationIE_Preview(),
				this.getLocationMapPreviewIE(), null, "preview", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.LocationIE.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(locationMapPreviewIEEClass, es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE.class,
				"LocationMapPreviewIE", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocationMapPreviewIE_Zoom(), ecorePackage.getEInt(),
				"zoom", "3", 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type uses the MapType enum, whose four literals are added near the end of this method.
		// No default literal is given, so EMF falls back to the enum's first literal, MAP.
		initEAttribute(getLocationMapPreviewIE_Type(), this.getMapType(),
				"type", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocationMapPreviewIE_Contents(),
				ecorePackage.getEByteArray(), "contents", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableIEContentsEClass, es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents.class,
				"VariableIEContents", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariableIEContents_IdName(),
				ecorePackage.getEString(), "idName", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableIEContents_Description(),
				ecorePackage.getEString(), "description", null, 0, 1,
				es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literal order sets each literal's position in the enum's literal list. NEUTRAL is added
		// first, so by the same fallback rule it is the value an unset language attribute reports.
		initEEnum(isO_LanguageEEnum, es.valtavia.dsic.issi.dplfw.infoelements.ISO_Language.class,
				"ISO_Language");
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.NEUTRAL);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.AA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.AB);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.AF);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.AM);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.AR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.AS);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.AY);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.AZ);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.BA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.BE);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.BG);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.BH);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.BI);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.BN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.BO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.BR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.CA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.CO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.CS);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.CY);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.DA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.DE);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.DZ);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.EL);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.EN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.EO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.ES);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.ET);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.EU);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.FA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.FI);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.FJ);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.FO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.FR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.FY);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.GA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.GD);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.GL);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.GN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.GU);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.HA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.HE);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.HI);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.HR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.HU);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.HY);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.IA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.ID);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.IE);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.IK);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.IS);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.IT);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.IU);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.JA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.JW);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KK);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KL);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KM);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KS);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KU);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.KY);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.LA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.LN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.LO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.LT);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.LV);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MG);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MI);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MK);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.ML);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MS);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MT);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.MY);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.NA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.NE);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.NL);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.NO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.OC);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.OM);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.OR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.PA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.PL);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.PS);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.PT);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.QU);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.RM);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.RN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.RO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.RU);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.RW);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SD);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SG);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SH);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SI);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SK);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SL);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SM);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SQ);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SS);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.ST);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SU);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SV);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.SW);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TE);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TG);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TH);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TI);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TK);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TL);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TN);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TS);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TT);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.TW);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.UG);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.UK);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.UR);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.UZ);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.VI);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.VO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.WO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.XH);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.YI);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.YO);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.ZA);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.ZH);
		addEEnumLiteral(isO_LanguageEEnum, ISO_Language.ZU);

		initEEnum(mapTypeEEnum, es.valtavia.dsic.issi.dplfw.infoelements.MapType.class,
				"MapType");
		addEEnumLiteral(mapTypeEEnum, MapType.MAP);
		addEEnumLiteral(mapTypeEEnum, MapType.SATELLITE);
		addEEnumLiteral(mapTypeEEnum, MapType.HYBRID);
		addEEnumLiteral(mapTypeEEnum, MapType.TERRAIN);

		// Document and ParserConfigurationException map to existing Java classes, shown by the
		// negated generated-instance-class flag, and are marked serializable.
		initEDataType(documentEDataType, org.w3c.dom.Document.class, "Document",
				IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(parserConfigurationExceptionEDataType,
				javax.xml.parsers.ParserConfigurationException.class,
				"ParserConfigurationException", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Places the package in a resource under its namespace URI before the annotations are
		// added.
		createResource("http://es.valtavia.dsic.issi/dplfw/infoelements/1.0");

		// Annotations are the final step, after every feature they target has been named and
		// typed.
		createTeneoAnnotations();
	}

	/**
	 * Attaches JPA-style annotation text to five features under the source key teneo.jpa. Each
	 * details array is read as key-value pairs, here the single key value with the annotation
	 * text.
	 */
	protected void createTeneoAnnotations() {
		String source = "teneo.jpa";
		// The three string features annotated here, InfoElement description and the contents of
		// TextIE and LinkIE, get the same @Type text.
		addAnnotation(this.getInfoElement_Description(), source, new String[] {
				"value", "@Type(type=\"text\")" });
		addAnnotation(this.getTextIE_Contents(), source, new String[] {
				"value", "@Type(type=\"text\")" });
		addAnnotation(this.getLinkIE_Contents(), source, new String[] {
				"value", "@Type(type=\"text\")" });
		// ImageIEContents contents receives two entries under the same source, @Lob and a column
		// length, and both byte-array contents features carry @Lob.
		addAnnotation(this.getImageIEContents_Contents(), source, new String[] {
				"value", "@Lob" });
		addAnnotation(this.getImageIEContents_Contents(), source, new String[] {
				"value", "@Column(length=16777216)" });
		addAnnotation(this.getLocationMapPreviewIE_Contents(), source,
				new String[] { "value", "@Lob" });
	}

}
