package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Domain</b></em>': one typed model of the
 * transformation, contained by its invocation.
 *
 * @generated
 */
public class DomainImpl extends EObjectImpl implements Domain {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String NS_PREFIX_EDEFAULT = null;

	protected String nsPrefix = NS_PREFIX_EDEFAULT;

	protected static final IPath MODEL_PATH_EDEFAULT = null;

	protected IPath modelPath = MODEL_PATH_EDEFAULT;

	/**
	 * @generated
	 */
	protected DomainImpl() {
		super();
	}

	/**
	 * @generated
	 */
	protected EClass eStaticClass() {
		return QvtinvocationPackage.Literals.DOMAIN;
	}

	/**
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QvtinvocationPackage.DOMAIN__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public String getNsPrefix() {
		return nsPrefix;
	}

	/**
	 * @generated
	 */
	public void setNsPrefix(String newNsPrefix) {
		String oldNsPrefix = nsPrefix;
		nsPrefix = newNsPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QvtinvocationPackage.DOMAIN__NS_PREFIX, oldNsPrefix, nsPrefix));
	}

	/**
	 * @generated
	 */
	public IPath getModelPath() {
		return modelPath;
	}

	/**
	 * @generated
	 */
	public void setModelPath(IPath newModelPath) {
		IPath oldModelPath = modelPath;
		modelPath = newModelPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QvtinvocationPackage.DOMAIN__MODEL_PATH, oldModelPath, modelPath));
	}

	/**
	 * @generated
	 */
	public QvtTransformationInvocation getInvocation() {
		if (eContainerFeatureID != QvtinvocationPackage.DOMAIN__INVOCATION) return null;
		return (QvtTransformationInvocation)eContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetInvocation(QvtTransformationInvocation newInvocation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newInvocation, QvtinvocationPackage.DOMAIN__INVOCATION, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setInvocation(QvtTransformationInvocation newInvocation) {
		if (newInvocation != eInternalContainer() || (eContainerFeatureID != QvtinvocationPackage.DOMAIN__INVOCATION && newInvocation != null)) {
			if (EcoreUtil.isAncestor(this, newInvocation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newInvocation != null)
				msgs = ((InternalEObject)newInvocation).eInverseAdd(this, QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS, QvtTransformationInvocation.class, msgs);
			msgs = basicSetInvocation(newInvocation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QvtinvocationPackage.DOMAIN__INVOCATION, newInvocation, newInvocation));
	}

	/**
	 * The domain is the target when its invocation runs toward it.
	 * @generated NOT
	 */
	public boolean isTarget() {
		return getInvocation() != null && getInvocation().getDirection() == this;
	}

	/**
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QvtinvocationPackage.DOMAIN__INVOCATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetInvocation((QvtTransformationInvocation)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QvtinvocationPackage.DOMAIN__INVOCATION:
				return basicSetInvocation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case QvtinvocationPackage.DOMAIN__INVOCATION:
				return eInternalContainer().eInverseRemove(this, QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS, QvtTransformationInvocation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QvtinvocationPackage.DOMAIN__NAME:
				return getName();
			case QvtinvocationPackage.DOMAIN__NS_PREFIX:
				return getNsPrefix();
			case QvtinvocationPackage.DOMAIN__MODEL_PATH:
				return getModelPath();
			case QvtinvocationPackage.DOMAIN__INVOCATION:
				return getInvocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QvtinvocationPackage.DOMAIN__NAME:
				setName((String)newValue);
				return;
			case QvtinvocationPackage.DOMAIN__NS_PREFIX:
				setNsPrefix((String)newValue);
				return;
			case QvtinvocationPackage.DOMAIN__MODEL_PATH:
				setModelPath((IPath)newValue);
				return;
			case QvtinvocationPackage.DOMAIN__INVOCATION:
				setInvocation((QvtTransformationInvocation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QvtinvocationPackage.DOMAIN__NAME:
				setName(NAME_EDEFAULT);
				return;
			case QvtinvocationPackage.DOMAIN__NS_PREFIX:
				setNsPrefix(NS_PREFIX_EDEFAULT);
				return;
			case QvtinvocationPackage.DOMAIN__MODEL_PATH:
				setModelPath(MODEL_PATH_EDEFAULT);
				return;
			case QvtinvocationPackage.DOMAIN__INVOCATION:
				setInvocation((QvtTransformationInvocation)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QvtinvocationPackage.DOMAIN__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case QvtinvocationPackage.DOMAIN__NS_PREFIX:
				return NS_PREFIX_EDEFAULT == null ? nsPrefix != null : !NS_PREFIX_EDEFAULT.equals(nsPrefix);
			case QvtinvocationPackage.DOMAIN__MODEL_PATH:
				return MODEL_PATH_EDEFAULT == null ? modelPath != null : !MODEL_PATH_EDEFAULT.equals(modelPath);
			case QvtinvocationPackage.DOMAIN__INVOCATION:
				return getInvocation() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", nsPrefix: ");
		result.append(nsPrefix);
		result.append(", modelPath: ");
		result.append(modelPath);
		result.append(')');
		return result.toString();
	}

} //DomainImpl
