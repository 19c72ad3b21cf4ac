/*
 * Describes an image information element: an info element that can render to a DITA DOM and
 * carries display dimensions plus image bytes.
 */
package es.valtavia.dsic.issi.dplfw.infoelements;

/*
 *  INFOELEMENTS METAMODEL - IMAGE INFORMATION ELEMENT INTERFACE
 */
public interface ImageIE extends InfoElement,DitaRepresentable
{
	public int getDisplayWidth();
	public void setDisplayWidth (int displayWidth);

	public int getDisplayHeight();
	public void setDisplayHeight(int displayHeight);

	public ImageIEContents getImageContents();
	public void setImageContents(ImageIEContents imageContents);
	
	public byte[] getContents ();
	public void setContents (byte[] contents);
}
