// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.errors;

import es.us.isa.FAMA.models.featureModel.GenericRelation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Collectors;

/** A cause of an error: relations whose removal together takes the error away. */
public class Explanation {

	private final Collection<GenericRelation> relations;

	public Explanation(Collection<? extends GenericRelation> relations) {
		this.relations = new ArrayList<>(relations);
	}

	public Collection<GenericRelation> getRelations() {
		return relations;
	}

	/** @return the names of the relations, separated by spaces */
	@Override
	public String toString() {
		return relations.stream().map(GenericRelation::getName).collect(Collectors.joining(" "));
	}
}
