// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** A group of child features of which [lowerBound, upperBound] are chosen together. */
public interface Group extends EObject {

	int getLowerBound();

	int getUpperBound();

	EList<StructuralRelationship> getChilds();
}
