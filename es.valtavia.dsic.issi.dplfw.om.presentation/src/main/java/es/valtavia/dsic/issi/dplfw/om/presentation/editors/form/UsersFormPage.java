/*
 * Editor page titled "Users" whose body is built by a UsersBlock: it sets the form heading, then
 * hands the managed form to the block to fill in.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.editors.form;

import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class UsersFormPage extends FormPage {
	
	/**
	 * Built when the page is constructed, so it exists before createFormContent runs.
	 */
	private ActorBlock block = new UsersBlock(this);
	

	public UsersFormPage(FormEditor editor) {
		super(editor, UsersFormPage.class.getName(), "Users");
	}
	
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		form.setText("Users Editor");
		block.createContent(managedForm);
	}
	
	@Override
	public boolean canLeaveThePage() {
		return super.canLeaveThePage();
	}
	
}
