// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import features.Group;
import features.StructuralRelationship;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class GroupImpl extends FeaturesObjectImpl implements Group {

	public GroupImpl(EClass eClass) {
		super(eClass);
	}

	public int getLowerBound() {
		return this.<Integer>get("lowerBound");
	}

	public int getUpperBound() {
		return this.<Integer>get("upperBound");
	}

	public EList<StructuralRelationship> getChilds() {
		return get("childs");
	}
}
