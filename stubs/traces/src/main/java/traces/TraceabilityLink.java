// Stand-in for the outside `traces` metamodel of the QVT launcher, which no registry serves:
// the members the launcher calls, as plain EMF classes.
package traces;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/** One rule application: the domain elements it read and the range elements it made. */
@SuppressWarnings("unchecked")
public class TraceabilityLink extends DynamicEObjectImpl {

	TraceabilityLink() {
		super(TracesFactory.TRACEABILITY_LINK);
	}

	public void setManipulationRule(String rule) {
		eSet(TracesFactory.LINK_MANIPULATION_RULE, rule);
	}

	public EList<EObject> getDomain() {
		return (EList<EObject>) eGet(TracesFactory.LINK_DOMAIN);
	}

	public EList<EObject> getRange() {
		return (EList<EObject>) eGet(TracesFactory.LINK_RANGE);
	}
}
