// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.Reasoner.questions;

import es.us.isa.FAMA.Reasoner.Question;
import es.us.isa.FAMA.errors.Error;
import es.us.isa.FAMA.errors.Explanation;
import es.us.isa.FAMA.models.featureModel.GenericRelation;
import es.us.isa.FAMA.models.variabilityModel.VariabilityModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Explains each error by the smallest sets of relations whose removal lets a configuration meet
 * the error's observation: every set of that smallest size that does is one explanation.
 */
public class ExplainErrorsQuestion implements Question {

	private Collection<Error> errors = List.of();

	public void setErrors(Collection<Error> errors) {
		this.errors = errors;
	}

	public Collection<Error> getErrors() {
		return errors;
	}

	@Override
	public void answer(VariabilityModel model) {
		List<GenericRelation> relations = model.getRelations();
		for (Error error : errors) {
			Map<String, Boolean> values = error.getObservation().getValues();
			for (int size = 1; size <= relations.size() && error.getExplanations().isEmpty(); size++) {
				explain(model, relations, values, error, new ArrayList<>(), 0, size);
			}
		}
	}

	private void explain(VariabilityModel model, List<GenericRelation> relations, Map<String, Boolean> values,
			Error error, List<GenericRelation> removed, int from, int size) {
		if (removed.size() == size) {
			if (model.isSatisfiable(values, removed)) {
				error.addExplanation(new Explanation(removed));
			}
			return;
		}
		for (int i = from; i <= relations.size() - (size - removed.size()); i++) {
			removed.add(relations.get(i));
			explain(model, relations, values, error, removed, i + 1, size);
			removed.remove(removed.size() - 1);
		}
	}
}
