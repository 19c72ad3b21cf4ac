// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** A feature model: all its features and its cross-tree relationships. */
public interface FeatureModel extends EObject {

	EList<Feature> getFeatures();

	EList<Relationship> getRelationships();
}
