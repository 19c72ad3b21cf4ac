/*
 * Builds a small feature model, saves it under a temporary directory, initializes a configuration
 * from that file and reads it back through the item provider adapter factory, as a viewer would.
 * It checks the configuration's label and children, the labels and images of feature selections,
 * and that checking a selection fires a label-update viewer notification.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.provider;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A configuration shown through the item providers: the tree follows the feature selections and
 * the labels are those of the feature model objects they select.
 */
public class DfmconfItemProviderTest {

	/**
	 * JUnit makes a fresh directory for each test, so report.dfm and report.dfmconf never clash
	 * between runs.
	 */
	@TempDir
	File dir;

	/**
	 * Visible name and id name are the same string, so the label checks below can look for the
	 * plain name.
	 */
	static ContentDocumentFeature feature(String name, FeatureType type) {
		ContentDocumentFeature feature = DfmFactory.eINSTANCE.createContentDocumentFeature();
		feature.setVisibleName(name);
		feature.setIdName(name);
		feature.setType(type);
		return feature;
	}

	@Test
	void configurationTreeShowsTheSelectedFeatures() throws Exception {
		// Maps every extension to XMI; without it no resource factory would match .dfm or .dfmconf
		// and createResource would fail.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		DfmconfPackage.eINSTANCE.eClass();
		DocumentFeatureModel dfm = DfmFactory.eINSTANCE.createDocumentFeatureModel();
		dfm.setName("Report");
		ContentDocumentFeature body = feature("Body", FeatureType.MANDATORY);
		ContentDocumentFeature annex = feature("Annex", FeatureType.OPTIONAL);
		ContentDocumentFeature tables = feature("Tables", FeatureType.OR);
		dfm.getFeatures().add(body);
		body.getChildren().add(annex);
		body.getChildren().add(tables);
		// This Annex-to-Tables requires link is what shows up later as the first child of Annex's
		// selection.
		RequiresFeature requires = DfmFactory.eINSTANCE.createRequiresFeature();
		annex.getRequires().add(requires);
		requires.getCandidates().add(tables);
		// The configuration only gets this URI, so the model is saved to the file before
		// initialize runs.
		URI dfmUri = URI.createFileURI(new File(dir, "report.dfm").getPath());
		Resource dfmResource = new ResourceSetImpl().createResource(dfmUri);
		dfmResource.getContents().add(dfm);
		dfmResource.save(Collections.emptyMap());

		Resource confResource = new ResourceSetImpl().createResource(URI.createFileURI(new File(dir, "report.dfmconf").getPath()));
		DocumentFeatureModelConfiguration conf = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		conf.setDocumentFeatureModelURI(dfmUri);
		confResource.getContents().add(conf);
		conf.initialize();

		DfmconfItemProviderAdapterFactory factory = new DfmconfItemProviderAdapterFactory();
		// The delegator asks the factory for each object's item provider, so getText, getChildren
		// and getImage reach the providers of this package.
		AdapterFactoryItemDelegator items = new AdapterFactoryItemDelegator(factory);
		assertEquals("Configuration report.dfm", items.getText(conf));
		// The items are copied into a list so equals compares them one by one, in order, against
		// the top selections.
		assertEquals(conf.getTopFeaturesSelection(), new ArrayList<Object>(items.getChildren(conf)));

		DocumentFeatureSelection bodySel = conf.getTopFeaturesSelection().get(0);
		// With a feature set, the selection's item provider takes its label from the DFM label
		// provider, so both must match.
		assertEquals(DfmconfEditPlugin.getDfmLabelProvider().getText(bodySel.getDocumentFeature()), items.getText(bodySel));
		assertTrue(items.getText(bodySel).contains("Body"), items.getText(bodySel));
		DocumentFeatureSelection annexSel = bodySel.getChildrenSelection().get(0);
		// Annex has no child features, and children selections come before requires in
		// getChildrenFeatures, so the first child is its requires selection.
		Object requiresSel = new ArrayList<Object>(items.getChildren(annexSel)).get(0);
		assertTrue(items.getText(requiresSel).endsWith("[id:Tables]"), items.getText(requiresSel));
		assertNotNull(items.getImage(requiresSel));

		// checking a feature refreshes its label in the viewers
		List<Notification> fired = new ArrayList<Notification>();
		// Listeners on the factory receive the viewer notifications fired by every item provider
		// it created.
		factory.addListener(fired::add);
		// Other selections may notify too, so the stream below keeps only the notification whose
		// notifier is Annex.
		annexSel.setSelected(Boolean.TRUE);
		IViewerNotification refresh = (IViewerNotification) fired.stream()
				.filter(n -> n.getNotifier() == annexSel).findFirst().orElseThrow();
		// SELECTED falls into the provider's case that fires a ViewerNotification with content
		// refresh off and label update on.
		assertTrue(refresh.isLabelUpdate());
	}
}
