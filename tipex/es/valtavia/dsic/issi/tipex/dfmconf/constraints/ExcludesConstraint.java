package es.valtavia.dsic.issi.tipex.dfmconf.constraints;

import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.ExcludesSelection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.EMFEventType;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintStatus;

/**
 * Validation constraint that fails a selected feature when every candidate of one of its excludes
 * relations is also selected.
 */
public class ExcludesConstraint extends AbstractModelConstraint {

	@Override
	public IStatus validate(IValidationContext ctx) {
		EObject object = ctx.getTarget();
		EMFEventType eType = ctx.getEventType();
		
		List<IStatus> statuses = new ArrayList<IStatus>();
		
		// In case of validation batch prepare statuses for each result
		if(eType == EMFEventType.NULL) {
			if (object instanceof DocumentFeatureSelection) {
				DocumentFeatureSelection docFeatureSelection = (DocumentFeatureSelection) object;
				statuses.addAll(validateDocumentFeatureSelection(ctx, docFeatureSelection));
			}
		}
		// In case of single validation prepare statuses on validation triggered by the current attribute owner (Using Invariant) 
		// or its "owner". (IsExcludedBy)
		else {
			Object v = ctx.getFeatureNewValue();
			DocumentFeatureSelection docFeatureSelection = (DocumentFeatureSelection)ctx.getTarget();
			// Boolean.TRUE is compared by identity, so a Boolean built with new Boolean(true)
			// would not count as set to true.
			if (v == Boolean.TRUE){
				statuses.addAll(validateDocumentFeatureSelection(ctx, docFeatureSelection));
			}

			// A change on this selection can break an excludes relation owned by another
			// selection, so each owner listed in isExcludedBy is checked again.
			if(!(docFeatureSelection.getIsExcludedBy().isEmpty())){
				for (ExcludesSelection reqSelection : docFeatureSelection.getIsExcludedBy()) {
					List<IStatus> IsExcludedByStatus = validateDocumentFeatureSelection(ctx, reqSelection.getOwnerSelection());
					
					if (IsExcludedByStatus.isEmpty()) {
						// An owner that now passes gets an explicit success status, so an error
						// reported on it earlier can be cleared.
						statuses.add(ConstraintStatus.createSuccessStatus( ctx, reqSelection.getOwnerSelection(), null ));
					} else {
						statuses.addAll(IsExcludedByStatus);
					}
				}
			}
		}

		if ( statuses != null && !statuses.isEmpty() ) {
			return ConstraintStatus.createMultiStatus(ctx, statuses);
		}

		return ctx.createSuccessStatus();
	}
	
	
	/**
	 * This validation method verifies the integrity of 
	 * a "DocumentFeatureSelection" regarding its "excludes" features requirements.
	 * 
	 * @param ctx Object context
	 * @param docFeatureSelection "DocumentFeatureSelection" to be evaluated
	 * @return A list of errors describing unfulfilled "excludes" relationships
	 */
	protected List<IStatus> validateDocumentFeatureSelection(IValidationContext ctx, DocumentFeatureSelection docFeatureSelection){
		List<IStatus> statuses = new ArrayList<IStatus>();
		// Unselected or null selections never produce errors, since getSelected() is compared by
		// identity with Boolean.TRUE.
		if(docFeatureSelection.getSelected() == Boolean.TRUE) {
			for (ExcludesSelection excludesSelection : docFeatureSelection.getExcludes()) {
				 // The relation fails only when all candidates are selected; an empty candidate
				 // list leaves allSelected true and so reports an error.
				 boolean allSelected = true;
				 for (DocumentFeatureSelection candidate : excludesSelection.getCandidates()) {
					 if (candidate.getSelected() != Boolean.TRUE){
						 allSelected = false;
						 break;
					 }
				 }
				 if(allSelected){
					 statuses.add(buildErrorStatus(ctx, docFeatureSelection, excludesSelection.getCandidates()));
				 }
			 }
		}
		return statuses; 
	}
	
	/**
	 * This validation method builds an error status for faulty "DocumentFeatureSelection"s 
	 * 
	 * @param ctx Object context
	 * @param docFeatureSelection "DocumentFeatureSelection" to describe in the status
	 * @param candidates List of Features whose simultaneous selection is prohibited
	 * @return A status describing an unfulfilled "excludes" relationship
	 */
	protected ConstraintStatus buildErrorStatus(IValidationContext ctx, DocumentFeatureSelection docFeatureSelection, EList<DocumentFeatureSelection> candidates) {
		StringBuilder sb = new StringBuilder();
		sb.append("[\"");
		for (DocumentFeatureSelection candidate : candidates) {
			sb.append(candidate.getDocumentFeature().getVisibleName()).append("\", \"");
		}
		// Removes the trailing separator of four characters. For candidates A and B the text
		// becomes ["A", "B"]; with no candidates it becomes [].
		sb.setLength(candidates.isEmpty() ? 1 : sb.length() - 4);
		sb.append(candidates.isEmpty() ? "]" : "\"]");
		// Placeholder {0} takes the owner's visible name and {1} takes the bracketed candidate
		// list.
		return (ConstraintStatus )ConstraintStatus.createStatus(ctx, docFeatureSelection, null, 
				"Feature \"{0}\" excludes at least one of the following features: {1}",
				docFeatureSelection.getDocumentFeature().getVisibleName(),
				sb.toString());
	}
}
