// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.RadioGroupFieldEditor;

/** Page set-up used to print diagrams (GMF keys "print.*"). */
public class PrintingPreferencePage extends FieldsPage {
	public static void initDefaults(IPreferenceStore store) {
		store.setDefault("print.page.size", "Letter"); //-NLS-1$ //-NLS-2$
		store.setDefault("print.usePortrait", true); //-NLS-1$
		store.setDefault("print.useInches", true); //-NLS-1$
	}

	protected void createFieldEditors() {
		String[][] sizes = { { "Letter", "Letter" }, { "Legal", "Legal" }, { "A3", "A3" }, { "A4", "A4" } }; //-NLS-1$ //-NLS-2$ //-NLS-3$ //-NLS-4$ //-NLS-5$ //-NLS-6$ //-NLS-7$ //-NLS-8$
		addField(new ComboFieldEditor("print.page.size", "Page size:", sizes, getFieldEditorParent())); //-NLS-1$
		addField(new RadioGroupFieldEditor("print.usePortrait", "Orientation", 2, //-NLS-1$
				new String[][] { { "Portrait", "true" }, { "Landscape", "false" } }, getFieldEditorParent(), true)); //-NLS-2$ //-NLS-4$
		addField(new RadioGroupFieldEditor("print.useInches", "Units", 2, //-NLS-1$
				new String[][] { { "Inches", "true" }, { "Millimetres", "false" } }, getFieldEditorParent(), true)); //-NLS-2$ //-NLS-4$
	}
}
