/*
 * Mirrors EMF validation results as workspace problem markers on the files that hold the validated
 * objects. On each validation event it first gathers the distinct target objects and deletes the
 * problem markers tied to each one by URI. It then creates one marker per warning or error status,
 * going one level into multi-statuses. Markers are matched back to objects through a stored uri
 * attribute, so markers for other objects in the same file survive.
 */
package es.valtavia.dsic.issi.tipex.dfmconf.presentation.validation;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IValidationListener;
import org.eclipse.emf.validation.service.ValidationEvent;

public class ProblemsReporter implements IValidationListener {

	public ProblemsReporter() {
	}

	public void validationOccurred(ValidationEvent event) {
		
		List<IConstraintStatus> results = event.getValidationResults();
		
		// deleting all markers for the set of analized eobjects
		Set<EObject> targets = collectAffectedEObjects(results);
		// Deletion runs before creation so the markers left afterwards come only from this event;
		// the targets to clear are taken from the top-level statuses.
		for (EObject targetObject : targets) {
			try {
				deleteEObjectMarkers(targetObject);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
		
		// re-creating new markers
		for (IConstraintStatus status : results) {
			// A multi-status is unpacked one level, and each child is cast to a constraint status
			// and reported on its own.
			if (status.isMultiStatus()) {
				for (IStatus status2 : status.getChildren()) {
					createMarkerForStatus((IConstraintStatus)status2);
				}
			} else {
				createMarkerForStatus(status);
			}
		}
	

	}

	/**
	 * Creates a new marker (on the Problems view) for the given IConstraintStatus;
	 * it only creates markers if the constraint status is flagged as a warning
	 * or an error (that is, if the constraint is not satisfied)
	 * 
	 * @param s the status to report
	 */
	private void createMarkerForStatus(IConstraintStatus s) {
		EObject targetEObject = s.getTarget();
		String uri = EcoreUtil.getURI(targetEObject).toString();
		// The fragment alone locates the object inside its file, while the full URI stored below
		// identifies it across files.
		String location = EcoreUtil.getURI(targetEObject).fragment();

		IFile targetIFile = getIResourceFromEObject((EObject) s.getTarget());

		try {
			// matches is true if the status severity has either bit, so OK and info statuses
			// create no marker.
			if (s.matches(IStatus.WARNING | IStatus.ERROR )) {
				IMarker marker = targetIFile.createMarker("org.eclipse.emf.validation.problem");
				marker.setAttribute(IMarker.LOCATION, location);
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
				marker.setAttribute(IMarker.MESSAGE, s.getMessage());
				marker.setAttribute("uri", uri);
				marker.setAttribute("sourceId", s.getCode());
				
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}


	}

	private static void deleteEObjectMarkers(EObject targetEObject) throws CoreException {
		IResource targetIFile = getIResourceFromEObject((EObject) targetEObject);
		IMarker[] markers = targetIFile.findMarkers("org.eclipse.emf.validation.problem", true,IResource.DEPTH_ZERO);
		for (IMarker marker : markers) {
			Object markerUri = marker.getAttribute("uri");
			String eObjectUri = EcoreUtil.getURI(targetEObject).toString();
			// Only markers whose uri attribute equals this object's full URI are removed; markers
			// for other objects on the same file remain.
			if (markerUri.equals(eObjectUri)) {
				marker.delete();
			}
		}
	}

	private static Set<EObject> collectAffectedEObjects(List<IConstraintStatus> results) {
		//collecting all analized eobjects
		Set<EObject> eobjects = new HashSet<EObject>();
		for (IConstraintStatus status : results) {
			eobjects.add((EObject)status.getTarget());
		}
		
		return eobjects;
		
	}

	private static IFile getIResourceFromEObject(EObject targetEObject) {
		// The resource's platform URI, decoded, becomes a workspace-relative path such as
		// /project/model.xmi, which the workspace root turns into a file handle.
		String platformUri = targetEObject.eResource().getURI().toPlatformString(true);
		IPath path = new  Path(platformUri);
		IWorkspace workspace= ResourcesPlugin.getWorkspace();                                                     
		IWorkspaceRoot root= workspace.getRoot();                                                            
		IFile ifile= root.getFile(path);     
		
		
		return ifile;
	}

}
