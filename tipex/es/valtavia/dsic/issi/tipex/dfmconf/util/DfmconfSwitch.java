package es.valtavia.dsic.issi.tipex.dfmconf.util;

import es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.ExcludesSelection;
import es.valtavia.dsic.issi.tipex.dfmconf.RequiresSelection;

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
 * @see es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage
 * @generated
 */
public class DfmconfSwitch<T> extends Switch<T>
{
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static DfmconfPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DfmconfSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = DfmconfPackage.eINSTANCE;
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
	protected boolean isSwitchFor(EPackage ePackage)
	{
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case DfmconfPackage.DOCUMENT_FEATURE_MODEL_CONFIGURATION:
			{
				DocumentFeatureModelConfiguration documentFeatureModelConfiguration = (DocumentFeatureModelConfiguration)theEObject;
				T result = caseDocumentFeatureModelConfiguration(documentFeatureModelConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DfmconfPackage.DOCUMENT_FEATURE_SELECTION:
			{
				DocumentFeatureSelection documentFeatureSelection = (DocumentFeatureSelection)theEObject;
				T result = caseDocumentFeatureSelection(documentFeatureSelection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DfmconfPackage.REQUIRES_SELECTION:
			{
				RequiresSelection requiresSelection = (RequiresSelection)theEObject;
				T result = caseRequiresSelection(requiresSelection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DfmconfPackage.EXCLUDES_SELECTION:
			{
				ExcludesSelection excludesSelection = (ExcludesSelection)theEObject;
				T result = caseExcludesSelection(excludesSelection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Feature Model Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document Feature Model Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDocumentFeatureModelConfiguration(DocumentFeatureModelConfiguration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Feature Selection</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document Feature Selection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDocumentFeatureSelection(DocumentFeatureSelection object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Requires Selection</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Requires Selection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRequiresSelection(RequiresSelection object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Excludes Selection</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Excludes Selection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExcludesSelection(ExcludesSelection object)
	{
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
	public T defaultCase(EObject object)
	{
		return null;
	}

} //DfmconfSwitch
