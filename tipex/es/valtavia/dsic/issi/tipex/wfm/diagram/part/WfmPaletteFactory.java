/*
 * Builds the editor palette as two drawers, the first holding node creation tools and the second a
 * single connection tool. Each node entry keeps a list of element types and, when asked for a
 * tool, hands the whole list to a GMF creation tool, while the link entry does the same with a
 * connection tool. Ids, titles and icons are set on each entry as it is built, and fillPalette
 * adds the drawers to the root with nodes before links.
 */
package es.valtavia.dsic.issi.tipex.wfm.diagram.part;

import es.valtavia.dsic.issi.tipex.wfm.diagram.providers.WfmElementTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.internal.services.palette.PaletteToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class WfmPaletteFactory {

	/**
	 * Each call builds new drawer and entry objects, so calling it twice on the same root adds the
	 * drawers twice.
	 */
	public void fillPalette(PaletteRoot paletteRoot) {
		paletteRoot.add(createNodes1Group());
		paletteRoot.add(createLinks2Group());
	}

	private PaletteContainer createNodes1Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Nodes1Group_title);
		// The fixed id stays the same whatever language the localized title is shown in.
		paletteContainer.setId("createNodes1Group"); //$NON-NLS-1$
		paletteContainer.add(createStart1CreationTool());
		paletteContainer.add(createEnd2CreationTool());
		paletteContainer.add(createTask3CreationTool());
		paletteContainer.add(createSubProcess4CreationTool());
		paletteContainer.add(createGateway5CreationTool());
		paletteContainer.add(createActor6CreationTool());
		return paletteContainer;
	}

	private PaletteContainer createLinks2Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Links2Group_title);
		paletteContainer.setId("createLinks2Group"); //$NON-NLS-1$
		paletteContainer.add(createLink1CreationTool());
		return paletteContainer;
	}

	private ToolEntry createStart1CreationTool() {
		// The node tool takes a list of element types rather than one, so a single palette entry
		// covers every listed type; in each node tool here the icon comes from the first type in
		// its list.
		List<IElementType> types = new ArrayList<IElementType>(2);
		types.add(WfmElementTypes.Start_3005);
		types.add(WfmElementTypes.Start_2005);
		NodeToolEntry entry = new NodeToolEntry(Messages.Start1CreationTool_title,
				Messages.Start1CreationTool_desc, types);
		entry.setId("createStart1CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(WfmElementTypes
				.getImageDescriptor(WfmElementTypes.Start_3005));
		// The large icon reuses the small descriptor, so both palette sizes show the same image.
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createEnd2CreationTool() {
		List<IElementType> types = new ArrayList<IElementType>(2);
		types.add(WfmElementTypes.End_3006);
		types.add(WfmElementTypes.End_2006);
		NodeToolEntry entry = new NodeToolEntry(Messages.End2CreationTool_title,
				Messages.End2CreationTool_desc, types);
		entry.setId("createEnd2CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(WfmElementTypes
				.getImageDescriptor(WfmElementTypes.End_3006));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createTask3CreationTool() {
		List<IElementType> types = new ArrayList<IElementType>(2);
		types.add(WfmElementTypes.Task_3008);
		types.add(WfmElementTypes.Task_2008);
		NodeToolEntry entry = new NodeToolEntry(Messages.Task3CreationTool_title,
				Messages.Task3CreationTool_desc, types);
		entry.setId("createTask3CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(WfmElementTypes
				.getImageDescriptor(WfmElementTypes.Task_3008));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createSubProcess4CreationTool() {
		List<IElementType> types = new ArrayList<IElementType>(2);
		types.add(WfmElementTypes.Subprocess_2007);
		types.add(WfmElementTypes.Subprocess_3007);
		NodeToolEntry entry = new NodeToolEntry(Messages.SubProcess4CreationTool_title,
				Messages.SubProcess4CreationTool_desc, types);
		entry.setId("createSubProcess4CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(WfmElementTypes
				.getImageDescriptor(WfmElementTypes.Subprocess_2007));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createGateway5CreationTool() {
		List<IElementType> types = new ArrayList<IElementType>(2);
		types.add(WfmElementTypes.Gateway_3004);
		types.add(WfmElementTypes.Gateway_2003);
		NodeToolEntry entry = new NodeToolEntry(Messages.Gateway5CreationTool_title,
				Messages.Gateway5CreationTool_desc, types);
		entry.setId("createGateway5CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(WfmElementTypes
				.getImageDescriptor(WfmElementTypes.Gateway_3004));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createActor6CreationTool() {
		// Capacity three matches the three actor types added below, whereas the other node lists
		// hold two.
		List<IElementType> types = new ArrayList<IElementType>(3);
		types.add(WfmElementTypes.Actor_3010);
		types.add(WfmElementTypes.Actor_3009);
		types.add(WfmElementTypes.Actor_3011);
		NodeToolEntry entry = new NodeToolEntry(Messages.Actor6CreationTool_title,
				null, types);
		entry.setId("createActor6CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(WfmElementTypes
				.getImageDescriptor(WfmElementTypes.Actor_3010));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createLink1CreationTool() {
		LinkToolEntry entry = new LinkToolEntry(Messages.Link1CreationTool_title,
				Messages.Link1CreationTool_desc,
				Collections.singletonList(WfmElementTypes.SourceTo_4003));
		entry.setId("createLink1CreationTool"); //$NON-NLS-1$
		// The icon comes from a plugin image path instead of an element type, and the same path is
		// looked up once for each size.
		entry.setSmallIcon(WfmDiagramEditorPlugin
				.findImageDescriptor("icons/obj16/Link.png")); //$NON-NLS-1$
		entry.setLargeIcon(WfmDiagramEditorPlugin
				.findImageDescriptor("icons/obj16/Link.png")); //$NON-NLS-1$
		return entry;
	}

	/**
	 * createTool builds a new UnspecifiedTypeCreationTool over the stored types each time it is
	 * called and copies this entry's tool properties onto it.
	 */
	private static class NodeToolEntry extends PaletteToolEntry {

		private final List<IElementType> elementTypes;

		private NodeToolEntry(String title, String description,
				List<IElementType> elementTypes) {
			// Only the title goes to the superclass; the description is applied afterwards through
			// setDescription.
			super(null, title, null);
			setDescription(description);
			this.elementTypes = elementTypes;
		}

		public Tool createTool() {
			Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
			// Copying the properties carries any settings made on the palette entry over to each
			// new tool.
			tool.setProperties(getToolProperties());
			return tool;
		}
	}

	/**
	 * Same shape as NodeToolEntry, but createTool yields an UnspecifiedTypeConnectionTool, so this
	 * entry creates connections between elements instead of placing nodes.
	 */
	private static class LinkToolEntry extends PaletteToolEntry {

		private final List<IElementType> relationshipTypes;

		private LinkToolEntry(String title, String description,
				List<IElementType> relationshipTypes) {
			super(null, title, null);
			setDescription(description);
			this.relationshipTypes = relationshipTypes;
		}

		public Tool createTool() {
			Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}
}
