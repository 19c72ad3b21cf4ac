/*
 * Text styler that draws its range in the bold form of the JFace default font.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.views.providers;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.TextStyle;

final class BoldStyler extends StyledString.Styler {
    
	public BoldStyler() {
	}
	
	public void applyStyles(TextStyle textStyle) {
        // The font belongs to the shared JFace font registry, so this styler neither creates nor
        // disposes one.
        textStyle.font = JFaceResources.getFontRegistry().getBold(
                JFaceResources.DEFAULT_FONT);
    }
}
