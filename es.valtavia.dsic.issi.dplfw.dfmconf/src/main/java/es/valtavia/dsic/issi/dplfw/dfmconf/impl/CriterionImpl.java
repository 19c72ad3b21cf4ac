package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.dfm.MetadataElement;
import es.valtavia.dsic.issi.dplfw.dfmconf.Criterion;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Criterion</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.CriterionImpl#getValue <em>Value</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.CriterionImpl#getMetadataElement <em>Metadata Element</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CriterionImpl extends EObjectImpl implements Criterion {
	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetadataElement() <em>Metadata Element</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetadataElement()
	 * @generated
	 * @ordered
	 */
	protected static final MetadataElement METADATA_ELEMENT_EDEFAULT = MetadataElement.TITLE;

	/**
	 * The cached value of the '{@link #getMetadataElement() <em>Metadata Element</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetadataElement()
	 * @generated
	 * @ordered
	 */
	protected MetadataElement metadataElement = METADATA_ELEMENT_EDEFAULT;

	protected CriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmconfPackage.Literals.CRITERION;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(final String newValue) {
		final String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.CRITERION__VALUE, oldValue, value));
	}

	@Override
	public MetadataElement getMetadataElement() {
		return metadataElement;
	}

	@Override
	public void setMetadataElement(final MetadataElement newMetadataElement) {
		final MetadataElement oldMetadataElement = metadataElement;
		metadataElement = newMetadataElement == null ? METADATA_ELEMENT_EDEFAULT : newMetadataElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.CRITERION__METADATA_ELEMENT,
					oldMetadataElement, metadataElement));
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case DfmconfPackage.CRITERION__VALUE:
				return getValue();
			case DfmconfPackage.CRITERION__METADATA_ELEMENT:
				return getMetadataElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case DfmconfPackage.CRITERION__VALUE:
				setValue((String) newValue);
				return;
			case DfmconfPackage.CRITERION__METADATA_ELEMENT:
				setMetadataElement((MetadataElement) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case DfmconfPackage.CRITERION__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case DfmconfPackage.CRITERION__METADATA_ELEMENT:
				setMetadataElement(METADATA_ELEMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case DfmconfPackage.CRITERION__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case DfmconfPackage.CRITERION__METADATA_ELEMENT:
				return metadataElement != METADATA_ELEMENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", metadataElement: ");
		result.append(metadataElement);
		result.append(')');
		return result.toString();
	}

} //CriterionImpl
