/*
 * Lets a process also act as a node inside another process: it keeps incoming links from sources,
 * outgoing links to targets and the owning process, on top of everything ProcessImpl holds. Both
 * link lists are built on first use and mirror each change on the linked object's opposite list.
 * Ownership is containment: setOwner, eInverseAdd and eBasicRemoveFromContainerFeature keep the
 * owner's nodes list and this object's container pointer in step. Reflective calls pick these
 * three features by ID and hand every other ID to ProcessImpl.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.IntermediateNode;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Source;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Target;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Subprocess</b></em>': a process placed in another process
 * as a flow node: from (11), to (12) and owner (13) follow the Process features.
 */
public class SubprocessImpl extends ProcessImpl implements Subprocess {

	/**
	 * Null until getFrom first runs; eIsSet checks it directly so that a query does not build it.
	 */
	protected EList<Source> from;

	protected EList<Target> to;

	protected SubprocessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.SUBPROCESS;
	}

	public EList<Source> getFrom() {
		if (from == null) {
			// A source added here gains this subprocess in its to list, and a source removed loses
			// it.
			from = new EObjectWithInverseResolvingEList.ManyInverse<Source>(Source.class, this, WfmPackage.SUBPROCESS__FROM, WfmPackage.SOURCE__TO);
		}
		return from;
	}

	public EList<Target> getTo() {
		if (to == null) {
			// Opposite of TARGET__FROM: each target linked here lists this subprocess among its
			// sources.
			to = new EObjectWithInverseResolvingEList.ManyInverse<Target>(Target.class, this, WfmPackage.SUBPROCESS__TO, WfmPackage.TARGET__FROM);
		}
		return to;
	}

	public Process getOwner() {
		// Null when there is no container, or when the container holds this object under a feature
		// other than SUBPROCESS__OWNER.
		if (eContainerFeatureID() != WfmPackage.SUBPROCESS__OWNER) return null;
		return (Process)eContainer();
	}

	public NotificationChain basicSetOwner(Process newOwner, NotificationChain msgs) {
		// Sets only the container pointer and feature ID and queues the notification; the owner's
		// nodes list is left to the caller.
		msgs = eBasicSetContainer((InternalEObject)newOwner, WfmPackage.SUBPROCESS__OWNER, msgs);
		return msgs;
	}

	/**
	 * The new owner holds this node in its nodes list (PROCESS__NODES).
	 */
	public void setOwner(Process newOwner) {
		// The move is skipped only when newOwner is already the container under SUBPROCESS__OWNER,
		// or when both are null; then at most a SET notification with equal old and new values
		// goes out.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != WfmPackage.SUBPROCESS__OWNER && newOwner != null)) {
			// Rejects a newOwner that is this subprocess or nested inside it, since this object is
			// itself a process that can own nodes and the move would make a containment cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Order matters: the old owner drops this from its nodes, the new owner adds it, and
			// only then is the container set; every notification rides in msgs until the single
			// dispatch.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, WfmPackage.PROCESS__NODES, Process.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.SUBPROCESS__OWNER, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.SUBPROCESS__FROM:
				// Called by a source's to list when it links to this subprocess; basicAdd stores
				// the link without calling back, which would loop.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getFrom()).basicAdd(otherEnd, msgs);
			case WfmPackage.SUBPROCESS__TO:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTo()).basicAdd(otherEnd, msgs);
			case WfmPackage.SUBPROCESS__OWNER:
				// Reached when a process adds this to its nodes; the old container lets go first
				// so the object has one owner.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((Process)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.SUBPROCESS__FROM:
				return ((InternalEList<?>)getFrom()).basicRemove(otherEnd, msgs);
			case WfmPackage.SUBPROCESS__TO:
				return ((InternalEList<?>)getTo()).basicRemove(otherEnd, msgs);
			case WfmPackage.SUBPROCESS__OWNER:
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case WfmPackage.SUBPROCESS__OWNER:
				// Removes this subprocess from the owner's nodes list when it leaves that
				// container.
				return eInternalContainer().eInverseRemove(this, WfmPackage.PROCESS__NODES, Process.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WfmPackage.SUBPROCESS__FROM:
				return getFrom();
			case WfmPackage.SUBPROCESS__TO:
				return getTo();
			case WfmPackage.SUBPROCESS__OWNER:
				return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WfmPackage.SUBPROCESS__FROM:
				// Replacing the whole list through clear and addAll updates the to list of each
				// dropped source and each added source; newValue must be a collection of Source.
				getFrom().clear();
				getFrom().addAll((Collection<? extends Source>)newValue);
				return;
			case WfmPackage.SUBPROCESS__TO:
				getTo().clear();
				getTo().addAll((Collection<? extends Target>)newValue);
				return;
			case WfmPackage.SUBPROCESS__OWNER:
				setOwner((Process)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case WfmPackage.SUBPROCESS__FROM:
				getFrom().clear();
				return;
			case WfmPackage.SUBPROCESS__TO:
				getTo().clear();
				return;
			case WfmPackage.SUBPROCESS__OWNER:
				setOwner((Process)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WfmPackage.SUBPROCESS__FROM:
				// An empty list counts as unset as well as a null one.
				return from != null && !from.isEmpty();
			case WfmPackage.SUBPROCESS__TO:
				return to != null && !to.isEmpty();
			case WfmPackage.SUBPROCESS__OWNER:
				return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The flow node features sit after the Process ones here, so the opposite lists, which
	 * name them by their Target, Source, IntermediateNode or FlowNode IDs, are mapped both ways.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Target.class) {
			switch (derivedFeatureID) {
				case WfmPackage.SUBPROCESS__FROM: return WfmPackage.TARGET__FROM;
				default: return -1;
			}
		}
		if (baseClass == Source.class) {
			switch (derivedFeatureID) {
				case WfmPackage.SUBPROCESS__TO: return WfmPackage.SOURCE__TO;
				default: return -1;
			}
		}
		if (baseClass == IntermediateNode.class) {
			switch (derivedFeatureID) {
				case WfmPackage.SUBPROCESS__FROM: return WfmPackage.INTERMEDIATE_NODE__FROM;
				case WfmPackage.SUBPROCESS__TO: return WfmPackage.INTERMEDIATE_NODE__TO;
				default: return -1;
			}
		}
		if (baseClass == FlowNode.class) {
			switch (derivedFeatureID) {
				case WfmPackage.SUBPROCESS__FROM: return WfmPackage.FLOW_NODE__FROM;
				case WfmPackage.SUBPROCESS__TO: return WfmPackage.FLOW_NODE__TO;
				case WfmPackage.SUBPROCESS__OWNER: return WfmPackage.FLOW_NODE__OWNER;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: for instance FLOW_NODE__OWNER under FlowNode becomes
	 * SUBPROCESS__OWNER, while an ID with no match in the named class gives -1 and a class not
	 * listed goes up to ProcessImpl.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Target.class) {
			switch (baseFeatureID) {
				case WfmPackage.TARGET__FROM: return WfmPackage.SUBPROCESS__FROM;
				default: return -1;
			}
		}
		if (baseClass == Source.class) {
			switch (baseFeatureID) {
				case WfmPackage.SOURCE__TO: return WfmPackage.SUBPROCESS__TO;
				default: return -1;
			}
		}
		if (baseClass == IntermediateNode.class) {
			switch (baseFeatureID) {
				case WfmPackage.INTERMEDIATE_NODE__FROM: return WfmPackage.SUBPROCESS__FROM;
				case WfmPackage.INTERMEDIATE_NODE__TO: return WfmPackage.SUBPROCESS__TO;
				default: return -1;
			}
		}
		if (baseClass == FlowNode.class) {
			switch (baseFeatureID) {
				case WfmPackage.FLOW_NODE__FROM: return WfmPackage.SUBPROCESS__FROM;
				case WfmPackage.FLOW_NODE__TO: return WfmPackage.SUBPROCESS__TO;
				case WfmPackage.FLOW_NODE__OWNER: return WfmPackage.SUBPROCESS__OWNER;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //SubprocessImpl
