package es.valtavia.dsic.issi.dplfw.wfm.diagram.edit.parts;

import es.valtavia.dsic.issi.dplfw.wfm.diagram.edit.policies.SourceToItemSemanticEditPolicy;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITreeBranchEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class SourceToEditPart extends ConnectionNodeEditPart implements ITreeBranchEditPart {

    /**
     * @generated
     */
    public static final int VISUAL_ID = 4003;

    /**
     * @generated
     */
    public SourceToEditPart(View view) {
        super(view);
    }

    /**
     * @generated
     */
    protected void createDefaultEditPolicies() {
        super.createDefaultEditPolicies();
        installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new SourceToItemSemanticEditPolicy());
    }

    /**
     * @generated
     */
    protected Connection createConnectionFigure() {
        return new ToFigure();
    }

    /**
     * @generated
     */
    public ToFigure getPrimaryShape() {
        return (ToFigure) getFigure();
    }

    /**
     * @generated
     */
    public class ToFigure extends PolylineConnectionEx {

        /**
         * @generated
         */
        public ToFigure() {

            this.setForegroundColor(ColorConstants.black);
            this.setTargetDecoration(createTargetDecoration());
        }

        /**
         * @generated
         */
        private RotatableDecoration createTargetDecoration() {
            PolylineDecoration df = new PolylineDecoration();
            return df;
        }

    }

}
