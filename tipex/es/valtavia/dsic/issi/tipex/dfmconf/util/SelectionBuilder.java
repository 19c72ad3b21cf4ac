package es.valtavia.dsic.issi.tipex.dfmconf.util;

import es.valtavia.dsic.issi.tipex.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.DocumentFeature;
import es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.tipex.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.tipex.dfm.RequiresFeature;
import es.valtavia.dsic.issi.tipex.dfm.TechnologyDocumentFeature;
import es.valtavia.dsic.issi.tipex.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.ExcludesSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.RequiresSelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class SelectionBuilder {

	/**
	 * Holds exactly one selection per feature, so a feature reached as a top feature, a child and
	 * a constraint candidate shares one object. The map outlives a single build call.
	 */
	private Map<DocumentFeature, DocumentFeatureSelection> mappings = new HashMap<DocumentFeature, DocumentFeatureSelection>();
	
	private DocumentFeatureModel dfm;

	public SelectionBuilder(DocumentFeatureModel dfm) {
		this.dfm = dfm;
	}

	/**
	 * Every feature of the model gets its selection and model owner before any child tree is
	 * filled.
	 */
	public DocumentFeatureModelConfiguration build(DocumentFeatureModelConfiguration dfmc){
		/** First we fill our mappings maps */
		for(DocumentFeature feature : dfm.getFeatures()){
			DocumentFeatureSelection featureSel = getDocFeatureSelFor(feature);
			featureSel.setModelOwner(dfmc);
			/** Features that must be selected are selected by default; others are not */
			if(featureSel.mustBeSelected()){
				// Selection is only ever switched on here, never off, so an earlier true value is
				// kept.
				featureSel.setSelected(true);
			}
		}	
		/** For each top features, we fill childs recursively */
		for(DocumentFeatureSelection featureSelection : dfmc.getTopFeaturesSelection()){
			fillChilds(featureSelection);
		}
		return dfmc;
	}

	private void fillChilds(DocumentFeatureSelection parentFeatureSel) {
		/** Getting parent feature childs */
		DocumentFeature documentFeature = parentFeatureSel.getDocumentFeature();
		/** The list contains technology as well as content features */
		List<DocumentFeature> children = new ArrayList<DocumentFeature>();
		// Both checks are independent, so a feature of both kinds contributes both child lists.
		if (documentFeature instanceof ContentDocumentFeature) {
			children.addAll((((ContentDocumentFeature) documentFeature).getChildren()));
		}
		if (documentFeature instanceof TechnologyDocumentFeature) {
			children.addAll(((TechnologyDocumentFeature)documentFeature).getChildren());
		}
		
		for (DocumentFeature child : children) {
			DocumentFeatureSelection childFeatureSel = getDocFeatureSelFor(child);
			// A child reached from several parents keeps the parent set last.
			childFeatureSel.setParentSelection(parentFeatureSel);
			/** Features that must be selected are selected by default; others are not */

			if(childFeatureSel.mustBeSelected()){
				childFeatureSel.setSelected(true);
			}
			/** Go deep in children chain */
			fillChilds(childFeatureSel);
			/** Register the child in the parent's children selection */
			parentFeatureSel.getChildrenSelection().add(childFeatureSel);
		}
	}

	private DocumentFeatureSelection getDocFeatureSelFor(DocumentFeature documentFeature){
		DocumentFeatureSelection featureSelection = mappings.get(documentFeature);
		if(featureSelection == null){
			/** If we have no mapping yet,  the feature selection does not exists yet */
			featureSelection = DfmconfFactory.eINSTANCE.createDocumentFeatureSelection();
			featureSelection.setDocumentFeature(documentFeature);
			// The selection is mapped before its constraints are filled, because fillConstraints
			// calls back into this method for every candidate. A cycle, such as A requires B and B
			// requires A, then finds the mapping instead of recursing without end.
			mappings.put(documentFeature, featureSelection);
			/** Fill selection constraints from feature constraints */
			fillConstraints(featureSelection);
		}
		return featureSelection;
	}


	private void fillConstraints(DocumentFeatureSelection featureSel) {
		DocumentFeature documentFeature = featureSel.getDocumentFeature();
		// A selection without a document feature gets no requires or excludes entries.
		if (documentFeature != null) {
			/** Process "requires" links */

			EList<RequiresFeature> requires = documentFeature.getRequires();
			/** For each "requires" link, we create a new 'RequiresSelection', which refers to the
				 RequiresFeature link itself, and add its candidates */
			for (RequiresFeature requiresFeature : requires) {
					RequiresSelection requiresSelection = DfmconfFactory.eINSTANCE
									.createRequiresSelection();
					requiresSelection.setRequiresFeature(requiresFeature);
					featureSel.getRequires().add(requiresSelection);

					EList<DocumentFeature> candidates = requiresFeature.getCandidates();
					for (DocumentFeature candidate : candidates) {
						requiresSelection.getCandidates().add(getDocFeatureSelFor(candidate));
					}
			}

			EList<ExcludesFeature> excludes = documentFeature.getExcludes();
			/** For each "excludes" link, we create a new 'ExcludesSelection', which refers to the
			 	 ExcludesFeature link itself, and add its candidates */
			for (ExcludesFeature excludesFeature : excludes) {
					ExcludesSelection excludesSelection = DfmconfFactory.eINSTANCE.createExcludesSelection();
					excludesSelection.setExcludesFeature(excludesFeature);
					featureSel.getExcludes().add(excludesSelection);

					EList<DocumentFeature> candidates = excludesFeature.getCandidates();
					for (DocumentFeature candidate : candidates) {
						excludesSelection.getCandidates().add(getDocFeatureSelFor(candidate));
					}
			}
		}
	}
}
