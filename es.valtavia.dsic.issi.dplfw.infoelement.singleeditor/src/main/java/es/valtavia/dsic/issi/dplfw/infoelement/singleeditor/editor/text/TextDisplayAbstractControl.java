package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * A control that shows a text; the display counterpart of {@link TextEditAbstractControl}.
 */
public abstract class TextDisplayAbstractControl extends Composite {

	public TextDisplayAbstractControl(Composite parent, int style) {
		super(parent, style);
		// FillLayout makes a child fill the whole control.
		setLayout(new FillLayout());
	}

	public abstract void setText(String text);
}
