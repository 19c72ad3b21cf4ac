// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features;

/** A parent-child relationship; lower bound 0 makes the child optional. */
public interface StructuralRelationship extends Relationship {

	int getLowerBound();
}
