/*
 * Describes the infoelements metamodel for EMF. It fixes the package name, namespace URI and
 * prefix, gives every classifier a numeric ID, and gives every class its feature IDs and feature
 * count. It declares accessors that return the matching EClass, EAttribute, EReference, EEnum and
 * EDataType meta-objects. The single package instance comes from InfoelementsPackageImpl.init(),
 * and the nested Literals interface reads each meta-object from that instance once, so callers can
 * use constants instead of accessor calls. Subclass feature IDs are built from InfoElement's
 * count, so inherited features keep the same numbers in every class.
 */
package es.valtavia.dsic.issi.dplfw.infoelements;

import es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoelementsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface InfoelementsPackage extends EPackage {
	/**
	 * eNAME and eNS_PREFIX hold the same text; the prefix is what XML serializations put before
	 * element names from this package.
	 */
	String eNAME = "infoelements";

	/**
	 * EMF identifies a package by its namespace URI, so a changed value no longer matches models
	 * that recorded the old one.
	 */
	String eNS_URI = "http://es.valtavia.dsic.issi/dplfw/infoelements/1.0";

	String eNS_PREFIX = "infoelements";

	/**
	 * Set once when the interface is initialized. Reading the int or String constants above does
	 * not trigger that, because Java inlines constant fields, but reading eINSTANCE or any
	 * Literals field does.
	 */
	InfoelementsPackage eINSTANCE = InfoelementsPackageImpl
			.init();

	/**
	 * Classifier IDs run from 0 to 12 and are declared out of order: DitaRepresentable holds 4,
	 * between LinkIE at 3 and ImageIEContents at 5.
	 */
	int DITA_REPRESENTABLE = 4;

	int INFO_ELEMENT = 0;

	/**
	 * Feature IDs are per class, so the eleven inherited InfoElement features hold 0 to 10 in every
	 * subclass as well.
	 */
	int INFO_ELEMENT__UUID = 0;

	int INFO_ELEMENT__TITLE = 1;

	int INFO_ELEMENT__AUTHOR = 2;

	int INFO_ELEMENT__DATE_CREATION = 3;

	int INFO_ELEMENT__DATE_INSERTION = 4;

	int INFO_ELEMENT__DESCRIPTION = 5;

	int INFO_ELEMENT__KEYWORDS = 6;

	int INFO_ELEMENT__LANGUAGE = 7;

	int INFO_ELEMENT__PUBLISHER = 8;

	int INFO_ELEMENT__SUBJECT = 9;

	int INFO_ELEMENT__VARIABLES = 10;

	/**
	 * InfoElement's eleven features take IDs 0 to 10, and each subclass numbers its own features
	 * from this count upward, e.g. LinkIE contents is 11 + 0 = 11.
	 */
	int INFO_ELEMENT_FEATURE_COUNT = 11;

	int TEXT_IE = 1;

	/**
	 * These aliases refer to the InfoElement IDs rather than repeating the numbers, so renumbering
	 * InfoElement carries over to TextIE; ImageIE, LinkIE and LocationIE follow the same pattern.
	 */
	int TEXT_IE__UUID = INFO_ELEMENT__UUID;

	int TEXT_IE__TITLE = INFO_ELEMENT__TITLE;

	int TEXT_IE__AUTHOR = INFO_ELEMENT__AUTHOR;

	int TEXT_IE__DATE_CREATION = INFO_ELEMENT__DATE_CREATION;

	int TEXT_IE__DATE_INSERTION = INFO_ELEMENT__DATE_INSERTION;

	int TEXT_IE__DESCRIPTION = INFO_ELEMENT__DESCRIPTION;

	int TEXT_IE__KEYWORDS = INFO_ELEMENT__KEYWORDS;

	int TEXT_IE__LANGUAGE = INFO_ELEMENT__LANGUAGE;

	int TEXT_IE__PUBLISHER = INFO_ELEMENT__PUBLISHER;

	int TEXT_IE__SUBJECT = INFO_ELEMENT__SUBJECT;

	int TEXT_IE__VARIABLES = INFO_ELEMENT__VARIABLES;

	/**
	 * TextIE's own feature: 11 + 0 = 11, giving TEXT_IE_FEATURE_COUNT 12.
	 */
	int TEXT_IE__CONTENTS = INFO_ELEMENT_FEATURE_COUNT + 0;

	int TEXT_IE_FEATURE_COUNT = INFO_ELEMENT_FEATURE_COUNT + 1;

	int IMAGE_IE = 2;

	int IMAGE_IE__UUID = INFO_ELEMENT__UUID;

	int IMAGE_IE__TITLE = INFO_ELEMENT__TITLE;

	int IMAGE_IE__AUTHOR = INFO_ELEMENT__AUTHOR;

	int IMAGE_IE__DATE_CREATION = INFO_ELEMENT__DATE_CREATION;

	int IMAGE_IE__DATE_INSERTION = INFO_ELEMENT__DATE_INSERTION;

	int IMAGE_IE__DESCRIPTION = INFO_ELEMENT__DESCRIPTION;

	int IMAGE_IE__KEYWORDS = INFO_ELEMENT__KEYWORDS;

	int IMAGE_IE__LANGUAGE = INFO_ELEMENT__LANGUAGE;

	int IMAGE_IE__PUBLISHER = INFO_ELEMENT__PUBLISHER;

	int IMAGE_IE__SUBJECT = INFO_ELEMENT__SUBJECT;

	int IMAGE_IE__VARIABLES = INFO_ELEMENT__VARIABLES;

	/**
	 * ImageIE adds three features after the inherited eleven, taking IDs 11, 12 and 13, so its
	 * count is 14.
	 */
	int IMAGE_IE__DISPLAY_WIDTH = INFO_ELEMENT_FEATURE_COUNT + 0;

	int IMAGE_IE__DISPLAY_HEIGHT = INFO_ELEMENT_FEATURE_COUNT + 1;

	int IMAGE_IE__IMAGE_CONTENTS = INFO_ELEMENT_FEATURE_COUNT + 2;

	int IMAGE_IE_FEATURE_COUNT = INFO_ELEMENT_FEATURE_COUNT + 3;

	int LINK_IE = 3;

	int LINK_IE__UUID = INFO_ELEMENT__UUID;

	int LINK_IE__TITLE = INFO_ELEMENT__TITLE;

	int LINK_IE__AUTHOR = INFO_ELEMENT__AUTHOR;

	int LINK_IE__DATE_CREATION = INFO_ELEMENT__DATE_CREATION;

	int LINK_IE__DATE_INSERTION = INFO_ELEMENT__DATE_INSERTION;

	int LINK_IE__DESCRIPTION = INFO_ELEMENT__DESCRIPTION;

	int LINK_IE__KEYWORDS = INFO_ELEMENT__KEYWORDS;

	int LINK_IE__LANGUAGE = INFO_ELEMENT__LANGUAGE;

	int LINK_IE__PUBLISHER = INFO_ELEMENT__PUBLISHER;

	int LINK_IE__SUBJECT = INFO_ELEMENT__SUBJECT;

	int LINK_IE__VARIABLES = INFO_ELEMENT__VARIABLES;

	int LINK_IE__CONTENTS = INFO_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * LinkIE has only contents of its own, so its count is 11 + 1 = 12, the same layout as TextIE.
	 */
	int LINK_IE_FEATURE_COUNT = INFO_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * DitaRepresentable adds no features, so TextIE, LinkIE and LocationIE, which extend it, count
	 * only InfoElement's features plus their own; for example, LocationIE has 11 + 3 = 14.
	 */
	int DITA_REPRESENTABLE_FEATURE_COUNT = 0;

	/**
	 * ImageIEContents has a single feature, contents, so its count is 1.
	 */
	int IMAGE_IE_CONTENTS = 5;

	/**
	 * ImageIEContents, LocationMapPreviewIE and VariableIEContents do not extend InfoElement, so their feature IDs
	 * start again at 0.
	 */
	int IMAGE_IE_CONTENTS__CONTENTS = 0;

	int IMAGE_IE_CONTENTS_FEATURE_COUNT = 1;

	int LOCATION_IE = 6;

	int LOCATION_IE__UUID = INFO_ELEMENT__UUID;

	int LOCATION_IE__TITLE = INFO_ELEMENT__TITLE;

	int LOCATION_IE__AUTHOR = INFO_ELEMENT__AUTHOR;

	int LOCATION_IE__DATE_CREATION = INFO_ELEMENT__DATE_CREATION;

	int LOCATION_IE__DATE_INSERTION = INFO_ELEMENT__DATE_INSERTION;

	int LOCATION_IE__DESCRIPTION = INFO_ELEMENT__DESCRIPTION;

	int LOCATION_IE__KEYWORDS = INFO_ELEMENT__KEYWORDS;

	int LOCATION_IE__LANGUAGE = INFO_ELEMENT__LANGUAGE;

	int LOCATION_IE__PUBLISHER = INFO_ELEMENT__PUBLISHER;

	int LOCATION_IE__SUBJECT = INFO_ELEMENT__SUBJECT;

	int LOCATION_IE__VARIABLES = INFO_ELEMENT__VARIABLES;

	/**
	 * Latitude, longitude and preview take IDs 11, 12 and 13; LOCATION_IE_FEATURE_COUNT is 14.
	 */
	int LOCATION_IE__LATITUDE = INFO_ELEMENT_FEATURE_COUNT + 0;

	int LOCATION_IE__LONGITUDE = INFO_ELEMENT_FEATURE_COUNT + 1;

	int LOCATION_IE__PREVIEW = INFO_ELEMENT_FEATURE_COUNT + 2;

	int LOCATION_IE_FEATURE_COUNT = INFO_ELEMENT_FEATURE_COUNT + 3;

	int LOCATION_MAP_PREVIEW_IE = 7;

	/**
	 * Zoom, type and contents take 0, 1 and 2; LocationIE reaches an instance of this class
	 * through its preview reference, feature 13.
	 */
	int LOCATION_MAP_PREVIEW_IE__ZOOM = 0;

	int LOCATION_MAP_PREVIEW_IE__TYPE = 1;

	int LOCATION_MAP_PREVIEW_IE__CONTENTS = 2;

	int LOCATION_MAP_PREVIEW_IE_FEATURE_COUNT = 3;

	int VARIABLE_IE_CONTENTS = 8;

	int VARIABLE_IE_CONTENTS__ID_NAME = 0;

	int VARIABLE_IE_CONTENTS__DESCRIPTION = 1;

	int VARIABLE_IE_CONTENTS_FEATURE_COUNT = 2;

	/**
	 * IDs 9 and 10 are enums, and 11 and 12 are data types rather than EClasses.
	 */
	int ISO_LANGUAGE = 9;

	int MAP_TYPE = 10;

	int DOCUMENT = 11;

	int PARSER_CONFIGURATION_EXCEPTION = 12;

	/**
	 * Each accessor returns a meta-object from the package instance: variables, imageContents and
	 * preview come back as EReference, and every other feature comes back as EAttribute.
	 */
	EClass getInfoElement();

	EAttribute getInfoElement_Uuid();

	EAttribute getInfoElement_Title();

	EAttribute getInfoElement_Author();

	EAttribute getInfoElement_DateCreation();

	EAttribute getInfoElement_DateInsertion();

	EAttribute getInfoElement_Description();

	EAttribute getInfoElement_Keywords();

	EAttribute getInfoElement_Language();

	EAttribute getInfoElement_Publisher();

	EAttribute getInfoElement_Subject();

	EReference getInfoElement_Variables();

	EClass getTextIE();

	EAttribute getTextIE_Contents();

	EClass getImageIE();

	EAttribute getImageIE_DisplayWidth();

	EAttribute getImageIE_DisplayHeight();

	EReference getImageIE_ImageContents();

	EClass getLinkIE();

	EAttribute getLinkIE_Contents();

	/**
	 * DitaRepresentable has no feature accessors, matching its feature count of 0.
	 */
	EClass getDitaRepresentable();

	EClass getImageIEContents();

	EAttribute getImageIEContents_Contents();

	EClass getLocationIE();

	EAttribute getLocationIE_Latitude();

	EAttribute getLocationIE_Longitude();

	EReference getLocationIE_Preview();

	EClass getLocationMapPreviewIE();

	EAttribute getLocationMapPreviewIE_Zoom();

	EAttribute getLocationMapPreviewIE_Type();

	EAttribute getLocationMapPreviewIE_Contents();

	EClass getVariableIEContents();

	EAttribute getVariableIEContents_IdName();

	EAttribute getVariableIEContents_Description();

	/**
	 * The two enums come back as EEnum and the two data types as EDataType, matching classifier
	 * IDs 9 to 12.
	 */
	EEnum getISO_Language();

	EEnum getMapType();

	EDataType getDocument();

	EDataType getParserConfigurationException();

	InfoelementsFactory getInfoelementsFactory();

	/**
	 * Each constant is read once from eINSTANCE when Literals is first used, so it holds the same
	 * object the accessor returns; touching Literals first initializes the outer interface through
	 * eINSTANCE.
	 */
	public interface Literals {
		EClass INFO_ELEMENT = InfoelementsPackage.eINSTANCE.getInfoElement();

		EAttribute INFO_ELEMENT__UUID = InfoelementsPackage.eINSTANCE
				.getInfoElement_Uuid();

		EAttribute INFO_ELEMENT__TITLE = InfoelementsPackage.eINSTANCE
				.getInfoElement_Title();

		EAttribute INFO_ELEMENT__AUTHOR = InfoelementsPackage.eINSTANCE
				.getInfoElement_Author();

		EAttribute INFO_ELEMENT__DATE_CREATION = InfoelementsPackage.eINSTANCE
				.getInfoElement_DateCreation();

		EAttribute INFO_ELEMENT__DATE_INSERTION = InfoelementsPackage.eINSTANCE
				.getInfoElement_DateInsertion();

		EAttribute INFO_ELEMENT__DESCRIPTION = InfoelementsPackage.eINSTANCE
				.getInfoElement_Description();

		EAttribute INFO_ELEMENT__KEYWORDS = InfoelementsPackage.eINSTANCE
				.getInfoElement_Keywords();

		EAttribute INFO_ELEMENT__LANGUAGE = InfoelementsPackage.eINSTANCE
				.getInfoElement_Language();

		EAttribute INFO_ELEMENT__PUBLISHER = InfoelementsPackage.eINSTANCE
				.getInfoElement_Publisher();

		EAttribute INFO_ELEMENT__SUBJECT = InfoelementsPackage.eINSTANCE
				.getInfoElement_Subject();

		/**
		 * Variables is a reference, unlike the ten attributes before it, so its constant is typed
		 * EReference.
		 */
		EReference INFO_ELEMENT__VARIABLES = InfoelementsPackage.eINSTANCE
				.getInfoElement_Variables();

		EClass TEXT_IE = InfoelementsPackage.eINSTANCE.getTextIE();

		EAttribute TEXT_IE__CONTENTS = InfoelementsPackage.eINSTANCE
				.getTextIE_Contents();

		EClass IMAGE_IE = InfoelementsPackage.eINSTANCE.getImageIE();

		EAttribute IMAGE_IE__DISPLAY_WIDTH = InfoelementsPackage.eINSTANCE
				.getImageIE_DisplayWidth();

		EAttribute IMAGE_IE__DISPLAY_HEIGHT = InfoelementsPackage.eINSTANCE
				.getImageIE_DisplayHeight();

		EReference IMAGE_IE__IMAGE_CONTENTS = InfoelementsPackage.eINSTANCE
				.getImageIE_ImageContents();

		EClass LINK_IE = InfoelementsPackage.eINSTANCE.getLinkIE();

		EAttribute LINK_IE__CONTENTS = InfoelementsPackage.eINSTANCE
				.getLinkIE_Contents();

		EClass DITA_REPRESENTABLE = InfoelementsPackage.eINSTANCE
				.getDitaRepresentable();

		EClass IMAGE_IE_CONTENTS = InfoelementsPackage.eINSTANCE
				.getImageIEContents();

		EAttribute IMAGE_IE_CONTENTS__CONTENTS = InfoelementsPackage.eINSTANCE
				.getImageIEContents_Contents();

		EClass LOCATION_IE = InfoelementsPackage.eINSTANCE.getLocationIE();

		EAttribute LOCATION_IE__LATITUDE = InfoelementsPackage.eINSTANCE
				.getLocationIE_Latitude();

		EAttribute LOCATION_IE__LONGITUDE = InfoelementsPackage.eINSTANCE
				.getLocationIE_Longitude();

		/**
		 * Preview is an EReference because it points to a LocationMapPreviewIE object rather than
		 * holding a plain value.
		 */
		EReference LOCATION_IE__PREVIEW = InfoelementsPackage.eINSTANCE
				.getLocationIE_Preview();

		EClass LOCATION_MAP_PREVIEW_IE = InfoelementsPackage.eINSTANCE
				.getLocationMapPreviewIE();

		EAttribute LOCATION_MAP_PREVIEW_IE__ZOOM = InfoelementsPackage.eINSTANCE
				.getLocationMapPreviewIE_Zoom();

		EAttribute LOCATION_MAP_PREVIEW_IE__TYPE = InfoelementsPackage.eINSTANCE
				.getLocationMapPreviewIE_Type();

		EAttribute LOCATION_MAP_PREVIEW_IE__CONTENTS = InfoelementsPackage.eINSTANCE
				.getLocationMapPreviewIE_Contents();

		EClass VARIABLE_IE_CONTENTS = InfoelementsPackage.eINSTANCE
				.getVariableIEContents();

		EAttribute VARIABLE_IE_CONTENTS__ID_NAME = InfoelementsPackage.eINSTANCE
				.getVariableIEContents_IdName();

		EAttribute VARIABLE_IE_CONTENTS__DESCRIPTION = InfoelementsPackage.eINSTANCE
				.getVariableIEContents_Description();

		EEnum ISO_LANGUAGE = InfoelementsPackage.eINSTANCE.getISO_Language();

		EEnum MAP_TYPE = InfoelementsPackage.eINSTANCE.getMapType();

		/**
		 * DOCUMENT and PARSER_CONFIGURATION_EXCEPTION are data types, not classes, so they have no
		 * feature IDs.
		 */
		EDataType DOCUMENT = InfoelementsPackage.eINSTANCE.getDocument();

		EDataType PARSER_CONFIGURATION_EXCEPTION = InfoelementsPackage.eINSTANCE
				.getParserConfigurationException();

	}

}
