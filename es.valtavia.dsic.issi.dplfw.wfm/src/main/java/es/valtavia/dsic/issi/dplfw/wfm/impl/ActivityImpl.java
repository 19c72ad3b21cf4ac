/*
 * Holds the state of an abstract workflow activity as EMF model data: two text attributes, an
 * approval flag, an owned responsible actor, two owned actor lists, an owned info element and a
 * non-owned reference to a document feature selection. Typed getters and setters keep each field
 * and raise SET notifications when listeners are attached. Reflective eGet, eSet, eUnset and
 * eIsSet route integer feature ids 0 to 7 to those same accessors, so generic EMF tools and typed
 * callers see identical state. Containment changes go through basicSet methods that collect
 * notifications in a chain, which the public setter dispatches once after both old and new child
 * have been told.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.Actor;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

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
 * An implementation of the model object '<em><b>Activity</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.ActivityImpl#getName <em>Name</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.ActivityImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.ActivityImpl#getResponsible <em>Responsible</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.ActivityImpl#getEditors <em>Editors</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.ActivityImpl#getReaders <em>Readers</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.ActivityImpl#getInfoElement <em>Info Element</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.ActivityImpl#isAproved <em>Aproved</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.ActivityImpl#getDocumentFeatureSelection <em>Document Feature Selection</em>}</li>
 * </ul>
 */
