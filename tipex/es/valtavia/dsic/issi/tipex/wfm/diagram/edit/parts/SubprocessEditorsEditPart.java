package es.valtavia.dsic.issi.tipex.wfm.diagram.edit.parts;

import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.policies.SubprocessEditorsCanonicalEditPolicy;
import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.policies.SubprocessEditorsItemSemanticEditPolicy;
import es.valtavia.dsic.issi.tipex.wfm.diagram.part.Messages;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ListCompartmentEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DragDropEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.ResizableCompartmentEditPolicy;
import org.eclipse.gmf.runtime.draw2d.ui.figures.ConstrainedToolbarLayout;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class SubprocessEditorsEditPart extends ListCompartmentEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 7007;

	/**
	 * @generated
	 */
	public SubprocessEditorsEditPart(View view) {
		super(view);
	}

	/**
	 * @generated NOT
	 */
	protected boolean hasModelChildrenChanged(Notification evt) {
		// Model changes never count as changes of the compartment's children.
		return false;
	}

	/**
	 * @generated
	 */
	public String getCompartmentName() {
		return Messages.SubprocessEditorsEditPart_title;
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, new ResizableCompartmentEditPolicy());
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new SubprocessEditorsItemSemanticEditPolicy());
		installEditPolicy(EditPolicyRoles.CREATION_ROLE, new CreationEditPolicy());
		installEditPolicy(EditPolicyRoles.DRAG_DROP_ROLE, new DragDropEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new SubprocessEditorsCanonicalEditPolicy());
	}

	/**
	 * @generated
	 */
	protected void setRatio(Double ratio) {
		if (getFigure().getParent().getLayoutManager() instanceof ConstrainedToolbarLayout) {
			super.setRatio(ratio);
		}
	}
}
