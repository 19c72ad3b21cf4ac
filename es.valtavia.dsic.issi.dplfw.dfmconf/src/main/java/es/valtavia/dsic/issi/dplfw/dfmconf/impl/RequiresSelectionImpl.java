package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Requires Selection</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.RequiresSelectionImpl#getCandidates <em>Candidates</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.RequiresSelectionImpl#getRequiresFeature <em>Requires Feature</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.RequiresSelectionImpl#getOwnerSelection <em>Owner Selection</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RequiresSelectionImpl extends EObjectImpl implements RequiresSelection {
	/**
	 * The cached value of the '{@link #getCandidates() <em>Candidates</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCandidates()
	 * @generated
	 * @ordered
	 */
	protected EList<DocumentFeatureSelection> candidates;

	/**
	 * The cached value of the '{@link #getRequiresFeature() <em>Requires Feature</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequiresFeature()
	 * @generated
	 * @ordered
	 */
	protected RequiresFeature requiresFeature;

	protected RequiresSelectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmconfPackage.Literals.REQUIRES_SELECTION;
	}

	public EList<DocumentFeatureSelection> getCandidates() {
		if (candidates == null) {
			// 7: opposite feature ID on DocumentFeatureSelection
			candidates = new EObjectWithInverseResolvingEList.ManyInverse<DocumentFeatureSelection>(DocumentFeatureSelection.class, this, DfmconfPackage.REQUIRES_SELECTION__CANDIDATES, 7);
		}
		return candidates;
	}

	public es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature getRequiresFeature() {
		if (requiresFeature != null && requiresFeature.eIsProxy()) {
			InternalEObject oldRequiresFeature = (InternalEObject)requiresFeature;
			requiresFeature = (es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature)eResolveProxy(oldRequiresFeature);
			if (requiresFeature != oldRequiresFeature) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DfmconfPackage.REQUIRES_SELECTION__REQUIRES_FEATURE, oldRequiresFeature, requiresFeature));
			}
		}
		return requiresFeature;
	}

	public es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature basicGetRequiresFeature() {
		return requiresFeature;
	}

	public void setRequiresFeature(es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature newRequiresFeature) {
		es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature oldRequiresFeature = requiresFeature;
		requiresFeature = newRequiresFeature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.REQUIRES_SELECTION__REQUIRES_FEATURE, oldRequiresFeature, requiresFeature));
	}

	public DocumentFeatureSelection getOwnerSelection() {
		if (eContainerFeatureID() != DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION) return null;
		return (DocumentFeatureSelection)eContainer();
	}

	public NotificationChain basicSetOwnerSelection(DocumentFeatureSelection newOwnerSelection, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwnerSelection, DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION, msgs);
		return msgs;
	}

	public void setOwnerSelection(DocumentFeatureSelection newOwnerSelection) {
		if (newOwnerSelection != eInternalContainer() || (eContainerFeatureID() != DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION && newOwnerSelection != null)) {
			if (EcoreUtil.isAncestor(this, newOwnerSelection))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 5: containing feature ID on DocumentFeatureSelection
			if (newOwnerSelection != null)
				msgs = ((InternalEObject)newOwnerSelection).eInverseAdd(this, 5, DocumentFeatureSelection.class, msgs);
			msgs = basicSetOwnerSelection(newOwnerSelection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION, newOwnerSelection, newOwnerSelection));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmconfPackage.REQUIRES_SELECTION__CANDIDATES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCandidates()).basicAdd(otherEnd, msgs);
			case DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwnerSelection((DocumentFeatureSelection)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmconfPackage.REQUIRES_SELECTION__CANDIDATES:
				return ((InternalEList<?>)getCandidates()).basicRemove(otherEnd, msgs);
			case DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION:
				return basicSetOwnerSelection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION:
				return eInternalContainer().eInverseRemove(this, 5, DocumentFeatureSelection.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmconfPackage.REQUIRES_SELECTION__CANDIDATES:
				return getCandidates();
			case DfmconfPackage.REQUIRES_SELECTION__REQUIRES_FEATURE:
				if (resolve) return getRequiresFeature();
				return basicGetRequiresFeature();
			case DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION:
				return getOwnerSelection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmconfPackage.REQUIRES_SELECTION__CANDIDATES:
				getCandidates().clear();
				getCandidates().addAll((Collection<? extends DocumentFeatureSelection>)newValue);
				return;
			case DfmconfPackage.REQUIRES_SELECTION__REQUIRES_FEATURE:
				setRequiresFeature((es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature)newValue);
				return;
			case DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION:
				setOwnerSelection((DocumentFeatureSelection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmconfPackage.REQUIRES_SELECTION__CANDIDATES:
				getCandidates().clear();
				return;
			case DfmconfPackage.REQUIRES_SELECTION__REQUIRES_FEATURE:
				setRequiresFeature((es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature)null);
				return;
			case DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION:
				setOwnerSelection((DocumentFeatureSelection)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmconfPackage.REQUIRES_SELECTION__CANDIDATES:
				return candidates != null && !candidates.isEmpty();
			case DfmconfPackage.REQUIRES_SELECTION__REQUIRES_FEATURE:
				return requiresFeature != null;
			case DfmconfPackage.REQUIRES_SELECTION__OWNER_SELECTION:
				return getOwnerSelection() != null;
		}
		return super.eIsSet(featureID);
	}

} //RequiresSelectionImpl
