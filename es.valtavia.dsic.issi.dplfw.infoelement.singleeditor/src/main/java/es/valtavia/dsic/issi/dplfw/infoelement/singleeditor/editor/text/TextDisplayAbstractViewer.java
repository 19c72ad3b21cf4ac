package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementAbstractDisplayViewer;

import org.eclipse.swt.widgets.Control;

/**
 * Shows the text the {@link ITextLabelProvider} gives for the element in a text display control.
 */
public abstract class TextDisplayAbstractViewer extends InfoElementAbstractDisplayViewer {

	private final TextDisplayAbstractControl control;

	public TextDisplayAbstractViewer(TextDisplayAbstractControl control) {
		this.control = control;
	}

	@Override
	public void refresh() {
		// The label provider must be an ITextLabelProvider, or this cast throws.
		control.setText(((ITextLabelProvider) getLabelProvider()).getText(getElement()));
	}

	@Override
	public Control getControl() {
		return control;
	}
}
