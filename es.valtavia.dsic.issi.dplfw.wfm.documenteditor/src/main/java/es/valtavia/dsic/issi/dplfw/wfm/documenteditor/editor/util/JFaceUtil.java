package es.valtavia.dsic.issi.dplfw.wfm.documenteditor.editor.util;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class JFaceUtil {

	/**
	 * Side length in pixels of the square checkbox image.
	 */
	private static final int SIZE = 13;

	/**
	 * A check box drawn for a table or tree cell, one image per state, kept in the JFace image
	 * registry (which disposes them with the display). Call on the UI thread.
	 */
	public static Image getCheckboxImage(boolean checked, boolean enabled) {
		// For example, the key is the class name plus ".checked.enabled". Only four images can
		// ever be built.
		String key = JFaceUtil.class.getName() + (checked ? ".checked" : ".unchecked")
				+ (enabled ? ".enabled" : ".disabled");
		ImageRegistry registry = JFaceResources.getImageRegistry();
		Image image = registry.get(key);
		if (image == null) {
			Display display = Display.getCurrent();
			image = new Image(display, SIZE, SIZE);
			GC gc = new GC(image);
			gc.setBackground(display.getSystemColor(enabled ? SWT.COLOR_LIST_BACKGROUND : SWT.COLOR_WIDGET_BACKGROUND));
			gc.fillRectangle(0, 0, SIZE, SIZE);
			gc.setForeground(display.getSystemColor(enabled ? SWT.COLOR_WIDGET_DARK_SHADOW : SWT.COLOR_WIDGET_NORMAL_SHADOW));
			// drawRectangle covers width + 1 pixels, so SIZE - 1 keeps the border inside 0 to 12.
			gc.drawRectangle(0, 0, SIZE - 1, SIZE - 1);
			if (checked) {
				gc.setLineWidth(2);
				// Two strokes through (3,6), (5,9) and (10,3) form the tick.
				gc.drawPolyline(new int[] { 3, 6, 5, 9, 10, 3 });
			}
			// The GC is released once drawing ends, and from then on the registry owns the image.
			gc.dispose();
			registry.put(key, image);
		}
		return image;
	}
}
