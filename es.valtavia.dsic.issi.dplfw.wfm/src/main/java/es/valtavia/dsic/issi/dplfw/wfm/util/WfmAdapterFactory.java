package es.valtavia.dsic.issi.dplfw.wfm.util;

import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model: each createXAdapter returns null here; subclasses
 * such as the item provider factory override the ones they serve.
 */
public class WfmAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Shared by all instances and set on first construction, so every factory compares against the
	 * same registered package instance.
	 */
	protected static WfmPackage modelPackage;

	public WfmAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = WfmPackage.eINSTANCE;
		}
	}

	/**
	 * True for the package itself and for objects whose class belongs to it.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only the object's own class counts, so an object whose class is declared in another
			// package is not claimed even if it extends a class of this one.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	protected WfmSwitch<Adapter> modelSwitch =
		new WfmSwitch<Adapter>() {
			@Override
			public Adapter caseProcess(Process object) {
				return createProcessAdapter();
			}
			@Override
			public Adapter caseSubprocess(Subprocess object) {
				return createSubprocessAdapter();
			}
			@Override
			public Adapter caseTask(Task object) {
				return createTaskAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				// Reached for any class with no case here, or whose cases all returned null.
				return createEObjectAdapter();
			}
		};

	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier fails the cast. A null result means no
		// adapter is made for that object.
		return modelSwitch.doSwitch((EObject)target);
	}

	public Adapter createProcessAdapter() {
		return null;
	}

	public Adapter createSubprocessAdapter() {
		return null;
	}

	public Adapter createTaskAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

} //WfmAdapterFactory
