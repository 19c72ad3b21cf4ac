// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import features.Feature;
import features.FeatureModel;
import features.Relationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class FeatureModelImpl extends FeaturesObjectImpl implements FeatureModel {

	public FeatureModelImpl(EClass eClass) {
		super(eClass);
	}

	public EList<Feature> getFeatures() {
		return get("features");
	}

	public EList<Relationship> getRelationships() {
		return get("relationships");
	}
}
