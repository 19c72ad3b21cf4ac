/*
 * Model object for a technology document feature with two many-valued references: children, which
 * it contains, and provides, a two-way link to content features kept in step with their providedBy
 * list. Both lists are created lazily on first access. The reflective eGet, eSet, eUnset and
 * eIsSet switch on the feature IDs from DfmPackage and pass any other ID to DocumentFeatureImpl.
 * eInverseAdd and eInverseRemove are what the list on the other end calls to update this side;
 * they use basicAdd and basicRemove so the change is not sent back again.
 */
package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Technology Document Feature</b></em>'.
 */
public class TechnologyDocumentFeatureImpl extends DocumentFeatureImpl implements TechnologyDocumentFeature {
	/**
	 * Contained child features; null until getChildren first runs, so read it through the getter
	 * everywhere except eIsSet.
	 */
	protected EList<TechnologyDocumentFeature> children;

	/**
	 * Non-containment references to content features, the opposite end of their providedBy; null
	 * until getProvides first runs.
	 */
	protected EList<ContentDocumentFeature> provides;

	protected TechnologyDocumentFeatureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.TECHNOLOGY_DOCUMENT_FEATURE;
	}

	public EList<TechnologyDocumentFeature> getChildren() {
		if (children == null) {
			// A containment list: adding a feature here makes this object its container and takes
			// it out of the list that held it before.
			children = new EObjectContainmentEList<TechnologyDocumentFeature>(TechnologyDocumentFeature.class, this, DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN);
		}
		return children;
	}

	public EList<ContentDocumentFeature> getProvides() {
		if (provides == null) {
			// Two-way link with ContentDocumentFeature.providedBy.
			provides = new EObjectWithInverseResolvingEList.ManyInverse<ContentDocumentFeature>(ContentDocumentFeature.class, this, DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES, DfmPackage.CONTENT_DOCUMENT_FEATURE__PROVIDED_BY);
		}
		return provides;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a content feature adds this object to its providedBy; basicAdd inserts the
		// other end without notifying it back, which would otherwise loop between the two lists.
		switch (featureID) {
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProvides()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when a contained child is moved to another container or deleted through its
			// own side, so it leaves this list.
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES:
				return ((InternalEList<?>)getProvides()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN:
				return getChildren();
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES:
				return getProvides();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces the whole list with clear then addAll; for provides, every content feature
			// removed or added also has its providedBy updated.
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends TechnologyDocumentFeature>)newValue);
				return;
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES:
				getProvides().clear();
				getProvides().addAll((Collection<? extends ContentDocumentFeature>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN:
				getChildren().clear();
				return;
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES:
				getProvides().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__CHILDREN:
				// A list never created and an empty one both count as not set, so an empty list is
				// left out when the model is saved.
				return children != null && !children.isEmpty();
			case DfmPackage.TECHNOLOGY_DOCUMENT_FEATURE__PROVIDES:
				return provides != null && !provides.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TechnologyDocumentFeatureImpl
