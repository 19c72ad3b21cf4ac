/*
 * It has the same members as Map, but its preview is a MapIEPreview, and its coordinates and zoom
 * are ints, unlike LocationIE's float coordinates.
 */
package es.valtavia.dsic.issi.tipex.infoelements;

public interface MapIE extends InfoElement, DitaRepresentable {
	DitaRepresentable getEReference0();

	void setEReference0(DitaRepresentable value);

	int getLatitude();

	void setLatitude(int value);

	int getLongitude();

	void setLongitude(int value);

	int getZoom();

	void setZoom(int value);

	MapType getType();

	void setType(MapType value);

	MapIEPreview getPreview();

	void setPreview(MapIEPreview value);

}
