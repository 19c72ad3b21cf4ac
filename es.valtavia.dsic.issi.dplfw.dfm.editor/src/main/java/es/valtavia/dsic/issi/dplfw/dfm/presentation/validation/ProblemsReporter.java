/*
 * Turns EMF validation results into workspace problem markers. On each validation event it first
 * finds the workspace file behind every result's target and deletes that file's earlier validation
 * markers. It then adds one marker per failing status, using the children of a multi-status in
 * place of the status itself. Clearing before creating keeps markers from older runs from piling
 * up and keeps the new markers from being deleted.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.validation;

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
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IValidationListener;
import org.eclipse.emf.validation.service.ValidationEvent;

public class ProblemsReporter implements IValidationListener {

	@Override
	public void validationOccurred(ValidationEvent event) {
		//Deletes all the previous problem markers in the Infrastructure
		Set<IResource> affectedResources = collectResources(event.getValidationResults()); 
		// The set holds each file once, so a file with many results is cleared only once.
		Iterator<IResource> i = affectedResources.iterator();
		while (i.hasNext()){
			IResource actual = i.next();
			try {
				deleteResourceMarkers(actual);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
		
		//Create problem markers in the Infrastructure as the result of the validation
		
		for (IConstraintStatus status : (List<IConstraintStatus>) event.getValidationResults()){
			// Child markers get the parent's message as a prefix, for example "Parent text ->
			// child text".
			if  (status.isMultiStatus()){
				
				for (IStatus sta:status.getChildren()){
					createMarkerForStatus((IConstraintStatus)sta,status.getMessage());
				}
			}
			else
				createMarkerForStatus(status);
		}
	}


	private IMarker createMarkerForStatus(IConstraintStatus status,String parentMessage){
		
		IMarker marker = createMarkerForStatus(status);
		
		if (marker!=null){
		try {
			marker.setAttribute(IMarker.MESSAGE, parentMessage+" -> "+status.getMessage());
		} catch (CoreException e) {
			e.printStackTrace();
		}
		}
		return marker;
		
	}

	private IMarker createMarkerForStatus(IConstraintStatus status){
		int markerSeverity;
		IMarker marker = null;
		EObject target = status.getTarget();
		String targetURI = EcoreUtil.getURI(target).toString();
		String objectFragment = EcoreUtil.getURI(target).fragment();
		
		IFile f = getIResourceFromEObject(target);
		
		try{	
			// OK statuses leave marker null, which the two-argument overload then skips.
			if (status.isOK()){	
				// OK statuses get no marker
			}
			else {
				// Maps IStatus severities onto IMarker ones: ERROR 4 becomes 2 (SEVERITY_ERROR),
				// WARNING 2 becomes 1, and INFO 1 becomes 0.
				markerSeverity = (status.getSeverity())/2;
				marker = f.createMarker("org.eclipse.emf.validation.problem");
				marker.setAttribute(IMarker.LOCATION,objectFragment);
				marker.setAttribute(IMarker.SEVERITY,markerSeverity);
				marker.setAttribute(IMarker.MESSAGE,status.getMessage());
				marker.setAttribute("uri", targetURI);
				marker.setAttribute(IMarker.SOURCE_ID, status.getCode());
				
			}
		} catch (CoreException e) {
			e.printStackTrace();
			// Any failure while creating or filling the marker yields null.
			marker = null;
		}
		return marker;
	}
	
	
	

	private static void deleteResourceMarkers(IResource resource) throws CoreException{
		IMarker[] markers = null;
		// Subtypes of the validation marker type are included, but only markers on the file itself
		// are found, not markers on its children.
		markers = resource.findMarkers("org.eclipse.emf.validation.problem", true , IResource.DEPTH_ZERO);
		for (IMarker m:markers){
			m.delete();
		}	
	}
	
	private static Set<IResource> collectResources(List<IConstraintStatus> results){
		Set<IResource> list = new HashSet<IResource>();
		for (IConstraintStatus status: results){
			if (status.getTarget()!=null)
				list.add(getIResourceFromEObject(status.getTarget()));	
		}
		return list;
	}
	
	private static IFile getIResourceFromEObject(EObject object){
		// The target's resource URI is turned into a decoded workspace path, which yields a file
		// handle without checking that the file exists.
		String location = object.eResource().getURI().toPlatformString(true);
		IResource resource = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(location));
		IFile f = (IFile)resource;
		return f;
	}
	

}