public abstract class ActivityImpl extends EObjectImpl implements Activity {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResponsible() <em>Responsible</em>}' containment reference.
	 * @see #getResponsible()
	 */
	protected Actor responsible;

	/**
	 * The cached value of the '{@link #getEditors() <em>Editors</em>}' containment reference list.
	 * @see #getEditors()
	 */
	protected EList<Actor> editors;

	/**
	 * The cached value of the '{@link #getReaders() <em>Readers</em>}' containment reference list.
	 * @see #getReaders()
	 */
	protected EList<Actor> readers;

	/**
	 * The cached value of the '{@link #getInfoElement() <em>Info Element</em>}' containment reference.
	 * @see #getInfoElement()
	 */
	protected InfoElement infoElement;

	/**
	 * The default value of the '{@link #isAproved() <em>Aproved</em>}' attribute.
	 * @see #isAproved()
	 */
	protected static final boolean APROVED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAproved() <em>Aproved</em>}' attribute.
	 * @see #isAproved()
	 */
	protected boolean aproved = APROVED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDocumentFeatureSelection() <em>Document Feature Selection</em>}' reference.
	 * @see #getDocumentFeatureSelection()
	 */
	protected DocumentFeatureSelection documentFeatureSelection;

	/**
	 * Protected, so instances come only from subclasses; fields start at the defaults above, and
	 * both actor lists stay null until first read.
	 */
	protected ActivityImpl() {
		super();
	}

	/**
	 * Ties this object to its ACTIVITY metaclass, which reflective access uses to look up features
	 * by id.
	 */
	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.ACTIVITY;
	}

	public String getName() {
		return name;
	}

	/**
	 * The old value is kept before assignment so the SET notification can carry both; nothing is
	 * built when no adapter listens, and setting an equal string still notifies.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.ACTIVITY__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same pattern as setName: capture the old value, assign, then notify only if listeners exist.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.ACTIVITY__DESCRIPTION, oldDescription, description));
	}

	public Actor getResponsible() {
		return responsible;
	}

	/**
	 * Assigns the field without touching the child's container and appends its notification to
	 * msgs, or starts a chain from it when msgs is null; the caller must dispatch the returned
	 * chain. eInverseRemove calls it with null when the actor is detached from its own side.
	 */
	public NotificationChain basicSetResponsible(Actor newResponsible, NotificationChain msgs) {
		Actor oldResponsible = responsible;
		responsible = newResponsible;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WfmPackage.ACTIVITY__RESPONSIBLE, oldResponsible, newResponsible);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replacing the responsible actor is a containment move: the old actor is detached from this
	 * container, the new one attached (leaving any earlier container), then the field is set, and
	 * every resulting notification goes out in one dispatch. The id -3 is EMF's encoding of this
	 * object's own feature 2 as the opposite end (-1 - 2). Passing the current actor again changes
	 * nothing but still sends a SET whose old and new values match.
	 */
	public void setResponsible(Actor newResponsible) {
		if (newResponsible != responsible) {
			NotificationChain msgs = null;
			if (responsible != null)
				msgs = ((InternalEObject)responsible).eInverseRemove(this, -3, null, msgs);
			if (newResponsible != null)
				msgs = ((InternalEObject)newResponsible).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetResponsible(newResponsible, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.ACTIVITY__RESPONSIBLE, newResponsible, newResponsible));
	}

	/**
	 * Created lazily on first call, so eIsSet can report an unused list without allocating it; the
	 * list owns its actors under feature id 3, so adding an actor makes this activity its
	 * container and removes it from any earlier one.
	 */
	public EList<Actor> getEditors() {
		if (editors == null) {
			editors = new EObjectContainmentEList<Actor>(Actor.class, this, 3);
		}
		return editors;
	}

	/**
	 * Same lazy containment list as getEditors, under feature id 4; because an object has a single
	 * container slot, adding an actor here takes it out of the editors list if it was there.
	 */
	public EList<Actor> getReaders() {
		if (readers == null) {
			readers = new EObjectContainmentEList<Actor>(Actor.class, this, 4);
		}
		return readers;
	}

	public InfoElement getInfoElement() {
		return infoElement;
	}

	/**
	 * Counterpart of basicSetResponsible for feature 5: assigns without any container bookkeeping
	 * and chains the SET notification for the caller to dispatch.
	 */
	public NotificationChain basicSetInfoElement(InfoElement newInfoElement, NotificationChain msgs) {
		InfoElement oldInfoElement = infoElement;
		infoElement = newInfoElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WfmPackage.ACTIVITY__INFO_ELEMENT, oldInfoElement, newInfoElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows setResponsible; -6 encodes feature 5 (-1 - 5), so the old info element loses and the
	 * new one gains this activity as container before the field changes.
	 */
	public void setInfoElement(InfoElement newInfoElement) {
		if (newInfoElement != infoElement) {
			NotificationChain msgs = null;
			if (infoElement != null)
				msgs = ((InternalEObject)infoElement).eInverseRemove(this, -6, null, msgs);
			if (newInfoElement != null)
				msgs = ((InternalEObject)newInfoElement).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetInfoElement(newInfoElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.ACTIVITY__INFO_ELEMENT, newInfoElement, newInfoElement));
	}

	public boolean isAproved() {
		return aproved;
	}

	/**
	 * The booleans are boxed into the notification; flipping false to true sends old false and new
	 * true.
	 */
	public void setAproved(boolean newAproved) {
		boolean oldAproved = aproved;
		aproved = newAproved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.ACTIVITY__APROVED, oldAproved, aproved));
	}

	/**
	 * A proxy left from loading is resolved on first read and the field is replaced with the
	 * result, so later reads skip resolution; if resolution fails, eResolveProxy hands back the
	 * proxy itself.
	 */
	public DocumentFeatureSelection getDocumentFeatureSelection() {
		if (documentFeatureSelection != null && documentFeatureSelection.eIsProxy())
			documentFeatureSelection = (DocumentFeatureSelection)eResolveProxy((InternalEObject)documentFeatureSelection);
		return documentFeatureSelection;
	}

	/**
	 * Assigns the reference and chains a SET notification; unlike the containment basicSet
	 * methods, no inverse call precedes it.
	 */
	public NotificationChain basicSetDocumentFeatureSelection(DocumentFeatureSelection newDocumentFeatureSelection, NotificationChain msgs) {
		DocumentFeatureSelection oldDocumentFeatureSelection = documentFeatureSelection;
		documentFeatureSelection = newDocumentFeatureSelection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WfmPackage.ACTIVITY__DOCUMENT_FEATURE_SELECTION, oldDocumentFeatureSelection, newDocumentFeatureSelection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 7 is a plain reference: the selection stays in its configuration, so no container
	 * changes.
	 */
	public void setDocumentFeatureSelection(DocumentFeatureSelection newDocumentFeatureSelection) {
		// There is no equality check, so setting the same selection twice still produces a SET
		// notification when listeners exist, dispatched at once.
		NotificationChain msgs = basicSetDocumentFeatureSelection(newDocumentFeatureSelection, null);
		if (msgs != null) msgs.dispatch();
	}

	/**
	 * Called by the EMF machinery when a contained child leaves this activity: ids 2 and 5 clear
	 * the single-valued field, ids 3 and 4 drop otherEnd from its list without a second inverse
	 * call, and any other id goes to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetResponsible(null, msgs);
			case 3:
				return ((InternalEList<?>)getEditors()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getReaders()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetInfoElement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Maps feature ids to typed getters; resolve and coreType are not consulted in these cases, so
	 * id 7 resolves a proxy regardless, and id 6 returns the flag boxed as a Boolean.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getDescription();
			case 2:
				return getResponsible();
			case 3:
				return getEditors();
			case 4:
				return getReaders();
			case 5:
				return getInfoElement();
			case 6:
				return isAproved();
			case 7:
				return getDocumentFeatureSelection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Ids 3 and 4 need a Collection and id 6 a non-null Boolean, otherwise a ClassCastException or
	 * NullPointerException results; clearing first means every old actor loses this container even
	 * if it is added back.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setResponsible((Actor)newValue);
				return;
			case 3:
				getEditors().clear();
				getEditors().addAll((Collection<? extends Actor>)newValue);
				return;
			case 4:
				getReaders().clear();
				getReaders().addAll((Collection<? extends Actor>)newValue);
				return;
			case 5:
				setInfoElement((InfoElement)newValue);
				return;
			case 6:
				setAproved((Boolean)newValue);
				return;
			case 7:
				setDocumentFeatureSelection((DocumentFeatureSelection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its default: nulls go through the setters so containment bookkeeping
	 * and notifications still happen, lists are emptied rather than dropped, and the flag goes
	 * back to false.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setResponsible((Actor)null);
				return;
			case 3:
				getEditors().clear();
				return;
			case 4:
				getReaders().clear();
				return;
			case 5:
				setInfoElement((InfoElement)null);
				return;
			case 6:
				setAproved(APROVED_EDEFAULT);
				return;
			case 7:
				setDocumentFeatureSelection((DocumentFeatureSelection)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Compares against defaults without creating lazy lists: since both string defaults are null,
	 * ids 0 and 1 reduce to a non-null check, so an empty string counts as set, while a list never
	 * read, or read and emptied, counts as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return responsible != null;
			case 3:
				return editors != null && !editors.isEmpty();
			case 4:
				return readers != null && !readers.isEmpty();
			case 5:
				return infoElement != null;
			case 6:
				return aproved != APROVED_EDEFAULT;
			case 7:
				return documentFeatureSelection != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form; otherwise the three attributes are appended, for
	 * example " (name: Review, description: null, aproved: true)", and references are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", aproved: ");
		result.append(aproved);
		result.append(')');
		return result.toString();
	}

} //ActivityImpl
