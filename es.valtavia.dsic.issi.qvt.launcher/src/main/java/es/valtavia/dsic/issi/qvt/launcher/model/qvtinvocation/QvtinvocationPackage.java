package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** 
 * @generated
 */
public interface QvtinvocationPackage extends EPackage {
	/**
	 * The package name.
	 * @generated
	 */
	String eNAME = "qvtinvocation";

	/**
	 * The package namespace URI.
	 * @generated
	 */
	String eNS_URI = "http://es.valtavia.dsic.issi/qvt/invocation";

	/**
	 * The package namespace name.
	 * @generated
	 */
	String eNS_PREFIX = "qvtnvocation";

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	QvtinvocationPackage eINSTANCE = QvtinvocationPackageImpl.init();

	/**
	 * The meta object id for the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtTransformationInvocationImpl <em>QVT Transformation Invocation</em>}' class.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtTransformationInvocationImpl
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl#getQvtTransformationInvocation()
	 * @generated
	 */
	int QVT_TRANSFORMATION_INVOCATION = 0;

	/**
	 * The feature id for the '<em><b>Direction</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int QVT_TRANSFORMATION_INVOCATION__DIRECTION = 0;

	/**
	 * The feature id for the '<em><b>Domains</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int QVT_TRANSFORMATION_INVOCATION__DOMAINS = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int QVT_TRANSFORMATION_INVOCATION__NAME = 2;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int QVT_TRANSFORMATION_INVOCATION__PATH = 3;

	/**
	 * The number of structural features of the '<em>QVT Transformation Invocation</em>' class.
	 * @generated
	 * @ordered
	 */
	int QVT_TRANSFORMATION_INVOCATION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.DomainImpl <em>Domain</em>}' class.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.DomainImpl
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl#getDomain()
	 * @generated
	 */
	int DOMAIN = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DOMAIN__NAME = 0;

	/**
	 * The feature id for the '<em><b>Ns Prefix</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DOMAIN__NS_PREFIX = 1;

	/**
	 * The feature id for the '<em><b>Model Path</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int DOMAIN__MODEL_PATH = 2;

	/**
	 * The feature id for the '<em><b>Invocation</b></em>' container reference.
	 * @generated
	 * @ordered
	 */
	int DOMAIN__INVOCATION = 3;

	/**
	 * The number of structural features of the '<em>Domain</em>' class.
	 * @generated
	 * @ordered
	 */
	int DOMAIN_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>IPath</em>' data type.
	 * @see org.eclipse.core.runtime.IPath
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl#getIPath()
	 * @generated
	 */
	int IPATH = 2;

	/**
	 * The meta object id for the '<em>IO Exception</em>' data type.
	 * @see java.io.IOException
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl#getIOException()
	 * @generated
	 */
	int IO_EXCEPTION = 3;

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation <em>QVT Transformation Invocation</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation
	 * @generated
	 */
	EClass getQvtTransformationInvocation();

	/**
	 * Returns the meta object for the reference '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getDirection <em>Direction</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getDirection()
	 * @see #getQvtTransformationInvocation()
	 * @generated
	 */
	EReference getQvtTransformationInvocation_Direction();

	/**
	 * Returns the meta object for the containment reference list '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getDomains <em>Domains</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getDomains()
	 * @see #getQvtTransformationInvocation()
	 * @generated
	 */
	EReference getQvtTransformationInvocation_Domains();

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getName <em>Name</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getName()
	 * @see #getQvtTransformationInvocation()
	 * @generated
	 */
	EAttribute getQvtTransformationInvocation_Name();

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getPath <em>Path</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation#getPath()
	 * @see #getQvtTransformationInvocation()
	 * @generated
	 */
	EAttribute getQvtTransformationInvocation_Path();

	/**
	 * Returns the meta object for class '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain <em>Domain</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain
	 * @generated
	 */
	EClass getDomain();

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getName <em>Name</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getName()
	 * @see #getDomain()
	 * @generated
	 */
	EAttribute getDomain_Name();

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getNsPrefix <em>Ns Prefix</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getNsPrefix()
	 * @see #getDomain()
	 * @generated
	 */
	EAttribute getDomain_NsPrefix();

	/**
	 * Returns the meta object for the attribute '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getModelPath <em>Model Path</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getModelPath()
	 * @see #getDomain()
	 * @generated
	 */
	EAttribute getDomain_ModelPath();

	/**
	 * Returns the meta object for the container reference '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getInvocation <em>Invocation</em>}'.
	 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain#getInvocation()
	 * @see #getDomain()
	 * @generated
	 */
	EReference getDomain_Invocation();

	/**
	 * Returns the meta object for data type '{@link org.eclipse.core.runtime.IPath <em>IPath</em>}'.
	 * @see org.eclipse.core.runtime.IPath
	 * @model instanceClass="org.eclipse.core.runtime.IPath"
	 * @generated
	 */
	EDataType getIPath();

	/**
	 * Returns the meta object for data type '{@link java.io.IOException <em>IO Exception</em>}'.
	 * @see java.io.IOException
	 * @model instanceClass="java.io.IOException"
	 * @generated
	 */
	EDataType getIOException();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	QvtinvocationFactory getQvtinvocationFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtTransformationInvocationImpl <em>QVT Transformation Invocation</em>}' class.
		 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtTransformationInvocationImpl
		 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl#getQvtTransformationInvocation()
		 * @generated
		 */
		EClass QVT_TRANSFORMATION_INVOCATION = eINSTANCE.getQvtTransformationInvocation();

		/**
		 * The meta object literal for the '<em><b>Direction</b></em>' reference feature.
		 * @generated
		 */
		EReference QVT_TRANSFORMATION_INVOCATION__DIRECTION = eINSTANCE.getQvtTransformationInvocation_Direction();

		/**
		 * The meta object literal for the '<em><b>Domains</b></em>' containment reference list feature.
		 * @generated
		 */
		EReference QVT_TRANSFORMATION_INVOCATION__DOMAINS = eINSTANCE.getQvtTransformationInvocation_Domains();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute QVT_TRANSFORMATION_INVOCATION__NAME = eINSTANCE.getQvtTransformationInvocation_Name();

		/**
		 * The meta object literal for the '<em><b>Path</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute QVT_TRANSFORMATION_INVOCATION__PATH = eINSTANCE.getQvtTransformationInvocation_Path();

		/**
		 * The meta object literal for the '{@link es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.DomainImpl <em>Domain</em>}' class.
		 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.DomainImpl
		 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl#getDomain()
		 * @generated
		 */
		EClass DOMAIN = eINSTANCE.getDomain();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DOMAIN__NAME = eINSTANCE.getDomain_Name();

		/**
		 * The meta object literal for the '<em><b>Ns Prefix</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DOMAIN__NS_PREFIX = eINSTANCE.getDomain_NsPrefix();

		/**
		 * The meta object literal for the '<em><b>Model Path</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute DOMAIN__MODEL_PATH = eINSTANCE.getDomain_ModelPath();

		/**
		 * The meta object literal for the '<em><b>Invocation</b></em>' container reference feature.
		 * @generated
		 */
		EReference DOMAIN__INVOCATION = eINSTANCE.getDomain_Invocation();

		/**
		 * The meta object literal for the '<em>IPath</em>' data type.
		 * @see org.eclipse.core.runtime.IPath
		 * @model instanceClass="org.eclipse.core.runtime.IPath"
		 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl#getIPath()
		 * @generated
		 */
		EDataType IPATH = eINSTANCE.getIPath();

		/**
		 * The meta object literal for the '<em>IO Exception</em>' data type.
		 * @see java.io.IOException
		 * @model instanceClass="java.io.IOException"
		 * @see es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationPackageImpl#getIOException()
		 * @generated
		 */
		EDataType IO_EXCEPTION = eINSTANCE.getIOException();

	}

} //QvtinvocationPackage
