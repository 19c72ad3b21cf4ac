package es.valtavia.dsic.issi.dplfw.dfm.presentation.validation;

import java.util.HashSet;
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
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IValidationListener;
import org.eclipse.emf.validation.service.ValidationEvent;

/**
 * This class reports problems summary as markers on the model
 * specified in the {@link ValidationEvent}
 */
public class ProblemsReporter implements IValidationListener {

	/** 
	 * Identifier of the validation marker
	 */
	private static final String MARKER_ID = "org.eclipse.emf.validation.problem";
	
	/**
	 * Clears old markers on every resource touched by this event first, so a file whose problems
	 * were all fixed ends up with no markers.
	 */
	public void validationOccurred(ValidationEvent validationEvent) {
		Set<IResource> resources = collectResources(validationEvent.getValidationResults());
		for (IResource resource : resources) {
			try {
				// Delete all previous markers
				deleteResourceMarkers(resource);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
		// For a multi-status, only its children become markers, each prefixed with the parent's
		// message; the parent itself gets no marker.
		for (IConstraintStatus status : validationEvent.getValidationResults()) {
			if (status.isMultiStatus()) {
				String statusMsg = status.getMessage();
				for (IStatus child : status.getChildren()) {
					createMarkerForStatus((IConstraintStatus) child, statusMsg);
				}
			} else {
				createMarkerForStatus(status);
			}
		}
	}

	/**
	 * Creates the marker using the target element of the given status.
	 * @param status status 
	 * @param customMsg custom message added to the status message
	 * @return the marker created
	 */
	private IMarker createMarkerForStatus(IConstraintStatus status, String customMsg) {
		IMarker marker = createMarkerForStatus(status);
		if (marker != null) {
			try {
				marker.setAttribute(IMarker.MESSAGE, customMsg + " -> " + status.getMessage());
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
		return marker;
	}
	
	/**
	 * Creates the marker using the target element of the given status.
	 * @param status status
	 * @return the marker created
	 */
	private IMarker createMarkerForStatus(IConstraintStatus status) {
		EObject element = status.getTarget();
		String uri = EcoreUtil.getURI(element).toString();
		String location = EcoreUtil.getURI(element).fragment();
		IFile iFile = getIResourceFromEObject(element);
		try {
			// Satisfied constraints produce no marker, yet their resource still had its markers
			// cleared above.
			if (status.isOK()) 
				// This means that the constraint has been satisfied
				return null;
			IMarker marker = iFile.createMarker(MARKER_ID);
			marker.setAttribute(IMarker.LOCATION, location);
			// IStatus severities 1, 2 and 4 halve to 0, 1 and 2, which are the IMarker info,
			// warning and error levels.
			marker.setAttribute(IMarker.SEVERITY, status.getSeverity() / 2);
			marker.setAttribute(IMarker.MESSAGE, status.getMessage());
			marker.setAttribute("uri", uri);
			marker.setAttribute("sourceId", status.getCode());
			return marker;
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Deletes problem markers for the given resource.
	 * @param resource resource
	 * @throws CoreException
	 */
	private static void deleteResourceMarkers(IResource resource) throws CoreException {
		// DEPTH_ZERO with subtypes included removes validation markers on this file only, not on
		// its children.
		IMarker[] markers = resource.findMarkers(MARKER_ID, true, IResource.DEPTH_ZERO);
		for (IMarker marker : markers) {
			marker.delete();
		}
	}
	
	/**
	 * Collect IResources of a collection of IStatus
	 * @param constraintStatuses
	 * @return the resources of the statuses' targets
	 */
	private static Set<IResource> collectResources(List<IConstraintStatus> constraintStatuses) {
		Set<IResource> resources = new HashSet<IResource>();
		for (IConstraintStatus status : constraintStatuses) {
			// Statuses without a target are skipped, since no resource can be found for them.
			if (status.getTarget() != null)
				resources.add(getIResourceFromEObject(status.getTarget()));
		}
		return resources;
	}
	
	/**
	 * Returns the IResource to which the given EObject belongs to.
	 * @param element element
	 * @return the IResource to which the given EObject belongs to.
	 */
	private static IFile getIResourceFromEObject(EObject element) {
		// Converts the platform URI of the element's resource to a workspace path; the resource
		// must be in the workspace.
		String s = element.eResource().getURI().toPlatformString(true);
		IResource iResource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(s));
		return (IFile) iResource;
	}

}
