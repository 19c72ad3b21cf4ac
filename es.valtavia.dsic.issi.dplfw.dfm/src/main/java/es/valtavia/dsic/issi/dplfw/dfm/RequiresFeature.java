package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Requires Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature#getCandidates <em>Candidates</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature#getOwnerFeature <em>Owner Feature</em>}</li>
 * </ul>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getRequiresFeature()
 * @model
 * @generated
 */
public interface RequiresFeature extends EObject {
	/**
	 * Returns the value of the '<em><b>Candidates</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getRequiredBy <em>Required By</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Candidates</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Candidates</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getRequiresFeature_Candidates()
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getRequiredBy
	 * @model opposite="requiredBy"
	 * @generated
	 */
	EList<DocumentFeature> getCandidates();

	/**
	 * Returns the value of the '<em><b>Owner Feature</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getRequires <em>Requires</em>}'.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Owner Feature</em>' container reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Owner Feature</em>' container reference.
	 * @see #setOwnerFeature(DocumentFeature)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getRequiresFeature_OwnerFeature()
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getRequires
	 * @model opposite="requires" required="true" transient="false"
	 * @generated
	 */
	DocumentFeature getOwnerFeature();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature#getOwnerFeature <em>Owner Feature</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Owner Feature</em>' container reference.
	 * @see #getOwnerFeature()
	 * @generated
	 */
	void setOwnerFeature(DocumentFeature value);

} // RequiresFeature
