// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.models.variabilityModel;

import es.us.isa.FAMA.errors.Observation;
import es.us.isa.FAMA.models.featureModel.GenericRelation;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/** A model the reasoner can analyse. */
public abstract class VariabilityModel {

	/** @return the possible errors to check: void model, dead and false-optional features */
	public abstract Collection<Observation> getObservations();

	/** @return every relation and constraint of the model, the ones an explanation may name */
	public abstract List<GenericRelation> getRelations();

	/**
	 * Searches for a configuration of the model.
	 *
	 * @param fixed feature names whose selection is given
	 * @param relaxed relations and constraints left out of the search
	 * @return whether a configuration exists with the fixed selections under the other relations
	 */
	public abstract boolean isSatisfiable(Map<String, Boolean> fixed, Collection<? extends GenericRelation> relaxed);
}
