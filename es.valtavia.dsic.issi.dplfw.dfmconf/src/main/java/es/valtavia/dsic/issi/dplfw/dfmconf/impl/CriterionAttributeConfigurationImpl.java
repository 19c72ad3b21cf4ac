package es.valtavia.dsic.issi.dplfw.dfmconf.impl;

import es.valtavia.dsic.issi.dplfw.dfmconf.Criterion;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Criterion Attribute Configuration</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.CriterionAttributeConfigurationImpl#getCriteria <em>Criteria</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.impl.CriterionAttributeConfigurationImpl#getInfoElementURICandidate <em>Info Element URI Candidate</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CriterionAttributeConfigurationImpl extends AttributeConfigurationImpl
		implements CriterionAttributeConfiguration {
	/**
	 * The cached value of the '{@link #getCriteria() <em>Criteria</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCriteria()
	 * @generated
	 * @ordered
	 */
	protected EList<Criterion> criteria;
	/**
	 * The default value of the '{@link #getInfoElementURICandidate() <em>Info Element URI Candidate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoElementURICandidate()
	 * @generated
	 * @ordered
	 */
	protected static final URI INFO_ELEMENT_URI_CANDIDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInfoElementURICandidate() <em>Info Element URI Candidate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoElementURICandidate()
	 * @generated
	 * @ordered
	 */
	protected URI infoElementURICandidate = INFO_ELEMENT_URI_CANDIDATE_EDEFAULT;

	protected CriterionAttributeConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmconfPackage.Literals.CRITERION_ATTRIBUTE_CONFIGURATION;
	}

	@Override
	public EList<Criterion> getCriteria() {
		if (criteria == null) {
			criteria = new EObjectContainmentEList<Criterion>(Criterion.class, this,
					DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA);
		}
		return criteria;
	}

	@Override
	public URI getInfoElementURICandidate() {
		return infoElementURICandidate;
	}

	@Override
	public void setInfoElementURICandidate(final URI newInfoElementURICandidate) {
		final URI oldInfoElementURICandidate = infoElementURICandidate;
		infoElementURICandidate = newInfoElementURICandidate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE, oldInfoElementURICandidate,
					infoElementURICandidate));
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA:
				return ((InternalEList<?>) getCriteria()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA:
				return getCriteria();
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE:
				return getInfoElementURICandidate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA:
				getCriteria().clear();
				getCriteria().addAll((Collection<? extends Criterion>) newValue);
				return;
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE:
				setInfoElementURICandidate((URI) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA:
				getCriteria().clear();
				return;
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE:
				setInfoElementURICandidate(INFO_ELEMENT_URI_CANDIDATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__CRITERIA:
				return criteria != null && !criteria.isEmpty();
			case DfmconfPackage.CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE:
				return INFO_ELEMENT_URI_CANDIDATE_EDEFAULT == null ? infoElementURICandidate != null
						: !INFO_ELEMENT_URI_CANDIDATE_EDEFAULT.equals(infoElementURICandidate);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (infoElementURICandidate: ");
		result.append(infoElementURICandidate);
		result.append(')');
		return result.toString();
	}

} //CriterionAttributeConfigurationImpl
