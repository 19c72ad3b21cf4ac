// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.Reasoner.questions;

import es.us.isa.FAMA.Reasoner.Question;
import es.us.isa.FAMA.errors.Error;
import es.us.isa.FAMA.errors.Observation;
import es.us.isa.FAMA.models.variabilityModel.VariabilityModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks each observation against the model: an observation no configuration meets is an error.
 * Errors that follow from a dead (or void) parent are not reported again.
 */
public class DetectErrorsQuestion implements Question {

	private Collection<Observation> observations = List.of();
	private final Collection<Error> errors = new ArrayList<>();

	public void setObservations(Collection<Observation> observations) {
		this.observations = observations;
	}

	public Collection<Error> getErrors() {
		return errors;
	}

	@Override
	public void answer(VariabilityModel model) {
		errors.clear();
		Set<String> dead = new HashSet<>();
		for (Observation observation : observations) {
			boolean selectsElement = Boolean.TRUE.equals(observation.getValues().get(observation.getElementName()));
			if (dead.contains(observation.getCarrier())) {
				if (selectsElement) {
					dead.add(observation.getElementName());
				}
			} else if (!model.isSatisfiable(observation.getValues(), List.of())) {
				errors.add(new Error(observation));
				if (selectsElement) {
					dead.add(observation.getElementName());
				}
			}
		}
	}
}
