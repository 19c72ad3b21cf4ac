package es.valtavia.dsic.issi.dplfw.wfm.diagram.preferences;

import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.ConnectionsPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * @generated
 */
public class DiagramConnectionsPreferencePage extends
		ConnectionsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramConnectionsPreferencePage() {
		setPreferenceStore(WfmDiagramEditorPlugin
				.getInstance().getPreferenceStore());
	}

	/**
	 * @generated
	 */
	public static void initDefaults(IPreferenceStore store) {
		store.setDefault("Connectors.lineStyle", 1); //$NON-NLS-1$
	}

}
