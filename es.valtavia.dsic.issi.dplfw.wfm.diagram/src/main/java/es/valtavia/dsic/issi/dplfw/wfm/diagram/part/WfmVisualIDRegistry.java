package es.valtavia.dsic.issi.dplfw.wfm.diagram.part;

import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class WfmVisualIDRegistry {

	/**
	 * @generated
	 */
	private static final String DEBUG_KEY = "es.valtavia.dsic.issi.dplfw.wfm.diagram/debug/visualID"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if ("Wfm".equals(view.getType())) {
				return 1000;
			} else {
				return -1;
			}
		}
		return es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry
				.getVisualID(view.getType());
	}

	/**
	 * @generated
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		while (view != diagram) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				return (String) annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
			view = (View) view.eContainer();
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * @generated
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(
					Platform.getDebugOption(DEBUG_KEY))) {
				WfmDiagramEditorPlugin.getInstance().logError(
						"Unable to parse view type as a visualID number: "
								+ type);
			}
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	/**
	 * @generated
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (WfmPackage.eINSTANCE.getProcess().isSuperTypeOf(
				domainElement.eClass())
				&& isDiagram((es.valtavia.dsic.issi.dplfw.wfm.Process) domainElement)) {
			return 1000;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		String containerModelID = es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry
				.getModelID(containerView);
		if (!"Wfm".equals(containerModelID)) {
			return -1;
		}
		int containerVisualID;
		if ("Wfm".equals(containerModelID)) {
			containerVisualID = es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return -1;
			}
		}
		// The container's visual ID decides which child visual ID the element gets
		switch (containerVisualID) {
		case 1000:
			if (WfmPackage.eINSTANCE.getSubprocess().isSuperTypeOf(
					domainElement.eClass())) {
				return 2007;
			}
			if (WfmPackage.eINSTANCE.getTask().isSuperTypeOf(
					domainElement.eClass())) {
				return 2008;
			}
			if (WfmPackage.eINSTANCE.getStart().isSuperTypeOf(
					domainElement.eClass())) {
				return 2005;
			}
			if (WfmPackage.eINSTANCE.getEnd().isSuperTypeOf(
					domainElement.eClass())) {
				return 2006;
			}
			if (WfmPackage.eINSTANCE.getGateway().isSuperTypeOf(
					domainElement.eClass())) {
				return 2003;
			}
			break;
		case 7003:
			if (WfmPackage.eINSTANCE.getSubprocess().isSuperTypeOf(
					domainElement.eClass())) {
				return 3007;
			}
			if (WfmPackage.eINSTANCE.getStart().isSuperTypeOf(
					domainElement.eClass())) {
				return 3005;
			}
			if (WfmPackage.eINSTANCE.getEnd().isSuperTypeOf(
					domainElement.eClass())) {
				return 3006;
			}
			if (WfmPackage.eINSTANCE.getGateway().isSuperTypeOf(
					domainElement.eClass())) {
				return 3004;
			}
			if (WfmPackage.eINSTANCE.getTask().isSuperTypeOf(
					domainElement.eClass())) {
				return 3008;
			}
			break;
		case 7004:
			if (WfmPackage.eINSTANCE.getSubprocess().isSuperTypeOf(
					domainElement.eClass())) {
				return 3007;
			}
			if (WfmPackage.eINSTANCE.getStart().isSuperTypeOf(
					domainElement.eClass())) {
				return 3005;
			}
			if (WfmPackage.eINSTANCE.getEnd().isSuperTypeOf(
					domainElement.eClass())) {
				return 3006;
			}
			if (WfmPackage.eINSTANCE.getGateway().isSuperTypeOf(
					domainElement.eClass())) {
				return 3004;
			}
			if (WfmPackage.eINSTANCE.getTask().isSuperTypeOf(
					domainElement.eClass())) {
				return 3008;
			}
			break;
		case 7005:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3010;
			}
			break;
		case 7006:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3010;
			}
			break;
		case 7007:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3009;
			}
			break;
		case 7008:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3011;
			}
			break;
		case 7009:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3009;
			}
			break;
		case 7010:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3011;
			}
			break;
		case 7011:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3010;
			}
			break;
		case 7012:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3009;
			}
			break;
		case 7013:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3011;
			}
			break;
		case 7014:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3010;
			}
			break;
		case 7015:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3009;
			}
			break;
		case 7016:
			if (WfmPackage.eINSTANCE.getActor().isSuperTypeOf(
					domainElement.eClass())) {
				return 3011;
			}
			break;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry
				.getModelID(containerView);
		if (!"Wfm".equals(containerModelID)) {
			return false;
		}
		int containerVisualID;
		if ("Wfm".equals(containerModelID)) {
			containerVisualID = es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return false;
			}
		}
		switch (containerVisualID) {
		case 1000:
			if (2007 == nodeVisualID) {
				return true;
			}
			if (2008 == nodeVisualID) {
				return true;
			}
			if (2005 == nodeVisualID) {
				return true;
			}
			if (2006 == nodeVisualID) {
				return true;
			}
			if (2003 == nodeVisualID) {
				return true;
			}
			break;
		case 2007:
			if (5004 == nodeVisualID) {
				return true;
			}
			if (7003 == nodeVisualID) {
				return true;
			}
			if (7005 == nodeVisualID) {
				return true;
			}
			if (7007 == nodeVisualID) {
				return true;
			}
			if (7008 == nodeVisualID) {
				return true;
			}
			break;
		case 2008:
			if (5005 == nodeVisualID) {
				return true;
			}
			if (7014 == nodeVisualID) {
				return true;
			}
			if (7015 == nodeVisualID) {
				return true;
			}
			if (7016 == nodeVisualID) {
				return true;
			}
			break;
		case 3007:
			if (5003 == nodeVisualID) {
				return true;
			}
			if (7004 == nodeVisualID) {
				return true;
			}
			if (7006 == nodeVisualID) {
				return true;
			}
			if (7009 == nodeVisualID) {
				return true;
			}
			if (7010 == nodeVisualID) {
				return true;
			}
			break;
		case 3008:
			if (5006 == nodeVisualID) {
				return true;
			}
			if (7011 == nodeVisualID) {
				return true;
			}
			if (7012 == nodeVisualID) {
				return true;
			}
			if (7013 == nodeVisualID) {
				return true;
			}
			break;
		case 3009:
			if (5008 == nodeVisualID) {
				return true;
			}
			break;
		case 3010:
			if (5009 == nodeVisualID) {
				return true;
			}
			break;
		case 3011:
			if (5010 == nodeVisualID) {
				return true;
			}
			break;
		case 7003:
			if (3007 == nodeVisualID) {
				return true;
			}
			if (3005 == nodeVisualID) {
				return true;
			}
			if (3006 == nodeVisualID) {
				return true;
			}
			if (3004 == nodeVisualID) {
				return true;
			}
			if (3008 == nodeVisualID) {
				return true;
			}
			break;
		case 7004:
			if (3007 == nodeVisualID) {
				return true;
			}
			if (3005 == nodeVisualID) {
				return true;
			}
			if (3006 == nodeVisualID) {
				return true;
			}
			if (3004 == nodeVisualID) {
				return true;
			}
			if (3008 == nodeVisualID) {
				return true;
			}
			break;
		case 7005:
			if (3010 == nodeVisualID) {
				return true;
			}
			break;
		case 7006:
			if (3010 == nodeVisualID) {
				return true;
			}
			break;
		case 7007:
			if (3009 == nodeVisualID) {
				return true;
			}
			break;
		case 7008:
			if (3011 == nodeVisualID) {
				return true;
			}
			break;
		case 7009:
			if (3009 == nodeVisualID) {
				return true;
			}
			break;
		case 7010:
			if (3011 == nodeVisualID) {
				return true;
			}
			break;
		case 7011:
			if (3010 == nodeVisualID) {
				return true;
			}
			break;
		case 7012:
			if (3009 == nodeVisualID) {
				return true;
			}
			break;
		case 7013:
			if (3011 == nodeVisualID) {
				return true;
			}
			break;
		case 7014:
			if (3010 == nodeVisualID) {
				return true;
			}
			break;
		case 7015:
			if (3009 == nodeVisualID) {
				return true;
			}
			break;
		case 7016:
			if (3011 == nodeVisualID) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		return -1;
	}

	/**
	 * Every process is treated as a diagram.
	 * 
	 * @generated
	 */
	private static boolean isDiagram(es.valtavia.dsic.issi.dplfw.wfm.Process element) {
		return true;
	}

}
