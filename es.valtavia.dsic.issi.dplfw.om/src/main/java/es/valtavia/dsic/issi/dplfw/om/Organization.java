package es.valtavia.dsic.issi.dplfw.om;

import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Organization</b></em>': the top
 * node, holding every user and the top-level units.
 * <!-- end-user-doc -->
 *
 * @see es.valtavia.dsic.issi.dplfw.om.OmPackage#getOrganization()
 * @model
 * @extends CDOObject
 * @generated
 */
public interface Organization extends CDOObject {
	/**
	 * @model containment="true"
	 * @generated
	 */
	EList<User> getUsers();

	/**
	 * @model containment="true"
	 * @generated
	 */
	EList<Unit> getUnits();

} // Organization
