package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl;

import de.ikv.emf.qvt.EMFQvtProcessorImpl;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationFactory;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.oslo.ocl20.syntax.ast.qvt.ModelDeclarationAS;
import org.oslo.ocl20.syntax.ast.qvt.TopLevelAS;
import org.oslo.ocl20.syntax.ast.qvt.TransformationAS;

import uk.ac.kent.cs.kmf.util.ConsoleLog;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class QvtinvocationFactoryImpl extends EFactoryImpl implements
		QvtinvocationFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static QvtinvocationFactory init() {
		try {
			QvtinvocationFactory theQvtinvocationFactory = (QvtinvocationFactory)EPackage.Registry.INSTANCE.getEFactory(QvtinvocationPackage.eNS_URI);
			if (theQvtinvocationFactory != null) {
				return theQvtinvocationFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new QvtinvocationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QvtinvocationFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION: return createQvtTransformationInvocation();
			case QvtinvocationPackage.DOMAIN: return createDomain();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case QvtinvocationPackage.IPATH:
				return createIPathFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case QvtinvocationPackage.IPATH:
				return convertIPathToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QvtTransformationInvocation createQvtTransformationInvocation() {
		QvtTransformationInvocationImpl qvtTransformationInvocation = new QvtTransformationInvocationImpl();
		return qvtTransformationInvocation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * @param file
	 * @return
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public QvtTransformationInvocation createQvtTransformationInvocation(
			IFile file) {
		QvtTransformationInvocation invocation = null;
		EMFQvtProcessorImpl emfQvtProcessorImpl = new EMFQvtProcessorImpl(new ConsoleLog());
		try {
			TopLevelAS topLevelAS = emfQvtProcessorImpl.parseQvt(new InputStreamReader(file.getContents()));
			EList<TransformationAS> list = topLevelAS.getTransformations();
			if (list != null) {
				if (list.size() > 0) {
					if (list.size() > 1) {
						emfQvtProcessorImpl.getLog().printMessage("The file contains more than one transformation!");
					}
					if (list.get(0) instanceof TransformationAS) {
						// TODO support more than one transformation definition 
						EList<ModelDeclarationAS> models = ((TransformationAS) list.get(0)).getModelDeclarations();
						Domain domain = null;
						invocation = QvtinvocationFactory.eINSTANCE.createQvtTransformationInvocation();
						invocation.setName(((TransformationAS) list.get(0)).getName());
						invocation.setPath(file.getFullPath());
						for (ModelDeclarationAS model : models) {
							domain = QvtinvocationFactory.eINSTANCE.createDomain();
							domain.setName(model.getModelId());
							domain.setNsPrefix((String) model.getMetaModelIds().get(0));
							invocation.getDomains().add(domain);	
						}
						// Set the last as direction // TODO Set first as direction?
						invocation.setDirection(domain);
						return invocation;
					}
				}
			} else {
				emfQvtProcessorImpl.getLog().printMessage("Invalid QVT transformation");
			}
		} catch (CoreException e) {
			e.printStackTrace();
			emfQvtProcessorImpl.getLog().printMessage("Unable to retrieve file contents");
		}
		return invocation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * @throws IOException
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public QvtTransformationInvocation createQvtTransformationInvocation(
			String XMI) throws IOException {
		
		Resource res = new ResourceSetImpl().createResource(URI.createURI("In memory resource"));

		res.load(new ByteArrayInputStream(XMI.getBytes()), null);
		
		if (!res.getContents().isEmpty() ) {
			return (QvtTransformationInvocation) res.getContents().get(0);
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Domain createDomain() {
		DomainImpl domain = new DomainImpl();
		return domain;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IPath createIPathFromString(EDataType eDataType, String initialValue) {
		return new Path(initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertIPathToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QvtinvocationPackage getQvtinvocationPackage() {
		return (QvtinvocationPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
			public static QvtinvocationPackage getPackage() {
		return QvtinvocationPackage.eINSTANCE;
	}

} //QvtinvocationFactoryImpl
