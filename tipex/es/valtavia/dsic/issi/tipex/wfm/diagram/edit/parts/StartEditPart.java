package es.valtavia.dsic.issi.tipex.wfm.diagram.edit.parts;

import es.valtavia.dsic.issi.tipex.wfm.diagram.edit.policies.StartItemSemanticEditPolicy;
import es.valtavia.dsic.issi.tipex.wfm.diagram.providers.WfmElementTypes;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.gef.ui.figures.DefaultSizeNodeFigure;
import org.eclipse.gmf.runtime.gef.ui.figures.NodeFigure;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;

/**
 * @generated
 */
public class StartEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2005;

	/**
	 * @generated
	 */
	protected IFigure contentPane;

	/**
	 * @generated
	 */
	protected IFigure primaryShape;

	/**
	 * @generated
	 */
	public StartEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new StartItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.LAYOUT_ROLE, createLayoutEditPolicy());
	}

	/**
	 * @generated
	 */
	protected LayoutEditPolicy createLayoutEditPolicy() {
		org.eclipse.gmf.runtime.diagram.ui.editpolicies.LayoutEditPolicy lep = new org.eclipse.gmf.runtime.diagram.ui.editpolicies.LayoutEditPolicy() {

			protected EditPolicy createChildEditPolicy(EditPart child) {
				EditPolicy result = child.getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE);
				if (result == null) {
					result = new NonResizableEditPolicy();
				}
				return result;
			}

			protected Command getMoveChildrenCommand(Request request) {
				return null;
			}

			protected Command getCreateCommand(CreateRequest request) {
				return null;
			}
		};
		return lep;
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeShape() {
		return primaryShape = new StartFigure();
	}

	/**
	 * @generated
	 */
	public StartFigure getPrimaryShape() {
		return (StartFigure) primaryShape;
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodePlate() {
		DefaultSizeNodeFigure result = new DefaultSizeNodeFigure(31, 31) {

			/**
			 * @generated
			 */
			public PointList getPolygonPoints() {
				PointList points = new PointList(4);
				Rectangle anchRect = getHandleBounds();
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0), anchRect.y + (int)Math.round(anchRect.height * 0.5));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.067), anchRect.y + (int)Math.round(anchRect.height * 0.25));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.25), anchRect.y + (int)Math.round(anchRect.height * 0.067));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.5), anchRect.y + (int)Math.round(anchRect.height * 0));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.75), anchRect.y + (int)Math.round(anchRect.height * 0.067));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.933), anchRect.y + (int)Math.round(anchRect.height * 0.25));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 1), anchRect.y + (int)Math.round(anchRect.height * 0.5));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.933), anchRect.y + (int)Math.round(anchRect.height * 0.75));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.75), anchRect.y + (int)Math.round(anchRect.height * 0.933));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.5), anchRect.y + (int)Math.round(anchRect.height * 1));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.25), anchRect.y + (int)Math.round(anchRect.height * 0.933));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0.067), anchRect.y + (int)Math.round(anchRect.height * 0.75));
				points.addPoint(anchRect.x + (int)Math.round(anchRect.width * 0), anchRect.y + (int)Math.round(anchRect.height * 0.5));
				return points;
			}
		};
		return result;
	}

	/**
	 * Default implementation treats passed figure as content pane.
	 * Respects layout one may have set for generated figure.
	 * @param nodeShape instance of generated figure class
	 * @generated
	 */
	protected IFigure setupContentPane(IFigure nodeShape) {
		return nodeShape; // use nodeShape itself as contentPane
	}

	/**
	 * @generated
	 */
	public IFigure getContentPane() {
		if (contentPane != null) {
			return contentPane;
		}
		return super.getContentPane();
	}

	/**
	 * @generated
	 */
	protected void setForegroundColor(Color color) {
		if (primaryShape != null) {
			primaryShape.setForegroundColor(color);
		}
	}

	/**
	 * @generated
	 */
	protected void setBackgroundColor(Color color) {
		if (primaryShape != null) {
			primaryShape.setBackgroundColor(color);
		}
	}

	/**
	 * @generated
	 */
	protected void setLineWidth(int width) {
		if (primaryShape instanceof Shape) {
			((Shape) primaryShape).setLineWidth(width);
		}
	}

	/**
	 * @generated
	 */
	protected void setLineType(int style) {
		if (primaryShape instanceof Shape) {
			((Shape) primaryShape).setLineStyle(style);
		}
	}

	/**
	 * @generated
	 */
	public EditPolicy getPrimaryDragEditPolicy() {
		EditPolicy result = super.getPrimaryDragEditPolicy();
		if (result instanceof ResizableEditPolicy) {
			ResizableEditPolicy ep = (ResizableEditPolicy) result;
			ep.setResizeDirections(PositionConstants.NONE);
		}
		return result;
	}

	/**
	 * @generated
	 */
	public class StartFigure extends Ellipse {

		/**
		 * @generated
		 */
		public StartFigure() {
			this.setLineWidth(3);

			this.setForegroundColor(THIS_FORE);

			this.setBackgroundColor(THIS_BACK);
			setSize(StartEditPart.this.getMapMode().DPtoLP(31), StartEditPart.this.getMapMode().DPtoLP(31));
		}
	}

	/**
	 * @generated
	 */
	protected NodeFigure createNodeFigure() {
		NodeFigure figure = createNodePlate();
		figure.setLayoutManager(new StackLayout());
		IFigure shape = createNodeShape();
		figure.add(shape);
		contentPane = setupContentPane(shape);
		return figure;
	}

	static final Color THIS_FORE = new Color(null, 0, 90, 0);

	static final Color THIS_BACK = new Color(null, 34, 177, 76);

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnSource() {
		ArrayList<IElementType> types = new ArrayList<IElementType>(1);
		types.add(WfmElementTypes.SourceTo_4003);
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMARelTypesOnSourceAndTarget(IGraphicalEditPart targetEditPart) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (targetEditPart instanceof SubprocessEditPart) {
			types.add(WfmElementTypes.SourceTo_4003);
		}
		if (targetEditPart instanceof TaskEditPart) {
			types.add(WfmElementTypes.SourceTo_4003);
		}
		if (targetEditPart instanceof EndEditPart) {
			types.add(WfmElementTypes.SourceTo_4003);
		}
		if (targetEditPart instanceof GatewayEditPart) {
			types.add(WfmElementTypes.SourceTo_4003);
		}
		if (targetEditPart instanceof Subprocess2EditPart) {
			types.add(WfmElementTypes.SourceTo_4003);
		}
		if (targetEditPart instanceof End2EditPart) {
			types.add(WfmElementTypes.SourceTo_4003);
		}
		if (targetEditPart instanceof Gateway2EditPart) {
			types.add(WfmElementTypes.SourceTo_4003);
		}
		if (targetEditPart instanceof Task2EditPart) {
			types.add(WfmElementTypes.SourceTo_4003);
		}
		return types;
	}

	/**
	 * @generated
	 */
	public List<IElementType> getMATypesForTarget(IElementType relationshipType) {
		LinkedList<IElementType> types = new LinkedList<IElementType>();
		if (relationshipType == WfmElementTypes.SourceTo_4003) {
			types.add(WfmElementTypes.Subprocess_2007);
			types.add(WfmElementTypes.Task_2008);
			types.add(WfmElementTypes.End_2006);
			types.add(WfmElementTypes.Gateway_2003);
			types.add(WfmElementTypes.Subprocess_3007);
			types.add(WfmElementTypes.End_3006);
			types.add(WfmElementTypes.Gateway_3004);
			types.add(WfmElementTypes.Task_3008);
		}
		return types;
	}

}
