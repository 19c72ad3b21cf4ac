// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.Reasoner;

import es.us.isa.FAMA.Reasoner.questions.DetectErrorsQuestion;
import es.us.isa.FAMA.Reasoner.questions.ExplainErrorsQuestion;
import es.us.isa.FAMA.models.variabilityModel.VariabilityModel;

import java.util.Set;

/**
 * Creates questions by name and asks them about the model it is given. Both reasoner names FAMA
 * callers use are served by the one configuration search of the model.
 */
public class QuestionTrader {

	private static final Set<String> REASONERS = Set.of("ChocoAtt", "ChocoAtt4Exp");

	private VariabilityModel model;

	public void setVariabilityModel(VariabilityModel model) {
		this.model = model;
	}

	public void setSelectedReasoner(String reasoner) {
		if (!REASONERS.contains(reasoner)) {
			throw new IllegalArgumentException("Unknown reasoner: " + reasoner);
		}
	}

	/** @return the question named "DetectErrors" or "Explanations", else null */
	public Question createQuestion(String name) {
		switch (name) {
		case "DetectErrors":
			return new DetectErrorsQuestion();
		case "Explanations":
			return new ExplainErrorsQuestion();
		default:
			return null;
		}
	}

	public void ask(Question question) {
		if (model == null) {
			throw new IllegalStateException("No variability model to ask about");
		}
		question.answer(model);
	}
}
