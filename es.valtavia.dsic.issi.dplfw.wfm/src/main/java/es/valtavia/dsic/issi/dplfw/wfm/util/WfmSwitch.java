package es.valtavia.dsic.issi.dplfw.wfm.util;

import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's activities: doSwitch calls the case method of the object's
 * class and, while that returns null, of its supertypes, then defaultCase.
 */
public class WfmSwitch<T> extends Switch<T> {

	protected static WfmPackage modelPackage;

	public WfmSwitch() {
		if (modelPackage == null) {
			modelPackage = WfmPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Only classes of this package are dispatched by classifier ID; for other classes the base
		// Switch moves up through their supertypes.
		return ePackage == modelPackage;
	}

	/**
	 * A subprocess that gets no result as a subprocess is treated as a process.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case WfmPackage.PROCESS: {
				Process process = (Process)theEObject;
				T result = caseProcess(process);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case WfmPackage.SUBPROCESS: {
				Subprocess subprocess = (Subprocess)theEObject;
				T result = caseSubprocess(subprocess);
				// The subprocess case is tried first, then the process case, then the default. An
				// override of caseProcess therefore also serves subprocesses unless caseSubprocess
				// returns non-null.
				if (result == null) result = caseProcess(subprocess);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case WfmPackage.TASK: {
				Task task = (Task)theEObject;
				T result = caseTask(task);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Classes of this package with no case here, such as gateways, get only defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Null means "not handled" and lets dispatch fall through to the next case; any non-null value
	 * stops it.
	 */
	public T caseProcess(Process object) {
		return null;
	}

	public T caseSubprocess(Subprocess object) {
		return null;
	}

	public T caseTask(Task object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //WfmSwitch
