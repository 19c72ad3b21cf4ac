package es.valtavia.dsic.issi.dplfw.wfm.diagram.navigator;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A view of a wfm diagram (the diagram, a node or a link) shown in the Project Explorer.
 */
public class WfmNavigatorItem extends WfmAbstractNavigatorItem {

	private final View myView;

	public WfmNavigatorItem(View view, Object parent) {
		super(parent);
		myView = view;
	}

	public View getView() {
		return myView;
	}

	/**
	 * Items of the same view are equal, also when the file was read again.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof WfmNavigatorItem) {
			return EcoreUtil.getURI(getView()).equals(EcoreUtil.getURI(((WfmNavigatorItem) obj).getView()));
		}
		// Anything that is not a navigator item is compared by the superclass's rule.
		return super.equals(obj);
	}

	/**
	 * Hashes the same view URI that equals compares, so equal items always have equal hashes.
	 */
	public int hashCode() {
		return EcoreUtil.getURI(getView()).hashCode();
	}

}
