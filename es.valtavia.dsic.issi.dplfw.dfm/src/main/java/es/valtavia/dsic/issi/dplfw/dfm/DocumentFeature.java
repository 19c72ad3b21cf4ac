package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Document Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIdName <em>Id Name</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getType <em>Type</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getRequires <em>Requires</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getExcludes <em>Excludes</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getVisibleName <em>Visible Name</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIsRequiredBy <em>Is Required By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIsExcludedBy <em>Is Excluded By</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getAnnotations <em>Annotations</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getDocumentContext <em>Document Context</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface DocumentFeature extends EObject {
	/**
	 * Returns the value of the '<em><b>Id Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id Name</em>' attribute.
	 * @see #setIdName(String)
	 * @generated
	 */
	String getIdName();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getIdName <em>Id Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id Name</em>' attribute.
	 * @see #getIdName()
	 * @generated
	 */
	void setIdName(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' reference.
	 * @see #setType(FeatureType)
	 * @generated
	 */
	FeatureType getType();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getType <em>Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' reference.
	 * @see #getType()
	 * @generated
	 */
	void setType(FeatureType value);

	/**
	 * Returns the value of the '<em><b>Requires</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Requires</em>' reference list.
	 * @generated
	 */
	EList<RequiresFeature> getRequires();

	/**
	 * Returns the value of the '<em><b>Excludes</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Excludes</em>' reference list.
	 * @generated
	 */
	EList<ExcludesFeature> getExcludes();

	/**
	 * Returns the value of the '<em><b>Visible Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Visible Name</em>' attribute.
	 * @see #setVisibleName(String)
	 * @generated
	 */
	String getVisibleName();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.DocumentFeature#getVisibleName <em>Visible Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Visible Name</em>' attribute.
	 * @see #getVisibleName()
	 * @generated
	 */
	void setVisibleName(String value);

	/**
	 * Returns the value of the '<em><b>Is Required By</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.RequiresFeature}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Required By</em>' reference list.
	 * @generated
	 */
	EList<RequiresFeature> getIsRequiredBy();

	/**
	 * Returns the value of the '<em><b>Is Excluded By</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.ExcludesFeature}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Is Excluded By</em>' reference list.
	 * @generated
	 */
	EList<ExcludesFeature> getIsExcludedBy();

	/**
	 * Returns the value of the '<em><b>Annotations</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.Annotation}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Annotations</em>' reference list.
	 * @generated
	 */
	EList<Annotation> getAnnotations();

	/**
	 * Returns the value of the '<em><b>Document Context</b></em>' reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.DocumentContext}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Document Context</em>' reference list.
	 * @generated
	 */
	EList<DocumentContext> getDocumentContext();

	/**
	 * Returns a camel-case identifier built from the visible name, unique in the resource.
	 * The id name is not changed.
	 * @model kind="operation"
	 */
	String computeIdName();

} // DocumentFeature
