// Stand-in for the outside `features` metamodel, which no registry serves: written from its
// caller es.valtavia.dsic.issi.multiple.famabridge, only the members it reads.
package features.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/** Base of the features objects: values are kept by EMF under the metamodel's features. */
public abstract class FeaturesObjectImpl extends DynamicEObjectImpl {

	protected FeaturesObjectImpl(EClass eClass) {
		super(eClass);
	}

	@SuppressWarnings("unchecked")
	protected <T> T get(String featureName) {
		return (T) eGet(eClass().getEStructuralFeature(featureName));
	}
}
