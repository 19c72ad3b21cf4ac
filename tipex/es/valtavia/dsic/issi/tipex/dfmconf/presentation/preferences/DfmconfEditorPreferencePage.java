package es.valtavia.dsic.issi.tipex.dfmconf.presentation.preferences;

import es.valtavia.dsic.issi.tipex.dfmconf.presentation.DfmconfEditorPlugin;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class represents a preference page that is contributed to the
 * Preferences dialog. By subclassing <samp>FieldEditorPreferencePage</samp>,
 * we can use the field support built into JFace that allows us to create a
 * page that is small and knows how to save, restore and apply itself.
 * <p>
 * This page is used to modify preferences only. They are stored in the
 * preference store that belongs to the main plug-in class. That way,
 * preferences can be accessed directly via the preference store.
 */

public class DfmconfEditorPreferencePage extends FieldEditorPreferencePage
	implements IWorkbenchPreferencePage {

	public DfmconfEditorPreferencePage() {
		// GRID lays each field editor out in its own row, with label and control aligned in
		// columns.
		super(GRID);
		// Uses the plug-in's store so that the defaults set in PreferenceInitializer apply here
		// and other code can read the value through the same key.
		setPreferenceStore(DfmconfEditorPlugin.getDefault().getPreferenceStore());
		setDescription("Configurations editor preferences");
	}
	
	public void createFieldEditors() {		
		// The ampersand makes "l" the mnemonic key; the stored value is a boolean under
		// P_ENABLE_LIVE_CONSTRAINTS.
		addField(new BooleanFieldEditor(
					PreferenceConstants.P_ENABLE_LIVE_CONSTRAINTS, 
					"Enable &live constraints checking", 
					getFieldEditorParent()));
	}

	/**
	 * Nothing to set up, because the store is already assigned in the constructor.
	 */
	public void init(IWorkbench workbench) {
	}

}
