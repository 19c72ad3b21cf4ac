/*
 * Checks ContextViewerFilter.select on selections of features tagged with web, print, both or no
 * context, while the configuration has only print selected. The selection helper builds a new
 * feature for each call and adds its selection to the top feature selections of conf. Each test
 * first asks the filter about conf itself with a null parent, before asking about any of its
 * selections.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The context filter shows the selections of features in one of the configuration's selected
 * contexts; features without contexts only when the filter is built to keep them.
 */
public class ContextViewerFilterTest {

	DocumentContext web = DfmFactory.eINSTANCE.createDocumentContext();
	DocumentContext print = DfmFactory.eINSTANCE.createDocumentContext();
	DocumentFeatureModelConfiguration conf = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();

	DocumentFeatureSelection selection(DocumentContext... contexts) {
		ContentDocumentFeature feature = DfmFactory.eINSTANCE.createContentDocumentFeature();
		for (DocumentContext context : contexts)
			feature.getDocumentContext().add(context);
		DocumentFeatureSelection selection = DfmconfFactory.eINSTANCE.createDocumentFeatureSelection();
		selection.setDocumentFeature(feature);
		conf.getTopFeaturesSelection().add(selection);
		return selection;
	}

	@BeforeEach
	public void selectPrint() {
		// JUnit builds a new instance for each test, so conf starts every test with exactly one
		// selected context, print.
		conf.getSelectedContexts().add(print);
	}

	@Test
	public void aFeatureInAnySelectedContextIsShown() {
		ContextViewerFilter filter = new ContextViewerFilter(false);
		// The configuration itself is shown.
		assertTrue(filter.select(null, null, conf));
		assertTrue(filter.select(null, conf, selection(web, print)));
		assertTrue(filter.select(null, conf, selection(print)));
		// Web alone shares no context with the selected print, so this selection is hidden.
		assertFalse(filter.select(null, conf, selection(web)));
	}

	@Test
	public void featuresWithoutContextsDependOnTheFilterKind() {
		DocumentFeatureSelection noContext = selection();
		ContextViewerFilter keeping = new ContextViewerFilter(true);
		// The result goes unchecked; this call only asks about conf first, as the other test does.
		keeping.select(null, null, conf);
		assertTrue(keeping.select(null, conf, noContext));
		ContextViewerFilter strict = new ContextViewerFilter(false);
		strict.select(null, null, conf);
		assertFalse(strict.select(null, conf, noContext));
		// Keeping context-less features does not keep the features of unselected contexts.
		assertFalse(keeping.select(null, conf, selection(web)));
	}
}
