package es.valtavia.dsic.issi.tipex.infoelements.impl;

import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.tipex.infoelements.LocationIE;
import es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Document;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Location IE</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.LocationIEImpl#getLatitude <em>Latitude</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.LocationIEImpl#getLongitude <em>Longitude</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.LocationIEImpl#getPreview <em>Preview</em>}</li>
 * </ul>
 *
 */
public class LocationIEImpl extends InfoElementImpl implements LocationIE {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LocationIEImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.LOCATION_IE;
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationIE#getLatitude()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public float getLatitude() {
		return (Float)eGet(InfoelementsPackage.Literals.LOCATION_IE__LATITUDE, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationIE#setLatitude(float newLatitude)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setLatitude(float newLatitude) {
		eSet(InfoelementsPackage.Literals.LOCATION_IE__LATITUDE, newLatitude);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationIE#getLongitude()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public float getLongitude() {
		return (Float)eGet(InfoelementsPackage.Literals.LOCATION_IE__LONGITUDE, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationIE#setLongitude(float newLongitude)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setLongitude(float newLongitude) {
		eSet(InfoelementsPackage.Literals.LOCATION_IE__LONGITUDE, newLongitude);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationIE#getPreview()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public LocationMapPreviewIE getPreview() {
		return (LocationMapPreviewIE)eGet(InfoelementsPackage.Literals.LOCATION_IE__PREVIEW, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationIE#setPreview(es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE newPreview)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setPreview(LocationMapPreviewIE newPreview) {
		eSet(InfoelementsPackage.Literals.LOCATION_IE__PREVIEW, newPreview);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationIE#asDita(java.lang.String workingDir)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Document asDita(String workingDir) throws ParserConfigurationException {
		// TODO: implement this method
		throw new UnsupportedOperationException();
	}

} //LocationIEImpl
