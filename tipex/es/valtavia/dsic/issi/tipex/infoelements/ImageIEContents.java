package es.valtavia.dsic.issi.tipex.infoelements;

import org.eclipse.emf.cdo.CDOObject;

/**
 * Types of classes that encode the contents of an image.
 * 
 */
public interface ImageIEContents extends CDOObject {

	/**
	 * @return image contents
	 */
	byte[] getContents();

	/**
	 * @param value
	 */
	void setContents(byte[] value);
}
