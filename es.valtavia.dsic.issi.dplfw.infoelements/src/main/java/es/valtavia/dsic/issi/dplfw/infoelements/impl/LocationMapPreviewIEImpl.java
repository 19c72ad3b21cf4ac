package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE;
import es.valtavia.dsic.issi.dplfw.infoelements.MapType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.internal.cdo.CDOObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Location Map Preview IE</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.LocationMapPreviewIEImpl#getZoom <em>Zoom</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.LocationMapPreviewIEImpl#getType <em>Type</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.LocationMapPreviewIEImpl#getContents <em>Contents</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class LocationMapPreviewIEImpl extends CDOObjectImpl implements LocationMapPreviewIE {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public int getZoom() {
		return (Integer)eGet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__ZOOM, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setZoom(int newZoom) {
		eSet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__ZOOM, newZoom);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public MapType getType() {
		return (MapType)eGet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__TYPE, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setType(MapType newType) {
		eSet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__TYPE, newType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public byte[] getContents() {
		return (byte[])eGet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__CONTENTS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setContents(byte[] newContents) {
		eSet(InfoelementsPackage.Literals.LOCATION_MAP_PREVIEW_IE__CONTENTS, newContents);
	}
}
