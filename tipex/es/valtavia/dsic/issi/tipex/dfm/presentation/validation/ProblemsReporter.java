package es.valtavia.dsic.issi.tipex.dfm.presentation.validation;

import java.util.HashSet;
import java.util.Iterator;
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
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IValidationListener;
import org.eclipse.emf.validation.service.ValidationEvent;

/**
 * This class is executed by the Eclipse validation framework so the result of the
 * validation is shown in the problem view.
 *
 */
public class ProblemsReporter implements IValidationListener {
	
	public void validationOccurred(ValidationEvent event) {
		// Old markers are cleared once per file before any new ones are added (in live mode only
		// those of the validated objects), so markers from earlier runs disappear and a file with
		// several failures keeps all of the new ones.
		Set<IResource> affectedFiles = collectResources(event.getValidationResults());
		boolean live = event.getEvaluationMode().isLive();
		Set<String> targetUris = collectTargetUris(event.getValidationResults());

		for(Iterator<IResource>iter=affectedFiles.iterator();iter.hasNext();) {
			IResource file = (IResource)iter.next();
			try {
				if (live) {
					deleteTargetMarkers(file, targetUris);
				} else {
					deleteResourceMarkers(file);
				}
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
			
		for (IConstraintStatus status : event.getValidationResults()) {
			
			// A multi-status gets one marker per child, with the parent message as a prefix; the
			// parent itself gets no marker.
			if (status.isMultiStatus()) {
				for (IStatus childStatus : status.getChildren()) {
					createMarkerForStatus((IConstraintStatus) childStatus,status.getMessage());
				}
			} else {
				createMarkerForStatus(status);
			}
		}

	}
	
	/**
	 * Creates a new marker for a constraint and adds the custom message to the
	 * marker
	 */
	private IMarker createMarkerForStatus(IConstraintStatus status, String message) {
		IMarker marker = createMarkerForStatus(status);
		
		if (marker != null) {
			try {
				// Example: parent "Invalid feature" and child "name missing" give the message
				// "Invalid feature -> name missing".
				marker.setAttribute(IMarker.MESSAGE,message + " -> " + status.getMessage());
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}	
	
		return marker;
	}

	/**
	 * Creates a new marker for a constraint 
	 */
	private IMarker createMarkerForStatus(IConstraintStatus status) {
		EObject target = status.getTarget();

		String uri = EcoreUtil.getURI(target).toString();
		String uriFragment = EcoreUtil.getURI(target).fragment();
		IFile file = getIResourceFromEObject(target);

		
		try {
			// Passing statuses create no marker, but their file has still been cleared above.
			if(status.isOK()) return null;
			IMarker marker = file.createMarker("org.eclipse.emf.validation.problem");
			marker.setAttribute(IMarker.LOCATION, uriFragment);
			// Halving maps IStatus severities to IMarker severities: ERROR 4 becomes 2, WARNING 2
			// becomes 1, and INFO 1 becomes 0.
			marker.setAttribute(IMarker.SEVERITY, status.getSeverity() / 2);
			marker.setAttribute(IMarker.MESSAGE, status.getMessage());
			marker.setAttribute(EValidator.URI_ATTRIBUTE, uri);
			marker.setAttribute(IMarker.SOURCE_ID, status.getCode());
			return marker;
			
		} catch (CoreException e) {
			e.printStackTrace();
		}
		
		return null;
	}

	/**
	 * Util method to delete all the markers associated to the resource
	 */
	private static void deleteResourceMarkers(IResource resource) throws CoreException {
		// DEPTH_ZERO removes only this file's own validation markers, and true also matches
		// subtypes of the marker type.
		IMarker[] markers = resource.findMarkers("org.eclipse.emf.validation.problem", true, IResource.DEPTH_ZERO);
		for (IMarker marker : markers) {
			marker.delete();
		}
	}

	/**
	 * Util method to delete the markers of the resource that belong to the given object URIs
	 */
	private static void deleteTargetMarkers(IResource resource, Set<String> uris) throws CoreException {
		IMarker[] markers = resource.findMarkers("org.eclipse.emf.validation.problem", true, IResource.DEPTH_ZERO);
		for (IMarker marker : markers) {
			if (uris.contains(marker.getAttribute(EValidator.URI_ATTRIBUTE, null))) {
				marker.delete();
			}
		}
	}

	/**
	 * Find the URIs of all the validated objects
	 */
	private static Set<String> collectTargetUris(List<IConstraintStatus> validationResults) {
		Set<String> uris = new HashSet<String>();
		for (IConstraintStatus status : validationResults) {
			if (status.getTarget() != null) {
				uris.add(EcoreUtil.getURI(status.getTarget()).toString());
			}
			for (IStatus child : status.getChildren()) {
				if (child instanceof IConstraintStatus && ((IConstraintStatus) child).getTarget() != null) {
					uris.add(EcoreUtil.getURI(((IConstraintStatus) child).getTarget()).toString());
				}
			}
		}
		return uris;
	}

	/**
	 * Find all the resources to be validated
	 */
	private static Set<IResource> collectResources(List<IConstraintStatus> validationResults) {
		Set<IResource> resources = new HashSet<IResource>();

		for (IConstraintStatus status : validationResults) {
           			
	        // Statuses without a target are skipped, so they contribute no file to clear.
	        if (status.getTarget() != null) {
	        	resources.add(getIResourceFromEObject(status.getTarget()));
	        }
	    }
		return resources;
	}

	/**
	 * Return the IFile corresponding to the resource associated to eobj.
	 */
	private static IFile getIResourceFromEObject(EObject eobj) {
	        // Works only for platform resource URIs; for other URIs toPlatformString returns null.
	        String platformString = eobj.eResource().getURI().toPlatformString(true);
	        return ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(platformString));
	}

}
