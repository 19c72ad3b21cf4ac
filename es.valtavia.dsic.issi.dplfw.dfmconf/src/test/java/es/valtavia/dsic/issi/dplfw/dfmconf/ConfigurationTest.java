/*
 * Before each test, reportModel is saved as report.dfm in a fresh directory and a configuration is
 * initialized from it in report.dfmconf. The tests check that initialize copies features,
 * requires/excludes links and attributes into selections and that these survive a save and reload.
 * They also check how setSelected spreads between alternatives, parents and children, and that
 * reconcile, after the .dfm is rewritten, adds and drops selections while keeping earlier choices
 * and values. Selections are found by id name through sel, so only explicit list indexes depend on
 * order.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.Criterion;
import es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfm.MetadataElement;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A configuration built from a .dfm file (initialize/SelectionBuilder), the selection rules of
 * its feature selections, and reconcile after the .dfm changes.
 */
public class ConfigurationTest {

	/**
	 * A new directory for each test, so every test starts from its own pair of files.
	 */
	@TempDir
	File dir;

	/**
	 * Both are reassigned by setUp before each test.
	 */
	URI dfmUri;
	DocumentFeatureModelConfiguration conf;

	/**
	 * Report: Intro (mandatory, variable Author, criterion title=Intro), Body (mandatory) with
	 * Short and Long (alternative), Annex (optional, requires Tables), Tables (or); Short excludes
	 * Annex; global variable Company.
	 */
	static DocumentFeatureModel reportModel() {
		DfmFactory f = DfmFactory.eINSTANCE;
		DocumentFeatureModel dfm = f.createDocumentFeatureModel();
		dfm.setName("Report");
		// Intro and Body become the top features in this order, the order
		// initializeMirrorsTheFeatureModel expects.
		ContentDocumentFeature intro = feature(dfm.getFeatures(), "Intro", FeatureType.MANDATORY);
		VariableAttribute author = f.createVariableAttribute();
		author.setIdName("Author");
		es.valtavia.dsic.issi.dplfw.dfm.Reference ref = f.createReference();
		ref.setReferenceName("ref1");
		author.getReferences().add(ref);
		intro.getVariableAttributes().add(author);
		CriterionAttribute search = f.createCriterionAttribute();
		search.setIdName("IntroSearch");
		Criterion title = f.createCriterion();
		title.setMetadataElement(MetadataElement.TITLE);
		title.setValue("Intro");
		search.getCriteria().add(title);
		intro.setSearchCriterion(search);
		ContentDocumentFeature body = feature(dfm.getFeatures(), "Body", FeatureType.MANDATORY);
		// Body's children go in as Short, Long, Annex, Tables; the reconcile test drops Long by
		// its index 1.
		ContentDocumentFeature shortF = feature(body.getChildren(), "Short", FeatureType.ALTERNATIVE);
		feature(body.getChildren(), "Long", FeatureType.ALTERNATIVE);
		ContentDocumentFeature annex = feature(body.getChildren(), "Annex", FeatureType.OPTIONAL);
		ContentDocumentFeature tables = feature(body.getChildren(), "Tables", FeatureType.OR);
		RequiresFeature requires = f.createRequiresFeature();
		annex.getRequires().add(requires);
		requires.getCandidates().add(tables);
		ExcludesFeature excludes = f.createExcludesFeature();
		shortF.getExcludes().add(excludes);
		excludes.getCandidates().add(annex);
		VariableAttribute company = f.createVariableAttribute();
		company.setIdName("Company");
		// The global variable's reference has no name set.
		company.getReferences().add(f.createReference());
		dfm.getGlobalVariableAttribute().add(company);
		return dfm;
	}

	/**
	 * The owner is typed List<?> and cast so one helper can append to either the model's feature
	 * list or a feature's children; the feature is added before being returned, so callers may
	 * ignore the result.
	 */
	@SuppressWarnings("unchecked")
	static ContentDocumentFeature feature(List<?> owner, String name, FeatureType type) {
		ContentDocumentFeature feature = DfmFactory.eINSTANCE.createContentDocumentFeature();
		feature.setVisibleName(name);
		feature.setIdName(name);
		feature.setType(type);
		((List<Object>) owner).add(feature);
		return feature;
	}

