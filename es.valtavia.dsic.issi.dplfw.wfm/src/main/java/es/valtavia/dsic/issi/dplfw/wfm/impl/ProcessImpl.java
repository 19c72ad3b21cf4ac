/*
 * Keeps a process's start, end and flow nodes as containment references whose opposite is each
 * child's owner, and keeps both ends of each link in step. The setters detach the old child and
 * attach the new one, gathering all notifications in one chain that is dispatched at the end.
 * eInverseAdd and eInverseRemove are entered from the child side when the child's owner changes,
 * and they update only this side. The reflective methods map feature IDs onto these accessors.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.End;
import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Start;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Process</b></em>': an activity that contains its
 * end (8), start (9) and flow nodes (10); each child's owner points back here.
 */
public class ProcessImpl extends ActivityImpl implements Process {

	/**
	 * Stays null until an end is set; the process is the container of whichever End it holds.
	 */
	protected End end;

	protected Start start;

	protected EList<FlowNode> nodes;

	protected ProcessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.PROCESS;
	}

	public End getEnd() {
		return end;
	}

	/**
	 * Only stores the field and queues a notification, without touching the owner of the old or
	 * new end, so callers must handle the opposite side. It returns the chain for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetEnd(End newEnd, NotificationChain msgs) {
		End oldEnd = end;
		end = newEnd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WfmPackage.PROCESS__END, oldEnd, newEnd);
			// The first notification starts the chain and later ones are appended, so one dispatch
			// fires them all in order.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old end loses its owner and the new one leaves any earlier process before it is set.
	 */
	public void setEnd(End newEnd) {
		// Replacing end A with end B works in four steps. A's eInverseRemove clears A's owner. B's
		// eInverseAdd sets B's owner to this process and takes B out of its earlier process. The
		// field is then set, and the queued notifications go out together. Setting the current end
		// again changes nothing but still sends a SET with equal old and new values.
		if (newEnd != end) {
			NotificationChain msgs = null;
			if (end != null)
				msgs = ((InternalEObject)end).eInverseRemove(this, WfmPackage.END__OWNER, End.class, msgs);
			if (newEnd != null)
				msgs = ((InternalEObject)newEnd).eInverseAdd(this, WfmPackage.END__OWNER, End.class, msgs);
			msgs = basicSetEnd(newEnd, msgs);
			// Dispatching only after every change means listeners never see one end updated and
			// the other not.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.PROCESS__END, newEnd, newEnd));
	}

	public Start getStart() {
		return start;
	}

	public NotificationChain basicSetStart(Start newStart, NotificationChain msgs) {
		Start oldStart = start;
		start = newStart;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, WfmPackage.PROCESS__START, oldStart, newStart);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setEnd, using the start's owner feature.
	 */
	public void setStart(Start newStart) {
		if (newStart != start) {
			NotificationChain msgs = null;
			if (start != null)
				msgs = ((InternalEObject)start).eInverseRemove(this, WfmPackage.START__OWNER, Start.class, msgs);
			if (newStart != null)
				msgs = ((InternalEObject)newStart).eInverseAdd(this, WfmPackage.START__OWNER, Start.class, msgs);
			msgs = basicSetStart(newStart, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.PROCESS__START, newStart, newStart));
	}

	/**
	 * Adding a node sets its owner to this process and removes it from its previous one.
	 */
	public EList<FlowNode> getNodes() {
		// The list is created lazily on first access. The list also sets or clears each node's
		// owner (FLOW_NODE__OWNER) as nodes are added or removed.
		if (nodes == null) {
			nodes = new EObjectContainmentWithInverseEList<FlowNode>(FlowNode.class, this, WfmPackage.PROCESS__NODES, WfmPackage.FLOW_NODE__OWNER);
		}
		return nodes;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Entered from the child's side when a child sets its owner to this process, so only this
		// side's field or list changes here.
		switch (featureID) {
			case WfmPackage.PROCESS__END:
				// A process holds one end, so any end already here is first told to drop its
				// owner. EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF names a
				// containment feature from the child's side.
				if (end != null)
					msgs = ((InternalEObject)end).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WfmPackage.PROCESS__END, null, msgs);
				return basicSetEnd((End)otherEnd, msgs);
			case WfmPackage.PROCESS__START:
				if (start != null)
					msgs = ((InternalEObject)start).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WfmPackage.PROCESS__START, null, msgs);
				return basicSetStart((Start)otherEnd, msgs);
			case WfmPackage.PROCESS__NODES:
				// basicAdd adds the node without calling back into it, since the node's owner is
				// already being set.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getNodes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.PROCESS__END:
				// Only clears the field; the child is clearing its own owner.
				return basicSetEnd(null, msgs);
			case WfmPackage.PROCESS__START:
				return basicSetStart(null, msgs);
			case WfmPackage.PROCESS__NODES:
				// basicRemove takes the node out without calling back into it.
				return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WfmPackage.PROCESS__END:
				return getEnd();
			case WfmPackage.PROCESS__START:
				return getStart();
			case WfmPackage.PROCESS__NODES:
				return getNodes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WfmPackage.PROCESS__END:
				setEnd((End)newValue);
				return;
			case WfmPackage.PROCESS__START:
				setStart((Start)newValue);
				return;
			case WfmPackage.PROCESS__NODES:
				// Setting the nodes replaces the whole list. Clearing first detaches the old
				// nodes, then addAll attaches the new ones. A value that is not a collection
				// throws ClassCastException.
				getNodes().clear();
				getNodes().addAll((Collection<? extends FlowNode>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case WfmPackage.PROCESS__END:
				// Unsetting goes through the setter, so the old end loses its owner.
				setEnd((End)null);
				return;
			case WfmPackage.PROCESS__START:
				setStart((Start)null);
				return;
			case WfmPackage.PROCESS__NODES:
				// Clearing the list detaches every node from this process.
				getNodes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WfmPackage.PROCESS__END:
				return end != null;
			case WfmPackage.PROCESS__START:
				return start != null;
			case WfmPackage.PROCESS__NODES:
				// Checking for null first means eIsSet never creates the lazy list, and an empty
				// list counts as unset.
				return nodes != null && !nodes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ProcessImpl
