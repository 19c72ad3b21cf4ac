package es.valtavia.dsic.issi.dplfw.wfm.diagram.navigator;

import es.valtavia.dsic.issi.dplfw.wfm.Gateway;
import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmDiagramEditorPlugin;
import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry;
import es.valtavia.dsic.issi.dplfw.wfm.diagram.providers.WfmElementTypes;
import es.valtavia.dsic.issi.dplfw.wfm.diagram.providers.WfmParserProvider;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ITreePathLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;

/**
 * @generated
 */
public class WfmNavigatorLabelProvider extends LabelProvider implements
		ICommonLabelProvider, ITreePathLabelProvider {

	/**
	 * @generated
	 */
	static {
		WfmDiagramEditorPlugin
				.getInstance()
				.getImageRegistry()
				.put("Navigator?UnknownElement", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
		WfmDiagramEditorPlugin
				.getInstance()
				.getImageRegistry()
				.put("Navigator?ImageNotFound", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	public void updateLabel(ViewerLabel label, TreePath elementPath) {
		Object element = elementPath.getLastSegment();
		if (element instanceof WfmNavigatorItem
				&& !isOwnView(((WfmNavigatorItem) element).getView())) {
			return;
		}
		label.setText(getText(element));
		label.setImage(getImage(element));
	}

	/**
	 * @generated
	 */
	public Image getImage(Object element) {
		if (element instanceof WfmNavigatorGroup) {
			WfmNavigatorGroup group = (WfmNavigatorGroup) element;
			return WfmDiagramEditorPlugin.getInstance().getBundledImage(
					group.getIcon());
		}

		if (element instanceof WfmNavigatorItem) {
			WfmNavigatorItem navigatorItem = (WfmNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				return super.getImage(element);
			}
			return getImage(navigatorItem.getView());
		}

		return super.getImage(element);
	}

	/**
	 * @generated
	 */
	public Image getImage(View view) {
		switch (WfmVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getImage(
					"Navigator?Diagram?http://es.valtavia.dsic.issi/dplfw/wfm?Process", WfmElementTypes.Process_1000); //$NON-NLS-1$
		case 2008:
			return getImage(
					"Navigator?TopLevelNode?http://es.valtavia.dsic.issi/dplfw/wfm?Task", WfmElementTypes.Task_2008); //$NON-NLS-1$
		case 2007:
			return getImage(
					"Navigator?TopLevelNode?http://es.valtavia.dsic.issi/dplfw/wfm?Subprocess", WfmElementTypes.Subprocess_2007); //$NON-NLS-1$
		case 3007:
			return getImage(
					"Navigator?Node?http://es.valtavia.dsic.issi/dplfw/wfm?Subprocess", WfmElementTypes.Subprocess_3007); //$NON-NLS-1$
		case 3008:
			return getImage(
					"Navigator?Node?http://es.valtavia.dsic.issi/dplfw/wfm?Task", WfmElementTypes.Task_3008); //$NON-NLS-1$
		case 3005:
			return getImage(
					"Navigator?Node?http://es.valtavia.dsic.issi/dplfw/wfm?Start", WfmElementTypes.Start_3005); //$NON-NLS-1$
		case 2005:
			return getImage(
					"Navigator?TopLevelNode?http://es.valtavia.dsic.issi/dplfw/wfm?Start", WfmElementTypes.Start_2005); //$NON-NLS-1$
		case 2006:
			return getImage(
					"Navigator?TopLevelNode?http://es.valtavia.dsic.issi/dplfw/wfm?End", WfmElementTypes.End_2006); //$NON-NLS-1$
		case 3004:
			return getImage(
					"Navigator?Node?http://es.valtavia.dsic.issi/dplfw/wfm?Gateway", WfmElementTypes.Gateway_3004); //$NON-NLS-1$
		case 3006:
			return getImage(
					"Navigator?Node?http://es.valtavia.dsic.issi/dplfw/wfm?End", WfmElementTypes.End_3006); //$NON-NLS-1$
		case 2003:
			return getImage(
					"Navigator?TopLevelNode?http://es.valtavia.dsic.issi/dplfw/wfm?Gateway", WfmElementTypes.Gateway_2003); //$NON-NLS-1$
		case 3010:
			return getImage(
					"Navigator?Node?http://es.valtavia.dsic.issi/dplfw/wfm?Actor", WfmElementTypes.Actor_3010); //$NON-NLS-1$
		case 3009:
			return getImage(
					"Navigator?Node?http://es.valtavia.dsic.issi/dplfw/wfm?Actor", WfmElementTypes.Actor_3009); //$NON-NLS-1$
		case 3011:
			return getImage(
					"Navigator?Node?http://es.valtavia.dsic.issi/dplfw/wfm?Actor", WfmElementTypes.Actor_3011); //$NON-NLS-1$
		case 4003:
			return getImage(
					"Navigator?Link?http://es.valtavia.dsic.issi/dplfw/wfm?Source?to", WfmElementTypes.SourceTo_4003); //$NON-NLS-1$
		}
		return getImage("Navigator?UnknownElement", null); //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private Image getImage(String key, IElementType elementType) {
		ImageRegistry imageRegistry = WfmDiagramEditorPlugin.getInstance()
				.getImageRegistry();
		Image image = imageRegistry.get(key);
		if (image == null && elementType != null
				&& WfmElementTypes.isKnownElementType(elementType)) {
			image = WfmElementTypes.getImage(elementType);
			imageRegistry.put(key, image);
		}

		if (image == null) {
			image = imageRegistry.get("Navigator?ImageNotFound"); //$NON-NLS-1$
			imageRegistry.put(key, image);
		}
		return image;
	}

	/**
	 * @generated
	 */
	public String getText(Object element) {
		if (element instanceof WfmNavigatorGroup) {
			WfmNavigatorGroup group = (WfmNavigatorGroup) element;
			return group.getGroupName();
		}

		if (element instanceof WfmNavigatorItem) {
			WfmNavigatorItem navigatorItem = (WfmNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				return null;
			}
			return getText(navigatorItem.getView());
		}

		return super.getText(element);
	}

	/**
	 * @generated
	 */
	public String getText(View view) {
		if (view.getElement() != null && view.getElement().eIsProxy()) {
			return getUnresolvedDomainElementProxyText(view);
		}
		switch (WfmVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getProcess_1000Text(view);
		case 2008:
			return getTask_2008Text(view);
		case 2007:
			return getSubprocess_2007Text(view);
		case 3007:
			return getSubprocess_3007Text(view);
		case 3008:
			return getTask_3008Text(view);
		case 3005:
			return getStart_3005Text(view);
		case 2005:
			return getStart_2005Text(view);
		case 2006:
			return getEnd_2006Text(view);
		case 3004:
			return getGateway_3004Text(view);
		case 3006:
			return getEnd_3006Text(view);
		case 2003:
			return getGateway_2003Text(view);
		case 3010:
			return getActor_3010Text(view);
		case 3009:
			return getActor_3009Text(view);
		case 3011:
			return getActor_3011Text(view);
		case 4003:
			return getSourceTo_4003Text(view);
		}
		return getUnknownElementText(view);
	}

	/**
	 * @generated
	 */
	private String getActor_3010Text(View view) {
		IParser parser = WfmParserProvider.getParser(
				WfmElementTypes.Actor_3010,
				view.getElement() != null ? view.getElement() : view,
				WfmVisualIDRegistry.getType(5009));
		if (parser != null) {
			return parser
					.getPrintString(
							new EObjectAdapter(
									view.getElement() != null ? view
											.getElement() : view),
							ParserOptions.NONE.intValue());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5009); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getEnd_2006Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private String getStart_2005Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private String getEnd_3006Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private String getStart_3005Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private String getSourceTo_4003Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private String getTask_3008Text(View view) {
		IParser parser = WfmParserProvider.getParser(
				WfmElementTypes.Task_3008,
				view.getElement() != null ? view.getElement() : view,
				WfmVisualIDRegistry.getType(5006));
		if (parser != null) {
			return parser
					.getPrintString(
							new EObjectAdapter(
									view.getElement() != null ? view
											.getElement() : view),
							ParserOptions.NONE.intValue());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5006); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getSubprocess_3007Text(View view) {
		IParser parser = WfmParserProvider.getParser(
				WfmElementTypes.Subprocess_3007,
				view.getElement() != null ? view.getElement() : view,
				WfmVisualIDRegistry.getType(5003));
		if (parser != null) {
			return parser
					.getPrintString(
							new EObjectAdapter(
									view.getElement() != null ? view
											.getElement() : view),
							ParserOptions.NONE.intValue());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5003); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getGateway_3004Text(View view) {
		Gateway domainModelElement = (Gateway) view.getElement();
		if (domainModelElement != null) {
			return String.valueOf(domainModelElement.getType());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 3004); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getGateway_2003Text(View view) {
		Gateway domainModelElement = (Gateway) view.getElement();
		if (domainModelElement != null) {
			return String.valueOf(domainModelElement.getType());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 2003); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getActor_3009Text(View view) {
		IParser parser = WfmParserProvider.getParser(
				WfmElementTypes.Actor_3009,
				view.getElement() != null ? view.getElement() : view,
				WfmVisualIDRegistry.getType(5008));
		if (parser != null) {
			return parser
					.getPrintString(
							new EObjectAdapter(
									view.getElement() != null ? view
											.getElement() : view),
							ParserOptions.NONE.intValue());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5008); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getSubprocess_2007Text(View view) {
		IParser parser = WfmParserProvider.getParser(
				WfmElementTypes.Subprocess_2007,
				view.getElement() != null ? view.getElement() : view,
				WfmVisualIDRegistry.getType(5004));
		if (parser != null) {
			return parser
					.getPrintString(
							new EObjectAdapter(
									view.getElement() != null ? view
											.getElement() : view),
							ParserOptions.NONE.intValue());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5004); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getActor_3011Text(View view) {
		IParser parser = WfmParserProvider.getParser(
				WfmElementTypes.Actor_3011,
				view.getElement() != null ? view.getElement() : view,
				WfmVisualIDRegistry.getType(5010));
		if (parser != null) {
			return parser
					.getPrintString(
							new EObjectAdapter(
									view.getElement() != null ? view
											.getElement() : view),
							ParserOptions.NONE.intValue());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5010); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getTask_2008Text(View view) {
		IParser parser = WfmParserProvider.getParser(
				WfmElementTypes.Task_2008,
				view.getElement() != null ? view.getElement() : view,
				WfmVisualIDRegistry.getType(5005));
		if (parser != null) {
			return parser
					.getPrintString(
							new EObjectAdapter(
									view.getElement() != null ? view
											.getElement() : view),
							ParserOptions.NONE.intValue());
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5005); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getProcess_1000Text(View view) {
		es.valtavia.dsic.issi.dplfw.wfm.Process domainModelElement = (es.valtavia.dsic.issi.dplfw.wfm.Process) view
				.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			WfmDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 1000); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	private String getUnknownElementText(View view) {
		return "<UnknownElement Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$
	}

	/**
	 * @generated
	 */
	private String getUnresolvedDomainElementProxyText(View view) {
		return "<Unresolved domain element Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$
	}

	/**
	 * @generated
	 */
	public void init(ICommonContentExtensionSite aConfig) {
	}

	/**
	 * @generated
	 */
	public void restoreState(IMemento aMemento) {
	}

	/**
	 * @generated
	 */
	public void saveState(IMemento aMemento) {
	}

	/**
	 * @generated
	 */
	public String getDescription(Object anElement) {
		return null;
	}

	/**
	 * @generated
	 */
	private boolean isOwnView(View view) {
		return "Wfm".equals(WfmVisualIDRegistry.getModelID(view)); //$NON-NLS-1$
	}

}
