/*
 * Editor page titled "Organizational Units" whose body is built by a UnitsBlock: it sets the form
 * heading, then hands the managed form to the block.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.editors.form;

import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class UnitsFormPage extends FormPage {
	
	private ActorBlock block = new UnitsBlock(this);

	public UnitsFormPage(FormEditor editor) {
		// The class name is used as the page id.
		super(editor, UnitsFormPage.class.getName(), "Organizational Units");
	}
	
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		form.setText("Organization Editor");
		block.createContent(managedForm);
	}
	
}
