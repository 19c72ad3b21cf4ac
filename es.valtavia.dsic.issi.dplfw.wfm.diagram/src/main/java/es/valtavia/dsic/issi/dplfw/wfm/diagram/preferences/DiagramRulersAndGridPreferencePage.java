package es.valtavia.dsic.issi.dplfw.wfm.diagram.preferences;

import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * @generated
 */
public class DiagramRulersAndGridPreferencePage extends
		RulerGridPreferencePage {

	/**
	 * @generated
	 */
	public DiagramRulersAndGridPreferencePage() {
		setPreferenceStore(WfmDiagramEditorPlugin
				.getInstance().getPreferenceStore());
	}

	/**
	 * @generated
	 */
	public static void initDefaults(IPreferenceStore store) {
		store.setDefault("GridRuler.rulerUnits", 2); //$NON-NLS-1$
		store.setDefault("GridRuler.gridSpacing", 20); //$NON-NLS-1$
		store.setDefault("GridRuler.snapToGeometry", true); //$NON-NLS-1$
	}

}
