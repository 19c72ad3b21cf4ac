/*
 * Builds document feature models in memory with DfmFactory and checks them without the workbench.
 * One test saves a model with nested features, requires and excludes constraints, a provider link,
 * a context, a URI and a UUID to an XMI file in a temporary folder, loads it through a fresh
 * resource set, and checks the values and both ends of the two-way links. The others check id-name
 * computation and its clash handling within a resource, the validator on names that are no
 * identifiers, permission propagation down the tree, and reference names taken from the URI.
 */
package es.valtavia.dsic.issi.dplfw.dfm;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.dfm.util.DfmValidator;

import java.io.File;
import java.nio.file.Path;
import java.util.UUID;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Headless checks of the document feature model: a .dfm file saved and loaded back, the id
 * names computed from visible names, and the model's own validation rule.
 */
public class DfmModelTest {
	/**
	 * Shared factory for every model object the tests build.
	 */
	private static final DfmFactory F = DfmFactory.eINSTANCE;

	/**
	 * JUnit injects a fresh temporary folder for each test and deletes it afterwards.
	 */
	@TempDir
	Path dir;

	/**
	 * A new resource set on every call, so a load never reuses the objects still held by the set
	 * that saved them.
	 */
	private static ResourceSet resourceSet() {
		ResourceSet rs = new ResourceSetImpl();
		// In the workbench plugin.xml maps the extension; here it is done by hand.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("dfm", new XMIResourceFactoryImpl());
		return rs;
	}

	/**
	 * Sets the id name after the visible name, so the feature keeps the given id whatever
	 * setVisibleName may assign.
	 */
	private static ContentDocumentFeature content(String id, FeatureType type) {
		ContentDocumentFeature f = F.createContentDocumentFeature();
		f.setVisibleName(id);
		f.setIdName(id);
		f.setType(type);
		return f;
	}

