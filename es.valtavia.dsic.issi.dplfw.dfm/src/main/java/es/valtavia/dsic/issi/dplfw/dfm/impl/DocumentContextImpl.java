/*
 * Implements a named document context with a description and a two-way, many-to-many link to
 * document features. The features list is created on first access as a resolving list that keeps
 * each DocumentFeature's opposite documentContext feature in step, so adding or removing a feature
 * here also updates that feature. eInverseAdd and eInverseRemove let the other side update this
 * list without the change bouncing back. The reflective eGet, eSet, eUnset and eIsSet methods
 * dispatch feature IDs to the two string fields and the list, and pass any other ID to the
 * superclass.
 */
package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Context</b></em>'.
 */
public class DocumentContextImpl extends EObjectImpl implements DocumentContext {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Stays null until getFeatures is first called, so code that reads the field directly must
	 * handle null.
	 */
	protected EList<DocumentFeature> features;

	protected DocumentContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.DOCUMENT_CONTEXT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.DOCUMENT_CONTEXT__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.DOCUMENT_CONTEXT__DESCRIPTION, oldDescription, description));
	}

	/**
	 * Because this is a resolving list, proxy features in it are resolved when they are read.
	 */
	public EList<DocumentFeature> getFeatures() {
		if (features == null) {
			// Two-way link with feature documentContext of DocumentFeature.
			features = new EObjectWithInverseResolvingEList.ManyInverse<DocumentFeature>(DocumentFeature.class, this, DfmPackage.DOCUMENT_CONTEXT__FEATURES, DfmPackage.DOCUMENT_FEATURE__DOCUMENT_CONTEXT);
		}
		return features;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_CONTEXT__FEATURES:
				// Called when a feature adds this context on its own side. basicAdd inserts
				// without calling back to the feature, which would otherwise loop.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getFeatures()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_CONTEXT__FEATURES:
				// The counterpart of eInverseAdd, for a removal that starts on the feature side.
				return ((InternalEList<?>)getFeatures()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_CONTEXT__NAME:
				return getName();
			case DfmPackage.DOCUMENT_CONTEXT__DESCRIPTION:
				return getDescription();
			case DfmPackage.DOCUMENT_CONTEXT__FEATURES:
				return getFeatures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_CONTEXT__NAME:
				setName((String)newValue);
				return;
			case DfmPackage.DOCUMENT_CONTEXT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DfmPackage.DOCUMENT_CONTEXT__FEATURES:
				// Clearing first unlinks this context from every current feature, then the new
				// ones are linked. A feature left out of newValue therefore also loses this
				// context on its side.
				getFeatures().clear();
				getFeatures().addAll((Collection<? extends DocumentFeature>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_CONTEXT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DfmPackage.DOCUMENT_CONTEXT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DfmPackage.DOCUMENT_CONTEXT__FEATURES:
				// Clearing also removes this context from each feature's documentContext.
				getFeatures().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmPackage.DOCUMENT_CONTEXT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DfmPackage.DOCUMENT_CONTEXT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DfmPackage.DOCUMENT_CONTEXT__FEATURES:
				// Reads the field directly so the check does not create the list. A list that was
				// never created and an empty list both count as unset.
				return features != null && !features.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the name and description are printed, not the features.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //DocumentContextImpl
