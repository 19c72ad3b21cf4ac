// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.models.featureModel;

import java.util.function.Function;

/** A relation or constraint of a feature model, the unit an explanation names. */
public abstract class GenericRelation {

	private String name;

	protected GenericRelation(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Whether the relation holds for a (partial) selection of features.
	 *
	 * @param selection gives for a feature name TRUE (selected), FALSE (not selected) or null (not
	 *        decided yet)
	 * @return TRUE or FALSE when the decided features settle it, else null
	 */
	public abstract Boolean holds(Function<String, Boolean> selection);

	@Override
	public String toString() {
		return name;
	}
}
