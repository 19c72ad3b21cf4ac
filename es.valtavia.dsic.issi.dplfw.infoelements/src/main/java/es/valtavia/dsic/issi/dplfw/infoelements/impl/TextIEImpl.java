package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.infoelements.TextIE;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Document;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Text IE</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TextIEImpl extends InfoElementImpl implements TextIE {
	/**
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.TEXT_IE;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getContents() {
		return (String)eGet(InfoelementsPackage.Literals.TEXT_IE__CONTENTS, true);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setContents(String newContents) {
		eSet(InfoelementsPackage.Literals.TEXT_IE__CONTENTS, newContents);
	}

	/**
	 * A topic whose body holds the text; its markup (such as the keyword keyrefs put in place of
	 * the variables) is kept when the text is well-formed.
	 */
	@Override
	public Document asDita(String workingDir) throws ParserConfigurationException {
		Document topic = DitaTopic.create(this);
		DitaTopic.appendText(topic, getContents());
		return topic;
	}
}
