/*
 * Viewer filter that keeps IFolder elements and hides files, projects and every other element
 * type.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.filters;

import org.eclipse.core.resources.IFolder;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class FoldersFilter  extends ViewerFilter {

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof IFolder) {
			return true;
		}
		return false;
	}

}
