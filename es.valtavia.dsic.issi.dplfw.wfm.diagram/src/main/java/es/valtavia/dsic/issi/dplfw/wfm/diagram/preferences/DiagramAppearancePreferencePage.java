package es.valtavia.dsic.issi.dplfw.wfm.diagram.preferences;

import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;

/**
 * @generated
 */
public class DiagramAppearancePreferencePage extends
		AppearancePreferencePage {

	/**
	 * @generated
	 */
	public DiagramAppearancePreferencePage() {
		setPreferenceStore(WfmDiagramEditorPlugin
				.getInstance().getPreferenceStore());
	}

}
