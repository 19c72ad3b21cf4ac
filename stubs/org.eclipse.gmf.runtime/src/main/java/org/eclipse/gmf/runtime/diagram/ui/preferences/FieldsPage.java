// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** A workbench preference page made of field editors bound to the page's preference store. */
abstract class FieldsPage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
	FieldsPage() {
		super(GRID);
	}

	public void init(IWorkbench workbench) {
	}
}
