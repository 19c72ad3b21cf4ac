/*
 * Tabbed property sheet page for the configuration editor that keeps the editor so sections can
 * reach its adapter factory.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.DfmconfEditor;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class DfmconfPropertySheetPage extends TabbedPropertySheetPage {
	protected DfmconfEditor editor;
	
	public DfmconfPropertySheetPage(DfmconfEditor editor) {
		super(editor);
		this.editor = editor;
	}

	public DfmconfEditor getEditor() {
		return editor;
	}
	
	public AdapterFactory getAdapterFactory() {
		// This delegates on each call, so it returns the editor's current factory.
		return editor.getAdapterFactory();
	}
}
