/*
 * Checks, as an EMF validation constraint, that a selected document feature has no selected
 * candidate in any of its exclusion groups. validate picks the target for batch runs (event type
 * NULL) or live events. validateDocumentFeatureSelection then gathers each group's selected
 * candidates from the lists copied by getExclusions. buildErrorStatus turns those groups into one
 * multi-status, and validate returns success when nothing clashes.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.constraints;

import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection;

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

public class ExcludesConstraint extends AbstractModelConstraint {

	/**
	 * Returns a success status when no status was gathered; otherwise it wraps the gathered list,
	 * which holds at most one multi-status here, into a multi-status for the context.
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
				DocumentFeatureSelection documentFeatureSelection = (DocumentFeatureSelection) eObj;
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
	 * Copies each ExcludesSelection's candidates into a fresh list, one inner list per exclusion
	 * in getExcludes order, so later steps work on new lists rather than the model's own
	 * collections.
	 */
	protected List<List<DocumentFeatureSelection>> getExclusions(DocumentFeatureSelection documentFeatureSelection) {
		List<List<DocumentFeatureSelection>> exclusions = new ArrayList<List<DocumentFeatureSelection>>();
		for (ExcludesSelection requiresSelection : documentFeatureSelection.getExcludes()) {
			List<DocumentFeatureSelection> candidates = new ArrayList<DocumentFeatureSelection>();
			candidates.addAll(requiresSelection.getCandidates());
			exclusions.add(candidates);
		}
		return exclusions;
	}

	/**
	 * Only a selected feature with at least one exclusion is checked. For each group it keeps the
	 * candidates that are selected, and a group with none selected is met and dropped. Example:
	 * groups [A,B] and [C] with A and C selected give unmetExclusions [[A],[C]] and one error
	 * status; with nothing selected the list stays empty and no status is returned.
	 */
	protected List<IStatus> validateDocumentFeatureSelection(IValidationContext ctx, DocumentFeatureSelection  documentFeatureSelection) {
		
		List<IStatus> statuses = new ArrayList<IStatus>();
		
		// Excludes constraint of selected feature is violated
		List<List<DocumentFeatureSelection>> exclusions = getExclusions(documentFeatureSelection);
		List<List<DocumentFeatureSelection>> unmetExclusions = new ArrayList<List<DocumentFeatureSelection>>();
		// Stays true until some group has a selected candidate, and so decides whether any status
		// is built.
		boolean allUnSelected = true;
		if (documentFeatureSelection.getSelected() == Boolean.TRUE && !exclusions.isEmpty()) {
			for (List<DocumentFeatureSelection> candidates : exclusions) {
				boolean selectedCandidate = false;
				List<DocumentFeatureSelection> unmetCandidates = new ArrayList<DocumentFeatureSelection>();
				for (DocumentFeatureSelection candidate : candidates) {
					if (candidate.getSelected() == Boolean.TRUE) {
						selectedCandidate = true;
						// The loop does not stop at the first hit, so every selected candidate of
						// the group is listed in the warning.
						unmetCandidates.add(candidate);
					}
				}
				if (selectedCandidate == true) {
					allUnSelected = false;
					unmetExclusions.add(unmetCandidates);
				}
			}
			if (!allUnSelected) {
				statuses.add(buildErrorStatus(ctx, documentFeatureSelection, unmetExclusions));
			}
		}

		return statuses;
	}

	/**
	 * Builds one WARNING per violated group plus a summary status, bundled as a multi-status. Each
	 * group here holds at least one candidate, so trimming the trailing separator never goes below
	 * zero. Example: group [A,B] for feature F gives "A" or "B" are excluded by "F", and [C] gives
	 * "C" is excluded by "F". The status code comes from the descriptor registered under the
	 * current constraint id.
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
			// Cuts the final " or " appended after the last name.
			builder.setLength(builder.length() - separator.length());
			statuses.add(org.eclipse.emf.validation.model.ConstraintStatus.createStatus(
					ctx,
					featureSelection,
					candidates,
					IStatus.WARNING,
					desc.getStatusCode(),
					"{0} {1} excluded by \"{2}\"",
					new Object[] { builder.toString(), candidates.size() > 1 ? "are" : "is", featureSelection.getDocumentFeature().getVisibleName()}
					));
		}
		// The summary status uses the plain createStatus overload with no result locus and is
		// added after the per-group warnings.
		statuses.add(org.eclipse.emf.validation.model.ConstraintStatus.createStatus(
				ctx,
				featureSelection,
				null,
				"Exclusions of feature\"{0}\" are not met",
				new Object[] { featureSelection.getDocumentFeature().getVisibleName()}
				));
		IStatus resultStatus = org.eclipse.emf.validation.model.ConstraintStatus.createMultiStatus(ctx, statuses);
		return resultStatus;
	}
}
