package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.image;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementAbstractDisplayViewer;

import java.io.ByteArrayInputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Shows the image of an element at its preferred display size (the image's own size where the
 * element gives none), scaled down to the width there is room for.
 */
public class SizedImageDisplayViewer extends InfoElementAbstractDisplayViewer {

	private final Canvas control;
	private Image image;
	/** The bytes of the image, to decode them again only when they change. */
	private byte[] shownBytes;
	private int width;
	private int height;

	public SizedImageDisplayViewer(Composite parent) {
		control = new Canvas(parent, SWT.NONE) {
			@Override
			public Point computeSize(int wHint, int hHint, boolean changed) {
				// With no width hint the full preferred size is returned. A hint caps the width,
				// and the height scales with it.
				return shownSize(wHint == SWT.DEFAULT ? width : wHint);
			}
		};
		control.addListener(SWT.Paint, event -> {
			if (image != null) {
				Rectangle bounds = image.getBounds();
				Point shown = shownSize(control.getClientArea().width);
				event.gc.setInterpolation(SWT.HIGH);
				event.gc.drawImage(image, 0, 0, bounds.width, bounds.height, 0, 0, shown.x, shown.y);
			}
		});
		control.addListener(SWT.Resize, event -> control.redraw());
		control.addListener(SWT.Dispose, event -> setImage(null));
	}

	/**
	 * @return the preferred size, scaled down to the available width when it is wider
	 */
	private Point shownSize(int availableWidth) {
		// The width is never negative. For example, a preferred size of 400x300 with 200 pixels
		// available gives 200x150.
		int shownWidth = Math.max(Math.min(width, availableWidth), 0);
		// A width of 0 means there is no image, which gives 0x0 and avoids dividing by zero.
		return new Point(shownWidth, width == 0 ? 0 : Math.round((float) height * shownWidth / width));
	}

	private void setImage(byte[] bytes) {
		if (image != null) {
			image.dispose();
		}
		// The previous image is disposed before it is replaced, since an SWT image holds native
		// resources until it is disposed.
		image = bytes != null ? new Image(control.getDisplay(), new ByteArrayInputStream(bytes)) : null;
	}

	@Override
	public void refresh() {
		ISizedImageLabelProvider labelProvider = (ISizedImageLabelProvider) getLabelProvider();
		byte[] bytes = labelProvider.getImageBytes(getElement());
		// The arrays are compared by reference. The same array skips decoding, while a new array
		// with equal bytes is decoded again.
		if (bytes != shownBytes) {
			setImage(bytes);
			shownBytes = bytes;
		}
		int preferredWidth = labelProvider.getWidth(getElement());
		int preferredHeight = labelProvider.getHeight(getElement());
		width = image == null ? 0 : preferredWidth > 0 ? preferredWidth : image.getBounds().width;
		height = image == null ? 0 : preferredHeight > 0 ? preferredHeight : image.getBounds().height;
		control.getParent().layout(true, true);
		control.redraw();
		// Firing Resize runs the control's resize listeners, such as the delayed form reflow, even
		// when the size stayed the same.
		control.notifyListeners(SWT.Resize, null);
	}

	@Override
	public Control getControl() {
		return control;
	}
}
