/*
 * Shows the location's coordinates, map type and zoom in one wrapping label, and its preview image
 * in a second label. refresh rebuilds the text every time, but decodes a new Image only when the
 * byte array changes by reference. The viewer owns each Image it creates. setPreview disposes the
 * previous one before replacing it, and the preview label's dispose listener frees the last one.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.location;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementAbstractDisplayViewer;

import java.io.ByteArrayInputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Shows a location info element: its place, the zoom and type of its map, and the map preview.
 */
public class LocationDisplayViewer extends InfoElementAbstractDisplayViewer {

	private final Composite control;
	private final Label place;
	private final Label preview;
	/** The bytes of the preview, to decode them again only when they change. */
	private byte[] shownBytes;

	public LocationDisplayViewer(Composite parent) {
		control = new Composite(parent, SWT.NONE);
		control.setLayout(new GridLayout());
		place = new Label(control, SWT.WRAP);
		preview = new Label(control, SWT.NONE);
		// When the label is disposed, setPreview(null) disposes the image it still holds.
		preview.addListener(SWT.Dispose, event -> setPreview(null));
	}

	private void setPreview(Image image) {
		if (preview.getImage() != null) {
			preview.getImage().dispose();
		}
		preview.setImage(image);
	}

	@Override
	public void refresh() {
		ILocationLabelProvider labelProvider = (ILocationLabelProvider) getLabelProvider();
		// The format uses the default locale, so the decimal separator follows it; a latitude of
		// 39.4699 is shown as 39.46990 with five decimals.
		place.setText(String.format("Latitude %.5f, longitude %.5f (map: %s, zoom %d)",
				labelProvider.getLatitude(getElement()), labelProvider.getLongitude(getElement()),
				labelProvider.getMapType(getElement()).getLiteral(), labelProvider.getZoom(getElement())));
		byte[] bytes = labelProvider.getPreviewBytes(getElement());
		if (bytes != shownBytes) {
			shownBytes = bytes;
			setPreview(bytes != null ? new Image(control.getDisplay(), new ByteArrayInputStream(bytes)) : null);
		}
		// The label's text and image change size, so the composite is laid out again. The Resize
		// notification lets listeners on the control adjust to its new size.
		control.layout(true, true);
		control.notifyListeners(SWT.Resize, null);
	}

	@Override
	public Control getControl() {
		return control;
	}
}
