package es.valtavia.dsic.issi.tipex.infoelements.impl;

import es.valtavia.dsic.issi.tipex.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.tipex.infoelements.LinkIE;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Document;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Link IE</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.tipex.infoelements.impl.LinkIEImpl#getContents <em>Contents</em>}</li>
 * </ul>
 *
 */
public class LinkIEImpl extends InfoElementImpl implements LinkIE {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LinkIEImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.LINK_IE;
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LinkIE#getContents()
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getContents() {
		return (String)eGet(InfoelementsPackage.Literals.LINK_IE__CONTENTS, true);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LinkIE#setContents(java.lang.String newContents)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void setContents(String newContents) {
		eSet(InfoelementsPackage.Literals.LINK_IE__CONTENTS, newContents);
	}

	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.tipex.infoelements.LinkIE#asDita(java.lang.String workingDir)
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Document asDita(String workingDir) throws ParserConfigurationException {
		// TODO: implement this method
		throw new UnsupportedOperationException();
	}

} //LinkIEImpl
