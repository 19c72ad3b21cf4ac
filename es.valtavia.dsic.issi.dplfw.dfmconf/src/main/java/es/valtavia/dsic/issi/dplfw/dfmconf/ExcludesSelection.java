package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Excludes Selection</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getCandidates <em>Candidates</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getExcludesFeature <em>Excludes Feature</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getOwnerSelection <em>Owner Selection</em>}</li>
 * </ul>
 * </p>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getExcludesSelection()
 * @model
 * @generated
 */
public interface ExcludesSelection extends EObject {
	/**
	 * Returns the value of the '<em><b>Candidates</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsExcludedBy <em>Is Excluded By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Candidates</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getExcludesSelection_Candidates()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsExcludedBy
	 * @model opposite="isExcludedBy"
	 * @generated
	 */
	EList<DocumentFeatureSelection> getCandidates();

	/**
	 * Returns the value of the '<em><b>Excludes Feature</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Excludes Feature</em>' reference.
	 * @see #setExcludesFeature(ExcludesFeature)
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getExcludesSelection_ExcludesFeature()
	 * @model required="true"
	 * @generated
	 */
	ExcludesFeature getExcludesFeature();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getExcludesFeature <em>Excludes Feature</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Excludes Feature</em>' reference.
	 * @see #getExcludesFeature()
	 * @generated
	 */
	void setExcludesFeature(ExcludesFeature value);

	/**
	 * Returns the value of the '<em><b>Owner Selection</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getExcludes <em>Excludes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Owner Selection</em>' container reference.
	 * @see #setOwnerSelection(DocumentFeatureSelection)
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getExcludesSelection_OwnerSelection()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getExcludes
	 * @model opposite="excludes" transient="false"
	 * @generated
	 */
	DocumentFeatureSelection getOwnerSelection();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getOwnerSelection <em>Owner Selection</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Owner Selection</em>' container reference.
	 * @see #getOwnerSelection()
	 * @generated
	 */
	void setOwnerSelection(DocumentFeatureSelection value);

} // ExcludesSelection
