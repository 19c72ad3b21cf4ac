package es.valtavia.dsic.issi.dplfw.wfm.diagram.preferences;

import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.PrintingPreferencePage;

/**
 * @generated
 */
public class DiagramPrintingPreferencePage extends
		PrintingPreferencePage {

	/**
	 * @generated
	 */
	public DiagramPrintingPreferencePage() {
		setPreferenceStore(WfmDiagramEditorPlugin
				.getInstance().getPreferenceStore());
	}

}
