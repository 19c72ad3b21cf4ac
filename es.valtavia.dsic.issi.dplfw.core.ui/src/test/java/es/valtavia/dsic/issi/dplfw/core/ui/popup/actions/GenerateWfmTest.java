/*
 * Runs the four private transformation steps of GenerateWfm through reflection, in the order
 * tConfig2Process, tContentDocumentFeatureSelection2Activity, tProcessStartEnd, tLinkFlowNodes,
 * reading the configuration's resource and writing a new wfm resource. Each test builds a feature
 * tree and its selections in memory, then checks the process produced: which selections become
 * nodes, what kind of node each one is, and the chain of flow links from start to end.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.popup.actions;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.wfm.Process;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.Task;

import java.lang.reflect.Method;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Generate WFM's transformation, run step by step as its job runs it, on a configuration built
 * in memory.
 */
public class GenerateWfmTest {

	/**
	 * Holds both the configuration resource and the generated wfm resource; neither is ever saved
	 * to a file.
	 */
	private final ResourceSet resourceSet = new ResourceSetImpl();
	private DocumentFeatureModel dfm;
	private DocumentFeatureModelConfiguration dfmc;

	@BeforeEach
	void configuration() {
		// "*" registers the XMI factory for every extension, so manual.dfmconf and manual.wfm can
		// both be created.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		dfm = DfmFactory.eINSTANCE.createDocumentFeatureModel();
		dfm.setName("Manual");
		dfmc = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		dfmc.setDocumentFeatureModel(dfm);
		// The configuration must sit in a resource, because the steps receive dfmc.eResource().
		resourceSet.createResource(URI.createURI("manual.dfmconf")).getContents().add(dfmc);
	}

	/**
	 * Adds an optional content feature named "Chapter " plus id, together with its selection. With
	 * no parent both go to the top level of the model and the configuration; otherwise they go
	 * under the parent's feature and selection, so the two trees stay parallel.
	 */
	DocumentFeatureSelection feature(String id, DocumentFeatureSelection parent, boolean selected) {
		ContentDocumentFeature feature = DfmFactory.eINSTANCE.createContentDocumentFeature();
		feature.setIdName(id);
		feature.setVisibleName("Chapter " + id);
		feature.setType(FeatureType.OPTIONAL);
		DocumentFeatureSelection selection = DfmconfFactory.eINSTANCE.createDocumentFeatureSelection();
		selection.setDocumentFeature(feature);
		if (parent == null) {
			dfm.getFeatures().add(feature);
			dfmc.getTopFeaturesSelection().add(selection);
		} else {
			((ContentDocumentFeature) parent.getDocumentFeature()).getChildren().add(feature);
			parent.getChildrenSelection().add(selection);
		}
		if (selected) {
			// When selected is false the flag is left unset; the tests expect such features to
			// produce no node.
			selection.setSelected(Boolean.TRUE);
		}
		return selection;
	}

	Process generate() throws Exception {
		Resource wfmResource = resourceSet.createResource(URI.createURI("manual.wfm"));
		GenerateWfm action = new GenerateWfm();
		for (String step : new String[] { "tConfig2Process", "tContentDocumentFeatureSelection2Activity",
				"tProcessStartEnd", "tLinkFlowNodes" }) {
			// Every step takes the source resource and then the target resource.
			Method method = GenerateWfm.class.getDeclaredMethod(step, Resource.class, Resource.class);
			method.setAccessible(true);
			method.invoke(action, dfmc.eResource(), wfmResource);
		}
		// The first root object of the target resource is the generated Process.
		return (Process) wfmResource.getContents().get(0);
	}

	@Test
	void selectedFeaturesAreChainedFromStartToEnd() throws Exception {
		// Tree: a with children b, c and an unselected x, then d. The casts below expect a, which
		// has selected children, to become a Subprocess, and b, c and d to become Tasks.
		DocumentFeatureSelection a = feature("a", null, true);
		DocumentFeatureSelection b = feature("b", a, true);
		feature("c", a, true);
		feature("x", a, false);
		feature("d", null, true);

		Process root = generate();
		assertEquals("Manual", root.getName());
		assertEquals(2, root.getNodes().size());
		Subprocess chapterA = (Subprocess) root.getNodes().get(0);
		Task chapterD = (Task) root.getNodes().get(1);
		// At the top level the chain is start, a, d, end, following the order of the selections.
		assertEquals(List.of(chapterA), root.getStart().getTo());
		assertEquals(List.of(chapterD), chapterA.getTo());
		assertEquals(List.of(root.getEnd()), chapterD.getTo());

		assertEquals(2, chapterA.getNodes().size());
		Task chapterB = (Task) chapterA.getNodes().get(0);
		Task chapterC = (Task) chapterA.getNodes().get(1);
		assertEquals("Chapter b", chapterB.getName());
		// Inside a the chain is start, b, c, end; the unselected x yields no node.
		assertEquals(List.of(chapterB), chapterA.getStart().getTo());
		assertEquals(List.of(chapterC), chapterB.getTo());
		assertEquals(List.of(chapterA.getEnd()), chapterC.getTo());

		// the activities refer to their selections, which stay in the configuration
		assertSame(b, chapterB.getDocumentFeatureSelection());
		// The configuration still holds its two top selections, so the steps leave its structure
		// unchanged.
		assertSame(a, b.getParentSelection());
		assertEquals(2, dfmc.getTopFeaturesSelection().size());
	}

	@Test
	void withNothingSelectedTheProcessGoesFromStartToEnd() throws Exception {
		feature("a", null, false);

		Process root = generate();
		assertTrue(root.getNodes().isEmpty());
		// With nothing selected the process has no nodes, and its start links straight to its end.
		assertEquals(List.of(root.getEnd()), root.getStart().getTo());
	}
}
