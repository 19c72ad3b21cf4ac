package es.valtavia.dsic.issi.dplfw.core.ui.filters;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Hides resources whose name starts with a dot, such as the .settings folder that holds the
 * DPL project settings; every other element is kept.
 */
public class HiddenFilesFilter extends ViewerFilter {

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// Elements that are not resources always pass. Only the name's first character is checked,
		// so any dot file or folder is hidden.
		return !(element instanceof IResource && ((IResource) element).getName().startsWith("."));
	}

}
