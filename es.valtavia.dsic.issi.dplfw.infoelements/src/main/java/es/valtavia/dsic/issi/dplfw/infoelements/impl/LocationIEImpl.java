package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationIE;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Document;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Location IE</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.LocationIEImpl#getLatitude <em>Latitude</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.LocationIEImpl#getLongitude <em>Longitude</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.LocationIEImpl#getPreview <em>Preview</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class LocationIEImpl extends InfoElementImpl implements LocationIE {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.LOCATION_IE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public float getLatitude() {
		return (Float)eGet(InfoelementsPackage.Literals.LOCATION_IE__LATITUDE, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLatitude(float newLatitude) {
		eSet(InfoelementsPackage.Literals.LOCATION_IE__LATITUDE, newLatitude);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public float getLongitude() {
		return (Float)eGet(InfoelementsPackage.Literals.LOCATION_IE__LONGITUDE, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLongitude(float newLongitude) {
		eSet(InfoelementsPackage.Literals.LOCATION_IE__LONGITUDE, newLongitude);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public LocationMapPreviewIE getPreview() {
		return (LocationMapPreviewIE)eGet(InfoelementsPackage.Literals.LOCATION_IE__PREVIEW, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPreview(LocationMapPreviewIE newPreview) {
		eSet(InfoelementsPackage.Literals.LOCATION_IE__PREVIEW, newPreview);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.InfoElement#asDita(java.lang.String)
	 */
	@Override
	public Document asDita(String workingDir) throws ParserConfigurationException {
		// The coordinates, then the map preview when there is one.
		Document topic = DitaTopic.create(this);
		DitaTopic.appendParagraph(topic, "Latitude: " + getLatitude() + ", longitude: " + getLongitude());
		if (getPreview() != null) {
			DitaTopic.appendImage(topic, workingDir, getUuid() + "_map", getPreview().getContents(), 0, 0);
		}
		return topic;
	}

} // LocationIEImpl
