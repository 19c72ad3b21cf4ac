package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Requires Selection</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getCandidates <em>Candidates</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getRequiresFeature <em>Requires Feature</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getOwnerSelection <em>Owner Selection</em>}</li>
 * </ul>
 * </p>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getRequiresSelection()
 * @model
 * @generated
 */
public interface RequiresSelection extends EObject {
	/**
	 * Returns the value of the '<em><b>Candidates</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsRequiredBy <em>Is Required By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Candidates</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getRequiresSelection_Candidates()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsRequiredBy
	 * @model opposite="isRequiredBy"
	 * @generated
	 */
	EList<DocumentFeatureSelection> getCandidates();

	/**
	 * Returns the value of the '<em><b>Requires Feature</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Requires Feature</em>' reference.
	 * @see #setRequiresFeature(RequiresFeature)
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getRequiresSelection_RequiresFeature()
	 * @model required="true"
	 * @generated
	 */
	RequiresFeature getRequiresFeature();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getRequiresFeature <em>Requires Feature</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Requires Feature</em>' reference.
	 * @see #getRequiresFeature()
	 * @generated
	 */
	void setRequiresFeature(RequiresFeature value);

	/**
	 * Returns the value of the '<em><b>Owner Selection</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getRequires <em>Requires</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Owner Selection</em>' container reference.
	 * @see #setOwnerSelection(DocumentFeatureSelection)
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getRequiresSelection_OwnerSelection()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getRequires
	 * @model opposite="requires" transient="false"
	 * @generated
	 */
	DocumentFeatureSelection getOwnerSelection();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getOwnerSelection <em>Owner Selection</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Owner Selection</em>' container reference.
	 * @see #getOwnerSelection()
	 * @generated
	 */
	void setOwnerSelection(DocumentFeatureSelection value);

} // RequiresSelection
