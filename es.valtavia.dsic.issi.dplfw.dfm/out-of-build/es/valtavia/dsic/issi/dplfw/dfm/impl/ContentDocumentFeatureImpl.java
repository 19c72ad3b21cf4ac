package es.valtavia.dsic.issi.dplfw.dfm.impl;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;

import java.util.Collection;
import java.util.Stack;
import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Content Document Feature</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.ContentDocumentFeatureImpl#getInfoElementURI <em>Info Element URI</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.ContentDocumentFeatureImpl#getResponsible <em>Responsible</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.ContentDocumentFeatureImpl#getEditors <em>Editors</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.ContentDocumentFeatureImpl#getReaders <em>Readers</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.ContentDocumentFeatureImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.ContentDocumentFeatureImpl#getProvidedBy <em>Provided By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.ContentDocumentFeatureImpl#getSearchCriterion <em>Search Criterion</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.impl.ContentDocumentFeatureImpl#getVariableAttributes <em>Variable Attributes</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ContentDocumentFeatureImpl extends DocumentFeatureImpl implements ContentDocumentFeature {
	/**
	 * The default value of the '{@link #getInfoElementURI() <em>Info Element URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoElementURI()
	 * @generated
	 * @ordered
	 */
	protected static final URI INFO_ELEMENT_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInfoElementURI() <em>Info Element URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInfoElementURI()
	 * @generated
	 * @ordered
	 */
	protected URI infoElementURI = INFO_ELEMENT_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getResponsible() <em>Responsible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResponsible()
	 * @generated
	 * @ordered
	 */
	protected static final UUID RESPONSIBLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResponsible() <em>Responsible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResponsible()
	 * @generated
	 * @ordered
	 */
	protected UUID responsible = RESPONSIBLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEditors() <em>Editors</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEditors()
	 * @generated
	 * @ordered
	 */
	protected EList<UUID> editors;

	/**
	 * The cached value of the '{@link #getReaders() <em>Readers</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReaders()
	 * @generated
	 * @ordered
	 */
	protected EList<UUID> readers;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildren()
	 * @generated
	 * @ordered
	 */
	protected EList<ContentDocumentFeature> children;

	/**
	 * The cached value of the '{@link #getProvidedBy() <em>Provided By</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProvidedBy()
	 * @generated
	 * @ordered
	 */
	protected EList<TechnologyDocumentFeature> providedBy;

	/**
	 * The cached value of the '{@link #getSearchCriterion() <em>Search Criterion</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSearchCriterion()
	 * @generated
	 * @ordered
	 */
	protected CriterionAttribute searchCriterion;

	/**
	 * The cached value of the '{@link #getVariableAttributes() <em>Variable Attributes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList<VariableAttribute> variableAttributes;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ContentDocumentFeatureImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ContentDocumentFeature> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList<ContentDocumentFeature>(ContentDocumentFeature.class, this, 13);
		}
		return children;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<TechnologyDocumentFeature> getProvidedBy() {
		if (providedBy == null) {
			providedBy = new EObjectWithInverseResolvingEList.ManyInverse<TechnologyDocumentFeature>(TechnologyDocumentFeature.class, this, 14, 10);
		}
		return providedBy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CriterionAttribute getSearchCriterion() {
		return searchCriterion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSearchCriterion(CriterionAttribute newSearchCriterion, NotificationChain msgs) {
		CriterionAttribute oldSearchCriterion = searchCriterion;
		searchCriterion = newSearchCriterion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldSearchCriterion, newSearchCriterion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSearchCriterion(CriterionAttribute newSearchCriterion) {
		if (newSearchCriterion != searchCriterion) {
			NotificationChain msgs = null;
			if (searchCriterion != null)
				msgs = ((InternalEObject)searchCriterion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newSearchCriterion != null)
				msgs = ((InternalEObject)newSearchCriterion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetSearchCriterion(newSearchCriterion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newSearchCriterion, newSearchCriterion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<VariableAttribute> getVariableAttributes() {
		if (variableAttributes == null) {
			variableAttributes = new EObjectContainmentEList<VariableAttribute>(VariableAttribute.class, this, 16);
		}
		return variableAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void propagateEditors() {
		EList<UUID> editors = getEditors();
		Stack<ContentDocumentFeature> pending = new Stack<ContentDocumentFeature>();
		pending.addAll(getChildren());
		while(!pending.empty()) {
			ContentDocumentFeature cdf = pending.pop();
			cdf.getEditors().clear();
			cdf.getEditors().addAll(editors);
			pending.addAll(cdf.getChildren());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void propagateReaders() {
		EList<UUID> readers = getReaders();
		Stack<ContentDocumentFeature> pending = new Stack<ContentDocumentFeature>();
		pending.addAll(getChildren());
		while(!pending.empty()) {
			ContentDocumentFeature cdf = pending.pop();
			cdf.getReaders().clear();
			cdf.getReaders().addAll(readers);
			pending.addAll(cdf.getChildren());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void propagateResponsible() {
		UUID responsible = getResponsible();
		Stack<ContentDocumentFeature> pending = new Stack<ContentDocumentFeature>();
		pending.addAll(getChildren());
		while(!pending.empty()) {
			ContentDocumentFeature cdf = pending.pop();
			cdf.setResponsible(responsible);
			pending.addAll(cdf.getChildren());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void propagateAllPermissions() {
		propagateResponsible();
		propagateReaders();
		propagateEditors();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public URI getInfoElementURI() {
		return infoElementURI;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInfoElementURI(URI newInfoElementURI) {
		URI oldInfoElementURI = infoElementURI;
		infoElementURI = newInfoElementURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldInfoElementURI, infoElementURI));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UUID getResponsible() {
		return responsible;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResponsible(UUID newResponsible) {
		UUID oldResponsible = responsible;
		responsible = newResponsible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldResponsible, responsible));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<UUID> getEditors() {
		if (editors == null) {
			editors = new EDataTypeUniqueEList<UUID>(UUID.class, this, 11);
		}
		return editors;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<UUID> getReaders() {
		if (readers == null) {
			readers = new EDataTypeUniqueEList<UUID>(UUID.class, this, 12);
		}
		return readers;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 14:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProvidedBy()).basicAdd(otherEnd, msgs);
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
			case 13:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList<?>)getProvidedBy()).basicRemove(otherEnd, msgs);
			case 15:
				return basicSetSearchCriterion(null, msgs);
			case 16:
				return ((InternalEList<?>)getVariableAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getInfoElementURI();
			case 10:
				return getResponsible();
			case 11:
				return getEditors();
			case 12:
				return getReaders();
			case 13:
				return getChildren();
			case 14:
				return getProvidedBy();
			case 15:
				return getSearchCriterion();
			case 16:
				return getVariableAttributes();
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
			case 9:
				setInfoElementURI((URI)newValue);
				return;
			case 10:
				setResponsible((UUID)newValue);
				return;
			case 11:
				getEditors().clear();
				getEditors().addAll((Collection<? extends UUID>)newValue);
				return;
			case 12:
				getReaders().clear();
				getReaders().addAll((Collection<? extends UUID>)newValue);
				return;
			case 13:
				getChildren().clear();
				getChildren().addAll((Collection<? extends ContentDocumentFeature>)newValue);
				return;
			case 14:
				getProvidedBy().clear();
				getProvidedBy().addAll((Collection<? extends TechnologyDocumentFeature>)newValue);
				return;
			case 15:
				setSearchCriterion((CriterionAttribute)newValue);
				return;
			case 16:
				getVariableAttributes().clear();
				getVariableAttributes().addAll((Collection<? extends VariableAttribute>)newValue);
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
			case 9:
				setInfoElementURI(INFO_ELEMENT_URI_EDEFAULT);
				return;
			case 10:
				setResponsible(RESPONSIBLE_EDEFAULT);
				return;
			case 11:
				getEditors().clear();
				return;
			case 12:
				getReaders().clear();
				return;
			case 13:
				getChildren().clear();
				return;
			case 14:
				getProvidedBy().clear();
				return;
			case 15:
				setSearchCriterion((CriterionAttribute)null);
				return;
			case 16:
				getVariableAttributes().clear();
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
			case 9:
				return INFO_ELEMENT_URI_EDEFAULT == null ? infoElementURI != null : !INFO_ELEMENT_URI_EDEFAULT.equals(infoElementURI);
			case 10:
				return RESPONSIBLE_EDEFAULT == null ? responsible != null : !RESPONSIBLE_EDEFAULT.equals(responsible);
			case 11:
				return editors != null && !editors.isEmpty();
			case 12:
				return readers != null && !readers.isEmpty();
			case 13:
				return children != null && !children.isEmpty();
			case 14:
				return providedBy != null && !providedBy.isEmpty();
			case 15:
				return searchCriterion != null;
			case 16:
				return variableAttributes != null && !variableAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (infoElementURI: ");
		result.append(infoElementURI);
		result.append(", responsible: ");
		result.append(responsible);
		result.append(", editors: ");
		result.append(editors);
		result.append(", readers: ");
		result.append(readers);
		result.append(')');
		return result.toString();
	}

} // ContentDocumentFeatureImpl
