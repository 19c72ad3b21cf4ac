package es.valtavia.dsic.issi.tipex.wfm.diagram.edit.policies;

import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.commands.Actor2CreateCommand;
import es.valtavia.dsic.issi.tipex.wfm.diagram.providers.WfmElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * @generated
 */
public class TaskEditorsItemSemanticEditPolicy extends
		WfmBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public TaskEditorsItemSemanticEditPolicy() {
		super(WfmElementTypes.Task_3008);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (WfmElementTypes.Actor_3009 == req.getElementType()) {
			return getGEFWrapper(new Actor2CreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
