/*
 * Creates EMF adapters for objects of the Om model by running each target through an OmSwitch
 * whose cases call one create…Adapter method per model class. Every create method here returns
 * null, so a subclass overrides only the ones it needs. A null from a specific case makes the
 * switch fall back to more general cases and finally to createEObjectAdapter. The model package is
 * cached statically on first construction, and isFactoryForType uses it to accept the package
 * itself or any EObject whose class belongs to it.
 */
package es.valtavia.dsic.issi.dplfw.om.util;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class OmAdapterFactory extends AdapterFactoryImpl {
	protected static OmPackage modelPackage;
	
	public OmAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = OmPackage.eINSTANCE;
		}
	}
	
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Identity check against the cached package, so objects from any other package are
			// refused.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}
	
	protected OmSwitch<Adapter> modelSwitch =
		new OmSwitch<Adapter>() {
			@Override
			public Adapter caseOrganization(Organization object) {
				return createOrganizationAdapter();
			}
			@Override
			public Adapter caseActor(Actor object) {
				return createActorAdapter();
			}
			@Override
			public Adapter caseUnit(Unit object) {
				return createUnitAdapter();
			}
			@Override
			public Adapter caseUser(User object) {
				return createUserAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

		@Override
		public Adapter createAdapter(Notifier target) {
			// The cast requires an EObject target; any other Notifier throws ClassCastException.
			return modelSwitch.doSwitch((EObject)target);
		}
		
		public Adapter createOrganizationAdapter() {
			return null;
		}
		
		public Adapter createActorAdapter() {
			return null;
		}

		public Adapter createUnitAdapter() {
			return null;
		}

		public Adapter createUserAdapter() {
			return null;
		}

		public Adapter createEObjectAdapter() {
			return null;
		}
}
