// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features;

import org.eclipse.emf.ecore.EObject;

/** A relationship from one feature to another. */
public interface Relationship extends EObject {

	Feature getFrom();

	Feature getTo();
}
