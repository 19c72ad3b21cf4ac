package es.valtavia.dsic.issi.tipex.infoelements.impl;

import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE;
import es.valtavia.dsic.issi.tipex.infoelements.MapType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.internal.cdo.CDOObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Location Map Preview IE</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.LocationMapPreviewIEImpl#getZoom <em>Zoom</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.LocationMapPreviewIEImpl#getType <em>Type</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.LocationMapPreviewIEImpl#getContents <em>Contents</em>}</li>
 * </ul>
 *
 */
public class LocationMapPreviewIEImpl extends CDOObjectImpl implements LocationMapPreviewIE {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LocationMapPreviewIEImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE#getZoom()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public int getZoom() {
		return (Integer)eGet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__ZOOM, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE#setZoom(int newZoom)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setZoom(int newZoom) {
		eSet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__ZOOM, newZoom);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE#getType()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public MapType getType() {
		return (MapType)eGet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__TYPE, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE#setType(es.valtavia.dsic.issi.tipex.infoelements.MapType newType)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setType(MapType newType) {
		eSet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__TYPE, newType);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE#getContents()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public byte[] getContents() {
		return (byte[])eGet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__CONTENTS, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LocationMapPreviewIE#setContents(byte[] newContents)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setContents(byte[] newContents) {
		eSet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__CONTENTS, newContents);
	}

} //LocationMapPreviewIEImpl
