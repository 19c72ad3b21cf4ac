/*
 * Listens for EMF validation events and turns each constraint status into workspace problem
 * markers on the file that holds the validated model object. For each status, or each child of a
 * multi-status, it first deletes markers already recorded for the same object URI and constraint
 * id, then adds new ones for non-OK results. Rerunning validation therefore replaces markers
 * rather than piling them up, and a check that now passes only clears. Each marker carries the URI
 * fragment as location, a mapped severity, the message, the object URI, the constraint id and, for
 * ConstraintStatus results, the URIs of the result locus.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.validation;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.validation.model.ConstraintStatus;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IValidationListener;
import org.eclipse.emf.validation.service.ValidationEvent;

public class ProblemsReporter implements IValidationListener {

	@Override
	public void validationOccurred(ValidationEvent event) {
		for (IConstraintStatus status : event.getValidationResults()) {
			if (status.isMultiStatus()){
				for (IStatus cstatus : status.getChildren()) {
					// Clearing must come before creating, or the new marker would match the same
					// uri and sourceId and be deleted at once.
					clearMarkerForStatus((IConstraintStatus) cstatus);
					createMarkerForStatus((IConstraintStatus) cstatus);
				}
			}
			else {
				clearMarkerForStatus(status);
				createMarkerForStatus(status);
			}
		}
	}
	
private void createMarkerForStatus(IConstraintStatus status){
		
		final EObject source = status.getTarget();
		final String sourceURI = EcoreUtil.getURI(source).toString();
		final String location = EcoreUtil.getURI(source).fragment();
		final IFile f = getIResourceFromEObject(source);

		try {
			// OK statuses create nothing, so their earlier markers vanish through the clearing
			// step alone.
			if (!status.isOK()) {
				if (status.isMultiStatus()){
					for (IStatus cstatus : status.getChildren()) {
						createMarkerForStatus((IConstraintStatus) cstatus);
					}
				}
				else {
					IMarker m = f.createMarker("org.eclipse.emf.validation.problem");
					m.setAttribute(IMarker.LOCATION, location);
					m.setAttribute(IMarker.SEVERITY, statusSeverityToMarkerSeverity(status.getSeverity()));
					m.setAttribute(IMarker.MESSAGE, status.getMessage());
					// The uri and sourceId attributes are the pair clearMarkerForStatus matches
					// when it deletes old markers.
					m.setAttribute("uri", sourceURI);
					m.setAttribute("sourceId", status.getConstraint().getDescriptor().getId());
	
					if (status instanceof ConstraintStatus){
						ConstraintStatus s = (ConstraintStatus)status;
						StringBuilder sb = new StringBuilder();
						// Locus URIs are joined with a trailing space each, so two objects give
						// "uriA uriB ".
						for (EObject o : s.getResultLocus()) {
							sb.append(EcoreUtil.getURI(o).toString());
							sb.append(" ");
						}
						m.setAttribute("relatedURIs", sb.toString());
					}
				}
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	private void clearMarkerForStatus(IConstraintStatus status){
		EObject o = status.getTarget();
		IResource f = getIResourceFromEObject(o);
		try {
			// Subtypes of the marker type are included, and depth 0 limits the search to this file
			// itself.
			for (IMarker m : f.findMarkers("org.eclipse.emf.validation.problem", true, 0)) {
				if (m.getAttribute("uri").equals(EcoreUtil.getURI(o).toString()) 
					&& m.getAttribute("sourceId").equals(status.getConstraint().getDescriptor().getId())){
					m.delete();
				}
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}

		if (status.isMultiStatus()){
			for (IStatus s : status.getChildren()) {
				clearMarkerForStatus((IConstraintStatus)s);
			}
		}
	}

	private static IFile getIResourceFromEObject(EObject o) {
		// The model's platform URI, decoded, becomes a workspace-relative path from which the root
		// builds a file handle.
		String ePlatformString = o.eResource().getURI().toPlatformString(true);
		IFile f = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(ePlatformString));
		return f;
	}

	/**
	 * Status codes with no case here, such as OK or CANCEL, map to info severity.
	 */
	private int statusSeverityToMarkerSeverity(int ss){
		switch (ss) {
		case IStatus.INFO:
			return IMarker.SEVERITY_INFO;
		case IStatus.WARNING:
			return IMarker.SEVERITY_WARNING;
		case IStatus.ERROR:
			return IMarker.SEVERITY_ERROR;
		}
		return IMarker.SEVERITY_INFO;
	}

}
