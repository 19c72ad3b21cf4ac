package es.valtavia.dsic.issi.tipex.wfm.diagram.edit.policies;

import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.commands.Actor2CreateCommand;
import es.valtavia.dsic.issi.tipex.wfm.diagram.providers.WfmElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * @generated
 */
public class TaskEditors2ItemSemanticEditPolicy extends
		WfmBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public TaskEditors2ItemSemanticEditPolicy() {
		super(WfmElementTypes.Task_2008);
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
