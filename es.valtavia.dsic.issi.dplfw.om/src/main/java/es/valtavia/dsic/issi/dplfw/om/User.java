package es.valtavia.dsic.issi.dplfw.om;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>User</b></em>': a person who logs
 * in with a login and a password, kept as a salted hash.
 * <!-- end-user-doc -->
 *
 * @see es.valtavia.dsic.issi.dplfw.om.OmPackage#getUser()
 * @model
 * @generated
 */
public interface User extends Actor {
	/**
	 * @see es.valtavia.dsic.issi.dplfw.om.Unit#getMembers
	 * @model opposite="members"
	 * @generated
	 */
	EList<Unit> getBelongsTo();

	/**
	 * @see es.valtavia.dsic.issi.dplfw.om.Unit#getManagers
	 * @model opposite="managers"
	 * @generated
	 */
	EList<Unit> getManages();

	/**
	 * @model
	 * @generated
	 */
	String getLogin();

	/**
	 * @generated
	 */
	void setLogin(String value);

	/**
	 * @model
	 * @generated
	 */
	byte[] getHash();

	/**
	 * @generated
	 */
	void setHash(byte[] value);

	/**
	 * @model
	 * @generated
	 */
	byte[] getSalt();

	/**
	 * @generated
	 */
	void setSalt(byte[] value);

	/**
	 * @model
	 * @generated
	 */
	boolean isDisabled();

	/**
	 * @generated
	 */
	void setDisabled(boolean value);

	/**
	 * <!-- begin-user-doc -->
	 * True when the password matches the stored salted hash; false for a user with
	 * no password.
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	boolean isValidPassword(String password);

	/**
	 * <!-- begin-user-doc -->
	 * Stores a new salt and the salted hash of the password.
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void setPassword(String password);

} // User
