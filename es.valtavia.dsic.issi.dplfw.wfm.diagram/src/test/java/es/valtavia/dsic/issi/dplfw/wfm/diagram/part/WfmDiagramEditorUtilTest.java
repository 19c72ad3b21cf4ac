/*
 * Tests the diagram editor helpers that create the model and diagram files and pick free file
 * names, and tests the tester that recognises diagram editor inputs. The first test writes into a
 * JUnit temporary directory and reads the files back. The second test swaps the workspace for
 * Mockito mocks, so no running workbench is needed.
 */
package es.valtavia.dsic.issi.dplfw.wfm.diagram.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import es.valtavia.dsic.issi.dplfw.wfm.Process;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedStatic;

class WfmDiagramEditorUtilTest {

	@BeforeAll
	static void registerFactories() {
		// The "*" key maps every file extension to XMI, so both .wfm and .wfm_diagram files save
		// and load in a plain resource set.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		// Calling eClass forces the notation package to initialise and register, so saved diagrams
		// can be read back.
		NotationPackage.eINSTANCE.eClass();
	}

	@Test
	void createDiagramWritesTheProcessAndItsDiagram(@TempDir Path dir) {
		URI diagramURI = URI.createFileURI(new File(dir.toFile(), "flow.wfm_diagram").getAbsolutePath());
		URI modelURI = URI.createFileURI(new File(dir.toFile(), "flow.wfm").getAbsolutePath());

		Resource created = WfmDiagramEditorUtil.createDiagram(diagramURI, modelURI, new NullProgressMonitor());

		assertEquals(diagramURI, created.getURI());
		assertTrue(Files.exists(dir.resolve("flow.wfm")));
		assertTrue(Files.exists(dir.resolve("flow.wfm_diagram")));
		// A new resource set reloads both files from disk, so the checks cover what was saved
		// rather than the objects still in memory.
		ResourceSet rs = new ResourceSetImpl();
		Diagram diagram = (Diagram) rs.getResource(diagramURI, true).getContents().get(0);
		Process process = (Process) rs.getResource(modelURI, true).getContents().get(0);
		assertEquals("Wfm", diagram.getType());
		assertEquals("flow.wfm_diagram", diagram.getName());
		// The diagram's element reference resolves into the model resource loaded in the same set,
		// so it is the very Process read from flow.wfm.
		assertSame(process, diagram.getElement());
		// 1000 is the visual ID the registry gives the top diagram.
		assertEquals(1000, WfmVisualIDRegistry.getVisualID(diagram));
	}

	@Test
	void uniqueFileNameNumbersNamesThatExistAlready() {
		IWorkspace workspace = mock(IWorkspace.class);
		IWorkspaceRoot root = mock(IWorkspaceRoot.class);
		when(workspace.getRoot()).thenReturn(root);
		Set<String> existing = Set.of("/p/flow.wfm", "/p/flow2.wfm");
		// A path exists only if its string form is in the set, so only flow.wfm and flow2.wfm
		// under /p count as taken.
		when(root.exists(any(IPath.class))).thenAnswer(call -> existing.contains(call.getArgument(0).toString()));
		try (MockedStatic<ResourcesPlugin> plugin = mockStatic(ResourcesPlugin.class)) {
			plugin.when(ResourcesPlugin::getWorkspace).thenReturn(workspace);

			// flow.wfm and flow2.wfm are taken, so the expected name is flow3.wfm.
			assertEquals("flow3.wfm", WfmDiagramEditorUtil.getUniqueFileName(IPath.fromOSString("/p"), "flow", "wfm"));
			// No file has this extension yet, so the name keeps no number.
			assertEquals("flow.wfm_diagram", WfmDiagramEditorUtil.getUniqueFileName(IPath.fromOSString("/p"), "flow", "wfm_diagram"));
			// A blank base name is replaced by "default".
			assertEquals("default.wfm_diagram", WfmDiagramEditorUtil.getUniqueFileName(IPath.fromOSString("/p"), "", "wfm_diagram"));
		}
	}

	@Test
	void uriEditorInputTesterMatchesOnlyDiagramFiles() {
		WfmUriEditorInputTester tester = new WfmUriEditorInputTester();
		// Only a URIEditorInput whose URI has the diagram extension passes. A .wfm URI fails, and
		// so does a plain string with the right name.
		assertTrue(tester.test(new org.eclipse.emf.common.ui.URIEditorInput(URI.createURI("platform:/resource/p/a.wfm_diagram")), "isURIEditorInput", null, null));
		assertFalse(tester.test(new org.eclipse.emf.common.ui.URIEditorInput(URI.createURI("platform:/resource/p/a.wfm")), "isURIEditorInput", null, null));
		assertFalse(tester.test("a.wfm_diagram", "isURIEditorInput", null, null));
	}
}
