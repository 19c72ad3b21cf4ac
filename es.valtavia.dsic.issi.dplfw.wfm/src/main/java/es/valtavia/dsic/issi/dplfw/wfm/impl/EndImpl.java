/*
 * Implements the end event of a workflow process model: it keeps a list of incoming sources and
 * reports the process that contains it. The from list is bidirectional, so adding a source here
 * also adds this end to that source's to list and the reverse, through eInverseAdd and
 * eInverseRemove. Ownership is not stored in a field but derived from the EMF container, so
 * getOwner, setOwner, eInverseAdd and eBasicRemoveFromContainerFeature must agree on END__OWNER
 * and on the Process-side feature id 8. The feature-id mapping for Target and TargetNode lets code
 * written against Target reach the same from list.
 */
package es.valtavia.dsic.issi.dplfw.wfm.impl;

import es.valtavia.dsic.issi.dplfw.wfm.End;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Source;
import es.valtavia.dsic.issi.dplfw.wfm.Target;
import es.valtavia.dsic.issi.dplfw.wfm.TargetNode;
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
 * An implementation of the model object '<em><b>End</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.EndImpl#getFrom <em>From</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.wfm.impl.EndImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 */
public class EndImpl extends EventImpl implements End {
	/**
	 * The cached value of the '{@link #getFrom() <em>From</em>}' reference list.
	 * @see #getFrom()
	 */
	protected EList<Source> from;

	protected EndImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WfmPackage.Literals.END;
	}

	/**
	 * Created lazily; the ManyInverse list keeps both ends in step, so adding source s here also
	 * puts this end into s's SOURCE__TO list, and proxies in it are resolved when read.
	 */
	public EList<Source> getFrom() {
		if (from == null) {
			from = new EObjectWithInverseResolvingEList.ManyInverse<Source>(Source.class, this, WfmPackage.END__FROM, WfmPackage.SOURCE__TO);
		}
		return from;
	}

	/**
	 * The owner is derived: it is the container only while this end sits in the END__OWNER slot,
	 * and null when it is contained any other way or not at all.
	 */
	public Process getOwner() {
		if (eContainerFeatureID() != WfmPackage.END__OWNER) return null;
		return (Process)eContainer();
	}

	/**
	 * Records the container and slot without telling the process; callers handle the process side
	 * and dispatch the chain.
	 */
	public NotificationChain basicSetOwner(Process newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwner, WfmPackage.END__OWNER, msgs);
		return msgs;
	}

	/**
	 * Acts when either the process or the slot differs; re-setting the same owner only sends a SET
	 * with equal values. The isAncestor check rejects a process that lies inside this end, which
	 * would form a cycle. The old container is left first, then the new process adds this end
	 * under its feature 8, then the container is recorded, and all notifications go out together.
	 */
	public void setOwner(Process newOwner) {
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != WfmPackage.END__OWNER && newOwner != null)) {
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, 8, Process.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WfmPackage.END__OWNER, newOwner, newOwner));
	}

	/**
	 * Called from the other side of a bidirectional link: for from, the source is added without
	 * calling back; for owner, any current container is left first, so the end never has two.
	 */
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.END__FROM:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getFrom()).basicAdd(otherEnd, msgs);
			case WfmPackage.END__OWNER:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwner((Process)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Undoes a list link or clears the container without calling back to the other side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case WfmPackage.END__FROM:
				return ((InternalEList<?>)getFrom()).basicRemove(otherEnd, msgs);
			case WfmPackage.END__OWNER:
				return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Asks the current process to drop this end from its feature 8; containment through any other
	 * slot is handled by the superclass.
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case WfmPackage.END__OWNER:
				return eInternalContainer().eInverseRemove(this, 8, Process.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WfmPackage.END__FROM:
				return getFrom();
			case WfmPackage.END__OWNER:
				return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * From is replaced by clear then addAll, so each old source loses this end from its to list
	 * before the new links are made.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WfmPackage.END__FROM:
				getFrom().clear();
				getFrom().addAll((Collection<? extends Source>)newValue);
				return;
			case WfmPackage.END__OWNER:
				setOwner((Process)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case WfmPackage.END__FROM:
				getFrom().clear();
				return;
			case WfmPackage.END__OWNER:
				setOwner((Process)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Owner counts as set only while this end is contained through END__OWNER.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WfmPackage.END__FROM:
				return from != null && !from.isEmpty();
			case WfmPackage.END__OWNER:
				return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates END__FROM into Target's numbering so code written against Target finds it;
	 * TargetNode gets -1 for every id, since no End feature maps onto it, and other classes go to
	 * the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Target.class) {
			switch (derivedFeatureID) {
				case WfmPackage.END__FROM: return WfmPackage.TARGET__FROM;
				default: return -1;
			}
		}
		if (baseClass == TargetNode.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID: TARGET__FROM becomes END__FROM, and every other id
	 * under Target or TargetNode becomes -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Target.class) {
			switch (baseFeatureID) {
				case WfmPackage.TARGET__FROM: return WfmPackage.END__FROM;
				default: return -1;
			}
		}
		if (baseClass == TargetNode.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //EndImpl
