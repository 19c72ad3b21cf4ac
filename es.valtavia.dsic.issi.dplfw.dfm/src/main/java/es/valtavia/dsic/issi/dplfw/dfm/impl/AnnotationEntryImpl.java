/*
 * Stores one key string and one value string as an EMF model object, both null by default. The
 * typed setters notify listeners with the old and new value, but only when notification is
 * required. The reflective eGet, eSet, eUnset and eIsSet methods route the two feature IDs to
 * those accessors and pass any other ID to the superclass.
 */
package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Annotation Entry</b></em>'.
 */
public class AnnotationEntryImpl extends EObjectImpl implements AnnotationEntry {
	/**
	 * Because the default is null, eIsSet reports the key as set only while it is non-null.
	 */
	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected AnnotationEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.ANNOTATION_ENTRY;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		// Skipped when no adapter is listening. The old value is read before the assignment so the
		// event can carry both values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.ANNOTATION_ENTRY__KEY, oldKey, key));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.ANNOTATION_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmPackage.ANNOTATION_ENTRY__KEY:
				return getKey();
			case DfmPackage.ANNOTATION_ENTRY__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmPackage.ANNOTATION_ENTRY__KEY:
				// The cast throws ClassCastException if the value is not a String.
				setKey((String)newValue);
				return;
			case DfmPackage.ANNOTATION_ENTRY__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmPackage.ANNOTATION_ENTRY__KEY:
				// Unsetting writes the default through setKey, so listeners still receive a SET
				// notification.
				setKey(KEY_EDEFAULT);
				return;
			case DfmPackage.ANNOTATION_ENTRY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmPackage.ANNOTATION_ENTRY__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case DfmPackage.ANNOTATION_ENTRY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form. Otherwise the output is the base form followed by
		// (key: k, value: v), with a null shown as null.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //AnnotationEntryImpl
