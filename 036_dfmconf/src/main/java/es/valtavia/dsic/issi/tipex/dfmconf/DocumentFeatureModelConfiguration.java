package es.valtavia.dsic.issi.tipex.dfmconf;

import es.valtavia.dsic.issi.tipex.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.tipex.dfmconf.exceptions.FeatureModelNotFoundException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Document Feature Model Configuration</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration#getDocumentFeatureModel <em>Document Feature Model</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration#getTopFeaturesSelection <em>Top Features Selection</em>}</li>
 * </ul>
 * </p>
 *
 * @see es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage#getDocumentFeatureModelConfiguration()
 * @model
 * @generated
 */
public interface DocumentFeatureModelConfiguration extends EObject {
	/**
	 * Returns the value of the '<em><b>Document Feature Model</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Document Feature Model</em>' reference.
	 * @see #setDocumentFeatureModel(DocumentFeatureModel)
	 * @see es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage#getDocumentFeatureModelConfiguration_DocumentFeatureModel()
	 * @model
	 * @generated
	 */
	DocumentFeatureModel getDocumentFeatureModel();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureModelConfiguration#getDocumentFeatureModel <em>Document Feature Model</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Document Feature Model</em>' reference.
	 * @see #getDocumentFeatureModel()
	 * @generated
	 */
	void setDocumentFeatureModel(DocumentFeatureModel value);

	/**
	 * Returns the value of the '<em><b>Top Features Selection</b></em>' containment reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.tipex.dfmconf.DocumentFeatureSelection}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Top Features Selection</em>' containment reference list.
	 * @see es.valtavia.dsic.issi.tipex.dfmconf.DfmconfPackage#getDocumentFeatureModelConfiguration_TopFeaturesSelection()
	 * @model containment="true"
	 * @generated
	 */
	EList<DocumentFeatureSelection> getTopFeaturesSelection();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model exceptions="es.valtavia.dsic.issi.tipex.dfmconf.exceptions.FeatureModelNotFoundException"
	 * @generated
	 */
	void initialize() throws FeatureModelNotFoundException;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model exceptions="es.valtavia.dsic.issi.tipex.dfmconf.exceptions.FeatureModelNotFoundException"
	 * @generated
	 */
	void reconcile() throws FeatureModelNotFoundException;

} // DocumentFeatureModelConfiguration
