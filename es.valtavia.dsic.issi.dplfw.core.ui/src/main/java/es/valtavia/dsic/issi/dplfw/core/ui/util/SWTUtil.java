package es.valtavia.dsic.issi.dplfw.core.ui.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Image helpers for SWT.
 */
public class SWTUtil {

	/**
	 * Returns a new image, which the caller disposes, holding the given one scaled to the width
	 * with its aspect ratio kept.
	 */
	public static Image createResizedImage(Image image, int width) {
		Rectangle bounds = image.getBounds();
		// The float cast keeps the fraction before rounding, e.g. 400x300 scaled to width 200
		// gives round(300 * 200 / 400) = 150; max keeps the height at 1 or more.
		int height = Math.max(1, Math.round((float) bounds.height * width / bounds.width));
		Image resized = new Image(image.getDevice(), width, height);
		GC gc = new GC(resized);
		try {
			gc.setAntialias(SWT.ON);
			gc.setInterpolation(SWT.HIGH);
			gc.drawImage(image, 0, 0, bounds.width, bounds.height, 0, 0, width, height);
		} finally {
			// Disposed in finally so the GC's handle is released even if drawing throws.
			gc.dispose();
		}
		return resized;
	}
}
