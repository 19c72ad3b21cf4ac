/*
 * Checks, without a UI, the labels, icon and tree children that the item providers produce for a
 * small model built from plain EMF objects. The single test builds a model with three content
 * features and one technology feature, and attaches a requires and an excludes constraint to one
 * of them. It then makes its assertions through the IItemLabelProvider and
 * ITreeItemContentProvider adapters obtained from a DfmItemProviderAdapterFactory.
 */
package es.valtavia.dsic.issi.dplfw.dfm.provider;

import static org.junit.jupiter.api.Assertions.*;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;

import java.util.Collection;

import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.junit.jupiter.api.Test;

/**
 * Tree labels, icons and children that the dfm item providers give a model, headless.
 */
public class DfmItemProviderTest {
	private static final DfmFactory F = DfmFactory.eINSTANCE;

	/**
	 * Each test instance gets its own adapter factory.
	 */
	private final DfmItemProviderAdapterFactory factory = new DfmItemProviderAdapterFactory();

	/**
	 * Adapts the object to a label provider and returns that provider's text.
	 */
	private String label(Object o) {
		return ((IItemLabelProvider) factory.adapt(o, IItemLabelProvider.class)).getText(o);
	}

	@Test
	public void featuresAndConstraintsGetTheirTreeLabelsIconsAndChildren() {
		DocumentFeatureModel model = F.createDocumentFeatureModel();
		model.setName("Report");
		ContentDocumentFeature intro = F.createContentDocumentFeature();
		intro.setVisibleName("Intro");
		intro.setIdName("Intro");
		ContentDocumentFeature tables = F.createContentDocumentFeature();
		// Tables gets no visible name, so its label shows the unnamed placeholder.
		tables.setIdName("Tables");
		ContentDocumentFeature charts = F.createContentDocumentFeature();
		charts.setIdName("Charts");
		TechnologyDocumentFeature pdf = F.createTechnologyDocumentFeature();
		pdf.setVisibleName("PDF");
		pdf.setIdName("Pdf");
		pdf.setType(FeatureType.OPTIONAL);
		model.getFeatures().add(intro);
		model.getFeatures().add(tables);
		model.getFeatures().add(charts);
		model.getFeatures().add(pdf);
		RequiresFeature requires = F.createRequiresFeature();
		intro.getRequires().add(requires);
		// With these two candidates, added in this order, the label reads id:Tables OR id:Charts.
		requires.getCandidates().add(tables);
		requires.getCandidates().add(charts);
		ExcludesFeature excludes = F.createExcludesFeature();
		intro.getExcludes().add(excludes);

		assertEquals("Content: Intro (id: Intro)", label(intro));
		assertEquals("Content: unnamed (id: Tables)", label(tables));
		assertEquals("Technology: PDF (id: Pdf)", label(pdf));
		assertEquals("<Requires>[id:Tables OR id:Charts]", label(requires));
		assertEquals("<Excludes>", label(excludes));
		assertEquals("Document Feature Model Report", label(model));

		// Icon of a content feature: base icon, type icon, and the no-info-element overlay.
		Object image = ((IItemLabelProvider) factory.adapt(intro, IItemLabelProvider.class)).getImage(intro);
		assertEquals(3, ((ComposedImage) image).getImages().size());

		ITreeItemContentProvider tree = (ITreeItemContentProvider) factory.adapt(intro, ITreeItemContentProvider.class);
		Collection<?> children = tree.getChildren(intro);
		assertTrue(children.contains(requires));
		assertTrue(children.contains(excludes));
		ITreeItemContentProvider root = (ITreeItemContentProvider) factory.adapt(model, ITreeItemContentProvider.class);
		// Only the four features show up as children here, because no contexts or global
		// attributes were added.
		assertEquals(4, root.getChildren(model).size());
	}
}
