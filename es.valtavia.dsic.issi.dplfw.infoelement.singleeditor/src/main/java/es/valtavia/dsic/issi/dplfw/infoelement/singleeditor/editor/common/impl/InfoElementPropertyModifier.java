/*
 * Applies property edits as EMF SetCommands run on the given editing domain's command stack, so
 * each change is recorded there; a command that reports it cannot execute is dropped without any
 * error or feedback.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IPropertyModifier;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public class InfoElementPropertyModifier implements IPropertyModifier {

	EditingDomain editingDomain;
	
	public InfoElementPropertyModifier(EditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}
	
	@Override
	public void setValue(Object objectToEdit, Object feature, Object value) {
		Command cmd = SetCommand.create(editingDomain, objectToEdit, feature, value);
		if (cmd.canExecute()) editingDomain.getCommandStack().execute(cmd);
	}

}
