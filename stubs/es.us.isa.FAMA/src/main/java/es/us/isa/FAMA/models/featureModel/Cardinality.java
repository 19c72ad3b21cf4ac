// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.models.featureModel;

/** How many destinations of a relation may be selected together: [min,max]. */
public class Cardinality {

	private final int min;
	private final int max;

	public Cardinality(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public int getMin() {
		return min;
	}

	public int getMax() {
		return max;
	}

	@Override
	public String toString() {
		return "[" + min + "," + max + "]";
	}
}
