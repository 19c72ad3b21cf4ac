// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import features.Biconditional;

import org.eclipse.emf.ecore.EClass;

public class BiconditionalImpl extends RelationshipImpl implements Biconditional {

	public BiconditionalImpl(EClass eClass) {
		super(eClass);
	}
}
