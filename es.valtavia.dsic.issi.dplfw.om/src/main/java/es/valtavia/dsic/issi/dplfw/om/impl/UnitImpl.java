package es.valtavia.dsic.issi.dplfw.om.impl;

import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Unit</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class UnitImpl extends ActorImpl implements Unit {
	/**
	 * @generated
	 */
	protected UnitImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return OmPackage.Literals.UNIT;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public EList<Unit> getHasUnits() {
		return (EList<Unit>)eGet(OmPackage.Literals.UNIT__HAS_UNITS, true);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public EList<User> getMembers() {
		return (EList<User>)eGet(OmPackage.Literals.UNIT__MEMBERS, true);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public EList<User> getManagers() {
		return (EList<User>)eGet(OmPackage.Literals.UNIT__MANAGERS, true);
	}

} //UnitImpl
