package es.valtavia.dsic.issi.dplfw.wfm.diagram.navigator;

import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * @generated
 */
public class WfmNavigatorSorter extends ViewerSorter {

	/**
	 * @generated
	 */
	private static final int GROUP_CATEGORY = 7018;

	/**
	 * @generated
	 */
	public int category(Object element) {
		if (element instanceof WfmNavigatorItem) {
			WfmNavigatorItem item = (WfmNavigatorItem) element;
			return WfmVisualIDRegistry.getVisualID(item.getView());
		}
		return GROUP_CATEGORY;
	}

}
