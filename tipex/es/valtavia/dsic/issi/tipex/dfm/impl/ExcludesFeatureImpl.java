package es.valtavia.dsic.issi.tipex.dfm.impl;

import es.valtavia.dsic.issi.tipex.dfm.DfmPackage;
import es.valtavia.dsic.issi.tipex.dfm.DocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature;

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
 * An implementation of the model object '<em><b>Excludes Feature</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ExcludesFeatureImpl#getCandidates <em>Candidates</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ExcludesFeatureImpl#getOwnerFeature <em>Owner Feature</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExcludesFeatureImpl extends EObjectImpl implements ExcludesFeature {
	/**
	 * The cached value of the '{@link #getCandidates() <em>Candidates</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCandidates()
	 * @generated
	 * @ordered
	 */
	protected EList<DocumentFeature> candidates;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExcludesFeatureImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.EXCLUDES_FEATURE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<DocumentFeature> getCandidates() {
		if (candidates == null) {
			candidates = new EObjectWithInverseResolvingEList.ManyInverse<DocumentFeature>(DocumentFeature.class,
					this, DfmPackage.EXCLUDES_FEATURE__CANDIDATES,
					DfmPackage.DOCUMENT_FEATURE__IS_EXCLUDED_BY);
		}
		return candidates;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DocumentFeature getOwnerFeature() {
		if (eContainerFeatureID() != DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE) 
			return null;
		
		return (DocumentFeature)eContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOwnerFeature(DocumentFeature newOwnerFeature, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwnerFeature, DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setOwnerFeature(DocumentFeature newOwnerFeature) {
		if (newOwnerFeature != eInternalContainer() || (eContainerFeatureID() != DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE && newOwnerFeature != null)) {
			if (EcoreUtil.isAncestor(this, newOwnerFeature))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwnerFeature != null)
				msgs = ((InternalEObject)newOwnerFeature).eInverseAdd(this, DfmPackage.DOCUMENT_FEATURE__EXCLUDES, DocumentFeature.class, msgs);
			msgs = basicSetOwnerFeature(newOwnerFeature, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE, newOwnerFeature, newOwnerFeature));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmPackage.EXCLUDES_FEATURE__CANDIDATES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getCandidates()).basicAdd(otherEnd, msgs);
			case DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwnerFeature((DocumentFeature)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DfmPackage.EXCLUDES_FEATURE__CANDIDATES:
				return ((InternalEList<?>)getCandidates()).basicRemove(otherEnd, msgs);
			case DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE:
				return basicSetOwnerFeature(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE:
				return eInternalContainer().eInverseRemove(this, DfmPackage.DOCUMENT_FEATURE__EXCLUDES, DocumentFeature.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DfmPackage.EXCLUDES_FEATURE__CANDIDATES:
				return getCandidates();
			case DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE:
				return getOwnerFeature();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DfmPackage.EXCLUDES_FEATURE__CANDIDATES:
				getCandidates().clear();
				getCandidates().addAll((Collection<? extends DocumentFeature>)newValue);
				return;
			case DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE:
				setOwnerFeature((DocumentFeature)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DfmPackage.EXCLUDES_FEATURE__CANDIDATES:
				getCandidates().clear();
				return;
			case DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE:
				setOwnerFeature((DocumentFeature)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DfmPackage.EXCLUDES_FEATURE__CANDIDATES:
				return candidates != null && !candidates.isEmpty();
			case DfmPackage.EXCLUDES_FEATURE__OWNER_FEATURE:
				return getOwnerFeature() != null;
		}
		return super.eIsSet(featureID);
	}

} //ExcludesFeatureImpl
