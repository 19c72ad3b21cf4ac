package es.valtavia.dsic.issi.dplfw.wfm.diagram.navigator;

import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.Messages;
import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmDiagramEditorPlugin;
import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonContentProvider;

/**
 * The content of a .wfm_diagram file in the Project Explorer: its diagram, the nodes of each
 * view (the compartments of a node are skipped, their nodes shown under the node) and the
 * links of the diagram in a group.
 */
public class WfmNavigatorContentProvider implements ICommonContentProvider {

	private static final Object[] EMPTY_ARRAY = new Object[0];

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IFile) {
			IFile file = (IFile) parentElement;
			List<Object> result = new ArrayList<Object>();
			try {
				URI fileURI = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
				Resource resource = new ResourceSetImpl().getResource(fileURI, true);
				for (Object content : resource.getContents()) {
					if (content instanceof Diagram && "Wfm".equals(((Diagram) content).getType())) { //$NON-NLS-1$
						result.add(new WfmNavigatorItem((Diagram) content, file));
					}
				}
			} catch (RuntimeException e) {
				WfmDiagramEditorPlugin.getInstance().logError("Unable to read diagram file " + file, e); //$NON-NLS-1$
			}
			return result.toArray();
		}
		if (parentElement instanceof WfmNavigatorGroup) {
			return ((WfmNavigatorGroup) parentElement).getChildren();
		}
		if (parentElement instanceof WfmNavigatorItem) {
			WfmNavigatorItem item = (WfmNavigatorItem) parentElement;
			List<Object> result = new ArrayList<Object>();
			addNodes(item.getView(), item, result);
			if (item.getView() instanceof Diagram && !((Diagram) item.getView()).getEdges().isEmpty()) {
				WfmNavigatorGroup links = new WfmNavigatorGroup(Messages.NavigatorGroupName_Process_1000_links,
						"icons/linksNavigatorGroup.gif", item); //$NON-NLS-1$
				for (Object edge : ((Diagram) item.getView()).getEdges()) {
					links.addChild(new WfmNavigatorItem((View) edge, links));
				}
				result.add(links);
			}
			return result.toArray();
		}
		return EMPTY_ARRAY;
	}

	/**
	 * Adds the node views among the children of the view, looking into compartments (visual
	 * IDs 7xxx) and leaving labels (5xxx) out.
	 */
	private void addNodes(View view, Object parent, List<Object> result) {
		for (Object child : view.getChildren()) {
			int visualID = WfmVisualIDRegistry.getVisualID((View) child);
			if (visualID >= 7000 && visualID < 8000) {
				addNodes((View) child, parent, result);
			} else if (visualID >= 2000 && visualID < 4000) {
				result.add(new WfmNavigatorItem((View) child, parent));
			}
		}
	}

	public Object getParent(Object element) {
		if (element instanceof WfmAbstractNavigatorItem) {
			return ((WfmAbstractNavigatorItem) element).getParent();
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		return element instanceof IFile || getChildren(element).length > 0;
	}

	public void init(ICommonContentExtensionSite aConfig) {
	}

	public void restoreState(IMemento aMemento) {
	}

	public void saveState(IMemento aMemento) {
	}

}
