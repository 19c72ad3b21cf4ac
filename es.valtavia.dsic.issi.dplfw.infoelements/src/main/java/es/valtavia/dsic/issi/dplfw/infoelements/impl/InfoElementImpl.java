package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.infoelements.ISO_Language;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.internal.cdo.CDOObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Info Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getUuid <em>Uuid</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getAuthor <em>Author</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getDateCreation <em>Date Creation</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getDateInsertion <em>Date Insertion</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getKeywords <em>Keywords</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getLanguage <em>Language</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getPublisher <em>Publisher</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getSubject <em>Subject</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.InfoElementImpl#getVariables <em>Variables</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class InfoElementImpl extends CDOObjectImpl implements InfoElement {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public InfoElementImpl() {
		Calendar cal = Calendar.getInstance();
		setDateCreation( cal.getTime() );
		setLanguage( ISO_Language.NEUTRAL );
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.INFO_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public UUID getUuid() {
		return (UUID)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__UUID, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setUuid(UUID newUuid) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__UUID, newUuid);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getTitle() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__TITLE, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setTitle(String newTitle) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__TITLE, newTitle);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<String> getAuthor() {
		return (EList<String>)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__AUTHOR, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Date getDateCreation() {
		return (Date)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__DATE_CREATION, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setDateCreation(Date newDateCreation) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__DATE_CREATION, newDateCreation);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Date getDateInsertion() {
		return (Date)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__DATE_INSERTION, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setDateInsertion(Date newDateInsertion) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__DATE_INSERTION, newDateInsertion);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDescription() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__DESCRIPTION, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setDescription(String newDescription) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__DESCRIPTION, newDescription);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<String> getKeywords() {
		return (EList<String>)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__KEYWORDS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public ISO_Language getLanguage() {
		return (ISO_Language)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__LANGUAGE, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setLanguage(ISO_Language newLanguage) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__LANGUAGE, newLanguage);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getPublisher() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__PUBLISHER, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setPublisher(String newPublisher) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__PUBLISHER, newPublisher);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getSubject() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__SUBJECT, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setSubject(String newSubject) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__SUBJECT, newSubject);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<VariableIEContents> getVariables() {
		return (EList<VariableIEContents>)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__VARIABLES, true);
	}
	
	@Override
	public void createUUID() {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__UUID, UUID.randomUUID());
	}
}
