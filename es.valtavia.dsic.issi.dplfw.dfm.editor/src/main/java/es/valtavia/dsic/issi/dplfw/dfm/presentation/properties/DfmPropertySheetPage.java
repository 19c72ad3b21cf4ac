package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.presentation.DfmEditor;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/*
 * Custom TabbedPropertySheetPage for providing the current editor and its adapter factory
 */
public class DfmPropertySheetPage extends TabbedPropertySheetPage {

	// The editor this page belongs to
	protected DfmEditor editor;
	
	public DfmPropertySheetPage(DfmEditor editor) {
		super(editor);
		// Kept so sections can reach the editor's adapter factory after the page is built.
		this.editor = editor;
	}
	
	public DfmEditor getEditor() {
		return editor;
	}
	
	public AdapterFactory getAdapterFactory() {
		// Read from the editor on each call, so it follows whatever factory the editor holds at
		// that moment.
		return this.editor.getAdapterFactory();
	}

}
