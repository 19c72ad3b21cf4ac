/*
 * An InfoElement and DitaRepresentable holding another DitaRepresentable, an int latitude,
 * longitude and zoom, a MapType and a MapPreview preview.
 */
package es.valtavia.dsic.issi.tipex.infoelements;

public interface Map extends InfoElement, DitaRepresentable {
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

	MapPreview getPreview();

	void setPreview(MapPreview value);

}
