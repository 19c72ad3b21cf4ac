/*
 * Model object for a variable attribute: an attribute with a contained list of references and a
 * VariableType type that defaults to STRING. The references list is created on first access. The
 * type setter maps null to the default and sends a SET notification only when listeners need one.
 * The reflective eGet, eSet, eUnset and eIsSet handle these two feature IDs and pass the rest to
 * AttributeImpl; toString adds the type to the superclass text.
 */
package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.VariableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Variable Attribute</b></em>'.
 */
public class VariableAttributeImpl extends AttributeImpl implements VariableAttribute {
	protected EList<Reference> references;

	/**
	 * Default type: the value null is turned into, what eUnset restores and what eIsSet compares
	 * against.
	 */
	protected static final VariableType TYPE_EDEFAULT = VariableType.STRING;

	protected VariableType type = TYPE_EDEFAULT;

	protected VariableAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.VARIABLE_ATTRIBUTE;
	}

	public EList<Reference> getReferences() {
		if (references == null) {
			references = new EObjectContainmentEList<Reference>(Reference.class, this, DfmPackage.VARIABLE_ATTRIBUTE__REFERENCES);
		}
		return references;
	}

	public VariableType getType() {
		return type;
	}

	public void setType(VariableType newType) {
		VariableType oldType = type;
		// Null becomes STRING, so type is never null: setType(null) then getType() returns STRING.
		// The notification carries the old and new value even when both are equal.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.VARIABLE_ATTRIBUTE__TYPE, oldType, type));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmPackage.VARIABLE_ATTRIBUTE__REFERENCES:
				// Reached when a contained reference is moved elsewhere or deleted through its own
				// side.
				return ((InternalEList<?>)getReferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmPackage.VARIABLE_ATTRIBUTE__REFERENCES:
				return getReferences();
			case DfmPackage.VARIABLE_ATTRIBUTE__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmPackage.VARIABLE_ATTRIBUTE__REFERENCES:
				// Replaces the references as a whole: clear first, then addAll of the given
				// collection.
				getReferences().clear();
				getReferences().addAll((Collection<? extends Reference>)newValue);
				return;
			case DfmPackage.VARIABLE_ATTRIBUTE__TYPE:
				setType((VariableType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmPackage.VARIABLE_ATTRIBUTE__REFERENCES:
				getReferences().clear();
				return;
			case DfmPackage.VARIABLE_ATTRIBUTE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmPackage.VARIABLE_ATTRIBUTE__REFERENCES:
				return references != null && !references.isEmpty();
			case DfmPackage.VARIABLE_ATTRIBUTE__TYPE:
				// Identity compare suffices for enum constants; a type set explicitly to STRING
				// still counts as not set.
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy shows only the superclass text, without the type.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //VariableAttributeImpl
