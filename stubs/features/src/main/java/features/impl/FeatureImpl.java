// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import features.Feature;
import features.Group;
import features.StructuralRelationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class FeatureImpl extends FeaturesObjectImpl implements Feature {

	public FeatureImpl(EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return get("name");
	}

	public EList<StructuralRelationship> getChilds() {
		return get("childs");
	}

	public Group getGroup() {
		return get("group");
	}
}
