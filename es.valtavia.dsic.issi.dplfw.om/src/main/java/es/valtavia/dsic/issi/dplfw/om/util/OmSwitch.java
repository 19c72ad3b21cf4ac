/*
 * Routes an EObject to a typed case method chosen by its classifier ID in the Om package and
 * returns the first non-null result. For Unit and User the specific case is tried first, then
 * caseActor as their supertype, then defaultCase. Organization and Actor go straight from their
 * own case to defaultCase. Every case method here returns null, so subclasses override only the
 * cases they handle, and an unhandled object yields defaultCase's result.
 */
package es.valtavia.dsic.issi.dplfw.om.util;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class OmSwitch<T> extends Switch<T>{
	protected static OmPackage modelPackage;
	
	public OmSwitch() {
		if (modelPackage == null) {
			modelPackage = OmPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each branch casts to the type its case method expects, so the IDs must match the
		// package's classifier order.
		switch (classifierID) {
			case 0: {
				Organization organization = (Organization)theEObject;
				T result = caseOrganization(organization);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 1: {
				Actor actor = (Actor) theEObject;
				T result = caseActor(actor);
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 2: {
				Unit unit = (Unit) theEObject;
				T result = caseUnit(unit);
				if (result == null) {
					// A Unit with no Unit-specific result is handled as an Actor before falling
					// back to the default case.
					result = caseActor(unit);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
			case 3: {
				User user = (User) theEObject;
				T result = caseUser(user);
				if (result == null) {
					result = caseActor(user);
				}
				if (result == null) {
					result = defaultCase(theEObject);
				}
				return result;
			}
		}
		// Any classifier ID outside the four handled here skips the typed cases and goes straight
		// to the default.
		return defaultCase(theEObject);
	}

	public T caseOrganization(Organization object) {
		return null;
	}
	
	public T caseActor(Actor object) {
		return null;
	}

	public T caseUnit(Unit object) {
		return null;
	}

	public T caseUser(User object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}
}
