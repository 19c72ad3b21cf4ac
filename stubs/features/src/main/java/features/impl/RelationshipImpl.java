// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import features.Feature;
import features.Relationship;

import org.eclipse.emf.ecore.EClass;

public abstract class RelationshipImpl extends FeaturesObjectImpl implements Relationship {

	protected RelationshipImpl(EClass eClass) {
		super(eClass);
	}

	public Feature getFrom() {
		return get("from");
	}

	public Feature getTo() {
		return get("to");
	}
}
