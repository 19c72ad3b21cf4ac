package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.internal.cdo.CDOObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Image IE Contents</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.ImageIEContentsImpl#getContents <em>Contents</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ImageIEContentsImpl extends CDOObjectImpl implements ImageIEContents {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.IMAGE_IE_CONTENTS;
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
	public byte[] getContents() {
		return (byte[])eGet(InfoelementsPackage.Literals.IMAGE_IE_CONTENTS__CONTENTS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setContents(byte[] newContents) {
		eSet(InfoelementsPackage.Literals.IMAGE_IE_CONTENTS__CONTENTS, newContents);
	}
}
