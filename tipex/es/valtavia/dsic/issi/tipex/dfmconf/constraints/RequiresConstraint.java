package es.valtavia.dsic.issi.tipex.dfmconf.constraints;

import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.RequiresSelection;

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
 * Validation constraint that fails a selected feature when one of its requires relations has no
 * selected candidate.
 */
public class RequiresConstraint extends AbstractModelConstraint {
	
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
		// or its "owner". (IsRequiredBy)
		else {
			Object v = ctx.getFeatureNewValue();
			DocumentFeatureSelection docFeatureSelection = (DocumentFeatureSelection)ctx.getTarget();
			// Only a new value identical to Boolean.TRUE rechecks this selection's own requires
			// relations; deselecting it cannot break them.
			if (v == Boolean.TRUE){
				statuses.addAll(validateDocumentFeatureSelection(ctx, docFeatureSelection));
			}

			// Deselecting this selection can break a requires relation owned by another selection,
			// so each owner listed in isRequiredBy is checked again.
			if(!(docFeatureSelection.getIsRequiredBy().isEmpty())){
				for (RequiresSelection reqSelection : docFeatureSelection.getIsRequiredBy()) {
					List<IStatus> isRequiredByStatus = validateDocumentFeatureSelection(ctx, reqSelection.getOwnerSelection());
					
					if (isRequiredByStatus.isEmpty()) {
						// An owner that now passes gets an explicit success status, so an error
						// reported on it earlier can be cleared.
						statuses.add(ConstraintStatus.createSuccessStatus( ctx, reqSelection.getOwnerSelection(), null ));
					} else {
						statuses.addAll(isRequiredByStatus);
					}
				}
			}
		}

		if ( statuses != null && !statuses.isEmpty() ){
			return ConstraintStatus.createMultiStatus(ctx, statuses);
		}

		return ctx.createSuccessStatus();
	}
	
	/**
	 * This validation method verifies the integrity of 
	 * a "DocumentFeatureSelection" regarding its "requires" features requirements.
	 * 
	 * @param ctx Object context
	 * @param docFeatureSelection "DocumentFeatureSelection" to be evaluated
	 * @return A list of errors describing unfulfilled "requires" relationships
	 */
	protected List<IStatus> validateDocumentFeatureSelection(IValidationContext ctx, DocumentFeatureSelection docFeatureSelection){
		List<IStatus> statuses = new ArrayList<IStatus>();
		 if(docFeatureSelection.getSelected() == Boolean.TRUE) {
			for (RequiresSelection requiresSelection : docFeatureSelection.getRequires()) {
				// One selected candidate is enough; an empty candidate list always yields an
				// error.
				boolean oneSelected = false;
				for (DocumentFeatureSelection candidate : requiresSelection.getCandidates()) {
					if (candidate.getSelected() == Boolean.TRUE){
						 oneSelected = true;
						 break;
					 }
				}
				if(!oneSelected){
					statuses.add(buildErrorStatus(ctx, docFeatureSelection, requiresSelection.getCandidates()));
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
	 * @param candidates List of Features any of which must be selected
	 * @return A status describing an unfulfilled "requires" relationship
	 */
	protected ConstraintStatus buildErrorStatus(IValidationContext ctx, DocumentFeatureSelection docFeatureSelection, EList<DocumentFeatureSelection> candidates) {
		StringBuilder sb = new StringBuilder();
		sb.append("[\"");
		for (DocumentFeatureSelection candidate : candidates) {
			sb.append(candidate.getDocumentFeature().getVisibleName()).append("\", \"");
		}
		// Removes the trailing separator of four characters. For candidates A and B the text
		// becomes ["A", "B"]; with no candidates the text becomes [].
		if (candidates.isEmpty()) {
			sb.setLength(1);
			sb.append("]");
		} else {
			sb.setLength(sb.length() - 4);
			sb.append("\"]");
		}
		return (ConstraintStatus )ConstraintStatus.createStatus(ctx, docFeatureSelection, null, 
				"Feature \"{0}\" requires at least one of the following features: {1}",
				docFeatureSelection.getDocumentFeature().getVisibleName(),
				sb.toString());
	}
}
