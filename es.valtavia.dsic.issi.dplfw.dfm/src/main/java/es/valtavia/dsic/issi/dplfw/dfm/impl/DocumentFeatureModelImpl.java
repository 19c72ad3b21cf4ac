/*
 * Implements the root of a document feature model: a name plus three owned lists of features,
 * contexts and global variable attributes. Each list is a containment list created on first
 * access, so an object added to it takes this model as its container. eInverseRemove lets EMF take
 * a child out of the right list when it moves to another container. The reflective eGet, eSet,
 * eUnset and eIsSet methods dispatch the four feature IDs to the name field and the lists, and
 * pass any other ID to the superclass.
 */
package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;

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
 * An implementation of the model object '<em><b>Document Feature Model</b></em>'.
 */
public class DocumentFeatureModelImpl extends EObjectImpl implements DocumentFeatureModel {
	/**
	 * Stays null until getFeatures runs. eIsSet reads the field directly so it does not create the
	 * list.
	 */
	protected EList<DocumentFeature> features;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<DocumentContext> contexts;

	/**
	 * Variable attributes owned at model level, created lazily like the other two lists.
	 */
	protected EList<VariableAttribute> globalVariableAttribute;

	protected DocumentFeatureModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.DOCUMENT_FEATURE_MODEL;
	}

	public EList<DocumentFeature> getFeatures() {
		if (features == null) {
			// A containment list keeps one container per object, so adding a feature that already
			// has a container moves it here.
			features = new EObjectContainmentEList<DocumentFeature>(DocumentFeature.class, this, DfmPackage.DOCUMENT_FEATURE_MODEL__FEATURES);
		}
		return features;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.DOCUMENT_FEATURE_MODEL__NAME, oldName, name));
	}

	public EList<DocumentContext> getContexts() {
		if (contexts == null) {
			contexts = new EObjectContainmentEList<DocumentContext>(DocumentContext.class, this, DfmPackage.DOCUMENT_FEATURE_MODEL__CONTEXTS);
		}
		return contexts;
	}

	public EList<VariableAttribute> getGlobalVariableAttribute() {
		if (globalVariableAttribute == null) {
			globalVariableAttribute = new EObjectContainmentEList<VariableAttribute>(VariableAttribute.class, this, DfmPackage.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE);
		}
		return globalVariableAttribute;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Each case removes from the list that matches the feature ID. An ID not handled here goes
		// to the superclass.
		switch (featureID) {
			case DfmPackage.DOCUMENT_FEATURE_MODEL__FEATURES:
				return ((InternalEList<?>)getFeatures()).basicRemove(otherEnd, msgs);
			case DfmPackage.DOCUMENT_FEATURE_MODEL__CONTEXTS:
				return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
			case DfmPackage.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE:
				return ((InternalEList<?>)getGlobalVariableAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_FEATURE_MODEL__FEATURES:
				return getFeatures();
			case DfmPackage.DOCUMENT_FEATURE_MODEL__NAME:
				return getName();
			case DfmPackage.DOCUMENT_FEATURE_MODEL__CONTEXTS:
				return getContexts();
			case DfmPackage.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE:
				return getGlobalVariableAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_FEATURE_MODEL__FEATURES:
				// Replaces the contents: the list is emptied, which drops containment of the old
				// objects, then filled from newValue. newValue must be a Collection or the cast
				// fails.
				getFeatures().clear();
				getFeatures().addAll((Collection<? extends DocumentFeature>)newValue);
				return;
			case DfmPackage.DOCUMENT_FEATURE_MODEL__NAME:
				setName((String)newValue);
				return;
			case DfmPackage.DOCUMENT_FEATURE_MODEL__CONTEXTS:
				getContexts().clear();
				getContexts().addAll((Collection<? extends DocumentContext>)newValue);
				return;
			case DfmPackage.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE:
				getGlobalVariableAttribute().clear();
				getGlobalVariableAttribute().addAll((Collection<? extends VariableAttribute>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_FEATURE_MODEL__FEATURES:
				// Unsetting a list clears it. Unsetting the name writes the null default back
				// through setName, so a notification is sent.
				getFeatures().clear();
				return;
			case DfmPackage.DOCUMENT_FEATURE_MODEL__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DfmPackage.DOCUMENT_FEATURE_MODEL__CONTEXTS:
				getContexts().clear();
				return;
			case DfmPackage.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE:
				getGlobalVariableAttribute().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_FEATURE_MODEL__FEATURES:
				// A list that was never created and an empty list both count as unset, so an eSet
				// with an empty collection leaves the feature unset.
				return features != null && !features.isEmpty();
			case DfmPackage.DOCUMENT_FEATURE_MODEL__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DfmPackage.DOCUMENT_FEATURE_MODEL__CONTEXTS:
				return contexts != null && !contexts.isEmpty();
			case DfmPackage.DOCUMENT_FEATURE_MODEL__GLOBAL_VARIABLE_ATTRIBUTE:
				return globalVariableAttribute != null && !globalVariableAttribute.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Prints the base form followed by (name: n), without the lists. A proxy prints only the
		// base form.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //DocumentFeatureModelImpl
