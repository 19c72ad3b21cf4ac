package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.util;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The Switch for the model's inheritance hierarchy: calls the <code>caseXXX</code> method of
 * the object's class; a null result falls through to {@link #defaultCase(EObject)}.
 *
 * @generated
 */
public class QvtinvocationSwitch<T> extends Switch<T> {

	protected static QvtinvocationPackage modelPackage;

	/**
	 * @generated
	 */
	public QvtinvocationSwitch() {
		if (modelPackage == null) {
			modelPackage = QvtinvocationPackage.eINSTANCE;
		}
	}

	/**
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case QvtinvocationPackage.QVT_TRANSFORMATION_INVOCATION: {
				QvtTransformationInvocation qvtTransformationInvocation = (QvtTransformationInvocation)theEObject;
				T result = caseQvtTransformationInvocation(qvtTransformationInvocation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case QvtinvocationPackage.DOMAIN: {
				Domain domain = (Domain)theEObject;
				T result = caseDomain(domain);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * @generated
	 */
	public T caseQvtTransformationInvocation(QvtTransformationInvocation object) {
		return null;
	}

	/**
	 * @generated
	 */
	public T caseDomain(Domain object) {
		return null;
	}

	/**
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //QvtinvocationSwitch
