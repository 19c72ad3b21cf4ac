package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import org.eclipse.ui.forms.editor.FormEditor;

/**
 * A page that edits the contents of an info element with the edit viewer contributed for its
 * type; its editor must provide the editing domain.
 */
public class EditFormPage extends PreviewFormPage {

	public EditFormPage(FormEditor editor, InfoElement infoElement, String title) {
		super(editor, infoElement, title);
	}

	@Override
	public String getId() {
		// Pages with the same title get ids that differ from PreviewFormPage's, so an edit page
		// and a preview page can coexist.
		return EditFormPage.class.getName() + "." + getTitle();
	}

	@Override
	protected boolean isEditable() {
		return true;
	}
}
