/*
 * A CDOObject holding an int zoom, a MapType and a byte array of contents.
 */
package es.valtavia.dsic.issi.dplfw.infoelements;

import org.eclipse.emf.cdo.CDOObject;

public interface LocationMapPreviewIE extends CDOObject {
	int getZoom();

	void setZoom(int value);

	MapType getType();

	void setType(MapType value);

	byte[] getContents();

	void setContents(byte[] value);

}
