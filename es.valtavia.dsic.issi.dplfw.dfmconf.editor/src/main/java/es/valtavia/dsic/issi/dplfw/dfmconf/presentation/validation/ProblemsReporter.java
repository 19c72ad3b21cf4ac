/*
 * Turns EMF validation results into workspace problem markers on the file that holds each
 * validated object. For every status, or every child of a multi-status, validationOccurred first
 * deletes markers matching the target's URI and constraint id, then creates new ones, so
 * re-validating replaces markers instead of piling them up. A marker is made for each non-OK leaf
 * status and records the location fragment, severity, message, URI and constraint id, plus the
 * result locus URIs when available.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.validation;

import java.util.List;
import java.util.Set;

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
	public void validationOccurred(ValidationEvent event) {
		for (IConstraintStatus constraint : (List<IConstraintStatus>) event.getValidationResults()) {
			// Multi-statuses are unpacked one level here, and both helpers also recurse into
			// children on their own.
			if (constraint.isMultiStatus()) {
				for (IStatus childStatus : constraint.getChildren()) {
					clearMarkerForStatus((IConstraintStatus) childStatus);
					createMarkerForStatus((IConstraintStatus) childStatus);
				}
			} else {
				clearMarkerForStatus(constraint);
				createMarkerForStatus(constraint);
			}
		}
	}

	private void createMarkerForStatus(IConstraintStatus constraint) {
		final EObject eObject = constraint.getTarget();
		final String eObjURI = EcoreUtil.getURI(eObject).toString();
		final String eObjFragment = EcoreUtil.getURI(eObject).fragment();
		final IFile iResource = getIResourceFromEObject(eObject);
		IMarker marker;
		try {
			// An OK status gets no marker, so the preceding clear alone removes a problem that was
			// fixed.
			if (!constraint.isOK()) {
				if (constraint.isMultiStatus()) {
					for (IStatus childStatus : constraint.getChildren()) {
						createMarkerForStatus((IConstraintStatus) childStatus);
					}
				} else {
					// This is the EMF validation problem marker type, and clearMarkerForStatus
					// searches by the same type.
					marker = iResource.createMarker("org.eclipse.emf.validation.problem");
					marker.setAttribute("location", eObjFragment);
					marker.setAttribute("severity",
							statusSeverityToMarkerSeverity(constraint.getSeverity()));
					marker.setAttribute("message", constraint.getMessage());
					marker.setAttribute("uri", eObjURI);
					marker.setAttribute("sourceId", constraint.getConstraint().getDescriptor().getId());

					if (constraint instanceof ConstraintStatus) {
						ConstraintStatus concreteConstraint = (ConstraintStatus)constraint;
						StringBuilder relatedURIs = new StringBuilder();
						// Related objects are joined as space-separated URIs with a trailing
						// space, so two objects give "uriA uriB ".
						for (EObject elem : (Set<EObject>) concreteConstraint.getResultLocus()) {
							relatedURIs.append(EcoreUtil.getURI(elem).toString());
							relatedURIs.append(" ");
						}
						marker.setAttribute("relatedURIs", relatedURIs.toString());
					}
				}
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	private void clearMarkerForStatus(IConstraintStatus constraint) {
		final EObject eObject = constraint.getTarget();
		final IResource iResource = getIResourceFromEObject(eObject);
		
		try {
			for (IMarker marker : iResource.findMarkers("org.eclipse.emf.validation.problem",
					true, 0)) {
				// A marker is removed only when both its object URI and its constraint id match,
				// so markers from other constraints on the same object survive.
				if (marker.getAttribute("uri").equals(EcoreUtil.getURI(eObject).toString()) &&
						marker.getAttribute("sourceId").equals(constraint.getConstraint().getDescriptor().getId())) {
					marker.delete();
				}
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}

		if (constraint.isMultiStatus()) {
			for (IStatus childStatus : constraint.getChildren()) {
				clearMarkerForStatus((IConstraintStatus) childStatus);
			}
		}
	}
	
	private static IFile getIResourceFromEObject(EObject eObject) {
		// The resource URI becomes a platform path, with true decoding escapes, and is looked up
		// in the workspace root.
		final String resourcePath = eObject.eResource().getURI().toPlatformString(true);
		return ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(resourcePath));
	}
	
	private int statusSeverityToMarkerSeverity(int sev) {
		switch (sev) {
		case IStatus.ERROR:
			return IMarker.SEVERITY_ERROR;
		case IStatus.WARNING:
			return IMarker.SEVERITY_WARNING;
		case IStatus.INFO:
			return IMarker.SEVERITY_INFO;
		// Any other severity, such as OK or CANCEL, falls back to info.
		default:
			return IMarker.SEVERITY_INFO;
		}
	}
}
