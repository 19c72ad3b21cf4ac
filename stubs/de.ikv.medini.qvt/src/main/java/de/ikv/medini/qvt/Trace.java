// Stand-in for medini QVT (de.ikv.*), which no registry serves: the members the QVT
// launcher calls. It is no QVT relations engine: it reads the script, checks the request and
// reports what it was asked to run.
package de.ikv.medini.qvt;

import java.util.HashMap;
import java.util.List;

/** One relation match: the relation and its variable bindings (name to value). */
public class Trace {

	/** The relation a trace records. */
	public static class Relation {
		private final String name;

		public Relation(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	private final Relation relation;
	private final List<HashMap<String, Object>> bindings;

	public Trace(String relationName, List<HashMap<String, Object>> bindings) {
		this.relation = new Relation(relationName);
		this.bindings = bindings;
	}

	public Relation getRelation() {
		return relation;
	}

	public List<HashMap<String, Object>> getBindings() {
		return bindings;
	}
}
