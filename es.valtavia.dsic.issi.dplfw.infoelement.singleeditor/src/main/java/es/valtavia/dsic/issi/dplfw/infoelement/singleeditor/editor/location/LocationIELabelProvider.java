/*
 * Answers the location viewers' questions. Coordinates come straight from a LocationIE, and zoom,
 * map type and image come from its preview object. When the element has no preview, or is not a
 * LocationIE, those three come from one shared, unattached preview made by the factory, so callers
 * get defaults instead of null.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.location;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationIE;
import es.valtavia.dsic.issi.dplfw.infoelements.LocationMapPreviewIE;
import es.valtavia.dsic.issi.dplfw.infoelements.MapType;

import org.eclipse.jface.viewers.BaseLabelProvider;

/**
 * The place and map preview of a location info element; a location without a preview has the
 * preview defaults (zoom 3, map type MAP, no image).
 */
public class LocationIELabelProvider extends BaseLabelProvider implements ILocationLabelProvider {

	/**
	 * Shared by every call that lacks a preview and only read here; a change to it would show on
	 * every location without a preview.
	 */
	private static final LocationMapPreviewIE NO_PREVIEW = InfoelementsFactory.eINSTANCE.createLocationMapPreviewIE();

	private static LocationMapPreviewIE preview(Object object) {
		LocationMapPreviewIE preview = object instanceof LocationIE ? ((LocationIE) object).getPreview() : null;
		return preview != null ? preview : NO_PREVIEW;
	}

	@Override
	public float getLatitude(Object object) {
		// Any object that is not a LocationIE reads as 0 degrees, as does longitude below.
		return object instanceof LocationIE ? ((LocationIE) object).getLatitude() : 0;
	}

	@Override
	public float getLongitude(Object object) {
		return object instanceof LocationIE ? ((LocationIE) object).getLongitude() : 0;
	}

	@Override
	public int getZoom(Object object) {
		return preview(object).getZoom();
	}

	@Override
	public MapType getMapType(Object object) {
		return preview(object).getType();
	}

	@Override
	public byte[] getPreviewBytes(Object object) {
		return preview(object).getContents();
	}
}
