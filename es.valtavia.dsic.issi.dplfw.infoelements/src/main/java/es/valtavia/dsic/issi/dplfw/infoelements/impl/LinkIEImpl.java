package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.LinkIE;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Link IE</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link es.valtavia.dsic.issi.dplfw.infoelements.impl.LinkIEImpl#getContents <em>Contents</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class LinkIEImpl extends InfoElementImpl implements LinkIE {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.LINK_IE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getContents() {
		return (String)eGet(InfoelementsPackage.Literals.LINK_IE__CONTENTS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setContents(String newContents) {
		eSet(InfoelementsPackage.Literals.LINK_IE__CONTENTS, newContents);
	}
	
	/*
	 * (non-Javadoc)
	 * @see es.valtavia.dsic.issi.dplfw.infoelements.InfoElement#asDita(java.lang.String)
	 */
	@Override
	public Document asDita(String workingDir) throws ParserConfigurationException {
		// A paragraph with a cross reference to the link's address.
		Document topic = DitaTopic.create(this);
		if (getContents() != null) {
			Element xref = (Element) DitaTopic.appendParagraph(topic, "").appendChild(topic.createElement("xref"));
			xref.setAttribute("href", getContents());
			xref.setAttribute("scope", "external");
			xref.setTextContent(getContents());
		}
		return topic;
	}
}
