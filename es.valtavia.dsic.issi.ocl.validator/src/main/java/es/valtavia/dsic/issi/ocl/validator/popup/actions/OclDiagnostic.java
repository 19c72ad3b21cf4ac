/*
 * Records the outcome of one named OCL invariant evaluated on one model element, for reports built
 * by OclDiagnosticChain. getId gives the element a readable label.
 */
package es.valtavia.dsic.issi.ocl.validator.popup.actions;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class OclDiagnostic {

	private EObject eObject;
	private String	oclExpression;
	private String	oclKey;
	/**
	 * True when the invariant held for the element.
	 */
	private boolean	result;

	public OclDiagnostic() {
		super();
	}

	public OclDiagnostic(EObject eObject, String oclKey, String oclExpression, boolean result) {
		setEObject(eObject);
		setOclKey(oclKey);
		setOclExpression(oclExpression);
		setResult(result);
	}

	public void setEObject(EObject eObject) {
		this.eObject = eObject;
	}

	public void setOclExpression(String oclExpression) {
		this.oclExpression = oclExpression;
	}

	public void setOclKey(String oclKey) {
		this.oclKey = oclKey;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	/**
	 * Needs eObject to be set; the no-argument constructor leaves it null.
	 */
	public EClass getEClass() {
		return eObject.eClass();
	}

	public EObject getEObject() {
		return eObject;
	}

	public String getOclExpression() {
		return oclExpression;
	}

	public String getOclKey() {
		return oclKey;
	}

	public boolean getResult() {
		return result;
	}

	public String getId() {
		String id = new StringBuilder(String.valueOf(EcoreUtil.getURI(eObject).lastSegment())).append(EcoreUtil.getURI(eObject).fragment()).toString();
		if (EcoreUtil.getID(eObject) != null) {
			id = new StringBuilder(String.valueOf(getEClass().getEIDAttribute().getName())).append(" | ").append(EcoreUtil.getID(eObject)).toString();
		}
		return id;
	}
}
