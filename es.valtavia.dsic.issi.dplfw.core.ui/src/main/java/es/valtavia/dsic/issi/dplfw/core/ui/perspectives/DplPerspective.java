package es.valtavia.dsic.issi.dplfw.core.ui.perspectives;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * Factory for the DPL perspective; the initial layout is left empty.
 */
public class DplPerspective implements IPerspectiveFactory {

	/**
	 * Views and editors are not placed here, so the perspective opens with the editor area only.
	 */
	@Override
	public void createInitialLayout(IPageLayout layout) {
	}
}
