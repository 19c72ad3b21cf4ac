/*
 * Builds, at runtime, the Ecore metamodel for the infoelements package: eight classes, two enums
 * and two data types wrapping external Java types. The model is built in a fixed order: init()
 * creates or reuses the singleton, createPackageContents() allocates the bare classifiers and
 * features, initializePackageContents() names, types and links them, and then the package is
 * frozen and registered under its namespace URI. The getters read the classifier fields and the
 * features by their position in each class's feature list. Those fields, and therefore the
 * getters, are only populated after createPackageContents has run.
 */
package es.valtavia.dsic.issi.tipex.infoelements.impl;

import es.valtavia.dsic.issi.tipex.datatypes.DatatypesPackage;
import es.valtavia.dsic.issi.tipex.infoelements.DitaRepresentable;
import es.valtavia.dsic.issi.tipex.infoelements.ISO_Language;
import es.valtavia.dsic.issi.tipex.infoelements.ImageIE;
import es.valtavia.dsic.issi.tipex.infoelements.ImageIEContents;
import es.valtavia.dsic.issi.tipex.infoelements.InfoElement;
import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.tipex.infoelements.LinkIE;
import es.valtavia.dsic.issi.tipex.infoelements.LocationIE;
import es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE;
import es.valtavia.dsic.issi.tipex.infoelements.MapType;
import es.valtavia.dsic.issi.tipex.infoelements.TextIE;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.w3c.dom.Document;

public class InfoelementsPackageImpl extends EPackageImpl implements InfoelementsPackage {
	/**
	 * Classifier handles shared by the getters and both build phases. They stay null until
	 * createPackageContents fills them, so any getter called earlier returns null or throws on the
	 * feature lookups.
	 */
	private EClass infoElementEClass = null;
	private EClass textIEEClass = null;
	private EClass imageIEEClass = null;
	private EClass linkIEEClass = null;
	private EClass ditaRepresentableEClass = null;
	private EClass imageIEContentsEClass = null;
	private EClass locationIEEClass = null;
	private EClass locationMapPreviewIEEClass = null;
	private EEnum isO_LanguageEEnum = null;
	private EEnum mapTypeEEnum = null;
	private EDataType documentEDataType = null;
	private EDataType parserConfigurationExceptionEDataType = null;

