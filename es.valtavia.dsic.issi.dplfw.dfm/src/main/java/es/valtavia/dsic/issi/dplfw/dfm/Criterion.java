package es.valtavia.dsic.issi.dplfw.dfm;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.Criterion#getValue <em>Value</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.dfm.Criterion#getMetadataElement <em>Metadata Element</em>}</li>
 * </ul>
 *
 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getCriterion()
 * @model
 * @generated
 */
public interface Criterion extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getCriterion_Value()
	 * @model
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.Criterion#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Metadata Element</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Metadata Element</em>' attribute.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.MetadataElement
	 * @see #setMetadataElement(MetadataElement)
	 * @see es.valtavia.dsic.issi.dplfw.dfm.DfmPackage#getCriterion_MetadataElement()
	 * @model
	 * @generated
	 */
	MetadataElement getMetadataElement();

	/**
	 * Sets the value of the '{@link es.valtavia.dsic.issi.dplfw.dfm.Criterion#getMetadataElement <em>Metadata Element</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Metadata Element</em>' attribute.
	 * @see es.valtavia.dsic.issi.dplfw.dfm.MetadataElement
	 * @see #getMetadataElement()
	 * @generated
	 */
	void setMetadataElement(MetadataElement value);

} // Criterion
