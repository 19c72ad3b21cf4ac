/*
 * Tells the EMF validation framework which objects this client validates: only EMF objects whose
 * class is defined in the Wfm package.
 */
package es.valtavia.dsic.issi.dplfw.wfm.validation;

import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.model.IClientSelector;

public class ValidationDelegateClientSelector  implements IClientSelector {

	public boolean selects(Object object2){
		// Non-EMF objects, including null, fall through to false.
		if(object2 instanceof EObject){
			final EObject object=(EObject)object2;
			if(object.eClass().getEPackage().equals(WfmPackage.eINSTANCE)) {
				return true;
			}
		}
		return false;
	}
}
