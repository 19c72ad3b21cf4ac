/*
 * Holds one owner feature and a list of candidate features for a requires link.
 */
package es.valtavia.dsic.issi.tipex.dfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface RequiresFeature extends EObject {
	EList<DocumentFeature> getCandidates();
	DocumentFeature getOwnerFeature();
	void setOwnerFeature(DocumentFeature value);
}
