/*
 * Lets the user pick an image file, stores its bytes and pixel size on the element, and writes
 * spinner changes back as the display size. Every edit goes through setValue, which does nothing
 * while no property modifier is set. refresh reads the element back through the label provider. It
 * reloads the image into the control only when the byte array differs by reference from the last
 * one shown. It copies the stored width and height into the spinners only when they differ, and
 * shows a generated one-pixel PNG while there are no bytes.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.image;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementAbstractEditViewer;
import es.valtavia.dsic.issi.dplfw.infoelements.ImageIEContents;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsFactory;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;

/**
 * Edits an image info element in a {@link SizedImageEditControl}: loads the image from a file,
 * deletes it, and sets the preferred display size from the spinners.
 */
public class SizedImageEditViewer extends InfoElementAbstractEditViewer {

	private final SizedImageEditControl control;
	/** The bytes the control shows, to load them again only when they change. */
	private byte[] shownBytes;

	public SizedImageEditViewer(Composite parent) {
		control = new SizedImageEditControl(parent, SWT.NONE);
		control.getLoadButton().addListener(SWT.Selection, event -> loadImage());
		// Deleting sets only the image contents to null; the display width and height keep their
		// last values.
		control.getResetButton().addListener(SWT.Selection,
				event -> setValue(InfoelementsPackage.Literals.IMAGE_IE__IMAGE_CONTENTS, null));
		// The control's own listeners run first and keep the other spinner in ratio
		for (int eventType : new int[] { SWT.Selection, SWT.DefaultSelection }) {
			// Either spinner writes both width and height, so one spinner event produces two
			// setValue calls.
			control.getWidthSpinner().addListener(eventType, event -> setSize());
			control.getHeightSpinner().addListener(eventType, event -> setSize());
		}
	}

	private void loadImage() {
		FileDialog dialog = new FileDialog(control.getShell(), SWT.OPEN);
		dialog.setFilterExtensions(new String[] { "*.png;*.gif;*.jpg;*.jpeg;*.bmp;*.ico;*.tif;*.tiff", "*.*" });
		String file = dialog.open();
		if (file != null) {
			try {
				byte[] bytes = Files.readAllBytes(Paths.get(file));
				// ImageLoader throws SWTException for bytes it cannot decode, and the size taken
				// is that of the first image decoded.
				ImageData data = new ImageLoader().load(new ByteArrayInputStream(bytes))[0];
				ImageIEContents contents = InfoelementsFactory.eINSTANCE.createImageIEContents();
				contents.setContents(bytes);
				// Nothing is stored before the file has been read and decoded, so a failure below
				// leaves the element unchanged. On success, contents, width and height are set by
				// three separate calls, in that order.
				setValue(InfoelementsPackage.Literals.IMAGE_IE__IMAGE_CONTENTS, contents);
				setValue(InfoelementsPackage.Literals.IMAGE_IE__DISPLAY_WIDTH, data.width);
				setValue(InfoelementsPackage.Literals.IMAGE_IE__DISPLAY_HEIGHT, data.height);
			} catch (IOException | SWTException e) {
				MessageDialog.openError(control.getShell(), "Load image", "Can't load an image from " + file + ": " + e.getMessage());
			}
		}
	}

	private void setSize() {
		setValue(InfoelementsPackage.Literals.IMAGE_IE__DISPLAY_WIDTH, control.getWidthSpinner().getSelection());
		setValue(InfoelementsPackage.Literals.IMAGE_IE__DISPLAY_HEIGHT, control.getHeightSpinner().getSelection());
	}

	private void setValue(Object feature, Object value) {
		if (getPropertyModifier() != null) {
			getPropertyModifier().setValue(getElement(), feature, value);
		}
	}

	@Override
	public void refresh() {
		ISizedImageLabelProvider labelProvider = (ISizedImageLabelProvider) getLabelProvider();
		byte[] bytes = labelProvider.getImageBytes(getElement());
		// This compares references, not contents: the same array skips the reload, while an equal
		// copy in a new array reloads. A null followed by another null keeps the blank image
		// without building it again.
		if (bytes != shownBytes) {
			control.setImageBytes(bytes != null ? bytes : blankImage());
			shownBytes = bytes;
		}
		if (control.getWidthSpinner().getSelection() != labelProvider.getWidth(getElement())) {
			control.getWidthSpinner().setSelection(labelProvider.getWidth(getElement()));
		}
		if (control.getHeightSpinner().getSelection() != labelProvider.getHeight(getElement())) {
			control.getHeightSpinner().setSelection(labelProvider.getHeight(getElement()));
		}
	}

	/**
	 * @return a transparent one-pixel PNG, shown once the image is deleted
	 */
	private static byte[] blankImage() {
		// A 1×1, 1-bit image whose two-entry palette makes pixel index 0 white. A new ImageData
		// starts with its pixel at index 0, so marking index 0 transparent makes the whole image
		// transparent.
		ImageData data = new ImageData(1, 1, 1, new PaletteData(new RGB[] { new RGB(255, 255, 255), new RGB(0, 0, 0) }));
		data.transparentPixel = 0;
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { data };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A new array is encoded on each call. Because refresh stores null in shownBytes rather
		// than this array, the PNG is built only when the image changes to none.
		loader.save(out, SWT.IMAGE_PNG);
		return out.toByteArray();
	}

	@Override
	public Control getControl() {
		return control;
	}
}
