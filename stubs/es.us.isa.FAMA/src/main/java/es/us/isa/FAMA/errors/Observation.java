// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.errors;

import java.util.Map;

/**
 * A possible error: the model has it when no configuration gives its features these values.
 */
public class Observation {

	private final String errorName;
	private final String elementName;
	private final String carrier;
	private final Map<String, Boolean> values;

	/**
	 * @param errorName kind of error, e.g. "Dead feature"
	 * @param elementName feature the error is about
	 * @param carrier feature whose being dead makes this error follow from it (its parent), or null
	 * @param values feature names and the selection to check
	 */
	public Observation(String errorName, String elementName, String carrier, Map<String, Boolean> values) {
		this.errorName = errorName;
		this.elementName = elementName;
		this.carrier = carrier;
		this.values = values;
	}

	public String getErrorName() {
		return errorName;
	}

	public String getElementName() {
		return elementName;
	}

	public String getCarrier() {
		return carrier;
	}

	public Map<String, Boolean> getValues() {
		return values;
	}
}
