package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.Reference#getInfoElementURI <em>Info Element URI</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.Reference#getReferenceName <em>Reference Name</em>}</li>
 * </ul>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getReference()
 * @model
 * @generated
 */
public interface Reference extends EObject {
	/**
	 * Returns the value of the '<em><b>Info Element URI</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Info Element URI</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Info Element URI</em>' attribute.
	 * @see #setInfoElementURI(URI)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getReference_InfoElementURI()
	 * @model
	 * @generated
	 */
	URI getInfoElementURI();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.Reference#getInfoElementURI <em>Info Element URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Info Element URI</em>' attribute.
	 * @see #getInfoElementURI()
	 * @generated
	 */
	void setInfoElementURI(URI value);

	/**
	 * Returns the value of the '<em><b>Reference Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Reference Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reference Name</em>' attribute.
	 * @see #setReferenceName(String)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getReference_ReferenceName()
	 * @model
	 * @generated
	 */
	String getReferenceName();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.Reference#getReferenceName <em>Reference Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reference Name</em>' attribute.
	 * @see #getReferenceName()
	 * @generated
	 */
	void setReferenceName(String value);

} // Reference
