package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.Gateway;
import es.valtavia.dsic.issi.dplfw.wfm.GatewayType;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Gateway</b></em>': a flow node with a type,
 * feature 3 after the inherited from, to and owner.
 */
public class GatewayImpl extends FlowNodeImpl implements Gateway {

	/**
	 * The first and only literal, so a new gateway is already valid.
	 */
	protected static final GatewayType TYPE_EDEFAULT = GatewayType.PARALLEL;

	/**
	 * setType never stores null: the field starts at the default, and setType replaces null with
	 * it.
	 */
	protected GatewayType type = TYPE_EDEFAULT;

	protected GatewayImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.GATEWAY;
	}

	public GatewayType getType() {
		return type;
	}

	/**
	 * Null falls back to the default, since the type is required.
	 */
	public void setType(GatewayType newType) {
		GatewayType oldType = type;
		// On null, the event reports the default as the new value, never null.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.GATEWAY__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WfmPackage.GATEWAY__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WfmPackage.GATEWAY__TYPE:
				// A null value casts to null, which setType turns into the default.
				setType((GatewayType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case WfmPackage.GATEWAY__TYPE:
				// Same outcome as setType(null): the type returns to the default.
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WfmPackage.GATEWAY__TYPE:
				// Enum literals are singletons, so identity comparison suffices; a gateway holding
				// the default reports unset.
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //GatewayImpl