	@Test
	public void dfmFileKeepsItsFeaturesAndTwoWayLinksAfterSaveAndLoad() throws Exception {
		DocumentFeatureModel model = F.createDocumentFeatureModel();
		model.setName("Report");
		DocumentContext print = F.createDocumentContext();
		print.setName("Print");
		model.getContexts().add(print);

		// Body gets five children: two alternatives, one optional and two or-features, so all four
		// feature types used here go through the file.
		ContentDocumentFeature body = content("Body", FeatureType.MANDATORY);
		ContentDocumentFeature shortF = content("Short", FeatureType.ALTERNATIVE);
		ContentDocumentFeature longF = content("Long", FeatureType.ALTERNATIVE);
		ContentDocumentFeature annex = content("Annex", FeatureType.OPTIONAL);
		ContentDocumentFeature tables = content("Tables", FeatureType.OR);
		ContentDocumentFeature charts = content("Charts", FeatureType.OR);
		body.getChildren().add(shortF);
		body.getChildren().add(longF);
		body.getChildren().add(annex);
		body.getChildren().add(tables);
		body.getChildren().add(charts);
		// Annex carries the context, the URI, the editor UUID and the provider link, so one loaded
		// feature checks all of them.
		annex.getDocumentContext().add(print);
		annex.setInfoElementURI(URI.createURI("cdo://repo/annex.xml"));
		UUID editor = UUID.randomUUID();
		annex.getEditors().add(editor);
		TechnologyDocumentFeature pdf = F.createTechnologyDocumentFeature();
		pdf.setVisibleName("Pdf");
		pdf.setIdName("Pdf");
		// Adding to provides also fills annex.providedBy through the inverse list.
		pdf.getProvides().add(annex);
		model.getFeatures().add(body);
		model.getFeatures().add(pdf);

		// Annex requires Tables; Short excludes both Annex and Charts, so one constraint holds two
		// candidates.
		RequiresFeature requires = F.createRequiresFeature();
		annex.getRequires().add(requires);
		requires.getCandidates().add(tables);
		ExcludesFeature excludes = F.createExcludesFeature();
		shortF.getExcludes().add(excludes);
		excludes.getCandidates().add(annex);
		excludes.getCandidates().add(charts);

		// A real file URI in the temporary folder, with the .dfm extension that the resource set
		// maps to the XMI factory.
		URI uri = URI.createFileURI(new File(dir.toFile(), "report.dfm").getAbsolutePath());
		Resource out = resourceSet().createResource(uri);
		out.getContents().add(model);
		out.save(null);

		// The second resource set loads new objects, so the assertSame checks below compare loaded
		// objects with each other, never with the ones built above.
		Resource in = resourceSet().getResource(uri, true);
		DocumentFeatureModel loaded = (DocumentFeatureModel) in.getContents().get(0);
		assertEquals("Report", loaded.getName());
		// Order is kept: features 0 and 1 are body and pdf, and body's children at indexes 0 to 4
		// are short, long, annex, tables and charts.
		ContentDocumentFeature lBody = (ContentDocumentFeature) loaded.getFeatures().get(0);
		TechnologyDocumentFeature lPdf = (TechnologyDocumentFeature) loaded.getFeatures().get(1);
		assertEquals(5, lBody.getChildren().size());
		ContentDocumentFeature lShort = lBody.getChildren().get(0);
		ContentDocumentFeature lAnnex = lBody.getChildren().get(2);
		ContentDocumentFeature lTables = lBody.getChildren().get(3);
		ContentDocumentFeature lCharts = lBody.getChildren().get(4);
		assertEquals(FeatureType.ALTERNATIVE, lShort.getType());
		assertEquals(FeatureType.OPTIONAL, lAnnex.getType());
		assertEquals(FeatureType.OR, lTables.getType());
		assertEquals(FeatureType.MANDATORY, lBody.getType());

		RequiresFeature lRequires = lAnnex.getRequires().get(0);
		// The load must restore the owner of the constraint, the feature whose requires list holds
		// it.
		assertSame(lAnnex, lRequires.getOwnerFeature());
		assertEquals(1, lRequires.getCandidates().size());
		assertSame(lTables, lRequires.getCandidates().get(0));
		// The inverse end isRequiredBy is rebuilt from the saved candidate reference.
		assertTrue(lTables.getIsRequiredBy().contains(lRequires));

		ExcludesFeature lExcludes = lShort.getExcludes().get(0);
		assertSame(lShort, lExcludes.getOwnerFeature());
		assertTrue(lAnnex.getIsExcludedBy().contains(lExcludes));
		assertTrue(lCharts.getIsExcludedBy().contains(lExcludes));

		assertSame(lAnnex, lPdf.getProvides().get(0));
		assertSame(lPdf, lAnnex.getProvidedBy().get(0));
		DocumentContext lPrint = loaded.getContexts().get(0);
		assertSame(lPrint, lAnnex.getDocumentContext().get(0));
		assertSame(lAnnex, lPrint.getFeatures().get(0));
		assertEquals("annex.xml", lAnnex.getInfoElementURI().lastSegment());
		assertEquals(editor, lAnnex.getEditors().get(0));

		// Removing a candidate on one side removes the back link on the other.
		lExcludes.getCandidates().remove(lCharts);
		assertFalse(lCharts.getIsExcludedBy().contains(lExcludes));
	}

	@Test
	public void computeIdNameDropsAccentsAndSpacesAndAvoidsClashes() {
		DocumentFeatureModel model = F.createDocumentFeatureModel();
		model.setName("Model");
		// The mem URI is never saved; the resource only puts the features in one place, where the
		// clash checks look for ids in use.
		Resource resource = resourceSet().createResource(URI.createURI("mem:/clash.dfm"));
		resource.getContents().add(model);

		ContentDocumentFeature first = F.createContentDocumentFeature();
		first.setVisibleName("Área de  trabajo");
		model.getFeatures().add(first);
		// Trace: the accent of Á is dropped, each word starts with a capital and the spaces go, so
		// "Área de  trabajo" gives AreaDeTrabajo; the double space adds nothing.
		assertEquals("AreaDeTrabajo", first.computeIdName());
		assertNull(first.getIdName(), "computeIdName must not set the id");
		first.setIdName(first.computeIdName());
		// An object already holding the id keeps it.
		assertEquals("AreaDeTrabajo", first.computeIdName());

		ContentDocumentFeature second = F.createContentDocumentFeature();
		second.setVisibleName("área DE trabajo");
		model.getFeatures().add(second);
		// Second maps to the same base, which first already holds, so the suffix _1 is added.
		assertEquals("AreaDeTrabajo_1", second.computeIdName());
		second.setIdName(second.computeIdName());

		ContentDocumentFeature third = F.createContentDocumentFeature();
		third.setVisibleName("Area de trabajo");
		first.getChildren().add(third);
		// Third is nested under first rather than at the top, yet still clashes with both ids, so
		// it takes the next suffix, _2.
		assertEquals("AreaDeTrabajo_2", third.computeIdName());

		// The model name is an id of the same resource too.
		ContentDocumentFeature named = F.createContentDocumentFeature();
		named.setVisibleName("model");
		model.getFeatures().add(named);
		// "model" maps to Model, the model's own name, so it takes Model_1.
		assertEquals("Model_1", named.computeIdName());

		// Naming a feature of a resource that has no id gives it one; a given id stays.
		ContentDocumentFeature renamed = F.createContentDocumentFeature();
		model.getFeatures().add(renamed);
		renamed.setVisibleName("Área de trabajo");
		// AreaDeTrabajo and _1 are taken and third never received its id, so _2 is the next free
		// one.
		assertEquals("AreaDeTrabajo_2", renamed.getIdName());
		renamed.setVisibleName("Other");
		// A later visible name leaves the id already given in place.
		assertEquals("AreaDeTrabajo_2", renamed.getIdName());

		ContentDocumentFeature loose = F.createContentDocumentFeature();
		loose.setVisibleName("Ñandú rápido");
		// A feature outside any resource still gets the cleaned name: Ñ becomes N, the accents go
		// and the words are joined.
		assertEquals("NanduRapido", loose.computeIdName());
		loose.setVisibleName(null);
		// A null visible name gives an empty id rather than an exception.
		assertEquals("", loose.computeIdName());
	}

