package es.valtavia.dsic.issi.dplfw.wfm.validation;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.validation.model.EvaluationMode;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IBatchValidator;
import org.eclipse.emf.validation.service.ModelValidationService;

/**
 * EValidator for the wfm package: runs EMF's own checks (multiplicities, opposites...) and then
 * the EMF Validation constraints bound to the package, reported as diagnostics.
 */
public class EValidatorAdapter extends EObjectValidator {

	private final IBatchValidator batchValidator;

	public EValidatorAdapter() {
		super();
		// Batch mode is asked for, so the returned validator is cast to the batch interface.
		batchValidator = (IBatchValidator) ModelValidationService.getInstance().newValidator(EvaluationMode.BATCH);
		// Live constraints are included too, so they are also checked in a batch run.
		batchValidator.setIncludeLiveConstraints(true);
		// Only failures come back, so every leaf status reached below is a problem.
		batchValidator.setReportSuccesses(false);
	}

	@Override
	public boolean validate(EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate(eObject.eClass(), eObject, diagnostics, context);
	}

	/**
	 * The batch validator walks the whole subtree of the object it gets, so it runs once for the
	 * first object seen of a tree; its contents are then skipped (marked in the context).
	 */
	@Override
	public boolean validate(EClass eClass, EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = super.validate(eClass, eObject, diagnostics, context);
		// With no diagnostic chain, only EMF's structural checks run and the constraint run is
		// skipped.
		if (diagnostics != null && !hasProcessed(eObject, context)) {
			IStatus status = batchValidator.validate(eObject, new NullProgressMonitor());
			// With a null context nothing is recorded, so each object of a tree starts its own run
			// over its subtree.
			if (context != null) {
				context.put(eObject, status);
			}
			appendDiagnostics(status, diagnostics);
			// The result is false if EMF's checks fail or any constraint reports a non-OK
			// severity, warnings included.
			result &= status.isOK();
		}
		return result;
	}

	private boolean hasProcessed(EObject eObject, Map<Object, Object> context) {
		// Walks from the object up through its containers and stops at the first one recorded. The
		// cost grows with containment depth.
		for (EObject o = eObject; context != null && o != null; o = o.eContainer()) {
			if (context.containsKey(o)) {
				return true;
			}
		}
		return false;
	}

	private void appendDiagnostics(IStatus status, DiagnosticChain diagnostics) {
		// Nested statuses are flattened. Only leaves that are constraint statuses become
		// diagnostics; other leaves are dropped.
		if (status.isMultiStatus()) {
			for (IStatus child : status.getChildren()) {
				appendDiagnostics(child, diagnostics);
			}
		} else if (status instanceof IConstraintStatus) {
			diagnostics.add(new BasicDiagnostic(status.getSeverity(), status.getPlugin(), status.getCode(),
					status.getMessage(), ((IConstraintStatus) status).getResultLocus().toArray()));
		}
	}
}
