/*
 * Tests that the visual ID registry picks a node's visual ID from both the semantic element and
 * the view that would contain it. It also tests that views of a diagram of another type get -1.
 */
package es.valtavia.dsic.issi.dplfw.wfm.diagram.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;

import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.junit.jupiter.api.Test;

class WfmVisualIDRegistryTest {

	@Test
	void nodeVisualIdDependsOnTheContainer() {
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.setType("Wfm");
		// Compartments typed 7003 and 7005 are added to the diagram, so their type strings decide
		// which IDs are allowed inside them.
		Node nodes = NotationFactory.eINSTANCE.createNode();
		nodes.setType("7003");
		diagram.insertChild(nodes);
		Node responsible = NotationFactory.eINSTANCE.createNode();
		responsible.setType("7005");
		diagram.insertChild(responsible);

		// The same kind of task maps to 2008 on the diagram and to 3008 inside compartment 7003.
		// Compartment 7005 takes an actor (3010), but a task there gets -1.
		assertEquals(2008, WfmVisualIDRegistry.getNodeVisualID(diagram, WfmFactory.eINSTANCE.createTask()));
		assertEquals(3008, WfmVisualIDRegistry.getNodeVisualID(nodes, WfmFactory.eINSTANCE.createTask()));
		assertEquals(3010, WfmVisualIDRegistry.getNodeVisualID(responsible, WfmFactory.eINSTANCE.createActor()));
		assertEquals(-1, WfmVisualIDRegistry.getNodeVisualID(responsible, WfmFactory.eINSTANCE.createTask()));
		// ID 3005 may be created inside compartment 7003 but not directly on the diagram.
		assertTrue(WfmVisualIDRegistry.canCreateNode(nodes, 3005));
		assertFalse(WfmVisualIDRegistry.canCreateNode(diagram, 3005));
	}

	@Test
	void viewsOfAnotherModelAreNotWfmViews() {
		Diagram other = NotationFactory.eINSTANCE.createDiagram();
		other.setType("Other");
		// A diagram typed "Other" gets -1, both for itself and for any node placed on it.
		assertEquals(-1, WfmVisualIDRegistry.getVisualID(other));
		assertEquals(-1, WfmVisualIDRegistry.getNodeVisualID(other, WfmFactory.eINSTANCE.createTask()));
	}
}
