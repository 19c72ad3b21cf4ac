/*
 * Implements an abstract flow node that can both receive and send connections inside a process:
 * from holds incoming sources, to holds outgoing targets, and owner is the containing process.
 * Both lists are bidirectional, from paired with each source's to and to paired with each target's
 * from, so one add updates both sides through eInverseAdd and one removal through eInverseRemove.
 * Ownership comes from the EMF container, with setOwner, eInverseAdd and
 * eBasicRemoveFromContainerFeature all using FLOW_NODE__OWNER here and the Process-side feature id
 * 10. Reflective access and the Source feature-id mapping let generic code reach the same state.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Source;
import es.valtavia.dsic.issi.dplfw.wfm.Target;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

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
 * An implementation of the model object '<em><b>Flow Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.FlowNodeImpl#getFrom <em>From</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.FlowNodeImpl#getTo <em>To</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.FlowNodeImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 */
public abstract class FlowNodeImpl extends EObjectImpl implements FlowNode {
	/**
	 * The cached value of the '{@link #getFrom() <em>From</em>}' reference list.
	 * @see #getFrom()
	 */
	protected EList<Source> from;

	/**
	 * The cached value of the '{@link #getTo() <em>To</em>}' reference list.
	 * @see #getTo()
	 */
	protected EList<Target> to;

	/**
	 * Protected, so instances come only from subclasses; both lists stay null until first read.
	 */
	protected FlowNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.FLOW_NODE;
	}

	/**
	 * Created lazily; adding source s here also adds this node to s's SOURCE__TO list, and proxies
	 * are resolved on read.
	 */
	public EList<Source> getFrom() {
		if (from == null) {
			from = new EObjectWithInverseResolvingEList.ManyInverse<Source>(Source.class, this, WfmPackage.FLOW_NODE__FROM, WfmPackage.SOURCE__TO);
		}
		return from;
	}

	/**
	 * Mirror of getFrom: adding target t here also adds this node to t's TARGET__FROM list.
	 */
	public EList<Target> getTo() {
		if (to == null) {
			to = new EObjectWithInverseResolvingEList.ManyInverse<Target>(Target.class, this, WfmPackage.FLOW_NODE__TO, WfmPackage.TARGET__FROM);
		}
		return to;
	}

	/**
	 * Returns null unless the container holds this node in the FLOW_NODE__OWNER slot.
	 */
	public Process getOwner() {
		if (eContainerFeatureID() != WfmPackage.FLOW_NODE__OWNER) return null;
		return (Process)eContainer();
	}

	/**
	 * Records container and slot only; the process side and dispatch are left to the caller.
	 */
	public NotificationChain basicSetOwner(Process newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwner, WfmPackage.FLOW_NODE__OWNER, msgs);
		return msgs;
	}

	/**
	 * Leaves the old container, has the new process add this node under its feature 10, then
	 * records the container, dispatching all notifications once; a process inside this node is
	 * rejected to prevent a containment cycle.
	 */
	public void setOwner(Process newOwner) {
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != WfmPackage.FLOW_NODE__OWNER && newOwner != null)) {
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, 10, Process.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.FLOW_NODE__OWNER, newOwner, newOwner));
	}

	/**
	 * Reached from the opposite side of a link: list ids add otherEnd without calling back, and
	 * the owner id first leaves any current container so the node has one owner at a time.
	 */
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.FLOW_NODE__FROM:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getFrom()).basicAdd(otherEnd, msgs);
			case WfmPackage.FLOW_NODE__TO:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTo()).basicAdd(otherEnd, msgs);
			case WfmPackage.FLOW_NODE__OWNER:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((Process)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Removes one side of a link, or clears the container, without a call back to the other side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.FLOW_NODE__FROM:
				return ((InternalEList<?>)getFrom()).basicRemove(otherEnd, msgs);
			case WfmPackage.FLOW_NODE__TO:
				return ((InternalEList<?>)getTo()).basicRemove(otherEnd, msgs);
			case WfmPackage.FLOW_NODE__OWNER:
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Has the current process remove this node from its feature 10 when contained as owner; any
	 * other slot is left to the superclass.
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case WfmPackage.FLOW_NODE__OWNER:
				return eInternalContainer().eInverseRemove(this, 10, Process.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * Owner is read through getOwner, so a node contained in another slot reports null here too.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WfmPackage.FLOW_NODE__FROM:
				return getFrom();
			case WfmPackage.FLOW_NODE__TO:
				return getTo();
			case WfmPackage.FLOW_NODE__OWNER:
				return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Lists are replaced by clear then addAll, so old partners lose their back-links before new
	 * ones form; newValue must be a Collection for the two list ids.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WfmPackage.FLOW_NODE__FROM:
				getFrom().clear();
				getFrom().addAll((Collection<? extends Source>)newValue);
				return;
			case WfmPackage.FLOW_NODE__TO:
				getTo().clear();
				getTo().addAll((Collection<? extends Target>)newValue);
				return;
			case WfmPackage.FLOW_NODE__OWNER:
				setOwner((Process)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Emptying a list also removes this node from each partner's opposite list; unsetting owner
	 * takes the node out of its process.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case WfmPackage.FLOW_NODE__FROM:
				getFrom().clear();
				return;
			case WfmPackage.FLOW_NODE__TO:
				getTo().clear();
				return;
			case WfmPackage.FLOW_NODE__OWNER:
				setOwner((Process)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Lists count as set only when non-empty, and owner only while contained through
	 * FLOW_NODE__OWNER.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WfmPackage.FLOW_NODE__FROM:
				return from != null && !from.isEmpty();
			case WfmPackage.FLOW_NODE__TO:
				return to != null && !to.isEmpty();
			case WfmPackage.FLOW_NODE__OWNER:
				return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps FLOW_NODE__TO onto Source's own id so code written against Source reaches it; other
	 * Source ids give -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Source.class) {
			switch (derivedFeatureID) {
				case WfmPackage.FLOW_NODE__TO: return WfmPackage.SOURCE__TO;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse mapping: SOURCE__TO becomes FLOW_NODE__TO, and other classes go to the superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Source.class) {
			switch (baseFeatureID) {
				case WfmPackage.SOURCE__TO: return WfmPackage.FLOW_NODE__TO;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //FlowNodeImpl
