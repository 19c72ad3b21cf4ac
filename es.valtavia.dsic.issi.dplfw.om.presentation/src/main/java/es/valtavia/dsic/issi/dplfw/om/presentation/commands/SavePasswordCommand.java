/*
 * Wraps a password change on a User in an EMF ChangeCommand, so the recorded change can be undone
 * and redone through a command stack.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.commands;

import es.valtavia.dsic.issi.dplfw.om.User;

import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.edit.command.ChangeCommand;

public class SavePasswordCommand extends ChangeCommand {
	private User user;
	
	private String password;

	public SavePasswordCommand(User user, String password) {
		super(new ChangeRecorder(), user);
		this.user = user;
		this.password = password;
	}

	@Override
	protected void doExecute() {
		// Runs while the recorder passed to super watches the user, which is what makes this
		// assignment undoable.
		user.setPassword(password);
	}

}
