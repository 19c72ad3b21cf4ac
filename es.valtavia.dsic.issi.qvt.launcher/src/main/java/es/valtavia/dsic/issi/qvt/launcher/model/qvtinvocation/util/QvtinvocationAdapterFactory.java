/*
 * Maps objects of the invocation model to adapters. isFactoryForType accepts the package itself or
 * any EObject whose class belongs to it. createAdapter dispatches through a switch to one create
 * method per class. Each create method returns null here, so adapters arise only where a subclass
 * overrides them.
 */
package es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.util;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.Domain;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;
import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtinvocationPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class QvtinvocationAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static and therefore shared by all instances; the first constructor call fills it from the
	 * package singleton.
	 */
	protected static QvtinvocationPackage modelPackage;

	public QvtinvocationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = QvtinvocationPackage.eINSTANCE;
		}
	}

	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * An object matching neither model class falls through to defaultCase.
	 */
	protected QvtinvocationSwitch<Adapter> modelSwitch =
		new QvtinvocationSwitch<Adapter>() {
			public Adapter caseQvtTransformationInvocation(QvtTransformationInvocation object) {
				return createQvtTransformationInvocationAdapter();
			}
			public Adapter caseDomain(Domain object) {
				return createDomainAdapter();
			}
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	public Adapter createAdapter(Notifier target) {
		// Casts the target to EObject, so a Notifier that is not an EObject would fail here.
		return modelSwitch.doSwitch((EObject)target);
	}

	public Adapter createQvtTransformationInvocationAdapter() {
		return null;
	}

	public Adapter createDomainAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

}
