package es.valtavia.dsic.issi.dplfw.om;

import java.util.UUID;

import org.eclipse.emf.cdo.CDOObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Actor</b></em>': a user or an
 * organizational unit, identified by its UUID.
 * <!-- end-user-doc -->
 *
 * @see es.valtavia.dsic.issi.dplfw.om.OmPackage#getActor()
 * @model abstract="true"
 * @extends CDOObject
 * @generated
 */
public interface Actor extends CDOObject {
	/**
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * @generated
	 */
	void setName(String value);

	/**
	 * @model id="true" dataType="es.valtavia.dsic.issi.dplfw.datatypes.UUID" required="true"
	 * @generated
	 */
	UUID getUuid();

	/**
	 * @generated
	 */
	void setUuid(UUID value);

	/**
	 * <!-- begin-user-doc -->
	 * Gives this actor a new random UUID.
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void createUUID();

} // Actor
