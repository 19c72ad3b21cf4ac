/*
 * Tests that build GMF notation views in memory and check what the navigator content provider and
 * sorter make of them. The first test builds a diagram whose nodes sit inside compartments and
 * carry labels, adds one link, then asks the provider for children level by level. The second test
 * checks the sort categories. The one-time setup must run before any test creates a navigator
 * item.
 */
package es.valtavia.dsic.issi.dplfw.wfm.diagram.navigator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import es.valtavia.dsic.issi.dplfw.wfm.diagram.part.WfmVisualIDRegistry;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

class WfmNavigatorContentProviderTest {

	private static final NotationFactory F = NotationFactory.eINSTANCE;

	/** The items register an adapter factory when first loaded: give them a platform to do it. */
	@BeforeAll
	static void loadItemsOnAPlatform() throws Exception {
		// The static mock exists only until the try block closes, so the class is loaded inside
		// it. Class.forName initialises the class, and its static setup never runs again for later
		// tests.
		try (MockedStatic<Platform> platform = Mockito.mockStatic(Platform.class)) {
			platform.when(Platform::getAdapterManager).thenReturn(Mockito.mock(IAdapterManager.class));
			Class.forName(WfmAbstractNavigatorItem.class.getName());
		}
	}

	/**
	 * Types the node with the registry's type string for the visual ID, so the registry can map
	 * the view back to that ID, and inserts it as a child of the parent view.
	 */
	private static Node node(View parent, int visualID) {
		Node node = F.createNode();
		node.setType(WfmVisualIDRegistry.getType(visualID));
		parent.insertChild(node);
		return node;
	}

	@Test
	void diagramShowsItsNodesThroughCompartmentsAndItsLinksInAGroup() {
		Diagram diagram = F.createDiagram();
		diagram.setType("Wfm");
		// Puts the diagram in a resource with a workspace URI, so the diagram has a resource and a
		// URI like a diagram opened from a file.
		new ResourceImpl(URI.createURI("platform:/resource/p/flow.wfm_diagram")).getContents().add(diagram);
		// The task (2008) gets a label (5005) and a compartment (7014) holding an actor (3010).
		// The subprocess (2007) gets a compartment (7003) holding a task (3008).
		Node task = node(diagram, 2008);
		node(task, 5005);
		Node actor = node(node(task, 7014), 3010);
		Node subprocess = node(diagram, 2007);
		Node innerTask = node(node(subprocess, 7003), 3008);
		Edge link = F.createEdge();
		link.setType("4003");
		diagram.insertEdge(link);
		WfmNavigatorContentProvider provider = new WfmNavigatorContentProvider();

		// The expected top level has three entries: the two top nodes in insertion order, then a
		// group holding the edge.
		Object[] top = provider.getChildren(new WfmNavigatorItem(diagram, null));

		assertEquals(3, top.length);
		assertSame(task, ((WfmNavigatorItem) top[0]).getView());
		assertSame(subprocess, ((WfmNavigatorItem) top[1]).getView());
		WfmNavigatorGroup links = (WfmNavigatorGroup) top[2];
		assertEquals("links", links.getGroupName());
		assertSame(link, ((WfmNavigatorItem) links.getChildren()[0]).getView());
		// The task's children skip its label and its compartment and show the actor directly.
		assertSame(actor, ((WfmNavigatorItem) provider.getChildren(top[0])[0]).getView());
		assertSame(innerTask, ((WfmNavigatorItem) provider.getChildren(top[1])[0]).getView());
		// A link item has no children.
		assertArrayEquals(new Object[0], provider.getChildren(links.getChildren()[0]));
	}

	@Test
	void sorterOrdersItemsByVisualIdAndGroupsLast() {
		Diagram diagram = F.createDiagram();
		diagram.setType("Wfm");
		WfmNavigatorSorter sorter = new WfmNavigatorSorter();
		WfmNavigatorItem start = new WfmNavigatorItem(node(diagram, 2005), null);
		// The category of an item is its visual ID, 2005 here.
		assertEquals(2005, sorter.category(start));
		// 7018 is above every visual ID used in these tests, so groups sort after items.
		assertEquals(7018, sorter.category(new WfmNavigatorGroup("links", "icons/linksNavigatorGroup.gif", null)));
	}
}
