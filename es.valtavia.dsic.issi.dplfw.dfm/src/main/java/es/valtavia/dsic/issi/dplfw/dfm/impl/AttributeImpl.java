/*
 * Abstract base for attribute model objects, holding an id name and a description, both null by
 * default. The setters notify listeners with the old and new value when notification is required.
 * The reflective eGet, eSet, eUnset and eIsSet methods dispatch the two feature IDs to those
 * accessors and send any other ID to the superclass.
 */
package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.Attribute;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 */
public abstract class AttributeImpl extends EObjectImpl implements Attribute {
	protected static final String ID_NAME_EDEFAULT = null;

	protected String idName = ID_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.ATTRIBUTE;
	}

	public String getIdName() {
		return idName;
	}

	public void setIdName(String newIdName) {
		String oldIdName = idName;
		idName = newIdName;
		// No event is built when nothing is listening. The old value is captured first so the
		// event carries both values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.ATTRIBUTE__ID_NAME, oldIdName, idName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.ATTRIBUTE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmPackage.ATTRIBUTE__ID_NAME:
				return getIdName();
			case DfmPackage.ATTRIBUTE__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmPackage.ATTRIBUTE__ID_NAME:
				// A value that is not a String fails the cast with ClassCastException.
				setIdName((String)newValue);
				return;
			case DfmPackage.ATTRIBUTE__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmPackage.ATTRIBUTE__ID_NAME:
				// Unset goes through setIdName, so it sends a notification like any other change.
				setIdName(ID_NAME_EDEFAULT);
				return;
			case DfmPackage.ATTRIBUTE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmPackage.ATTRIBUTE__ID_NAME:
				// Because the default is null, a non-null id name counts as set and null counts as
				// unset.
				return ID_NAME_EDEFAULT == null ? idName != null : !ID_NAME_EDEFAULT.equals(idName);
			case DfmPackage.ATTRIBUTE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Prints the base form followed by (idName: x, description: y). A proxy prints only the
		// base form.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (idName: ");
		result.append(idName);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //AttributeImpl
