/*
 * Shows a string in a read-only, wrapping, multi-line Text that fills the composite through the
 * inherited FillLayout.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.basic;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextDisplayAbstractControl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Shows a text as it is, wrapped, read-only.
 */
public class TextDisplayBasicControl extends TextDisplayAbstractControl {

	private final Text text;

	public TextDisplayBasicControl(Composite parent, int style) {
		super(parent, style);
		text = new Text(this, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
	}

	@Override
	public void setText(String string) {
		// Text.setText throws on null, so a null string is shown as empty.
		text.setText(string != null ? string : "");
	}
}
