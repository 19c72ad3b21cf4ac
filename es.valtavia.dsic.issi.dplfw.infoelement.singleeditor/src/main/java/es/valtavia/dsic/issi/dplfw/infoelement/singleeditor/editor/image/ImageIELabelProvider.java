package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.image;

import es.valtavia.dsic.issi.dplfw.infoelements.ImageIE;

import org.eclipse.jface.viewers.BaseLabelProvider;

/**
 * The image bytes and the preferred display size of an image info element; other elements have
 * no image and size 0.
 */
public class ImageIELabelProvider extends BaseLabelProvider implements ISizedImageLabelProvider {

	@Override
	public byte[] getImageBytes(Object object) {
		return object instanceof ImageIE ? ((ImageIE) object).getContents() : null;
	}

	@Override
	public int getWidth(Object object) {
		// A value of 0 means no preferred size. SizedImageDisplayViewer then falls back to the
		// image's own size.
		return object instanceof ImageIE ? ((ImageIE) object).getDisplayWidth() : 0;
	}

	@Override
	public int getHeight(Object object) {
		return object instanceof ImageIE ? ((ImageIE) object).getDisplayHeight() : 0;
	}
}
