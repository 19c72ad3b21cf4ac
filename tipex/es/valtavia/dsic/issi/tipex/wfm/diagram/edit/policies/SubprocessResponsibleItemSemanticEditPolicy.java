package es.valtavia.dsic.issi.tipex.wfm.diagram.edit.policies;

import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.commands.ActorCreateCommand;
import es.valtavia.dsic.issi.tipex.wfm.diagram.providers.WfmElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * @generated
 */
public class SubprocessResponsibleItemSemanticEditPolicy extends
		WfmBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	public SubprocessResponsibleItemSemanticEditPolicy() {
		super(WfmElementTypes.Subprocess_2007);
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (WfmElementTypes.Actor_3010 == req.getElementType()) {
			return getGEFWrapper(new ActorCreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
