/*
 * A CDOObject carrying only a byte array of contents.
 */
package es.valtavia.dsic.issi.tipex.infoelements;

import org.eclipse.emf.cdo.CDOObject;

public interface MapIEPreview extends CDOObject {
	byte[] getContents();

	void setContents(byte[] value);

}
