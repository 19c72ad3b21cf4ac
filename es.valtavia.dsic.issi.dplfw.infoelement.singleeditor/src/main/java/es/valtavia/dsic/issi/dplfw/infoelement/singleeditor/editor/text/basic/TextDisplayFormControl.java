/*
 * Shows a string in a wrapping FormText that turns web addresses into links and lays the composite
 * out again after each change.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.basic;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text.TextDisplayAbstractControl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormText;

/**
 * Shows a text in a form text, its web addresses turned into links.
 */
public class TextDisplayFormControl extends TextDisplayAbstractControl {

	private final FormText formText;

	public TextDisplayFormControl(Composite parent, int style) {
		super(parent, style);
		formText = new FormText(this, SWT.WRAP);
	}

	@Override
	public void setText(String string) {
		// The flags mean: don't parse the string as form markup, but do expand web addresses into
		// links.
		formText.setText(string != null ? string : "", false, true);
		// The wrapped height changes with the text, so the children are laid out again.
		layout(true, true);
	}
}
