/*
 * Tells EMF validation which objects this client's constraints cover: only EObjects whose EClass
 * belongs to the WfmPackage instance.
 */
package es.valtavia.dsic.issi.tipex.wfm.validation;

import es.valtavia.dsic.issi.tipex.wfm.WfmPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.model.IClientSelector;

public class ValidationDelegateClientSelector implements IClientSelector {
	
	public boolean selects(Object object) {
	
        if(object instanceof EObject) {
            EObject eObject = (EObject) object;
            // Any other package, or input that is not an EObject, falls through to false.
            if(eObject.eClass().getEPackage().equals(WfmPackage.eINSTANCE)) {
                return true;
            }
        }
        return false;		
	}
	

}
