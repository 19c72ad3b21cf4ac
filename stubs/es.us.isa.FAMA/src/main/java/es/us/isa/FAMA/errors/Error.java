// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.errors;

import java.util.ArrayList;
import java.util.Collection;

/** An error found in a model, with the explanations found for it. */
public class Error {

	private final Observation observation;
	private final Collection<Explanation> explanations = new ArrayList<>();

	public Error(Observation observation) {
		this.observation = observation;
	}

	public Observation getObservation() {
		return observation;
	}

	public Collection<Explanation> getExplanations() {
		return explanations;
	}

	public void addExplanation(Explanation explanation) {
		explanations.add(explanation);
	}

	/** @return "kind: feature", e.g. "Dead feature: Annex" */
	@Override
	public String toString() {
		return observation.getErrorName() + ": " + observation.getElementName();
	}
}
