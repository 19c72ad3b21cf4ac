// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import features.Excludes;

import org.eclipse.emf.ecore.EClass;

public class ExcludesImpl extends RelationshipImpl implements Excludes {

	public ExcludesImpl(EClass eClass) {
		super(eClass);
	}
}
