package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.impl.QvtinvocationFactoryImpl;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EFactory;

/** 
 * @generated
 */
public interface QvtinvocationFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	QvtinvocationFactory eINSTANCE = QvtinvocationFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Qvt Transformation Invocation</em>'.
	 * @generated
	 */
	QvtTransformationInvocation createQvtTransformationInvocation();

	/**
	 * @generated not
	 */
	QvtTransformationInvocation createQvtTransformationInvocation(IFile file);

	/**
	 * @generated not
	 */
	QvtTransformationInvocation createQvtTransformationInvocation(String XMI) throws IOException;

	/**
	 * Returns a new object of class '<em>Domain</em>'.
	 * @generated
	 */
	Domain createDomain();

	/**
	 * Returns the package supported by this factory.
	 * @generated
	 */
	QvtinvocationPackage getQvtinvocationPackage();

} //QvtinvocationFactory
