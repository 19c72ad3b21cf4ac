package es.valtavia.dsic.issi.dplfw.infoelements.util;

import es.valtavia.dsic.issi.dplfw.infoelements.DitaRepresentable;
import es.valtavia.dsic.issi.dplfw.infoelements.ImageIE;
import es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.LinkIE;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationIE;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage
 * @generated
 */
public class InfoelementsSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static InfoelementsPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InfoelementsSwitch() {
		if (modelPackage == null) {
			modelPackage = InfoelementsPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(final EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non-null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(final int classifierID, final EObject theEObject) {
		switch (classifierID) {
			case 0: { // InfoElement
				final InfoElement infoElement = (InfoElement)theEObject;
				T result = caseInfoElement(infoElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: { // TextIE
				final TextIE textIE = (TextIE)theEObject;
				T result = caseTextIE(textIE);
				if (result == null) result = caseInfoElement(textIE);
				if (result == null) result = caseDitaRepresentable(textIE);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: { // ImageIE
				final ImageIE imageIE = (ImageIE)theEObject;
				T result = caseImageIE(imageIE);
				if (result == null) result = caseInfoElement(imageIE);
				if (result == null) result = caseDitaRepresentable(imageIE);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: { // LinkIE
				final LinkIE linkIE = (LinkIE)theEObject;
				T result = caseLinkIE(linkIE);
				if (result == null) result = caseInfoElement(linkIE);
				if (result == null) result = caseDitaRepresentable(linkIE);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: { // DitaRepresentable
				final DitaRepresentable ditaRepresentable = (DitaRepresentable)theEObject;
				T result = caseDitaRepresentable(ditaRepresentable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: { // ImageIEContents
				final ImageIEContents imageIEContents = (ImageIEContents)theEObject;
				T result = caseImageIEContents(imageIEContents);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: { // LocationIE
				final LocationIE locationIE = (LocationIE)theEObject;
				T result = caseLocationIE(locationIE);
				if (result == null) result = caseInfoElement(locationIE);
				if (result == null) result = caseDitaRepresentable(locationIE);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: { // LocationMapPreviewIE
				final LocationMapPreviewIE locationMapPreviewIE = (LocationMapPreviewIE)theEObject;
				T result = caseLocationMapPreviewIE(locationMapPreviewIE);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: { // VariableIEContents
				final VariableIEContents variableIEContents = (VariableIEContents)theEObject;
				T result = caseVariableIEContents(variableIEContents);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Info Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Info Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInfoElement(InfoElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Text IE</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Text IE</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTextIE(TextIE object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Image IE</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Image IE</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseImageIE(ImageIE object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Link IE</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link IE</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLinkIE(LinkIE object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dita Representable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dita Representable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDitaRepresentable(DitaRepresentable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Image IE Contents</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Image IE Contents</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseImageIEContents(ImageIEContents object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Location IE</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Location IE</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLocationIE(LocationIE object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Location Map Preview IE</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Location Map Preview IE</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLocationMapPreviewIE(LocationMapPreviewIE object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable IE Contents</em>'.
	 * @generated
	 */
	public T caseVariableIEContents(VariableIEContents object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //InfoelementsSwitch
