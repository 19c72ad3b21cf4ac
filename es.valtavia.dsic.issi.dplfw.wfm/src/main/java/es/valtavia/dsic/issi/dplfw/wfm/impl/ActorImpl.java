/*
 * Keeps the actor's two attributes in fields. It exposes them through the typed accessors and
 * through EMF's reflective eGet, eSet, eUnset and eIsSet, which switch on the feature ID and pass
 * any other ID to the superclass. Each setter sends a SET notification carrying the old and new
 * values, but only when adapters are listening.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.Actor;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Actor</b></em>': a name shown to users and the
 * UUID that identifies the actor in the organisation model.
 */
public class ActorImpl extends EObjectImpl implements Actor {

	/**
	 * Both defaults are null, so a new actor reports neither attribute as set, and unsetting puts
	 * the value back to null.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final UUID UUID_EDEFAULT = null;

	protected UUID uuid = UUID_EDEFAULT;

	protected ActorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.ACTOR;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// Builds the notification only when adapters are attached, which avoids creating it for
		// objects nobody observes.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.ACTOR__NAME, oldName, name));
	}

	public UUID getUuid() {
		return uuid;
	}

	public void setUuid(UUID newUuid) {
		UUID oldUuid = uuid;
		uuid = newUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.ACTOR__UUID, oldUuid, uuid));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WfmPackage.ACTOR__NAME:
				return getName();
			case WfmPackage.ACTOR__UUID:
				return getUuid();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WfmPackage.ACTOR__NAME:
				// The casts throw ClassCastException if a value of the wrong type is passed
				// reflectively.
				setName((String)newValue);
				return;
			case WfmPackage.ACTOR__UUID:
				setUuid((UUID)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case WfmPackage.ACTOR__NAME:
				// Unsetting goes through the setter, so listeners are notified as for any other
				// change.
				setName(NAME_EDEFAULT);
				return;
			case WfmPackage.ACTOR__UUID:
				setUuid(UUID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WfmPackage.ACTOR__NAME:
				// With a null default, "set" simply means non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case WfmPackage.ACTOR__UUID:
				return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		// For an actor named Clerk with no UUID, this gives the superclass text followed by "
		// (name: Clerk, uuid: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", uuid: ");
		result.append(uuid);
		result.append(')');
		return result.toString();
	}

} //ActorImpl
