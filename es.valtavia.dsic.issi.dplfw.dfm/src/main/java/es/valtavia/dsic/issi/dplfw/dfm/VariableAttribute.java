package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Variable Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute#getReferences <em>References</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute#getType <em>Type</em>}</li>
 * </ul>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getVariableAttribute()
 * @model
 * @generated
 */
public interface VariableAttribute extends Attribute {
	/**
	 * Returns the value of the '<em><b>References</b></em>' containment reference list.
	 * The list contents are of type {@link es.valtavia.dsic.issi.dplfw.dfm.Reference}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>References</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>References</em>' containment reference list.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getVariableAttribute_References()
	 * @model containment="true" required="true"
	 * @generated
	 */
	EList<Reference> getReferences();

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link es.valtavia.dsic.issi.dplfw.dfm.VariableType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.VariableType
	 * @see #setType(VariableType)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getVariableAttribute_Type()
	 * @model
	 * @generated
	 */
	VariableType getType();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.VariableAttribute#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.VariableType
	 * @see #getType()
	 * @generated
	 */
	void setType(VariableType value);

} // VariableAttribute
