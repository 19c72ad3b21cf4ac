/*
 * Holds a named annotation that owns a list of AnnotationEntry children. The entries list is a
 * containment list created on first access, so an entry added to it gets this annotation as its
 * container. eInverseRemove lets EMF detach an entry from the list when the entry is moved
 * elsewhere. The reflective eGet, eSet, eUnset and eIsSet methods map feature IDs to the name
 * field and the entries list.
 */
package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.Annotation;
import es.valtavia.dsic.issi.dplfw.dfm.AnnotationEntry;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Annotation</b></em>'.
 */
public class AnnotationImpl extends EObjectImpl implements Annotation {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<AnnotationEntry> entries;

	protected AnnotationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.ANNOTATION;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.ANNOTATION__NAME, oldName, name));
	}

	public EList<AnnotationEntry> getEntries() {
		if (entries == null) {
			// Created lazily, so an annotation with no entries allocates no list. Code must call
			// getEntries rather than read the field.
			entries = new EObjectContainmentEList<AnnotationEntry>(AnnotationEntry.class, this, DfmPackage.ANNOTATION__ENTRIES);
		}
		return entries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmPackage.ANNOTATION__ENTRIES:
				// basicRemove drops the entry without calling back into it.
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmPackage.ANNOTATION__NAME:
				return getName();
			case DfmPackage.ANNOTATION__ENTRIES:
				return getEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmPackage.ANNOTATION__NAME:
				setName((String)newValue);
				return;
			case DfmPackage.ANNOTATION__ENTRIES:
				// Replaces the contents: all existing entries are removed before the new
				// collection is added. A value that is not a Collection throws ClassCastException.
				getEntries().clear();
				getEntries().addAll((Collection<? extends AnnotationEntry>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmPackage.ANNOTATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DfmPackage.ANNOTATION__ENTRIES:
				getEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmPackage.ANNOTATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DfmPackage.ANNOTATION__ENTRIES:
				// Reads the field directly so the check does not create the list. A list that was
				// never created and an empty list both count as unset.
				return entries != null && !entries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		// Only the name is printed, not the entries.
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //AnnotationImpl
