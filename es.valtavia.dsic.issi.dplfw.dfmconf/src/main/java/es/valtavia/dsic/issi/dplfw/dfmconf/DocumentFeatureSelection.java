package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Document Feature Selection</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getDocumentFeature <em>Document Feature</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getChildrenSelection <em>Children Selection</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getParentSelection <em>Parent Selection</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getSelected <em>Selected</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getModelOwner <em>Model Owner</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getRequires <em>Requires</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getExcludes <em>Excludes</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsRequiredBy <em>Is Required By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getIsExcludedBy <em>Is Excluded By</em>}</li>
 * </ul>
 * </p>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection()
 * @model
 * @generated
 */
public interface DocumentFeatureSelection extends EObject {
	/**
	 * Returns the value of the '<em><b>Document Feature</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Document Feature</em>' reference.
	 * @see #setDocumentFeature(DocumentFeature)
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_DocumentFeature()
	 * @model
	 * @generated
	 */
	DocumentFeature getDocumentFeature();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getDocumentFeature <em>Document Feature</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Document Feature</em>' reference.
	 * @see #getDocumentFeature()
	 * @generated
	 */
	void setDocumentFeature(DocumentFeature value);

	/**
	 * Returns the value of the '<em><b>Children Selection</b></em>' containment reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children Selection</em>' containment reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_ChildrenSelection()
	 * @model containment="true"
	 * @generated
	 */
	EList<DocumentFeatureSelection> getChildrenSelection();

	/**
	 * Returns the value of the '<em><b>Parent Selection</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getChildrenSelection <em>Children Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Parent Selection</em>' container reference.
	 * @see #setParentSelection(DocumentFeatureSelection)
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_ParentSelection()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getChildrenSelection
	 * @model opposite="childrenSelection" transient="false"
	 * @generated
	 */
	DocumentFeatureSelection getParentSelection();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getParentSelection <em>Parent Selection</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Parent Selection</em>' container reference.
	 * @see #getParentSelection()
	 * @generated
	 */
	void setParentSelection(DocumentFeatureSelection value);

	/**
	 * Returns the value of the '<em><b>Selected</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Selected</em>' attribute.
	 * @see #setSelected(Boolean)
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_Selected()
	 * @model required="true"
	 * @generated
	 */
	Boolean getSelected();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getSelected <em>Selected</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Selected</em>' attribute.
	 * @see #getSelected()
	 * @generated
	 */
	void setSelected(Boolean value);

	/**
	 * Returns the value of the '<em><b>Model Owner</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getTopFeaturesSelection <em>Top Features Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Model Owner</em>' container reference.
	 * @see #setModelOwner(DocumentFeatureModelConfiguration)
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_ModelOwner()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getTopFeaturesSelection
	 * @model opposite="topFeaturesSelection" transient="false"
	 * @generated
	 */
	DocumentFeatureModelConfiguration getModelOwner();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection#getModelOwner <em>Model Owner</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Model Owner</em>' container reference.
	 * @see #getModelOwner()
	 * @generated
	 */
	void setModelOwner(DocumentFeatureModelConfiguration value);

	/**
	 * Returns the value of the '<em><b>Requires</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getOwnerSelection <em>Owner Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Requires</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_Requires()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getOwnerSelection
	 * @model opposite="ownerSelection"
	 * @generated
	 */
	EList<RequiresSelection> getRequires();

	/**
	 * Returns the value of the '<em><b>Excludes</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getOwnerSelection <em>Owner Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Excludes</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_Excludes()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getOwnerSelection
	 * @model opposite="ownerSelection"
	 * @generated
	 */
	EList<ExcludesSelection> getExcludes();

	/**
	 * Returns the value of the '<em><b>Is Required By</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getCandidates <em>Candidates</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Required By</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_IsRequiredBy()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.RequiresSelection#getCandidates
	 * @model opposite="candidates"
	 * @generated
	 */
	EList<RequiresSelection> getIsRequiredBy();

	/**
	 * Returns the value of the '<em><b>Is Excluded By</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection}.
	 * It is bidirectional and its opposite is '{@link es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getCandidates <em>Candidates</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Excluded By</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureSelection_IsExcludedBy()
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.ExcludesSelection#getCandidates
	 * @model opposite="candidates"
	 * @generated
	 */
	EList<ExcludesSelection> getIsExcludedBy();

	EList<VariableAttributeConfiguration> getVariableAttributesConfiguration();

	CriterionAttributeConfiguration getCriterionAttributesConfiguration();

	void setCriterionAttributesConfiguration(CriterionAttributeConfiguration value);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	Boolean mustBeSelected();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	Boolean canBeSelected();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void disableChildSiblings(DocumentFeatureSelection child);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void unselectChildSiblings(DocumentFeatureSelection child);

} // DocumentFeatureSelection
