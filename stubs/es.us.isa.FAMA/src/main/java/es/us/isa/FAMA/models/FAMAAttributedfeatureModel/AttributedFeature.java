// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.models.FAMAAttributedfeatureModel;

import java.util.ArrayList;
import java.util.List;

/** A feature, parent of the relations that lead to its child features. */
public class AttributedFeature {

	private final String name;
	private final List<Relation> relations = new ArrayList<>();

	public AttributedFeature(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addRelation(Relation relation) {
		relation.parent = this;
		relations.add(relation);
	}

	public List<Relation> getRelations() {
		return relations;
	}

	@Override
	public String toString() {
		return name;
	}
}
