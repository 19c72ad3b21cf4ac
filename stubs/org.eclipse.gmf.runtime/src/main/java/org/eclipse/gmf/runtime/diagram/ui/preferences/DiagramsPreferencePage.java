// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;

/** General diagram preferences (GMF keys "Global.*"). */
public class DiagramsPreferencePage extends FieldsPage {
	private static final String[][] FIELDS = {
			{ "Global.showConnectionHandles", "Show connection handles", "true" }, //-NLS-1$
			{ "Global.showPopupBars", "Show popup bars", "true" }, //-NLS-1$
			{ "Global.enableAnimatedLayout", "Enable animated layout", "true" }, //-NLS-1$
			{ "Global.enableAnimatedZoom", "Enable animated zoom", "true" }, //-NLS-1$
			{ "Global.enableAntiAlias", "Enable anti-aliasing", "true" }, //-NLS-1$
			{ "Global.showStatusLine", "Show status line", "true" }, //-NLS-1$
			{ "Global.promptOnDelFromModel", "Confirm delete from model", "false" }, //-NLS-1$
			{ "Global.promptOnDelFromDiagram", "Confirm delete from diagram", "false" } }; //-NLS-1$

	public static void initDefaults(IPreferenceStore store) {
		for (String[] field : FIELDS) {
			store.setDefault(field[0], Boolean.parseBoolean(field[2]));
		}
	}

	protected void createFieldEditors() {
		for (String[] field : FIELDS) {
			addField(new BooleanFieldEditor(field[0], field[1], getFieldEditorParent()));
		}
	}
}
