package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.infoelements.ImageIE;
import es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Document;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Image IE</b></em>'. The image bytes live in a
 * contained {@link ImageIEContents}.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ImageIEImpl extends InfoElementImpl implements ImageIE {
	/**
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass() {
		return InfoelementsPackage.Literals.IMAGE_IE;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public int getDisplayWidth() {
		return (Integer)eGet(InfoelementsPackage.Literals.IMAGE_IE__DISPLAY_WIDTH, true);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setDisplayWidth(int newDisplayWidth) {
		eSet(InfoelementsPackage.Literals.IMAGE_IE__DISPLAY_WIDTH, newDisplayWidth);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public int getDisplayHeight() {
		return (Integer)eGet(InfoelementsPackage.Literals.IMAGE_IE__DISPLAY_HEIGHT, true);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setDisplayHeight(int newDisplayHeight) {
		eSet(InfoelementsPackage.Literals.IMAGE_IE__DISPLAY_HEIGHT, newDisplayHeight);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public ImageIEContents getImageContents() {
		return (ImageIEContents)eGet(InfoelementsPackage.Literals.IMAGE_IE__IMAGE_CONTENTS, true);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setImageContents(ImageIEContents newImageContents) {
		eSet(InfoelementsPackage.Literals.IMAGE_IE__IMAGE_CONTENTS, newImageContents);
	}

	/**
	 * @return the image bytes, or null when there is no image
	 */
	@Override
	public byte[] getContents() {
		return getImageContents() == null ? null : getImageContents().getContents();
	}

	/**
	 * Creates the contents object on first use.
	 */
	@Override
	public void setContents(byte[] contents) {
		if (getImageContents() == null) {
			setImageContents(InfoelementsFactory.eINSTANCE.createImageIEContents());
		}
		getImageContents().setContents(contents);
	}

	/**
	 * Writes the image next to the topic, named after the element, and shows it at the display
	 * size.
	 */
	@Override
	public Document asDita(String workingDir) throws ParserConfigurationException {
		Document topic = DitaTopic.create(this);
		DitaTopic.appendImage(topic, workingDir, String.valueOf(getUuid()), getContents(), getDisplayWidth(), getDisplayHeight());
		return topic;
	}
}
