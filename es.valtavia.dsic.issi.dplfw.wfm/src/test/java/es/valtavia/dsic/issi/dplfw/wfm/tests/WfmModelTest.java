/*
 * Builds wfm models in memory with the factory and checks that containment sets each node's owner
 * and that each to link fills the matching from list. It saves a model as XMI in a temporary
 * folder and reloads it into a second resource set, so the checks run on a fresh copy, not on the
 * objects that were saved. A second test moves nodes and an End between containers and checks that
 * each belongs to one owner at a time. A third test checks that a task's link to a dfmconf
 * selection leaves the selection in its own configuration and still resolves to c.dfmconf after
 * reload.
 */
package es.valtavia.dsic.issi.dplfw.wfm.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.wfm.Actor;
import es.valtavia.dsic.issi.dplfw.wfm.End;
import es.valtavia.dsic.issi.dplfw.wfm.Gateway;
import es.valtavia.dsic.issi.dplfw.wfm.GatewayType;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Start;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Task;
import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WfmModelTest {

	/**
	 * One factory instance is shared by every test and helper, so all objects come from the same
	 * package.
	 */
	private static final WfmFactory F = WfmFactory.eINSTANCE;

	/**
	 * JUnit gives each test a new empty folder and deletes it afterwards, so files such as p.wfm
	 * never carry over between tests.
	 */
	@TempDir
	Path dir;

	/**
	 * A new resource set is built on each call, so the reloads below cannot return objects already
	 * in memory. Without the two extension mappings, createResource and getResource would find no
	 * factory for .wfm or .dfmconf files outside the workbench.
	 */
	private static ResourceSet resourceSet() {
		ResourceSet rs = new ResourceSetImpl();
		// What the plug-in's extension_parser registers in the workbench.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("wfm", new XMIResourceFactoryImpl());
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("dfmconf", new XMIResourceFactoryImpl());
		return rs;
	}

	/**
	 * Returns the same object typed as T, so a Subprocess caller keeps its type. Start and End are
	 * set through setStart and setEnd, and the owner checks below depend on that.
	 */
	private static <T extends Process> T withStartEnd(T process, String name) {
		process.setName(name);
		process.setStart(F.createStart());
		process.setEnd(F.createEnd());
		return process;
	}

	@Test
	void processWithTasksSubprocessAndGatewayKeepsOwnersAndOppositesThroughSaveAndLoad() throws Exception {
		Process p = withStartEnd(F.createProcess(), "P");
		Task t = F.createTask();
		t.setName("T");
		Actor responsible = F.createActor();
		responsible.setName("ana");
		responsible.setUuid(UUID.fromString("123e4567-e89b-12d3-a456-426614174000"));
		t.setResponsible(responsible);
		Gateway g = F.createGateway();
		Subprocess s = withStartEnd(F.createSubprocess(), "S");
		Task inner = F.createTask();
		inner.setName("I");
		// Adding to getNodes is what sets the owner; the assertSame lines after the links check
		// this side of the opposite.
		p.getNodes().add(t);
		p.getNodes().add(g);
		p.getNodes().add(s);
		s.getNodes().add(inner);
		// P: start -> T -> G -> S -> end; S: start -> I -> end
		p.getStart().getTo().add(t);
		t.getTo().add(g);
		g.getTo().add(s);
		s.getTo().add(p.getEnd());
		s.getStart().getTo().add(inner);
		inner.getTo().add(s.getEnd());

		assertSame(p, t.getOwner());
		assertSame(p, s.getOwner());
		assertSame(s, inner.getOwner());
		assertSame(p, p.getStart().getOwner());
		// Only the to side is written (s.getTo().add(p.getEnd()) above); the end's from list is
		// filled by the opposite.
		assertEquals(List.of(s), p.getEnd().getFrom());
		assertEquals(List.of(t), g.getFrom());
		assertEquals(List.of(g), s.getFrom());

		File file = dir.resolve("p.wfm").toFile();
		Resource out = resourceSet().createResource(URI.createFileURI(file.getAbsolutePath()));
		out.getContents().add(p);
		// Save must come before the reload below, because the second resource set reads the file
		// from disk.
		out.save(null);

		// A second resource set, so q is a new object tree built from the file.
		Process q = (Process) resourceSet().getResource(URI.createFileURI(file.getAbsolutePath()), true).getContents().get(0);
		// EcoreUtil.equals compares features structurally, so it can hold for p and its reloaded
		// copy even though they are different objects.
		assertTrue(EcoreUtil.equals(p, q));
		// Indices 0 to 2 rely on the XMI keeping the order in which T, G and S were added to the
		// nodes.
		Task t2 = (Task) q.getNodes().get(0);
		Gateway g2 = (Gateway) q.getNodes().get(1);
		Subprocess s2 = (Subprocess) q.getNodes().get(2);
		Task inner2 = (Task) s2.getNodes().get(0);
		Start start2 = q.getStart();
		End end2 = q.getEnd();
		assertSame(q, t2.getOwner());
		assertSame(q, g2.getOwner());
		assertSame(q, s2.getOwner());
		assertSame(s2, inner2.getOwner());
		assertSame(q, start2.getOwner());
		assertSame(q, end2.getOwner());
		assertSame(s2, s2.getEnd().getOwner());
		assertEquals(List.of(t2), start2.getTo());
		assertEquals(List.of(start2), t2.getFrom());
		assertEquals(List.of(g2), t2.getTo());
		assertEquals(List.of(t2), g2.getFrom());
		assertEquals(List.of(s2), g2.getTo());
		assertEquals(List.of(g2), s2.getFrom());
		assertEquals(List.of(end2), s2.getTo());
		assertEquals(List.of(s2), end2.getFrom());
		assertEquals(List.of(inner2), s2.getStart().getTo());
		assertEquals(List.of(s2.getEnd()), inner2.getTo());
		// g was never given a type, so this checks the default value after a save and load.
		assertEquals(GatewayType.PARALLEL, g2.getType());
		assertEquals("T", t2.getName());
		assertFalse(t2.isAproved());
		// Compared by uuid, because the reloaded actor is a different object from responsible.
		assertEquals(responsible.getUuid(), t2.getResponsible().getUuid());
		// Subprocess keeps the flow node features after the Process ones (11, 12, 13).
		assertSame(q, s2.eGet(WfmPackage.Literals.FLOW_NODE__OWNER));
		// Checks that the inherited owner feature gets the id SUBPROCESS__OWNER inside Subprocess,
		// so eGet with either id reaches the same feature.
		assertEquals(WfmPackage.SUBPROCESS__OWNER, s2.eClass().getFeatureID(WfmPackage.Literals.FLOW_NODE__OWNER));
	}

	@Test
	void aNodeBelongsToOneProcessAtATime() {
		Process first = withStartEnd(F.createProcess(), "A");
		Subprocess second = withStartEnd(F.createSubprocess(), "B");
		Task t = F.createTask();
		first.getNodes().add(t);

		// A node can have only one container: adding it to second takes it out of first.
		second.getNodes().add(t);
		assertFalse(first.getNodes().contains(t));
		assertSame(second, t.getOwner());

		// Setting the owner from the node's side moves it back and leaves second empty.
		t.setOwner(first);
		assertEquals(List.of(t), first.getNodes());
		assertTrue(second.getNodes().isEmpty());

		End end = first.getEnd();
		// The End moves as well, and first is left with no end.
		second.setEnd(end);
		assertSame(second, end.getOwner());
		assertEquals(null, first.getEnd());
	}

	@Test
	void documentFeatureSelectionStaysInItsConfiguration() throws Exception {
		DocumentFeatureModelConfiguration conf = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		DocumentFeatureSelection selection = DfmconfFactory.eINSTANCE.createDocumentFeatureSelection();
		// The selection is contained in conf, which becomes its container.
		conf.getTopFeaturesSelection().add(selection);
		ResourceSet rs = resourceSet();
		Resource confResource = rs.createResource(URI.createFileURI(dir.resolve("c.dfmconf").toString()));
		confResource.getContents().add(conf);

		Task t = F.createTask();
		// This link from the task does not move the selection; the next two asserts check that it
		// stays in conf.
		t.setDocumentFeatureSelection(selection);
		assertEquals(List.of(selection), conf.getTopFeaturesSelection());
		assertSame(conf, selection.eContainer());

		Process p = withStartEnd(F.createProcess(), "P");
		p.getNodes().add(t);
		Resource wfm = rs.createResource(URI.createFileURI(dir.resolve("p.wfm").toString()));
		wfm.getContents().add(p);
		// Both files are saved, so the link written in p.wfm points into c.dfmconf.
		confResource.save(null);
		wfm.save(null);

		// A fresh set holds only what is loaded from disk. Reading the selection resolves it by
		// loading c.dfmconf into rs2, which works because resourceSet() registers the dfmconf
		// extension.
		ResourceSet rs2 = resourceSet();
		Process q = (Process) rs2.getResource(URI.createFileURI(dir.resolve("p.wfm").toString()), true).getContents().get(0);
		DocumentFeatureSelection loaded = ((Task) q.getNodes().get(0)).getDocumentFeatureSelection();
		assertFalse(loaded.eIsProxy());
		assertTrue(loaded.eResource().getURI().lastSegment().equals("c.dfmconf"));
	}
}
