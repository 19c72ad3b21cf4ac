/*
 * Holds one owner feature and a list of candidate features for an exclusion link.
 */
package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExcludesFeature extends EObject {
	EList<DocumentFeature> getCandidates();
	DocumentFeature getOwnerFeature();
	void setOwnerFeature(DocumentFeature value);
}
