package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>QVT Transformation Invocation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtTransformationInvocationImpl#getDirection <em>Direction</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtTransformationInvocationImpl#getDomains <em>Domains</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtTransformationInvocationImpl#getName <em>Name</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtTransformationInvocationImpl#getPath <em>Path</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class QvtTransformationInvocationImpl extends EObjectImpl implements
		QvtTransformationInvocation {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected QvtTransformationInvocationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return QvtinvocationPackage.Literals.QVT_TRANSFORMATION_INVOCATION;
	}

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' reference.
	 * @see #getDirection()
	 * @generated
	 * @ordered
	 */
	protected Domain direction;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Domain getDirection() {
		if (direction != null && direction.eIsProxy()) {
			InternalEObject oldDirection = (InternalEObject)direction;
			direction = (Domain)eResolveProxy(oldDirection);
			if (direction != oldDirection) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DIRECTION, oldDirection, direction));
			}
		}
		return direction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Domain basicGetDirection() {
		return direction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDirection(Domain newDirection) {
		Domain oldDirection = direction;
		direction = newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DIRECTION, oldDirection, direction));
	}

	/**
	 * The cached value of the '{@link #getDomains() <em>Domains</em>}' containment reference list.
	 * @see #getDomains()
	 * @generated
	 * @ordered
	 */
	protected EList<Domain> domains;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Domain> getDomains() {
		if (domains == null) {
			domains = new EObjectContainmentWithInverseEList<Domain>(Domain.class, this, QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS, QvtinvocationPackage.DOMAIN__INVOCATION);
		}
		return domains;
	}

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__NAME, oldName, name));
	}

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected static final IPath PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected IPath path = PATH_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IPath getPath() {
		return path;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPath(IPath newPath) {
		IPath oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__PATH, oldPath, path));
	}

	/**
	 * <!-- begin-user-doc -->
	 * @throws IOException
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String toXMI() throws IOException {
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource res = resourceSet.createResource(URI.createFileURI("In memory resource"));

		res.getContents().add(this);

		OutputStream os = new ByteArrayOutputStream();
		res.save(os, Collections.EMPTY_MAP);

		return os.toString(); 
		
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS:
				return ((InternalEList)getDomains()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS:
				return ((InternalEList<?>)getDomains()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DIRECTION:
				if (resolve) return getDirection();
				return basicGetDirection();
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS:
				return getDomains();
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__NAME:
				return getName();
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__PATH:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DIRECTION:
				setDirection((Domain)newValue);
				return;
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS:
				getDomains().clear();
				getDomains().addAll((Collection<? extends Domain>)newValue);
				return;
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__NAME:
				setName((String)newValue);
				return;
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__PATH:
				setPath((IPath)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DIRECTION:
				setDirection((Domain)null);
				return;
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS:
				getDomains().clear();
				return;
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__PATH:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DIRECTION:
				return direction != null;
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__DOMAINS:
				return domains != null && !domains.isEmpty();
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", path: ");
		result.append(path);
		result.append(')');
		return result.toString();
	}

} //QvtTransformationInvocationImpl
