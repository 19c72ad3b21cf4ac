// Stand-in for FAMA (es.us.isa.FAMA), which no registry serves: written from its callers in
// es.valtavia.dsic.issi.dplfw.dfm.fama, only the members they call.
package es.us.isa.FAMA.models.FAMAAttributedfeatureModel;

import es.us.isa.FAMA.errors.Observation;
import es.us.isa.FAMA.models.featureModel.Constraint;
import es.us.isa.FAMA.models.featureModel.GenericRelation;
import es.us.isa.FAMA.models.variabilityModel.VariabilityModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A feature tree under a root feature plus cross-tree constraints. The root is always selected.
 * Configurations are searched by backtracking over the features, pruning as soon as a relation or
 * constraint fails on the features decided so far.
 */
public class FAMAAttributedFeatureModel extends VariabilityModel {

	private final AttributedFeature root;
	private final Collection<Constraint> constraints = new ArrayList<>();

	public FAMAAttributedFeatureModel(AttributedFeature root) {
		this.root = root;
	}

	public Collection<Constraint> getConstraints() {
		return constraints;
	}

	/** @return the features level by level, the root first */
	public List<AttributedFeature> getFeatures() {
		List<AttributedFeature> features = new ArrayList<>();
		features.add(root);
		for (int i = 0; i < features.size(); i++) {
			for (Relation relation : features.get(i).getRelations()) {
				features.addAll(relation.getDestinations());
			}
		}
		return features;
	}

	@Override
	public List<GenericRelation> getRelations() {
		List<GenericRelation> relations = new ArrayList<>();
		for (AttributedFeature feature : getFeatures()) {
			relations.addAll(feature.getRelations());
		}
		relations.addAll(constraints);
		return relations;
	}

	/**
	 * Void model: the root cannot be selected. For each other feature, parents before children:
	 * dead feature (it cannot be selected) and, unless its relation is mandatory, false-optional
	 * feature (its parent cannot be selected without it).
	 */
	@Override
	public Collection<Observation> getObservations() {
		List<Observation> observations = new ArrayList<>();
		observations.add(new Observation("Void model", root.getName(), null, Map.of(root.getName(), Boolean.TRUE)));
		List<AttributedFeature> features = new ArrayList<>(List.of(root));
		for (int i = 0; i < features.size(); i++) {
			String parent = features.get(i).getName();
			for (Relation relation : features.get(i).getRelations()) {
				for (AttributedFeature feature : relation.getDestinations()) {
					String name = feature.getName();
					observations.add(new Observation("Dead feature", name, parent, Map.of(name, Boolean.TRUE)));
					if (!relation.isMandatory()) {
						observations.add(new Observation("False-optional feature", name, parent,
								Map.of(parent, Boolean.TRUE, name, Boolean.FALSE)));
					}
					features.add(feature);
				}
			}
		}
		return observations;
	}

	@Override
	public boolean isSatisfiable(Map<String, Boolean> fixed, Collection<? extends GenericRelation> relaxed) {
		List<GenericRelation> active = getRelations();
		active.removeAll(relaxed);
		Map<String, Boolean> selection = new LinkedHashMap<>();
		for (AttributedFeature feature : getFeatures()) {
			selection.put(feature.getName(), fixed.get(feature.getName()));
		}
		selection.put(root.getName(), Boolean.TRUE);
		// a name that is no feature is never selected
		Function<String, Boolean> lookup = name -> selection.containsKey(name) ? selection.get(name) : Boolean.FALSE;
		return consistent(active, lookup) && search(selection, active, lookup);
	}

	/**
	 * Depth-first search. Before each choice, a feature that breaks a relation with one value takes
	 * the other, until no such feature is left; a feature that breaks one with both ends the branch.
	 */
	private static boolean search(Map<String, Boolean> selection, List<GenericRelation> active,
			Function<String, Boolean> lookup) {
		List<Map.Entry<String, Boolean>> forced = new ArrayList<>();
		Map.Entry<String, Boolean> open = null;
		for (boolean changed = true; changed;) {
			changed = false;
			open = null;
			for (Map.Entry<String, Boolean> entry : selection.entrySet()) {
				if (entry.getValue() != null) {
					continue;
				}
				entry.setValue(Boolean.TRUE);
				boolean canSelect = consistent(active, lookup);
				entry.setValue(Boolean.FALSE);
				boolean canLeave = consistent(active, lookup);
				entry.setValue(null);
				if (canSelect && canLeave) {
					open = open == null ? entry : open;
				} else if (canSelect || canLeave) {
					entry.setValue(canSelect);
					forced.add(entry);
					changed = true;
				} else {
					forced.forEach(f -> f.setValue(null));
					return false;
				}
			}
		}
		if (open == null) {
			return true;
		}
		for (Boolean value : List.of(Boolean.TRUE, Boolean.FALSE)) {
			open.setValue(value);
			if (search(selection, active, lookup)) {
				return true;
			}
		}
		open.setValue(null);
		forced.forEach(f -> f.setValue(null));
		return false;
	}

	private static boolean consistent(List<GenericRelation> active, Function<String, Boolean> lookup) {
		return active.stream().noneMatch(relation -> Boolean.FALSE.equals(relation.holds(lookup)));
	}
}
