/*
 * Lets the user enter a login and a password in a modal JFace dialog. When OK is pressed, the
 * typed text is copied into fields because the widgets are disposed once the dialog closes, and
 * the getters read these copies. requestCredentials opens the dialog and throws when it is not
 * confirmed. The login is kept between openings, so a reopened dialog shows it and asks for focus
 * on the password field.
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.dialogs;

import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ILoginProvider;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.CancelledLoginException;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Asks the user for a login and a password. The caller checks them with the credentials
 * manager (resolveUser, isValidCredential).
 */
public class LoginDialog extends Dialog implements ILoginProvider {

	private Text loginText;
	private Text passwordText;
	/**
	 * Both values stay null until OK is first pressed.
	 */
	private String login;
	private String password;

	public LoginDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Login");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 2;
		new Label(container, SWT.NONE).setText("&Login:");
		loginText = new Text(container, SWT.BORDER);
		loginText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		loginText.setText(login == null ? "" : login);
		new Label(container, SWT.NONE).setText("&Password:");
		passwordText = new Text(container, SWT.BORDER | SWT.PASSWORD);
		passwordText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Focus goes to the password field when a login is already filled in.
		if (login != null) {
			passwordText.setFocus();
		}
		return container;
	}

	@Override
	protected void okPressed() {
		// The values are read before super.okPressed, which closes the dialog and disposes the
		// widgets.
		login = loginText.getText();
		password = passwordText.getText();
		super.okPressed();
	}

	public String getLogin() {
		return login;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Opens the dialog; the login typed last is offered again.
	 */
	public void requestCredentials() throws CancelledLoginException {
		// Any return code other than OK counts as cancelled, including closing the window.
		if (open() != OK) {
			throw new CancelledLoginException();
		}
	}
}
