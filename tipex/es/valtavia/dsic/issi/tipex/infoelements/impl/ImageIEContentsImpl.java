package es.valtavia.dsic.issi.tipex.infoelements.impl;

import es.valtavia.dsic.issi.tipex.infoelements.ImageIEContents;
import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.internal.cdo.CDOObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Image IE Contents</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.ImageIEContentsImpl#getContents <em>Contents</em>}</li>
 * </ul>
 *
 */
public class ImageIEContentsImpl extends CDOObjectImpl implements ImageIEContents {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ImageIEContentsImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.IMAGE_IE_CONTENTS;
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
	 * @see es.valtavia.dsic.issi.tipex.infoelements.ImageIEContents#getContents()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public byte[] getContents() {
		return (byte[])eGet(InfoelementsPackage.Literals.IMAGE_IE_CONTENTS__CONTENTS, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.ImageIEContents#setContents(byte[] newContents)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setContents(byte[] newContents) {
		eSet(InfoelementsPackage.Literals.IMAGE_IE_CONTENTS__CONTENTS, newContents);
	}

} //ImageIEContentsImpl
