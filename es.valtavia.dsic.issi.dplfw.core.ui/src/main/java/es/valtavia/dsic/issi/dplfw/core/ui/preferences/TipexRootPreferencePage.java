package es.valtavia.dsic.issi.dplfw.core.ui.preferences;

import es.valtavia.dsic.issi.dplfw.core.ui.DplfwUiPlugin;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class represents a preference page that is contributed to the
 * Preferences dialog. By subclassing <samp>FieldEditorPreferencePage</samp>, 
 * we can use the field support built into JFace that allows us to create a page 
 * that is small and knows how to save, restore and apply itself.
 * <p>
 * This page is used to modify preferences only. They are stored in the
 * preference store that belongs to the main plug-in class. That way,
 * preferences can be accessed directly via the preference store.
 */
public class TipexRootPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {


	/**
	 * Lays out the page in grid style; with no field editors added, it only shows the description
	 * and acts as the parent node for feature-specific pages.
	 */
	public TipexRootPreferencePage() {
		super(GRID);
		// The store must be set before any field editor loads or saves, so subclasses of this tree
		// read the plug-in's own store.
		setPreferenceStore(DplfwUiPlugin.getDefault().getPreferenceStore());
		setDescription("Expand the tree to edit preferences for a specific feature.");
	}
	
	/**
	 * Creates the field editors. Field editors are abstractions of
	 * the common GUI blocks needed to manipulate various types
	 * of preferences. Each field editor knows how to save and
	 * restore itself.
	 */
	public void createFieldEditors() {
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}
}
