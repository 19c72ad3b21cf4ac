// Stand-in for the outside `traces` metamodel of the QVT launcher, which no registry serves:
// the members the launcher calls, as plain EMF classes.
package traces;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/** The traces of one transformation run. */
@SuppressWarnings("unchecked")
public class TraceabilityModel extends DynamicEObjectImpl {

	TraceabilityModel() {
		super(TracesFactory.TRACEABILITY_MODEL);
	}

	public void setName(String name) {
		eSet(TracesFactory.MODEL_NAME, name);
	}

	public EList<URI> getDomainModels() {
		return (EList<URI>) eGet(TracesFactory.MODEL_DOMAIN_MODELS);
	}

	public EList<URI> getTargetModels() {
		return (EList<URI>) eGet(TracesFactory.MODEL_TARGET_MODELS);
	}

	public EList<TraceabilityLink> getLinks() {
		return (EList<TraceabilityLink>) eGet(TracesFactory.MODEL_LINKS);
	}
}
