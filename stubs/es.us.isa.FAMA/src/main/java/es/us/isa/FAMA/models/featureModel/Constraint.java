// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.models.featureModel;

/** A cross-tree constraint of a feature model. */
public abstract class Constraint extends GenericRelation {

	protected Constraint(String name) {
		super(name);
	}
}
