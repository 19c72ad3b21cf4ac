/*
 * Tests the conversion of a document feature model into a FAMA variability model. report builds
 * one fixed model that combines mandatory, alternative, optional and or children under Body with
 * requires and excludes links. The tests check the order and names of the relations, that convert
 * returns the same model when called again, and whether partial feature assignments are
 * satisfiable under the cardinalities and cross-tree constraints.
 */
package es.valtavia.dsic.issi.dplfw.dfm.fama.transformer;

import static es.valtavia.dsic.issi.dplfw.dfm.fama.DfmModels.excludes;
import static es.valtavia.dsic.issi.dplfw.dfm.fama.DfmModels.feature;
import static es.valtavia.dsic.issi.dplfw.dfm.fama.DfmModels.model;
import static es.valtavia.dsic.issi.dplfw.dfm.fama.DfmModels.requires;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.us.isa.FAMA.models.featureModel.GenericRelation;
import es.us.isa.FAMA.models.variabilityModel.VariabilityModel;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class DfmToFamaTransformerTest {

	/**
	 * An empty relation list, passed as the second argument of each isSatisfiable call below.
	 */
	private static final List<GenericRelation> NONE = List.of();

	/** Intro, Body{Short|Long, [Annex], Charts+Tables}; Annex requires Tables; Short excludes Annex. */
	private static DocumentFeatureModel report() {
		DocumentFeatureModel report = model("Report");
		feature(report.getFeatures(), "Intro", FeatureType.MANDATORY);
		ContentDocumentFeature body = feature(report.getFeatures(), "Body", FeatureType.MANDATORY);
		ContentDocumentFeature shortText = feature(body.getChildren(), "Short", FeatureType.ALTERNATIVE);
		ContentDocumentFeature longText = feature(body.getChildren(), "Long", FeatureType.ALTERNATIVE);
		ContentDocumentFeature annex = feature(body.getChildren(), "Annex", FeatureType.OPTIONAL);
		ContentDocumentFeature charts = feature(body.getChildren(), "Charts", FeatureType.OR);
		ContentDocumentFeature tables = feature(body.getChildren(), "Tables", FeatureType.OR);
		requires(annex, tables);
		excludes(shortText, annex);
		// Long excludes both Charts and Tables through a single link.
		excludes(longText, charts, tables);
		return report;
	}

	@Test
	public void relationsAreNamedAfterTheirModelElements() {
		DfmToFamaTransformer transformer = new DfmToFamaTransformer(report());
		VariabilityModel vm = transformer.convert();

		List<String> names = vm.getRelations().stream().map(GenericRelation::getName).toList();
		// The first five relations are the tree relations: one per mandatory feature, then one
		// group per type under Body. These are ALT for Short and Long, OPT named after Annex, and
		// OR for Charts and Tables.
		assertEquals(List.of("MAN: Intro", "MAN: Body", "ALT: Body", "OPT: Annex", "OR: Body"), names.subList(0, 5));
		// Only the first five characters of the three cross-tree names are compared: the two
		// excludes come before the requires, even though the requires was added first.
		assertEquals(List.of("EXC: ", "EXC: ", "REQ: "), names.subList(5, 8).stream().map(n -> n.substring(0, 5)).toList());
		// A second convert must return the same model instance rather than build a new one.
		assertSame(vm, transformer.convert());
	}

	@Test
	public void cardinalitiesAndConstraintsHold() {
		VariabilityModel vm = new DfmToFamaTransformer(report()).convert();

		// A valid product: Short is the one alternative, and Charts and Tables satisfy the or
		// group, which Short leaves unaffected since it only excludes Annex.
		assertTrue(vm.isSatisfiable(Map.of("Short", true, "Charts", true, "Tables", true), NONE));
		assertFalse(vm.isSatisfiable(Map.of("Short", true, "Long", true), NONE), "alternatives [1,1]");
		assertFalse(vm.isSatisfiable(Map.of("Short", false, "Long", false), NONE), "alternatives [1,1]");
		// Alternatives allow exactly one, [1,1], and the or group at least one of two, [1,2].
		assertFalse(vm.isSatisfiable(Map.of("Charts", false, "Tables", false), NONE), "or [1,2]");
		assertFalse(vm.isSatisfiable(Map.of("Intro", false), NONE), "mandatory");
		assertFalse(vm.isSatisfiable(Map.of("Annex", true, "Tables", false), NONE), "Annex requires Tables");
		assertFalse(vm.isSatisfiable(Map.of("Short", true, "Annex", true), NONE), "Short excludes Annex");
	}

	@Test
	public void excludesForbidsEachCandidate() {
		VariabilityModel vm = new DfmToFamaTransformer(report()).convert();

		// Long excludes Charts or Tables: with Long, neither may be selected, so the OR group fails
		assertFalse(vm.isSatisfiable(Map.of("Long", true, "Charts", true, "Tables", false), NONE));
		// Long alone is already unsatisfiable, because it forbids both or members while the group
		// needs one; Long is therefore dead in this model.
		assertFalse(vm.isSatisfiable(Map.of("Long", true), NONE));
	}
}