	/**
	 * Each call uses a new resource set, so saving twice to the same URI overwrites the file
	 * without sharing objects with the configuration's resource set.
	 */
	static void save(EObject root, URI uri) throws Exception {
		Resource resource = new ResourceSetImpl().createResource(uri);
		resource.getContents().add(root);
		resource.save(Collections.emptyMap());
	}

	/** The selection of the feature with this id name, anywhere in the configuration. */
	static DocumentFeatureSelection sel(DocumentFeatureModelConfiguration conf, String idName) {
		// Walks the whole containment tree depth first and returns the first selection whose
		// feature has this id name.
		for (TreeIterator<EObject> it = conf.eAllContents(); it.hasNext();) {
			EObject o = it.next();
			if (o instanceof DocumentFeatureSelection
					&& idName.equals(((DocumentFeatureSelection) o).getDocumentFeature().getIdName()))
				return (DocumentFeatureSelection) o;
		}
		// Null means no selection in the tree has that id name, which the reconcile test relies on
		// to show Long is gone.
		return null;
	}

	/** A configuration of reportModel() in its own .dfmconf resource, initialized. */
	static DocumentFeatureModelConfiguration initialized(File dir, URI dfmUri) throws Exception {
		ResourceSet set = new ResourceSetImpl();
		Resource confResource = set.createResource(URI.createFileURI(new File(dir, "report.dfmconf").getPath()));
		DocumentFeatureModelConfiguration conf = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		conf.setDocumentFeatureModelURI(dfmUri);
		// The configuration sits in its resource before initialize builds its selections from the
		// model at dfmUri.
		confResource.getContents().add(conf);
		conf.initialize();
		return conf;
	}

	@BeforeEach
	void setUp() throws Exception {
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		DfmconfPackage.eINSTANCE.eClass();
		dfmUri = URI.createFileURI(new File(dir, "report.dfm").getPath());
		// The model is on disk before the configuration is initialized, because the configuration
		// knows it only through this URI.
		save(reportModel(), dfmUri);
		conf = initialized(dir, dfmUri);
	}

	@Test
	void initializeMirrorsTheFeatureModel() throws Exception {
		List<String> top = new ArrayList<String>();
		for (DocumentFeatureSelection s : conf.getTopFeaturesSelection())
			top.add(s.getDocumentFeature().getIdName());
		assertEquals(List.of("Intro", "Body"), top);
		assertEquals("Report", conf.getDocumentFeatureModel().getName());
		DocumentFeatureSelection body = sel(conf, "Body");
		// Body's four children: Short, Long, Annex and Tables.
		assertEquals(4, body.getChildrenSelection().size());
		// mandatory top-level features start selected, the others unselected
		assertEquals(Boolean.TRUE, sel(conf, "Intro").getSelected());
		assertEquals(Boolean.TRUE, body.getSelected());
		// Unselected is null, not Boolean.FALSE; FALSE shows up only when an alternative sibling
		// is chosen.
		assertNull(sel(conf, "Annex").getSelected());

		// requires/excludes point at the selections of their candidates, both ways
		RequiresSelection requires = sel(conf, "Annex").getRequires().get(0);
		// Candidates hold the selection of Tables rather than the feature, and Tables'
		// isRequiredBy holds the very same requires object.
		assertEquals(List.of(sel(conf, "Tables")), requires.getCandidates());
		assertTrue(sel(conf, "Tables").getIsRequiredBy().contains(requires));
		assertEquals(sel(conf, "Annex"), sel(conf, "Short").getExcludes().get(0).getCandidates().get(0));

		// attributes are copied
		VariableAttributeConfiguration author = sel(conf, "Intro").getVariableAttributesConfiguration().get(0);
		assertEquals("Author", author.getAttribute().getIdName());
		assertEquals("ref1", author.getReferences().get(0).getReferenceName());
		assertEquals("Intro", sel(conf, "Intro").getCriterionAttributesConfiguration().getCriteria().get(0).getValue());
		// Body has no search criterion, so its selection gets no criterion configuration.
		assertNull(sel(conf, "Body").getCriterionAttributesConfiguration());
		// Global variable attributes are configured on the configuration itself, not on a
		// selection.
		assertEquals("Company", conf.getGlobalVariableAttributes().get(0).getAttribute().getIdName());

		// saved and read back
		conf.eResource().save(Collections.emptyMap());
		// A fresh resource set reads the file back, so the cross-references checked below come
		// from the saved XMI.
		DocumentFeatureModelConfiguration read = (DocumentFeatureModelConfiguration) new ResourceSetImpl()
				.getResource(conf.eResource().getURI(), true).getContents().get(0);
		assertEquals(Boolean.TRUE, sel(read, "Body").getSelected());
		assertEquals(sel(read, "Tables"), sel(read, "Annex").getRequires().get(0).getCandidates().get(0));
	}

