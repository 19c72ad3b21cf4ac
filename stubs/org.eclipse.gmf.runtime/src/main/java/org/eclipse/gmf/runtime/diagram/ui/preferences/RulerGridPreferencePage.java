// Stand-in for the GMF runtime, which no registry serves (only its notation model is): the
// members the wfm diagram plug-in calls, nothing more.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.IntegerFieldEditor;

/** Rulers and grid of the diagram canvas (GMF keys "GridRuler.*"). */
public class RulerGridPreferencePage extends FieldsPage {
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("GridRuler.showRulers", "Show rulers", getFieldEditorParent())); //-NLS-1$
		addField(new ComboFieldEditor("GridRuler.rulerUnits", "Ruler units:", //-NLS-1$
				new String[][] { { "Inches", "0" }, { "Centimeters", "1" }, { "Pixels", "2" } }, //-NLS-2$ //-NLS-4$ //-NLS-6$
				getFieldEditorParent()));
		addField(new BooleanFieldEditor("GridRuler.showGrid", "Show grid", getFieldEditorParent())); //-NLS-1$
		addField(new BooleanFieldEditor("GridRuler.snapToGrid", "Snap to grid", getFieldEditorParent())); //-NLS-1$
		addField(new BooleanFieldEditor("GridRuler.snapToGeometry", "Snap to shapes", getFieldEditorParent())); //-NLS-1$
		addField(new IntegerFieldEditor("GridRuler.gridSpacing", "Grid spacing (ruler units):", getFieldEditorParent())); //-NLS-1$
	}
}
