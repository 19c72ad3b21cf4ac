/*
 * Builds a configuration tree for a document feature model by creating one
 * DocumentFeatureSelection per feature and filling it in. build first gives every model feature a
 * selection owned by the configuration, preselects mandatory ones and copies their attribute
 * settings. It then walks the top-level selections depth-first to attach children, and finally
 * copies the model's global variable attributes. The mappings field is shared by all steps, so a
 * feature reached as a child, top feature or requires/excludes candidate always resolves to the
 * same selection object, including across repeated build calls on one builder.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.util;

import es.valtavia.dsic.issi.dplfw.dfm.Attribute;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.CriterionAttribute;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;
import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;
import es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.VariableAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.impl.DocumentFeatureSelectionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectionBuilder {

	/**
	 * Memo from model feature to its single selection; entries are never removed, so they live as
	 * long as the builder.
	 */
	private Map<DocumentFeature, DocumentFeatureSelection> mappings = new HashMap<DocumentFeature, DocumentFeatureSelection>();
	private DocumentFeatureModel dfm;

	public SelectionBuilder(DocumentFeatureModel dfm) {
		this.dfm = dfm;
	}

	public DocumentFeatureModelConfiguration build(DocumentFeatureModelConfiguration dfmc) {

		// Buscar documentFeature en mapeo, si no, crear.
		for (DocumentFeature feature : dfm.getFeatures()) {
			// May return a selection already created earlier as a requires/excludes candidate, in
			// which case its constraints are already filled.
			DocumentFeatureSelection featureSel = getDocFeatureSelFor(feature);
			featureSel.setModelOwner(dfmc);
			// Si es obligatorio, seleccionar
			if (featureSel.mustBeSelected())
				featureSel.setSelected(true);
			fillAttributes(feature, featureSel);
		}

		// Runs only after the first loop, so every feature already has its selection with the
		// owner set before the tree is linked.
		for (DocumentFeatureSelection featureSelection : dfmc.getTopFeaturesSelection()) {
			fillChilds(featureSelection);
		}
		
		if (!dfm.getGlobalVariableAttribute().isEmpty()) {
			for (VariableAttribute attr : dfm.getGlobalVariableAttribute()) {
				// Each global attribute gets a new configuration whose references are new objects
				// holding only the URI and name, not the model's reference objects.
				VariableAttributeConfiguration attrConf = DfmconfFactory.eINSTANCE.createVariableAttributeConfiguration();
				for (es.valtavia.dsic.issi.dplfw.dfm.Reference ref : attr.getReferences()) {
					es.valtavia.dsic.issi.dplfw.dfmconf.Reference refConf = DfmconfFactory.eINSTANCE.createReference();
					refConf.setInfoElementURI(ref.getInfoElementURI());
					refConf.setReferenceName(ref.getReferenceName());
					attrConf.getReferences().add(refConf);
				}
				attrConf.setAttribute(attr);
				attrConf.setType(attr.getType());
				dfmc.getGlobalVariableAttributes().add(attrConf);
			}
		}

		return dfmc;
	}

	/**
	 * Depth-first: a child's own subtree and attributes are filled before the child is appended to
	 * its parent, so the parent's list grows in the order of the model's children.
	 */
	private void fillChilds(DocumentFeatureSelection parentFeatureSel) {
		DocumentFeature documentFeature = parentFeatureSel.getDocumentFeature();

		List<DocumentFeature> childs = new ArrayList<DocumentFeature>();

		// Both checks run independently; a feature that is neither kind has no children and ends
		// the recursion.
		if (documentFeature instanceof ContentDocumentFeature) {
			childs.addAll(((ContentDocumentFeature) documentFeature).getChildren());
		}
		if (documentFeature instanceof TechnologyDocumentFeature) {
			childs.addAll(((TechnologyDocumentFeature) documentFeature).getChildren());
		}

		for (DocumentFeature child : childs) {
			DocumentFeatureSelection childFeatureSel = getDocFeatureSelFor(child);
			childFeatureSel.setParentSelection(parentFeatureSel);
			if (childFeatureSel.mustBeSelected())
				childFeatureSel.setSelected(true);
			// Rellenar atributos
			fillAttributes(child, childFeatureSel);
			// Rellenar hijos
			fillChilds(childFeatureSel);
			parentFeatureSel.getChildrenSelection().add(childFeatureSel);
		}
	}

	/**
	 * 
	 * Check is already exists selection. If not create it and fill
	 */
	private DocumentFeatureSelection getDocFeatureSelFor(DocumentFeature documentFeature) {
		// Buscar en mapeo
		DocumentFeatureSelection featureSelection = mappings.get(documentFeature);
		// The selection is put in the map before its constraints are filled, so a cycle such as A
		// requires B and B requires A stops when the inner lookup for A finds the entry already
		// present.
		if (featureSelection == null) {
			featureSelection = DfmconfFactory.eINSTANCE.createDocumentFeatureSelection();
			((DocumentFeatureSelectionImpl) featureSelection).setDocumentFeature(documentFeature);
			mappings.put(documentFeature, featureSelection);
			fillConstraints(featureSelection);
		}
		return featureSelection;
	}

	/**
	 * Creates one RequiresSelection or ExcludesSelection per model constraint, and resolves each
	 * candidate through the memo, which can create and recursively constrain selections for
	 * features not yet visited. A selection with no document feature gets no constraints.
	 */
	private void fillConstraints(DocumentFeatureSelection featureSel) {
		DocumentFeature documentFeature = featureSel.getDocumentFeature();
		if (documentFeature != null) {

			for (RequiresFeature requiresFeature : documentFeature.getRequires()) {
				RequiresSelection requiresSelection = DfmconfFactory.eINSTANCE.createRequiresSelection();
				requiresSelection.setRequiresFeature(requiresFeature);
				featureSel.getRequires().add(requiresSelection);

				for (DocumentFeature candidate : requiresFeature.getCandidates()) {
					requiresSelection.getCandidates().add(getDocFeatureSelFor(candidate));
				}
			}

			for (ExcludesFeature excludesFeature : documentFeature.getExcludes()) {
				ExcludesSelection excludesSelection = DfmconfFactory.eINSTANCE.createExcludesSelection();
				excludesSelection.setExcludesFeature(excludesFeature);
				featureSel.getExcludes().add(excludesSelection);

				for (DocumentFeature candidate : excludesFeature.getCandidates()) {
					excludesSelection.getCandidates().add(getDocFeatureSelFor(candidate));
				}
			}
		}
	}

	/**
	 * Only content features carry attributes; other feature kinds leave the selection unchanged.
	 * Each variable attribute is cast to VariableAttribute, so another attribute kind in that list
	 * would throw ClassCastException.
	 */
	private void fillAttributes(DocumentFeature feature, DocumentFeatureSelection featureSel) {
		if (feature instanceof ContentDocumentFeature) {
			// Recorrer lista de atributos
			for (Attribute attr : ((ContentDocumentFeature) feature).getVariableAttributes()) {
				// Generar selección
				VariableAttributeConfiguration attrConf = DfmconfFactory.eINSTANCE
						.createVariableAttributeConfiguration();
				attrConf.setAttribute(attr);
				attrConf.setType(((VariableAttribute) attr).getType());
				for (es.valtavia.dsic.issi.dplfw.dfm.Reference ref : ((VariableAttribute) attr).getReferences()) {
					es.valtavia.dsic.issi.dplfw.dfmconf.Reference refConf = DfmconfFactory.eINSTANCE.createReference();
					refConf.setInfoElementURI(ref.getInfoElementURI());
					refConf.setReferenceName(ref.getReferenceName());
					attrConf.getReferences().add(refConf);
				}
				featureSel.getVariableAttributesConfiguration().add(attrConf);
			}
			// The criterion configuration is created unconditionally but only attached when the
			// feature has a search criterion.
			CriterionAttributeConfiguration cAttrConf = DfmconfFactory.eINSTANCE
					.createCriterionAttributeConfiguration();
			CriterionAttribute cAttr = ((ContentDocumentFeature) feature).getSearchCriterion();
			if (cAttr != null) {
				cAttrConf.setAttribute(cAttr);
				for (es.valtavia.dsic.issi.dplfw.dfm.Criterion c : ((ContentDocumentFeature) feature).getSearchCriterion()
						.getCriteria()) {
					es.valtavia.dsic.issi.dplfw.dfmconf.Criterion dfmconfCriterion = DfmconfFactory.eINSTANCE
							.createCriterion();
					dfmconfCriterion.setMetadataElement(c.getMetadataElement());

					// A null value is skipped so the new criterion keeps its own default instead
					// of being set to null.
					if (c.getValue() != null) { // Por si viene null desde el
												// dfm
						dfmconfCriterion.setValue(c.getValue());
					}
					cAttrConf.getCriteria().add(dfmconfCriterion);
				}
				featureSel.setCriterionAttributesConfiguration(cAttrConf);
			}
		}

	}
}
