package es.valtavia.dsic.issi.dplfw.om.impl;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;

import java.util.UUID;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.internal.cdo.CDOObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Actor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ActorImpl extends CDOObjectImpl implements Actor {
	/**
	 * @generated
	 */
	protected ActorImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return OmPackage.Literals.ACTOR;
	}

	/**
	 * @generated
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * @generated
	 */
	public String getName() {
		return (String)eGet(OmPackage.Literals.ACTOR__NAME, true);
	}

	/**
	 * @generated
	 */
	public void setName(String newName) {
		eSet(OmPackage.Literals.ACTOR__NAME, newName);
	}

	/**
	 * @generated
	 */
	public UUID getUuid() {
		return (UUID)eGet(OmPackage.Literals.ACTOR__UUID, true);
	}

	/**
	 * @generated
	 */
	public void setUuid(UUID newUuid) {
		eSet(OmPackage.Literals.ACTOR__UUID, newUuid);
	}

	/**
	 * @generated NOT
	 */
	public void createUUID() {
		eSet(OmPackage.Literals.ACTOR__UUID, UUID.randomUUID());
	}

} //ActorImpl
