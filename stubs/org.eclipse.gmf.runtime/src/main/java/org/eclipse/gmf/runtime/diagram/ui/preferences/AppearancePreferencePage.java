// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FontFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.graphics.RGB;

/** Default font and colours of diagram elements (GMF keys "Appearance.*"). */
public class AppearancePreferencePage extends FieldsPage {
	private static final String[] COLORS = { "Appearance.fontColor", "Appearance.fillColor", //-NLS-1$ //-NLS-2$
			"Appearance.lineColor", "Appearance.noteFillColor", "Appearance.noteLineColor" }; //-NLS-1$ //-NLS-2$ //-NLS-3$
	private static final String[] COLOR_LABELS = { "Font color", "Fill color", "Line color",
			"Note fill color", "Note line color" };
	private static final RGB[] COLOR_DEFAULTS = { new RGB(0, 0, 0), new RGB(255, 255, 255),
			new RGB(128, 128, 128), new RGB(255, 255, 206), new RGB(128, 128, 128) };

	/**
	 * Unlike GMF's initDefaults, this sets no default font, only colours.
	 */
	public static void initDefaults(IPreferenceStore store) {
		for (int i = 0; i < COLORS.length; i++) {
			PreferenceConverter.setDefault(store, COLORS[i], COLOR_DEFAULTS[i]);
		}
	}

	protected void createFieldEditors() {
		addField(new FontFieldEditor("Appearance.defaultFont", "Default font:", getFieldEditorParent())); //-NLS-1$
		for (int i = 0; i < COLORS.length; i++) {
			addField(new ColorFieldEditor(COLORS[i], COLOR_LABELS[i] + ":", getFieldEditorParent())); //-NLS-1$
		}
	}
}
