package es.valtavia.dsic.issi.tipex.infoelements;

/**
 * Types of objects that encode images.
 * 
 */
public interface ImageIE extends InfoElement, DitaRepresentable {

	/**
	 * Gets the width of the image representation
	 * @return the width of the image representation
	 */
	int getDisplayWidth();
	
	/**
	 * Sets the width of the image representation
	 * @param value the width of the image representation
	 */
	void setDisplayWidth(int value);
	
	/**
	 * Gets the height of the image representation
	 * @return the height of the image representation
	 */
	int getDisplayHeight();
	
	/**
	 * Sets the height of the image representation
	 * @param value 
	 */
	void setDisplayHeight(int value);
	
	/**
	 * Returns the contents of the image.
	 * @return the contents of the image.
	 */
	ImageIEContents getImageContents();
	
	/**
	 * Sets the contents of the image.
	 * @param value
	 */
	void setImageContents(ImageIEContents value);
	
	/**
	 * Gets the contents of the image
	 * @return the contents of the image.
	 */
	byte[] getContents();
	
	/**
	 * Sets the contents of the image
	 * @param value
	 */
	void setContents(byte[] value);
	
	
}
