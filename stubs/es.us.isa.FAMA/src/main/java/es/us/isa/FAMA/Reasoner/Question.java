// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.Reasoner;

import es.us.isa.FAMA.models.variabilityModel.VariabilityModel;

/** A question a {@link QuestionTrader} asks about a model. */
public interface Question {

	void answer(VariabilityModel model);
}
