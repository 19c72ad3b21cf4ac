// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import features.Implies;

import org.eclipse.emf.ecore.EClass;

public class ImpliesImpl extends RelationshipImpl implements Implies {

	public ImpliesImpl(EClass eClass) {
		super(eClass);
	}
}
