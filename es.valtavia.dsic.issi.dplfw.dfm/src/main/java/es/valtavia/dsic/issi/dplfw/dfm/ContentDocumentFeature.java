package es.valtavia.dsic.issi.dplfw.dfm;

import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Content Document Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getInfoElementURI <em>Info Element URI</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getChildren <em>Children</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getProvidedBy <em>Provided By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getSearchCriterion <em>Search Criterion</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getVariableAttributes <em>Variable Attributes</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getResponsible <em>Responsible</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getEditors <em>Editors</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getReaders <em>Readers</em>}</li>
 * </ul>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature()
 * @model
 * @generated
 */
public interface ContentDocumentFeature extends DocumentFeature {
	/**
	 * Returns the value of the '<em><b>Children</b></em>' containment reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' containment reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature_Children()
	 * @model containment="true"
	 * @generated
	 */
	EList<ContentDocumentFeature> getChildren();

	/**
	 * Returns the value of the '<em><b>Provided By</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.TechnologyDocumentFeature}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Provided By</em>' reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature_ProvidedBy()
	 * @model
	 * @generated
	 */
	EList<TechnologyDocumentFeature> getProvidedBy();

	/**
	 * Returns the value of the '<em><b>Search Criterion</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Search Criterion</em>' containment reference.
	 * @see #setSearchCriterion(CriterionAttribute)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature_SearchCriterion()
	 * @model containment="true"
	 * @generated
	 */
	CriterionAttribute getSearchCriterion();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getSearchCriterion <em>Search Criterion</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Search Criterion</em>' containment reference.
	 * @see #getSearchCriterion()
	 * @generated
	 */
	void setSearchCriterion(CriterionAttribute value);

	/**
	 * Returns the value of the '<em><b>Variable Attributes</b></em>' containment reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Variable Attributes</em>' containment reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature_VariableAttributes()
	 * @model containment="true"
	 * @generated
	 */
	EList<VariableAttribute> getVariableAttributes();

	void propagateEditors();

	void propagateReaders();

	void propagateResponsible();

	void propagateAllPermissions();

	/**
	 * Returns the value of the '<em><b>Info Element URI</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Info Element URI</em>' attribute.
	 * @see #setInfoElementURI(URI)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature_InfoElementURI()
	 * @model unique="false"
	 * @generated
	 */
	URI getInfoElementURI();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getInfoElementURI <em>Info Element URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Info Element URI</em>' attribute.
	 * @see #getInfoElementURI()
	 * @generated
	 */
	void setInfoElementURI(URI value);

	/**
	 * Returns the value of the '<em><b>Responsible</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Responsible</em>' attribute.
	 * @see #setResponsible(UUID)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature_Responsible()
	 * @model dataType="es.valtavia.dsic.issi.dplfw.dfm.UUID"
	 * @generated
	 */
	UUID getResponsible();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature#getResponsible <em>Responsible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Responsible</em>' attribute.
	 * @see #getResponsible()
	 * @generated
	 */
	void setResponsible(UUID value);

	/**
	 * Returns the value of the '<em><b>Editors</b></em>' attribute list.
	 * The list contents are of type {@link java.util.UUID}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Editors</em>' attribute list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature_Editors()
	 * @model unique="false" dataType="es.valtavia.dsic.issi.dplfw.dfm.UUID"
	 * @generated
	 */
	EList<UUID> getEditors();

	/**
	 * Returns the value of the '<em><b>Readers</b></em>' attribute list.
	 * The list contents are of type {@link java.util.UUID}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Readers</em>' attribute list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getContentDocumentFeature_Readers()
	 * @model unique="false" dataType="es.valtavia.dsic.issi.dplfw.dfm.UUID"
	 * @generated
	 */
	EList<UUID> getReaders();

} // ContentDocumentFeature
