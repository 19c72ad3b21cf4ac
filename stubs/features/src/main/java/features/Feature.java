// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** A feature: its own child relationships and at most one group of children. */
public interface Feature extends EObject {

	String getName();

	EList<StructuralRelationship> getChilds();

	Group getGroup();
}