	/**
	 * Private so that instances come only through init(), which also registers the package. The
	 * namespace URI and the factory singleton are handed to EPackageImpl here; name and prefix are
	 * set later in initializePackageContents.
	 */
	private InfoelementsPackageImpl() {
		super("http://es.valtavia.dsic.issi/tipex/infoelements/1.0", InfoelementsFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init(); once true, init() only looks the package up in
	 * the global registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package or builds it once. A registry entry that is already an
	 * InfoelementsPackageImpl is reused rather than replaced; anything else, such as no entry,
	 * leads to a new instance. The flag is set before the build steps run, so a nested init() call
	 * during the build does not start a second build.
	 */
	public static InfoelementsPackage init() {
		if (isInited) return (InfoelementsPackage)EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/tipex/infoelements/1.0");

		InfoelementsPackageImpl theInfoelementsPackage = (InfoelementsPackageImpl)(EPackage.Registry.INSTANCE.get("http://es.valtavia.dsic.issi/tipex/infoelements/1.0") instanceof InfoelementsPackageImpl ? EPackage.Registry.INSTANCE.get("http://es.valtavia.dsic.issi/tipex/infoelements/1.0") : new InfoelementsPackageImpl());

		isInited = true;

		// Touching the datatypes package forces its own init and registration.
		// initializePackageContents later fetches it from the registry by URI to type the uuid
		// attribute, and would get nothing without this step.
		DatatypesPackage.eINSTANCE.eClass();

		theInfoelementsPackage.createPackageContents();

		theInfoelementsPackage.initializePackageContents();

		// Freezing happens only after both build phases, because the model must be complete before
		// it is locked.
		theInfoelementsPackage.freeze();

		EPackage.Registry.INSTANCE.put("http://es.valtavia.dsic.issi/tipex/infoelements/1.0", theInfoelementsPackage);
		return theInfoelementsPackage;
	}

	/**
	 * Each feature getter below casts an entry of the class's own feature list by index. Those
	 * indexes must match the order of the createEAttribute/createEReference calls in
	 * createPackageContents; reordering one without the other returns the wrong feature.
	 */
	public EClass getInfoElement() {
		return infoElementEClass;
	}

	/**
	 * Index 0 here is uuid, the first attribute created for InfoElement. The indexes are local to
	 * the class, so subclasses start again at 0 even though their feature ids start at 10.
	 */
	public EAttribute getInfoElement_Uuid() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInfoElement_Title() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getInfoElement_Author() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInfoElement_DateCreation() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getInfoElement_DateInsertion() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getInfoElement_Description() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getInfoElement_Keywords() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getInfoElement_Language() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getInfoElement_Publisher() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getInfoElement_Subject() {
		return (EAttribute)infoElementEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * TextIE's only own feature is contents, found at local index 0 and created with feature id 10
	 * because ten features are inherited from InfoElement.
	 */
	public EClass getTextIE() {
		return textIEEClass;
	}

	public EAttribute getTextIE_Contents() {
		return (EAttribute)textIEEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * For ImageIE, ids 10, 11 and 12 from createPackageContents map to local indexes 0, 1 and 2:
	 * displayWidth, displayHeight, imageContents.
	 */
	public EClass getImageIE() {
		return imageIEEClass;
	}

	public EAttribute getImageIE_DisplayWidth() {
		return (EAttribute)imageIEEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getImageIE_DisplayHeight() {
		return (EAttribute)imageIEEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * A reference, not an attribute, so the cast is to EReference; casting it as EAttribute would
	 * fail at runtime.
	 */
	public EReference getImageIE_ImageContents() {
		return (EReference)imageIEEClass.getEStructuralFeatures().get(2);
	}

	public EClass getLinkIE() {
		return linkIEEClass;
	}

	public EAttribute getLinkIE_Contents() {
		return (EAttribute)linkIEEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * DitaRepresentable has no structural features of its own, only the asDita operation, so there
	 * are no feature getters for it.
	 */
	public EClass getDitaRepresentable() {
		return ditaRepresentableEClass;
	}

	/**
	 * ImageIEContents has no supertypes, so its single feature uses both id 0 and index 0.
	 */
	public EClass getImageIEContents() {
		return imageIEContentsEClass;
	}

	public EAttribute getImageIEContents_Contents() {
		return (EAttribute)imageIEContentsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * LocationIE follows the same layout as ImageIE: two attributes at ids 10 and 11, then a
	 * containment reference at id 12.
	 */
	public EClass getLocationIE() {
		return locationIEEClass;
	}

	public EAttribute getLocationIE_Latitude() {
		return (EAttribute)locationIEEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocationIE_Longitude() {
		return (EAttribute)locationIEEClass.getEStructuralFeatures().get(1);
	}

	public EReference getLocationIE_Preview() {
		return (EReference)locationIEEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * LocationMapPreviewIE does not extend InfoElement, so its ids 0, 1 and 2 are both its feature
	 * ids and its list indexes.
	 */
	public EClass getLocationMapPreviewIE() {
		return locationMapPreviewIEEClass;
	}

	public EAttribute getLocationMapPreviewIE_Zoom() {
		return (EAttribute)locationMapPreviewIEEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocationMapPreviewIE_Type() {
		return (EAttribute)locationMapPreviewIEEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLocationMapPreviewIE_Contents() {
		return (EAttribute)locationMapPreviewIEEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * The enum handles are filled at classifier ids 8 and 9, and their literals are added in
	 * initializePackageContents.
	 */
	public EEnum getISO_Language() {
		return isO_LanguageEEnum;
	}

	public EEnum getMapType() {
		return mapTypeEEnum;
	}

	/**
	 * These data types let operation signatures use the DOM Document and the parser exception type
	 * without generating model classes for them.
	 */
	public EDataType getDocument() {
		return documentEDataType;
	}

	public EDataType getParserConfigurationException() {
		return parserConfigurationExceptionEDataType;
	}

	/**
	 * The factory was given to the constructor, so this cast holds as long as the package was
	 * built through init().
	 */
	public InfoelementsFactory getInfoelementsFactory() {
		return (InfoelementsFactory)getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents idempotent; a second call returns without allocating new
	 * classifiers.
	 */
	private boolean isCreated = false;

	/**
	 * First build phase: allocates each classifier and feature with its numeric id only, leaving
	 * names, types and bounds unset. Classifier ids run 0 to 7 for classes, 8 and 9 for enums, and
	 * 10 and 11 for data types.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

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

		// subclass feature ids continue after the ten inherited InfoElement features
		textIEEClass = createEClass(1);
		createEAttribute(textIEEClass, 10);

		imageIEEClass = createEClass(2);
		createEAttribute(imageIEEClass, 10);
		createEAttribute(imageIEEClass, 11);
		createEReference(imageIEEClass, 12);

		linkIEEClass = createEClass(3);
		createEAttribute(linkIEEClass, 10);

		ditaRepresentableEClass = createEClass(4);

		imageIEContentsEClass = createEClass(5);
		// The id restarts at 0 because ImageIEContents inherits nothing.
		createEAttribute(imageIEContentsEClass, 0);

		locationIEEClass = createEClass(6);
		createEAttribute(locationIEEClass, 10);
		createEAttribute(locationIEEClass, 11);
		createEReference(locationIEEClass, 12);

		locationMapPreviewIEEClass = createEClass(7);
		// Three features for zoom, type and contents, numbered from 0 since this class inherits
		// nothing.
		createEAttribute(locationMapPreviewIEEClass, 0);
		createEAttribute(locationMapPreviewIEEClass, 1);
		createEAttribute(locationMapPreviewIEEClass, 2);

		isO_LanguageEEnum = createEEnum(8);
		mapTypeEEnum = createEEnum(9);

		// Data types are created last, so the classifier ids they take, 10 and 11, follow the two
		// enums.
		documentEDataType = createEDataType(10);
		parserConfigurationExceptionEDataType = createEDataType(11);
	}

	/**
	 * Makes initializePackageContents idempotent, mirroring isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Second build phase: needs createPackageContents to have run, since every getter used here
	 * reads fields and feature lists it created. It sets the supertypes before the classes are
	 * initialized, then fills in names, types, multiplicities, defaults, operations and enum
	 * literals, and finally attaches the annotations.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("infoelements");
		setNsPrefix("infoelements");
		setNsURI("http://es.valtavia.dsic.issi/tipex/infoelements/1.0");

		// The datatypes package must already be registered at this point; init() guarantees that
		// by touching its eINSTANCE first.
		DatatypesPackage theDatatypesPackage = (DatatypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://es.valtavia.dsic.issi/tipex/datatypes/1.0");

		// The four concrete element classes each get InfoElement as first supertype and
		// DitaRepresentable as second. Their own feature ids therefore follow the ten inherited
		// InfoElement features.
		textIEEClass.getESuperTypes().add(getInfoElement());
		textIEEClass.getESuperTypes().add(getDitaRepresentable());
		imageIEEClass.getESuperTypes().add(getInfoElement());
		imageIEEClass.getESuperTypes().add(getDitaRepresentable());
		linkIEEClass.getESuperTypes().add(getInfoElement());
		linkIEEClass.getESuperTypes().add(getDitaRepresentable());
		locationIEEClass.getESuperTypes().add(getInfoElement());
		locationIEEClass.getESuperTypes().add(getDitaRepresentable());

		// InfoElement is abstract, so only its subclasses can be instantiated through the factory.
		initEClass(infoElementEClass, InfoElement.class, "InfoElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// uuid is required, with bounds 1..1, and flagged as the class's ID attribute, so EMF uses
		// its value as the object identifier, for example in resource ID lookups.
		initEAttribute(getInfoElement_Uuid(), theDatatypesPackage.getUUID(), "uuid", null, 1, 1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Title(), ecorePackage.getEString(), "title", null, 0, 1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded, so author is a list of strings rather than a
		// single value; keywords below is built the same way.
		initEAttribute(getInfoElement_Author(), ecorePackage.getEString(), "author", null, 0, -1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_DateCreation(), ecorePackage.getEDate(), "dateCreation", null, 0, 1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_DateInsertion(), ecorePackage.getEDate(), "dateInsertion", null, 0, 1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Keywords(), ecorePackage.getEString(), "keywords", null, 0, -1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// language is typed as a plain string with the literal default "Language Neutral", not as
		// the ISO_Language enum defined in this package.
		initEAttribute(getInfoElement_Language(), ecorePackage.getEString(), "language", "Language Neutral", 0, 1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Publisher(), ecorePackage.getEString(), "publisher", null, 0, 1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoElement_Subject(), ecorePackage.getEString(), "subject", null, 0, 1, InfoElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// A null return type makes createUUID a void operation.
		addEOperation(infoElementEClass, null, "createUUID", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(textIEEClass, TextIE.class, "TextIE", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTextIE_Contents(), ecorePackage.getEString(), "contents", null, 0, 1, TextIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(imageIEEClass, ImageIE.class, "ImageIE", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImageIE_DisplayWidth(), ecorePackage.getEInt(), "displayWidth", null, 0, 1, ImageIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getImageIE_DisplayHeight(), ecorePackage.getEInt(), "displayHeight", null, 0, 1, ImageIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite without proxy resolution: an ImageIE owns at most one ImageIEContents. Under
		// EMF containment, assigning it to another container removes it from this one.
		initEReference(getImageIE_ImageContents(), this.getImageIEContents(), null, "imageContents", null, 0, 1, ImageIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// These operations expose the image bytes directly on ImageIE as a getter and setter pair,
		// alongside the imageContents reference.
		addEOperation(imageIEEClass, ecorePackage.getEByteArray(), "getContents", 0, 1, IS_UNIQUE, IS_ORDERED);

		EOperation op = addEOperation(imageIEEClass, null, "setContents", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEByteArray(), "contents", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(linkIEEClass, LinkIE.class, "LinkIE", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLinkIE_Contents(), ecorePackage.getEString(), "contents", null, 0, 1, LinkIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Both abstract and an interface, so it is a mixin type that no object has as its only
		// class.
		initEClass(ditaRepresentableEClass, DitaRepresentable.class, "DitaRepresentable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The op variable is reused from setContents; asDita takes a workingDir string, returns a
		// DOM Document and declares ParserConfigurationException through the data type created
		// above.
		op = addEOperation(ditaRepresentableEClass, getDocument(), "asDita", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "workingDir", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEException(op, getParserConfigurationException());

		initEClass(imageIEContentsEClass, ImageIEContents.class, "ImageIEContents", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImageIEContents_Contents(), ecorePackage.getEByteArray(), "contents", null, 0, 1, ImageIEContents.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(locationIEEClass, LocationIE.class, "LocationIE", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Latitude and longitude are floats whose literal default "0" is parsed by the float type
		// when no value is set.
		initEAttribute(getLocationIE_Latitude(), ecorePackage.getEFloat(), "latitude", "0", 0, 1, LocationIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocationIE_Longitude(), ecorePackage.getEFloat(), "longitude", "0", 0, 1, LocationIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same containment pattern as imageContents: a LocationIE owns at most one map preview.
		initEReference(getLocationIE_Preview(), this.getLocationMapPreviewIE(), null, "preview", null, 0, 1, LocationIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(locationMapPreviewIEEClass, LocationMapPreviewIE.class, "LocationMapPreviewIE", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The literal "3" gives zoom its default when unset; type is typed by the MapType enum
		// defined below.
		initEAttribute(getLocationMapPreviewIE_Zoom(), ecorePackage.getEInt(), "zoom", "3", 0, 1, LocationMapPreviewIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocationMapPreviewIE_Type(), this.getMapType(), "type", null, 0, 1, LocationMapPreviewIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocationMapPreviewIE_Contents(), ecorePackage.getEByteArray(), "contents", null, 0, 1, LocationMapPreviewIE.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are added in this order, which is the order of the enum's literal list, with
		// NEUTRAL first.
		initEEnum(isO_LanguageEEnum, ISO_Language.class, "ISO_Language");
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

		// Four map literals, added in the order MAP, SATELLITE, HYBRID, TERRAIN.
		initEEnum(mapTypeEEnum, MapType.class, "MapType");
		addEEnumLiteral(mapTypeEEnum, MapType.MAP);
		addEEnumLiteral(mapTypeEEnum, MapType.SATELLITE);
		addEEnumLiteral(mapTypeEEnum, MapType.HYBRID);
		addEEnumLiteral(mapTypeEEnum, MapType.TERRAIN);

		// Both wrap existing Java classes rather than generated ones, hence
		// !IS_GENERATED_INSTANCE_CLASS; both are marked serializable.
		initEDataType(documentEDataType, Document.class, "Document", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(parserConfigurationExceptionEDataType, ParserConfigurationException.class, "ParserConfigurationException", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Puts the package into a resource at its namespace URI, so that references to its
		// classifiers can be resolved by that URI.
		createResource("http://es.valtavia.dsic.issi/tipex/infoelements/1.0");

		// Runs last because it reads features through the index getters, which must by then be
		// typed and named.
		createTeneoAnnotations();
	}

	protected void createTeneoAnnotations() {
		String source = "teneo.jpa";
		addAnnotation(getInfoElement_Description(), source, new String[] {"value", "@Type(type=\"text\")"});
		addAnnotation(getTextIE_Contents(), source, new String[] {"value", "@Type(type=\"text\")"});
		addAnnotation(getLinkIE_Contents(), source, new String[] {"value", "@Type(type=\"text\")"});
		addAnnotation(getImageIEContents_Contents(), source, new String[] {"value", "@Lob"});
		addAnnotation(getLocationMapPreviewIE_Contents(), source, new String[] {"value", "@Lob"});
	}
}
