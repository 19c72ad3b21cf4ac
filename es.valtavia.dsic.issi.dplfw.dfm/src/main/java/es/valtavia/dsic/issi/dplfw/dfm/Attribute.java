package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.Attribute#getIdName <em>Id Name</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.Attribute#getDescription <em>Description</em>}</li>
 * </ul>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getAttribute()
 * @model
 * @generated
 */
public interface Attribute extends EObject {
	/**
	 * Returns the value of the '<em><b>Id Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id Name</em>' attribute.
	 * @see #setIdName(String)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getAttribute_IdName()
	 * @model
	 * @generated
	 */
	String getIdName();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.Attribute#getIdName <em>Id Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id Name</em>' attribute.
	 * @see #getIdName()
	 * @generated
	 */
	void setIdName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getAttribute_Description()
	 * @model
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.Attribute#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

} // Attribute