	@Test
	public void validatorRejectsIdNamesAndContextNamesThatAreNoIdentifiers() {
		DocumentFeatureModel model = F.createDocumentFeatureModel();
		model.setName("Model");
		// 1abc starts with a digit, so it is no identifier and the feature fails with an ERROR
		// severity.
		ContentDocumentFeature bad = content("1abc", FeatureType.MANDATORY);
		model.getFeatures().add(bad);
		DocumentContext ctx = F.createDocumentContext();
		ctx.setName("Web");
		model.getContexts().add(ctx);

		BasicDiagnostic diagnostics = new BasicDiagnostic();
		assertFalse(DfmValidator.INSTANCE.validateContentDocumentFeature(bad, diagnostics, null));
		assertEquals(Diagnostic.ERROR, diagnostics.getSeverity());
		// Web is a valid name, so the context passes when validated on its own.
		assertTrue(DfmValidator.INSTANCE.validateDocumentContext(ctx, new BasicDiagnostic(), null));

		// Abc_1 is valid, so the only error left in the whole model is the space in "Web site".
		bad.setIdName("Abc_1");
		ctx.setName("Web site");
		// The validator is registered for the package, so the Diagnostician reaches it.
		Diagnostic whole = Diagnostician.INSTANCE.validate(model);
		assertEquals(Diagnostic.ERROR, whole.getSeverity());
		// The first child diagnostic's data starts with the context, the object with the bad name.
		assertSame(ctx, whole.getChildren().get(0).getData().get(0));
		ctx.setName("WebSite");
		// With WebSite every name passes and the whole model validates OK.
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(model).getSeverity());
	}

	@Test
	public void permissionsPropagateToEveryDescendantAndReferencesTakeTheirNameFromTheUri() {
		ContentDocumentFeature root = content("Root", FeatureType.MANDATORY);
		ContentDocumentFeature child = content("Child", FeatureType.OPTIONAL);
		ContentDocumentFeature grandChild = content("GrandChild", FeatureType.OPTIONAL);
		root.getChildren().add(child);
		child.getChildren().add(grandChild);
		// GrandChild's own reader is replaced when root propagates, since root has none.
		grandChild.getReaders().add(UUID.randomUUID());
		UUID boss = UUID.randomUUID();
		UUID writer = UUID.randomUUID();
		root.setResponsible(boss);
		root.getEditors().add(writer);

		// Copies root's responsible, editors and readers down two levels, to child and grandChild.
		root.propagateAllPermissions();
		assertEquals(boss, grandChild.getResponsible());
		assertEquals(java.util.List.of(writer), grandChild.getEditors());
		assertTrue(grandChild.getReaders().isEmpty(), "readers are replaced, not merged");
		assertEquals(boss, child.getResponsible());

		Reference reference = F.createReference();
		reference.setInfoElementURI(URI.createURI("cdo://repo/folder/logo.png"));
		// The reference name is the last URI segment, logo.png; with no URI it is null.
		assertEquals("logo.png", reference.getReferenceName());
		reference.setInfoElementURI(null);
		assertNull(reference.getReferenceName());
	}
}
