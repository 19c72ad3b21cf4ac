/*
 * Package-level helpers for the build actions that remove or add this plugin's own problem
 * markers, logging any CoreException instead of throwing it.
 */
package es.valtavia.dsic.issi.dplfw.core.builder.runnables;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class BuildActionUtils {

	static void deleteMarkers(IResource resource) {
		try {
			// Only markers of exactly this type on the resource itself are removed, not subtypes
			// or markers on children.
			resource.deleteMarkers(DplfwPlugin.PROBLEM_MARKER_TYPE, false, IResource.DEPTH_ZERO);
		} catch (CoreException ce) {
			DplfwPlugin.log(ce);
		}
	}

	static void addMarker(IResource resource, String message, int severity) {
		try {
			IMarker marker = resource.createMarker(DplfwPlugin.PROBLEM_MARKER_TYPE);
			marker.setAttribute(IMarker.MESSAGE, message);
			marker.setAttribute(IMarker.SEVERITY, severity);
		} catch (CoreException e) {
			DplfwPlugin.log(e);
		}
	}

}
