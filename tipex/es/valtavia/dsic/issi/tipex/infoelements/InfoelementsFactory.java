package es.valtavia.dsic.issi.tipex.infoelements;

import es.valtavia.dsic.issi.tipex.infoelements.impl.InfoelementsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 */
public interface InfoelementsFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	InfoelementsFactory eINSTANCE = InfoelementsFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Text IE</em>'.
	 * @return a new object of class '<em>Text IE</em>'.
	 */
	TextIE createTextIE();

	/**
	 * Returns a new object of class '<em>Image IE</em>'.
	 * @return a new object of class '<em>Image IE</em>'.
	 */
	ImageIE createImageIE();

	/**
	 * Returns a new object of class '<em>Link IE</em>'.
	 * @return a new object of class '<em>Link IE</em>'.
	 */
	LinkIE createLinkIE();

	/**
	 * Returns a new object of class '<em>Image IE Contents</em>'.
	 * @return a new object of class '<em>Image IE Contents</em>'.
	 */
	ImageIEContents createImageIEContents();

	/**
	 * Returns a new object of class '<em>Location IE</em>'.
	 * @return a new object of class '<em>Location IE</em>'.
	 */
	LocationIE createLocationIE();

	/**
	 * Returns a new object of class '<em>Location Map Preview IE</em>'.
	 * @return a new object of class '<em>Location Map Preview IE</em>'.
	 */
	LocationMapPreviewIE createLocationMapPreviewIE();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	InfoelementsPackage getInfoelementsPackage();

}
