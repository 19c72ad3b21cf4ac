/*
 * A CDOObject with one byte-array contents property, the same shape as MapIEPreview.
 */
package es.valtavia.dsic.issi.tipex.infoelements;

import org.eclipse.emf.cdo.CDOObject;

public interface MapPreview extends CDOObject {
	byte[] getContents();

	void setContents(byte[] value);

}
