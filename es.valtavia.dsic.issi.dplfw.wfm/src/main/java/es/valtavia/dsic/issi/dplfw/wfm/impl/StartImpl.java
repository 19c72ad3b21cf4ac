/*
 * Holds a start event's outgoing links to targets and its place inside a process, and exposes both
 * to EMF's reflective and inverse-reference machinery. The to list is created on first access and
 * keeps each linked target's from list in step. Ownership is a containment recorded through
 * eBasicSetContainer, and setOwner, eInverseAdd and eBasicRemoveFromContainerFeature work together
 * so the process side and this side change together.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Source;
import es.valtavia.dsic.issi.dplfw.wfm.SourceNode;
import es.valtavia.dsic.issi.dplfw.wfm.Start;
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
 * An implementation of the model object '<em><b>Start</b></em>': the mirror of EndImpl, with
 * outgoing "to" links (0) and the owning Process (1), held there under PROCESS__START.
 */
public class StartImpl extends EventImpl implements Start {

	protected EList<Target> to;

	protected StartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.START;
	}

	/**
	 * Many-to-many with Target.from.
	 */
	public EList<Target> getTo() {
		if (to == null) {
			// Adding a target here also adds this start to that target's from list, and removing
			// does the reverse, so callers change only one side.
			to = new EObjectWithInverseResolvingEList.ManyInverse<Target>(Target.class, this, WfmPackage.START__TO, WfmPackage.TARGET__FROM);
		}
		return to;
	}

	public Process getOwner() {
		// Null both when this start has no container and when a container holds it under some
		// other feature.
		if (eContainerFeatureID() != WfmPackage.START__OWNER) return null;
		return (Process)eContainer();
	}

	public NotificationChain basicSetOwner(Process newOwner, NotificationChain msgs) {
		// Only records the container and queues a notification; the process's own list is not
		// touched, which is why callers update that side first.
		msgs = eBasicSetContainer((InternalEObject)newOwner, WfmPackage.START__OWNER, msgs);
		return msgs;
	}

	public void setOwner(Process newOwner) {
		// Skips the move when newOwner already contains this start under START__OWNER; passing
		// null with no container also lands in the else branch, which only sends a SET
		// notification with equal old and new values.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != WfmPackage.START__OWNER && newOwner != null)) {
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// The old container is detached first, then the new process adds this to its start
			// feature, then the container pointer is set; all notifications gather in msgs and are
			// dispatched once at the end.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, WfmPackage.PROCESS__START, Process.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.START__OWNER, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.START__TO:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTo()).basicAdd(otherEnd, msgs);
			case WfmPackage.START__OWNER:
				// Reached when the process sets its start feature; the previous container must
				// release this start before the new one is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((Process)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.START__TO:
				return ((InternalEList<?>)getTo()).basicRemove(otherEnd, msgs);
			case WfmPackage.START__OWNER:
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case WfmPackage.START__OWNER:
				// Asks the owning process to drop this start from its start feature, so the
				// process no longer points at an object that has moved.
				return eInternalContainer().eInverseRemove(this, WfmPackage.PROCESS__START, Process.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WfmPackage.START__TO:
				return getTo();
			case WfmPackage.START__OWNER:
				return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WfmPackage.START__TO:
				// Clearing and then adding goes through the inverse list, so every old target
				// loses this start and every new one gains it; newValue must be a collection of
				// Target.
				getTo().clear();
				getTo().addAll((Collection<? extends Target>)newValue);
				return;
			case WfmPackage.START__OWNER:
				setOwner((Process)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case WfmPackage.START__TO:
				getTo().clear();
				return;
			case WfmPackage.START__OWNER:
				setOwner((Process)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WfmPackage.START__TO:
				// An empty list counts as unset, the same as a list never created; the field is
				// read directly so that the query does not create it.
				return to != null && !to.isEmpty();
			case WfmPackage.START__OWNER:
				return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps START__TO to the inherited Source.to ID; SourceNode has no features of its own.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Source.class) {
			switch (derivedFeatureID) {
				case WfmPackage.START__TO: return WfmPackage.SOURCE__TO;
				default: return -1;
			}
		}
		if (baseClass == SourceNode.class) {
			switch (derivedFeatureID) {
				case WfmPackage.START__TO: return WfmPackage.SOURCE_NODE__TO;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID: turns SOURCE__TO or SOURCE_NODE__TO, the IDs an
	 * opposite list uses when it names this end by Source or SourceNode, into START__TO; any other
	 * ID in those classes gives -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Source.class) {
			switch (baseFeatureID) {
				case WfmPackage.SOURCE__TO: return WfmPackage.START__TO;
				default: return -1;
			}
		}
		if (baseClass == SourceNode.class) {
			switch (baseFeatureID) {
				case WfmPackage.SOURCE_NODE__TO: return WfmPackage.START__TO;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //StartImpl
