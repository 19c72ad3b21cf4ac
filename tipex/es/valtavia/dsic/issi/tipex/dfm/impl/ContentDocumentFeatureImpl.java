package es.valtavia.dsic.issi.tipex.dfm.impl;

import es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.DfmPackage;
import es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature;

import java.util.Collection;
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
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ContentDocumentFeatureImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ContentDocumentFeatureImpl#getProvidedBy <em>Provided By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ContentDocumentFeatureImpl#isEditable <em>Editable</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ContentDocumentFeatureImpl#getInfoElementURI <em>Info Element URI</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ContentDocumentFeatureImpl#getResponsible <em>Responsible</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ContentDocumentFeatureImpl#getEditors <em>Editors</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfm.impl.ContentDocumentFeatureImpl#getReaders <em>Readers</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ContentDocumentFeatureImpl extends DocumentFeatureImpl implements ContentDocumentFeature {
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
	 * The default value of the '{@link #isEditable() <em>Editable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEditable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EDITABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEditable() <em>Editable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEditable()
	 * @generated
	 * @ordered
	 */
	protected boolean editable = EDITABLE_EDEFAULT;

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

	protected ContentDocumentFeatureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE;
	}

	public EList<ContentDocumentFeature> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList<ContentDocumentFeature>(ContentDocumentFeature.class, this, 8);
		}
		return children;
	}

	public EList<TechnologyDocumentFeature> getProvidedBy() {
		if (providedBy == null) {
			// feature 9 here, inverse feature 9 on the technology feature side
			providedBy = new EObjectWithInverseResolvingEList.ManyInverse<TechnologyDocumentFeature>(TechnologyDocumentFeature.class, this, 9, 9);
		}
		return providedBy;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean newEditable) {
		boolean oldEditable = editable;
		editable = newEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldEditable, editable));
	}

	public URI getInfoElementURI() {
		return infoElementURI;
	}

	public void setInfoElementURI(URI newInfoElementURI) {
		URI oldInfoElementURI = infoElementURI;
		infoElementURI = newInfoElementURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldInfoElementURI, infoElementURI));
	}

	public UUID getResponsible() {
		return responsible;
	}

	public void setResponsible(UUID newResponsible) {
		UUID oldResponsible = responsible;
		responsible = newResponsible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldResponsible, responsible));
	}

	public EList<UUID> getEditors() {
		if (editors == null) {
			editors = new EDataTypeUniqueEList<UUID>(UUID.class, this, 13);
		}
		return editors;
	}

	public EList<UUID> getReaders() {
		if (readers == null) {
			readers = new EDataTypeUniqueEList<UUID>(UUID.class, this, 14);
		}
		return readers;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProvidedBy()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProvidedBy()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 8:
				return getChildren();
			case 9:
				return getProvidedBy();
			case 10:
				return isEditable();
			case 11:
				return getInfoElementURI();
			case 12:
				return getResponsible();
			case 13:
				return getEditors();
			case 14:
				return getReaders();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 8:
				getChildren().clear();
				getChildren().addAll((Collection<? extends ContentDocumentFeature>)newValue);
				return;
			case 9:
				getProvidedBy().clear();
				getProvidedBy().addAll((Collection<? extends TechnologyDocumentFeature>)newValue);
				return;
			case 10:
				setEditable((Boolean)newValue);
				return;
			case 11:
				setInfoElementURI((URI)newValue);
				return;
			case 12:
				setResponsible((UUID)newValue);
				return;
			case 13:
				getEditors().clear();
				getEditors().addAll((Collection<? extends UUID>)newValue);
				return;
			case 14:
				getReaders().clear();
				getReaders().addAll((Collection<? extends UUID>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 8:
				getChildren().clear();
				return;
			case 9:
				getProvidedBy().clear();
				return;
			case 10:
				setEditable(EDITABLE_EDEFAULT);
				return;
			case 11:
				setInfoElementURI(INFO_ELEMENT_URI_EDEFAULT);
				return;
			case 12:
				setResponsible(RESPONSIBLE_EDEFAULT);
				return;
			case 13:
				getEditors().clear();
				return;
			case 14:
				getReaders().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 8:
				return children != null && !children.isEmpty();
			case 9:
				return providedBy != null && !providedBy.isEmpty();
			case 10:
				return editable != EDITABLE_EDEFAULT;
			case 11:
				return INFO_ELEMENT_URI_EDEFAULT == null ? infoElementURI != null : !INFO_ELEMENT_URI_EDEFAULT.equals(infoElementURI);
			case 12:
				return RESPONSIBLE_EDEFAULT == null ? responsible != null : !RESPONSIBLE_EDEFAULT.equals(responsible);
			case 13:
				return editors != null && !editors.isEmpty();
			case 14:
				return readers != null && !readers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (editable: ");
		result.append(editable);
		result.append(", infoElementURI: ");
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

} //ContentDocumentFeatureImpl
