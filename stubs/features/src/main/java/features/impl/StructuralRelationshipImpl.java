// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import features.StructuralRelationship;

import org.eclipse.emf.ecore.EClass;

public class StructuralRelationshipImpl extends RelationshipImpl implements StructuralRelationship {

	public StructuralRelationshipImpl(EClass eClass) {
		super(eClass);
	}

	public int getLowerBound() {
		return this.<Integer>get("lowerBound");
	}
}
