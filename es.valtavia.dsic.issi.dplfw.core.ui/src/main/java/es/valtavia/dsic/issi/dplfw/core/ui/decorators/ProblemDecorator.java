/*
 * Lightweight label decorator that puts a bottom-left overlay on a workspace resource according to
 * the worst problem marker on it or anywhere below it. An error gets the error overlay, a warning
 * gets the warning overlay, and anything else gets no overlay. The icons come from the UI
 * plug-in's image registry. Listeners are ignored and isLabelProperty returns false, so property
 * changes never ask for a new decoration.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.decorators;

import es.valtavia.dsic.issi.dplfw.core.ui.DplfwUiPlugin;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;

public class ProblemDecorator implements ILightweightLabelDecorator {

	public void addListener(ILabelProviderListener listener) {
		// We don't support listeners
	}

	public void dispose() {

	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		// We don't support listeners
	}

	public void decorate(Object element, IDecoration decoration) {
		// Every decorated element is assumed to be an IResource; any other type throws
		// ClassCastException.
		IResource resource = (IResource) element;
		if (!resource.isAccessible()) {
			return;
		}
		try {
			// The true flag includes subtypes of the problem marker, and DEPTH_INFINITE includes
			// all descendants. When there are no markers the result is -1, which matches neither
			// branch.
			int maxSeverity = resource.findMaxProblemSeverity(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
			if (maxSeverity == IMarker.SEVERITY_ERROR) {
				decoration.addOverlay(DplfwUiPlugin.getDefault().getImageRegistry()
						.getDescriptor(DplfwUiPlugin.ERROR_OVERLAY), IDecoration.BOTTOM_LEFT);
			} else if (maxSeverity == IMarker.SEVERITY_WARNING) {
				decoration.addOverlay(DplfwUiPlugin.getDefault().getImageRegistry()
						.getDescriptor(DplfwUiPlugin.WARNING_OVERLAY), IDecoration.BOTTOM_LEFT);
			}
		} catch (CoreException e) {
			// A marker lookup failure is only logged, and the element is left undecorated.
			DplfwUiPlugin.log(e);
		}
	}

}
