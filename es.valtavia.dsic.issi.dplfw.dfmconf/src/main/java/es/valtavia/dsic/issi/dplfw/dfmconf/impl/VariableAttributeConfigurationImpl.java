package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.dfm.VariableType;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.Reference;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;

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
 * An implementation of the model object '<em><b>Variable Attribute Configuration</b></em>': the
 * value and type a configuration gives to a variable attribute, with copies of its references.
 *
 * @generated
 */
public class VariableAttributeConfigurationImpl extends AttributeConfigurationImpl
		implements VariableAttributeConfiguration {

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final VariableType TYPE_EDEFAULT = VariableType.STRING;

	protected VariableType type = TYPE_EDEFAULT;

	protected EList<Reference> references;

	protected VariableAttributeConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmconfPackage.Literals.VARIABLE_ATTRIBUTE_CONFIGURATION;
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
			eNotify(new ENotificationImpl(this, Notification.SET,
					DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE, oldValue, value));
	}

	@Override
	public VariableType getType() {
		return type;
	}

	@Override
	public void setType(final VariableType newType) {
		final VariableType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE, oldType, type));
	}

	@Override
	public EList<Reference> getReferences() {
		if (references == null) {
			references = new EObjectContainmentEList<Reference>(Reference.class, this,
					DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES);
		}
		return references;
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES:
				return ((InternalEList<?>) getReferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE:
				return getValue();
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE:
				return getType();
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES:
				return getReferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE:
				setValue((String) newValue);
				return;
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE:
				setType((VariableType) newValue);
				return;
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES:
				getReferences().clear();
				getReferences().addAll((Collection<? extends Reference>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES:
				getReferences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__TYPE:
				return type != TYPE_EDEFAULT;
			case DfmconfPackage.VARIABLE_ATTRIBUTE_CONFIGURATION__REFERENCES:
				return references != null && !references.isEmpty();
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
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //VariableAttributeConfigurationImpl
