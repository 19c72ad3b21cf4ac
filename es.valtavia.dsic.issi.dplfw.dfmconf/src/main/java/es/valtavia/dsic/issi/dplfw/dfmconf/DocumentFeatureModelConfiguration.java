package es.valtavia.dsic.issi.dplfw.dfmconf;

import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Document Feature Model Configuration</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getDocumentFeatureModel <em>Document Feature Model</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getTopFeaturesSelection <em>Top Features Selection</em>}</li>
 * </ul>
 * </p>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureModelConfiguration()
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
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureModelConfiguration_DocumentFeatureModel()
	 * @model
	 * @generated
	 */
	DocumentFeatureModel getDocumentFeatureModel();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration#getDocumentFeatureModel <em>Document Feature Model</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Document Feature Model</em>' reference.
	 * @see #getDocumentFeatureModel()
	 * @generated
	 */
	void setDocumentFeatureModel(DocumentFeatureModel value);

	/**
	 * Returns the value of the '<em><b>Top Features Selection</b></em>' containment reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Top Features Selection</em>' containment reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage#getDocumentFeatureModelConfiguration_TopFeaturesSelection()
	 * @model containment="true"
	 * @generated
	 */
	EList<DocumentFeatureSelection> getTopFeaturesSelection();

	URI getDocumentFeatureModelURI();

	void setDocumentFeatureModelURI(URI value);

	EList<DocumentContext> getSelectedContexts();

	void unsetSelectedContexts();

	boolean isSetSelectedContexts();

	EList<VariableAttributeConfiguration> getGlobalVariableAttributes();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model exceptions="es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException"
	 * @generated
	 */
	void initialize() throws FeatureModelNotFoundException;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model exceptions="es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException"
	 * @generated
	 */
	void reconcile() throws FeatureModelNotFoundException;

} // DocumentFeatureModelConfiguration
