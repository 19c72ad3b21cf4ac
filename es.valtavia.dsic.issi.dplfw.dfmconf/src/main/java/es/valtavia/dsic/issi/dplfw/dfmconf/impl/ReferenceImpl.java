package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.Reference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.ReferenceImpl#getInfoElementURI <em>Info Element URI</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.ReferenceImpl#getReferenceName <em>Reference Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReferenceImpl extends EObjectImpl implements Reference {
	/**
	 * The default value of the '{@link #getInfoElementURI() <em>Info Element URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoElementURI()
	 * @generated
	 * @ordered
	 */
	protected static final URI INFO_ELEMENT_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInfoElementURI() <em>Info Element URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoElementURI()
	 * @generated
	 * @ordered
	 */
	protected URI infoElementURI = INFO_ELEMENT_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getReferenceName() <em>Reference Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceName()
	 * @generated
	 * @ordered
	 */
	protected static final String REFERENCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReferenceName() <em>Reference Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceName()
	 * @generated
	 * @ordered
	 */
	protected String referenceName = REFERENCE_NAME_EDEFAULT;

	protected ReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmconfPackage.Literals.REFERENCE;
	}

	public URI getInfoElementURI() {
		return infoElementURI;
	}

	public void setInfoElementURI(URI newInfoElementURI) {
		URI oldInfoElementURI = infoElementURI;
		infoElementURI = newInfoElementURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.REFERENCE__INFO_ELEMENT_URI, oldInfoElementURI, infoElementURI));
	}

	public String getReferenceName() {
		return referenceName;
	}

	public void setReferenceName(String newReferenceName) {
		String oldReferenceName = referenceName;
		referenceName = newReferenceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.REFERENCE__REFERENCE_NAME, oldReferenceName, referenceName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmconfPackage.REFERENCE__INFO_ELEMENT_URI:
				return getInfoElementURI();
			case DfmconfPackage.REFERENCE__REFERENCE_NAME:
				return getReferenceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmconfPackage.REFERENCE__INFO_ELEMENT_URI:
				setInfoElementURI((URI)newValue);
				return;
			case DfmconfPackage.REFERENCE__REFERENCE_NAME:
				setReferenceName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmconfPackage.REFERENCE__INFO_ELEMENT_URI:
				setInfoElementURI(INFO_ELEMENT_URI_EDEFAULT);
				return;
			case DfmconfPackage.REFERENCE__REFERENCE_NAME:
				setReferenceName(REFERENCE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmconfPackage.REFERENCE__INFO_ELEMENT_URI:
				return INFO_ELEMENT_URI_EDEFAULT == null ? infoElementURI != null : !INFO_ELEMENT_URI_EDEFAULT.equals(infoElementURI);
			case DfmconfPackage.REFERENCE__REFERENCE_NAME:
				return REFERENCE_NAME_EDEFAULT == null ? referenceName != null : !REFERENCE_NAME_EDEFAULT.equals(referenceName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (infoElementURI: ");
		result.append(infoElementURI);
		result.append(", referenceName: ");
		result.append(referenceName);
		result.append(')');
		return result.toString();
	}

} //ReferenceImpl
