/*
 * Checks, as an EMF validation constraint, that each requirement group of a selected document
 * feature has at least one selected candidate. validate chooses the target for batch (event type
 * NULL) or live validation. validateDocumentFeatureSelection tests the groups copied by
 * getRequirements against the candidates' selection. buildErrorStatus reports every unmet group in
 * a single multi-status.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.constraints;

import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.EMFEventType;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintStatus;
import org.eclipse.emf.validation.service.ConstraintRegistry;
import org.eclipse.emf.validation.service.IConstraintDescriptor;

public class RequiresConstraint extends AbstractModelConstraint {

	/**
	 * Returns a success status when nothing was gathered; otherwise it returns a multi-status
	 * wrapping the error produced by the check.
	 */
	@Override
	public IStatus validate(IValidationContext ctx) {
		EObject eObj = ctx.getTarget();
		EMFEventType eType = ctx.getEventType();

		List<IStatus> statuses = new ArrayList<IStatus>();
		// Batch validation (event type NULL) checks only DocumentFeatureSelection targets; any
		// other target adds nothing and so ends in success.
		if (eType == EMFEventType.NULL) {
			// batch case
			if (eObj instanceof DocumentFeatureSelection) {
				DocumentFeatureSelection  documentFeatureSelection = (DocumentFeatureSelection) eObj;
				statuses.addAll(validateDocumentFeatureSelection(ctx, documentFeatureSelection));
			}
		} else {
			// ui event case: new modification
			DocumentFeatureSelection  documentFeatureSelection = (DocumentFeatureSelection) ctx.getTarget();
			statuses.addAll(validateDocumentFeatureSelection(ctx, documentFeatureSelection));
		}
		
		if (statuses == null || statuses.isEmpty()) {
			return ctx.createSuccessStatus();
		}
		return org.eclipse.emf.validation.model.ConstraintStatus.createMultiStatus(ctx, statuses);
	}

	/**
	 * Builds one copied candidate list per RequiresSelection, in getRequires order; a feature with
	 * no requirements gives an empty list, which makes the check a no-op.
	 */
	protected List<List<DocumentFeatureSelection>> getRequirements(DocumentFeatureSelection documentFeatureSelection) {
		List<List<DocumentFeatureSelection>> requirements = new ArrayList<List<DocumentFeatureSelection>>();
		for (RequiresSelection requiresSelection : documentFeatureSelection.getRequires()) {
			List<DocumentFeatureSelection> candidates = new ArrayList<DocumentFeatureSelection>();
			candidates.addAll(requiresSelection.getCandidates());
			requirements.add(candidates);
		}
		return requirements;
	}

	/**
	 * A group is met as soon as one of its candidates is selected, and groups with none selected
	 * are kept whole. Example: groups [A,B] and [C] with only B selected give unmetReqs [[C]] and
	 * one error status. An unselected feature, or one without requirements, yields an empty list.
	 */
	protected List<IStatus> validateDocumentFeatureSelection(IValidationContext ctx, DocumentFeatureSelection  documentFeatureSelection) {
		
		List<IStatus> statuses = new ArrayList<IStatus>();
		
		// Requires constraint of selected feature is violated
		List<List<DocumentFeatureSelection>> requirements = getRequirements(documentFeatureSelection);
		List<List<DocumentFeatureSelection>> unmetReqs = new ArrayList<List<DocumentFeatureSelection>>();
		// Turns false once any group is unmet, and so decides whether an error is built.
		boolean allSelected = true;
		if (documentFeatureSelection.getSelected() == Boolean.TRUE && !requirements.isEmpty()) {
			for (List<DocumentFeatureSelection> candidates : requirements) {
				boolean selectedCandidate = false;
				for (DocumentFeatureSelection candidate : candidates) {
					if (candidate.getSelected() == Boolean.TRUE) {
						selectedCandidate = true;
						// One selected candidate satisfies the group, so the scan stops early.
						break;
					}
				}
				if (selectedCandidate == false) {
					allSelected = false;
					// The whole group is reported, since selecting any one of its candidates would
					// satisfy it.
					unmetReqs.add(candidates);
				}
			}
			if (!allSelected) {
				statuses.add(buildErrorStatus(ctx, documentFeatureSelection, unmetReqs));
			}
		}

		return statuses;
	}

	/**
	 * Emits one WARNING per unmet group naming its candidates joined by " or ", then a summary
	 * status, all bundled into a multi-status. Example: group [A,B] for feature F yields "A" or
	 * "B" are required by "F", and [C] yields "C" is required by "F". An empty group yields an
	 * empty name string paired with "is". The status code comes from the descriptor of the current
	 * constraint id.
	 */
	protected IStatus buildErrorStatus(IValidationContext ctx, DocumentFeatureSelection  featureSelection, List<List<DocumentFeatureSelection>> requirements) {
		IConstraintDescriptor desc = ConstraintRegistry.getInstance().getDescriptor(ctx.getCurrentConstraintId());
		List<IStatus> statuses = new ArrayList<IStatus>();
		for (List<DocumentFeatureSelection> candidates : requirements) {
			StringBuilder builder = new StringBuilder();
			String separator = " or ";
			for (DocumentFeatureSelection candidate : candidates) {
				builder.append("\"");
				builder.append(candidate.getDocumentFeature().getVisibleName());
				builder.append("\"");
				builder.append(separator);
			}
			// Removes the trailing " or "; an empty candidate list leaves nothing to remove.
			if (builder.length() >= separator.length()) {
				builder.setLength(builder.length() - separator.length());
			}
			statuses.add(org.eclipse.emf.validation.model.ConstraintStatus.createStatus(
					ctx,
					featureSelection,
					candidates,
					IStatus.WARNING,
					desc.getStatusCode(),
					"{0} {1} required by \"{2}\"",
					new Object[] { builder.toString(), candidates.size() > 1 ? "are" : "is", featureSelection.getDocumentFeature().getVisibleName()}
					));
		}
		// The summary status has no result locus and follows the per-group warnings.
		statuses.add(org.eclipse.emf.validation.model.ConstraintStatus.createStatus(
				ctx,
				featureSelection,
				null,
				"Requirements of feature\"{0}\" are not met",
				new Object[] { featureSelection.getDocumentFeature().getVisibleName()}
				));
		IStatus resultStatus = org.eclipse.emf.validation.model.ConstraintStatus.createMultiStatus(ctx, statuses);
		return resultStatus;
	}
}
