/*
 * Lists the organization's users and edits the selected one. "Add User" appends a new user to the
 * organization's users. The details page binds login and the disabled flag to their model
 * features. The password field is bound to no feature and reaches the model only through "Set
 * Password", which executes a SavePasswordCommand. refreshFields shows the login, the disabled
 * state and whether a hash is stored, never the hash itself.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.editors.form;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.impl.UserImpl;
import es.valtavia.dsic.issi.dplfw.om.presentation.commands.SavePasswordCommand;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The organization's users; details: name, login, disabled, and a new password.
 */
class UsersBlock extends ActorBlock {

	UsersBlock(FormPage page) {
		super(page);
	}

	@Override
	protected String getTitle() {
		return "Users";
	}

	@Override
	protected Class<User> getActorClass() {
		return User.class;
	}

	@Override
	protected void createAddButtons(FormToolkit toolkit, Composite buttons) {
		createButton(toolkit, buttons, "&Add User", e -> add(getOrganization(), OmPackage.Literals.ORGANIZATION__USERS, OmFactory.eINSTANCE.createUser()));
	}

	@Override
	protected void registerPages(DetailsPart detailsPart) {
		detailsPart.registerPage(UserImpl.class, new UserDetailsPage());
	}

	private class UserDetailsPage extends ActorDetailsPage {
		private Text loginText;
		private Button disabledButton;
		private Text passwordText;

		@Override
		protected void createFields(FormToolkit toolkit, Composite client) {
			loginText = createText(toolkit, client, "Login:", OmPackage.Literals.USER__LOGIN, SWT.NONE);
			// An empty label fills the label cell so the checkbox takes the field cell, like the
			// label and field pairs around it.
			toolkit.createLabel(client, "");
			disabledButton = toolkit.createButton(client, "Disabled", SWT.CHECK);
			disabledButton.addSelectionListener(SelectionListener.widgetSelectedAdapter(
					e -> set(OmPackage.Literals.USER__DISABLED, disabledButton.getSelection())));
			// With a null feature the text is not bound to the model, and SWT.PASSWORD masks what
			// is typed.
			passwordText = createText(toolkit, client, "New password:", null, SWT.PASSWORD);
			toolkit.createLabel(client, "");
			Button setPasswordButton = toolkit.createButton(client, "Set &Password", SWT.PUSH);
			setPasswordButton.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
			setPasswordButton.addSelectionListener(SelectionListener.widgetSelectedAdapter(e -> {
				// With no actor shown, or an empty text, nothing happens, so a click never stores
				// an empty password.
				if (actor != null && !passwordText.getText().isEmpty()) {
					execute(new SavePasswordCommand((User) actor, passwordText.getText()));
					// Clearing the field after the command keeps the plain password out of the
					// widget.
					passwordText.setText("");
				}
			}));
		}

		@Override
		protected void refreshFields() {
			User user = (User) actor;
			show(loginText, user.getLogin());
			disabledButton.setSelection(user.isDisabled());
			// The message is a hint shown only while the text is empty. It depends only on whether
			// the hash is null.
			passwordText.setMessage(user.getHash() == null ? "No password set" : "A password is set");
		}
	}
}
