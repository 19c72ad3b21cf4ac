package es.valtavia.dsic.issi.tipex.infoelements.impl;

import es.valtavia.dsic.issi.tipex.infoelements.ISO_Language;
import es.valtavia.dsic.issi.tipex.infoelements.ImageIE;
import es.valtavia.dsic.issi.tipex.infoelements.ImageIEContents;
import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.tipex.infoelements.LinkIE;
import es.valtavia.dsic.issi.tipex.infoelements.LocationIE;
import es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE;
import es.valtavia.dsic.issi.tipex.infoelements.MapType;
import es.valtavia.dsic.issi.tipex.infoelements.TextIE;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.w3c.dom.Document;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class InfoelementsFactoryImpl extends EFactoryImpl implements InfoelementsFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static InfoelementsFactory init() {
		try {
			InfoelementsFactory theInfoelementsFactory = (InfoelementsFactory)EPackage.Registry.INSTANCE.getEFactory("http://es.valtavia.dsic.issi/tipex/infoelements/1.0"); 
			if (theInfoelementsFactory != null) {
				return theInfoelementsFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new InfoelementsFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InfoelementsFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 1: return createTextIE();
			case 2: return createImageIE();
			case 3: return createLinkIE();
			case 5: return createImageIEContents();
			case 6: return createLocationIE();
			case 7: return createLocationMapPreviewIE();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 8:
				return createISO_LanguageFromString(eDataType, initialValue);
			case 9:
				return createMapTypeFromString(eDataType, initialValue);
			case 10:
				return createDocumentFromString(eDataType, initialValue);
			case 11:
				return createParserConfigurationExceptionFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 8:
				return convertISO_LanguageToString(eDataType, instanceValue);
			case 9:
				return convertMapTypeToString(eDataType, instanceValue);
			case 10:
				return convertDocumentToString(eDataType, instanceValue);
			case 11:
				return convertParserConfigurationExceptionToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public TextIE createTextIE() {
		TextIEImpl textIE = new TextIEImpl();
		return textIE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ImageIE createImageIE() {
		ImageIEImpl imageIE = new ImageIEImpl();
		return imageIE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public LinkIE createLinkIE() {
		LinkIEImpl linkIE = new LinkIEImpl();
		return linkIE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ImageIEContents createImageIEContents() {
		ImageIEContentsImpl imageIEContents = new ImageIEContentsImpl();
		return imageIEContents;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public LocationIE createLocationIE() {
		LocationIEImpl locationIE = new LocationIEImpl();
		return locationIE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public LocationMapPreviewIE createLocationMapPreviewIE() {
		LocationMapPreviewIEImpl locationMapPreviewIE = new LocationMapPreviewIEImpl();
		return locationMapPreviewIE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ISO_Language createISO_LanguageFromString(EDataType eDataType, String initialValue) {
		ISO_Language result = ISO_Language.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertISO_LanguageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MapType createMapTypeFromString(EDataType eDataType, String initialValue) {
		MapType result = MapType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMapTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Document createDocumentFromString(EDataType eDataType, String initialValue) {
		return (Document)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDocumentToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParserConfigurationException createParserConfigurationExceptionFromString(EDataType eDataType, String initialValue) {
		return (ParserConfigurationException)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertParserConfigurationExceptionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public InfoelementsPackage getInfoelementsPackage() {
		return (InfoelementsPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static InfoelementsPackage getPackage() {
		return InfoelementsPackage.eINSTANCE;
	}

} //InfoelementsFactoryImpl
