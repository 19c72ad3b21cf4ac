/*
 * Sorts the repositories tree so that folders come first, then resources, then every other
 * element; elements in the same category fall back to label order.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.views;

import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.jface.viewers.TreePathViewerSorter;

public class RepositoriesViewerSorter extends TreePathViewerSorter {

	@Override
	public int category(Object element) {
		
		if (element instanceof CDOResourceFolder) {
			// Folders go first
			return 0;
		}
		
		else if (element instanceof CDOResource) {
			return 1;
		}
		
		else {
			return 2;
		}
	}
}
