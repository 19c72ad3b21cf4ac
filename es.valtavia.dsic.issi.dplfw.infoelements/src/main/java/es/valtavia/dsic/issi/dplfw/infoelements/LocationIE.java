/*
 * An InfoElement and DitaRepresentable holding float latitude and longitude plus a
 * LocationMapPreviewIE preview object.
 */
package es.valtavia.dsic.issi.dplfw.infoelements;

public interface LocationIE extends InfoElement, DitaRepresentable {
	float getLatitude();

	void setLatitude(float newValue);

	float getLongitude();

	void setLongitude(float newValue);

	LocationMapPreviewIE getPreview();

	void setPreview(LocationMapPreviewIE newValue);

}
