package es.valtavia.dsic.issi.dplfw.om;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Unit</b></em>': an organizational
 * unit with its sub-units, its member users and its managers.
 * <!-- end-user-doc -->
 *
 * @see es.valtavia.dsic.issi.dplfw.om.OmPackage#getUnit()
 * @model
 * @generated
 */
public interface Unit extends Actor {
	/**
	 * @model containment="true"
	 * @generated
	 */
	EList<Unit> getHasUnits();

	/**
	 * @see es.valtavia.dsic.issi.dplfw.om.User#getBelongsTo
	 * @model opposite="belongsTo"
	 * @generated
	 */
	EList<User> getMembers();

	/**
	 * @see es.valtavia.dsic.issi.dplfw.om.User#getManages
	 * @model opposite="manages"
	 * @generated
	 */
	EList<User> getManagers();

} // Unit
