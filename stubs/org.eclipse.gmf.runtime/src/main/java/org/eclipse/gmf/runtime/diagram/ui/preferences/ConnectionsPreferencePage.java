// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.RadioGroupFieldEditor;

/** Line style of new connections (GMF key "Connectors.lineStyle": a notation Routing value). */
public class ConnectionsPreferencePage extends FieldsPage {
	protected void createFieldEditors() {
		addField(new RadioGroupFieldEditor("Connectors.lineStyle", "Line style of new connections", 1, //-NLS-1$
				new String[][] { { "Oblique", "0" }, { "Rectilinear", "1" }, { "Tree", "2" } }, //-NLS-2$ //-NLS-4$ //-NLS-6$
				getFieldEditorParent(), true));
	}
}
