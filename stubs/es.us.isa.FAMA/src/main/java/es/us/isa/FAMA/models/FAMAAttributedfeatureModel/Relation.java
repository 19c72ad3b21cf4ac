// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.models.FAMAAttributedfeatureModel;

import es.us.isa.FAMA.models.featureModel.Cardinality;
import es.us.isa.FAMA.models.featureModel.GenericRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A tree relation from a parent feature to its destinations: a selected parent selects a number
 * of destinations within one of the cardinalities; an unselected parent selects none.
 */
public class Relation extends GenericRelation {

	AttributedFeature parent;
	private final List<AttributedFeature> destinations = new ArrayList<>();
	private final List<Cardinality> cardinalities = new ArrayList<>();

	public Relation(String name) {
		super(name);
	}

	public void addCardinality(Cardinality cardinality) {
		cardinalities.add(cardinality);
	}

	public void addDestination(AttributedFeature destination) {
		destinations.add(destination);
	}

	public int getNumberOfDestination() {
		return destinations.size();
	}

	public AttributedFeature getParent() {
		return parent;
	}

	public List<AttributedFeature> getDestinations() {
		return destinations;
	}

	/** @return whether the only destination must always come with its parent */
	public boolean isMandatory() {
		return destinations.size() == 1 && !cardinalities.isEmpty()
				&& cardinalities.stream().allMatch(c -> c.getMin() >= 1);
	}

	@Override
	public Boolean holds(Function<String, Boolean> selection) {
		Boolean parentSelected = selection.apply(parent.getName());
		int selected = 0;
		int undecided = 0;
		for (AttributedFeature destination : destinations) {
			Boolean value = selection.apply(destination.getName());
			if (value == null) {
				undecided++;
			} else if (value) {
				selected++;
			}
		}
		if (parentSelected == null) {
			return null;
		}
		if (!parentSelected) {
			return selected > 0 ? Boolean.FALSE : undecided == 0 ? Boolean.TRUE : null;
		}
		boolean possible = cardinalities.isEmpty();
		for (Cardinality cardinality : cardinalities) {
			possible |= selected <= cardinality.getMax() && selected + undecided >= cardinality.getMin();
		}
		return !possible ? Boolean.FALSE : undecided == 0 ? Boolean.TRUE : null;
	}
}
