package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Root class of the model. It includes features.
 *
 */
public interface DocumentFeatureModel extends EObject {
	/**
	 * Holds features of every kind, both content and technology, in one flat list.
	 */
	EList<DocumentFeature> getFeatures();
	String getName();
	void setName(String value);
	/**
	 * The document contexts the features of this model can be tied to.
	 */
	EList<DocumentContext> getContexts();
	/**
	 * Variable attributes shared by the whole document, not owned by a feature.
	 */
	EList<VariableAttribute> getGlobalVariableAttribute();
}