	@Test
	void alternativeDisablesItsSiblingsOnly() {
		DocumentFeatureSelection shortSel = sel(conf, "Short"), longSel = sel(conf, "Long");
		// Choosing one alternative sets its alternative sibling to FALSE and makes it
		// unselectable.
		shortSel.setSelected(Boolean.TRUE);
		assertEquals(Boolean.FALSE, longSel.getSelected());
		assertFalse(longSel.canBeSelected());
		// mandatory/optional/or siblings stay selectable next to a chosen alternative
		assertTrue(sel(conf, "Annex").canBeSelected());
		assertTrue(sel(conf, "Tables").canBeSelected());
		assertTrue(shortSel.canBeSelected());

		// Clearing the chosen alternative puts Long back to null and selectable again.
		shortSel.setSelected(null);
		assertNull(longSel.getSelected());
		assertTrue(longSel.canBeSelected());
	}

	@Test
	void selectingAChildSelectsItsParentAndUnselectingTheParentClearsTheChildren() {
		DocumentFeatureSelection body = sel(conf, "Body"), annex = sel(conf, "Annex");
		// Unselecting Body clears its children; selecting Annex afterwards turns Body back to
		// TRUE.
		body.setSelected(null);
		assertNull(annex.getSelected());
		annex.setSelected(Boolean.TRUE);
		assertEquals(Boolean.TRUE, body.getSelected());
		// Mandatory Intro must be selected; optional Annex need not be.
		assertTrue(sel(conf, "Intro").mustBeSelected());
		assertFalse(annex.mustBeSelected());
	}

	@Test
	void reconcileKeepsSelectionsAndValues() throws Exception {
		// Choices and values made before the model changes; reconcile must keep them.
		sel(conf, "Short").setSelected(Boolean.TRUE);
		sel(conf, "Tables").setSelected(Boolean.TRUE);
		sel(conf, "Intro").getVariableAttributesConfiguration().get(0).setValue("Ann");
		CriterionAttributeConfiguration search = sel(conf, "Intro").getCriterionAttributesConfiguration();
		search.setInfoElementURICandidate(URI.createURI("cdo://repo/intro"));
		search.getCriteria().get(0).setValue("Introduction");
		conf.getGlobalVariableAttributes().get(0).setValue("ACME");

		// the .dfm gains Summary and loses Long
		DocumentFeatureModel dfm = reportModel();
		// Summary is appended as a third top feature.
		feature(dfm.getFeatures(), "Summary", FeatureType.OPTIONAL);
		((ContentDocumentFeature) dfm.getFeatures().get(1)).getChildren().remove(1);
		// Overwrites the same file the configuration points to; the configuration object itself is
		// untouched until reconcile.
		save(dfm, dfmUri);

		conf.reconcile();

		assertNotNull(sel(conf, "Summary"));
		assertNull(sel(conf, "Long"));
		// Intro, Body and the new Summary.
		assertEquals(3, conf.getTopFeaturesSelection().size());
		assertEquals(Boolean.TRUE, sel(conf, "Short").getSelected());
		assertEquals(Boolean.TRUE, sel(conf, "Tables").getSelected());
		// Annex was never selected and stays null.
		assertNull(sel(conf, "Annex").getSelected());
		assertEquals("Ann", sel(conf, "Intro").getVariableAttributesConfiguration().get(0).getValue());
		search = sel(conf, "Intro").getCriterionAttributesConfiguration();
		assertEquals(URI.createURI("cdo://repo/intro"), search.getInfoElementURICandidate());
		assertEquals("Introduction", search.getCriteria().get(0).getValue());
		assertEquals("ACME", conf.getGlobalVariableAttributes().get(0).getValue());
	}
}
