package es.valtavia.dsic.issi.dplfw.infoelements;

import org.eclipse.emf.cdo.CDOObject;

/**
 * <!-- begin-user-doc -->
 * A variable of an info element: a text shows it as [var="idName"], and a document binds it to a
 * value.
 * <!-- end-user-doc -->
 *
 * @see es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage#getVariableIEContents()
 * @model
 * @generated
 */
public interface VariableIEContents extends CDOObject {
	String getIdName();

	void setIdName(String value);

	String getDescription();

	void setDescription(String value);
}
