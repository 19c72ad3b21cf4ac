package es.valtavia.dsic.issi.tipex.wfm.diagram.edit.policies;

import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.commands.End2CreateCommand;
import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.commands.Gateway2CreateCommand;
import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.commands.Start2CreateCommand;
import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.commands.Subprocess2CreateCommand;
import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.commands.Task2CreateCommand;
import es.valtavia.dsic.issi.tipex.wfm.diagram.providers.WfmElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * @generated
 */
public class SubprocessSubprocessItemSemanticEditPolicy extends
		WfmBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public SubprocessSubprocessItemSemanticEditPolicy() {
		super(WfmElementTypes.Subprocess_2007);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (WfmElementTypes.Subprocess_3007 == req.getElementType()) {
			return getGEFWrapper(new Subprocess2CreateCommand(req));
		}
		if (WfmElementTypes.Start_3005 == req.getElementType()) {
			return getGEFWrapper(new Start2CreateCommand(req));
		}
		if (WfmElementTypes.End_3006 == req.getElementType()) {
			return getGEFWrapper(new End2CreateCommand(req));
		}
		if (WfmElementTypes.Gateway_3004 == req.getElementType()) {
			return getGEFWrapper(new Gateway2CreateCommand(req));
		}
		if (WfmElementTypes.Task_3008 == req.getElementType()) {
			return getGEFWrapper(new Task2CreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
