// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features;

/** Cross-tree relationship: "from" requires "to". */
public interface Implies extends Relationship {
}
