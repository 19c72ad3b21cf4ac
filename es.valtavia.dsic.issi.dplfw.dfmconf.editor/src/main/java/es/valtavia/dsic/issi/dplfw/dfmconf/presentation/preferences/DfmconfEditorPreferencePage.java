/*
 * Workbench preference page with one checkbox that toggles live constraint checking, stored in the
 * editor plugin's preference store under the key from PreferenceConstants.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.preferences;

import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.DfmconfEditorPlugin;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page of the configurations editor.
 */
public class DfmconfEditorPreferencePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {
	public DfmconfEditorPreferencePage() {
		super(GRID);
		// This reads the started plugin instance, so the plugin must be running before the page is
		// built.
		setPreferenceStore(DfmconfEditorPlugin.getPlugin().getPreferenceStore());
		setDescription("Configurations editor preferences");
	}

	@Override
	public void createFieldEditors() {
		addField(new BooleanFieldEditor(
				PreferenceConstants.P_ENABLE_LIVE_CONSTRAINTS,
				"Enable &live constraints checking",
				getFieldEditorParent()));
	}

	@Override
	public void init(IWorkbench workbench) {
	}
}
