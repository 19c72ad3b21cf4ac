/*
 * Builds small document feature models for the FAMA tests. model puts a named model into a fresh
 * resource. feature creates a content feature whose visible name and id name are both the given id
 * and adds it to the list passed in. requires and excludes each attach one link, holding all the
 * given candidates, to an owner feature.
 */
package es.valtavia.dsic.issi.dplfw.dfm.fama;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.FeatureType;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/** Builds small document feature models in a resource, the way the dfm editor holds them. */
public final class DfmModels {

	private DfmModels() {
	}

	public static DocumentFeatureModel model(String name) {
		DocumentFeatureModel model = DfmFactory.eINSTANCE.createDocumentFeatureModel();
		model.setName(name);
		// The "test:" URI only names the resource, giving the model a URI; nothing is loaded or
		// saved.
		new ResourceImpl(URI.createURI("test:/" + name + ".dfm")).getContents().add(model);
		return model;
	}

	/**
	 * owner can be any list able to hold a content feature, such as a model's features or a
	 * feature's children; the feature is appended last.
	 */
	public static ContentDocumentFeature feature(List<? super ContentDocumentFeature> owner, String id, FeatureType type) {
		ContentDocumentFeature feature = DfmFactory.eINSTANCE.createContentDocumentFeature();
		feature.setVisibleName(id);
		feature.setIdName(id);
		feature.setType(type);
		owner.add(feature);
		return feature;
	}

	/**
	 * Each call adds one link with all candidates in the order given; calling twice on the same
	 * owner adds two separate links.
	 */
	public static void requires(DocumentFeature owner, DocumentFeature... candidates) {
		RequiresFeature requires = DfmFactory.eINSTANCE.createRequiresFeature();
		owner.getRequires().add(requires);
		requires.getCandidates().addAll(Arrays.asList(candidates));
	}

	public static void excludes(DocumentFeature owner, DocumentFeature... candidates) {
		ExcludesFeature excludes = DfmFactory.eINSTANCE.createExcludesFeature();
		owner.getExcludes().add(excludes);
		excludes.getCandidates().addAll(Arrays.asList(candidates));
	}
}
