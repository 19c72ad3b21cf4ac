package es.valtavia.dsic.issi.tipex.infoelements.impl;

import es.valtavia.dsic.issi.tipex.infoelements.ISO_Language;
import es.valtavia.dsic.issi.tipex.infoelements.InfoElement;
import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsPackage;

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
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getUuid <em>Uuid</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getAuthor <em>Author</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getDateCreation <em>Date Creation</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getDateInsertion <em>Date Insertion</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getKeywords <em>Keywords</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getLanguage <em>Language</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getPublisher <em>Publisher</em>}</li>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.InfoElementImpl#getSubject <em>Subject</em>}</li>
 * </ul>
 *
 */
public abstract class InfoElementImpl extends CDOObjectImpl implements InfoElement {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InfoElementImpl() {
		super();
		
		//set defaults
		Calendar cal = Calendar.getInstance();
		setDateCreation(cal.getTime());
		setLanguage(ISO_Language.NEUTRAL.getLiteral());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.INFO_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getUuid()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public UUID getUuid() {
		return (UUID)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__UUID, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#setUuid(java.util.UUID newUuid)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setUuid(UUID newUuid) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__UUID, newUuid);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getTitle()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getTitle() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__TITLE, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#setTitle(java.lang.String newTitle)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setTitle(String newTitle) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__TITLE, newTitle);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getAuthor()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<String> getAuthor() {
		return (EList<String>)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__AUTHOR, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getDateCreation()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Date getDateCreation() {
		return (Date)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__DATE_CREATION, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#setDateCreation(java.util.Date newDateCreation)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setDateCreation(Date newDateCreation) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__DATE_CREATION, newDateCreation);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getDateInsertion()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Date getDateInsertion() {
		return (Date)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__DATE_INSERTION, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#setDateInsertion(java.util.Date newDateInsertion)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setDateInsertion(Date newDateInsertion) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__DATE_INSERTION, newDateInsertion);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getDescription()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getDescription() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__DESCRIPTION, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#setDescription(java.lang.String newDescription)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setDescription(String newDescription) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__DESCRIPTION, newDescription);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getKeywords()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<String> getKeywords() {
		return (EList<String>)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__KEYWORDS, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getLanguage()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getLanguage() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__LANGUAGE, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#setLanguage(java.lang.String newLanguage)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setLanguage(String newLanguage) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__LANGUAGE, newLanguage);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getPublisher()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getPublisher() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__PUBLISHER, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#setPublisher(java.lang.String newPublisher)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setPublisher(String newPublisher) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__PUBLISHER, newPublisher);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#getSubject()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getSubject() {
		return (String)eGet(InfoelementsPackage.Literals.INFO_ELEMENT__SUBJECT, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#setSubject(java.lang.String newSubject)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setSubject(String newSubject) {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__SUBJECT, newSubject);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.InfoElement#createUUID()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void createUUID() {
		eSet(InfoelementsPackage.Literals.INFO_ELEMENT__UUID, UUID.randomUUID());
	}

} //InfoElementImpl
