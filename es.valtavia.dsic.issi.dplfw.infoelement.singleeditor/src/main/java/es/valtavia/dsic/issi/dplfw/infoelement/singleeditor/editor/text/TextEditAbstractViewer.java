package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.text;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementAbstractEditViewer;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Edits the contents of a text info element in a text edit control: each change of the text (the
 * control sends SWT.Modify) is set on the element through the property modifier. The control
 * offers the element's variables for insertion.
 */
public abstract class TextEditAbstractViewer extends InfoElementAbstractEditViewer {

	private final TextEditAbstractControl control;
	/**
	 * True while refresh writes into the control, so that text is not written back to the element.
	 */
	private boolean refreshing;

	public TextEditAbstractViewer(TextEditAbstractControl control) {
		this.control = control;
		control.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Every text change is written, with no wait for focus loss.
				if (!refreshing && getPropertyModifier() != null) {
					getPropertyModifier().setValue(getElement(), InfoelementsPackage.Literals.TEXT_IE__CONTENTS,
							TextEditAbstractViewer.this.control.getText());
				}
			}
		});
	}

	@Override
	public void refresh() {
		// The variables are passed on every refresh, before the text is compared.
		control.addVariables(getElement().getVariables());
		String text = ((ITextLabelProvider) getLabelProvider()).getText(getElement());
		// The text the user is typing is left alone: only a change made elsewhere is shown
		if (!text.equals(control.getText())) {
			refreshing = true;
			try {
				control.setText(text);
			} finally {
				refreshing = false;
			}
		}
	}

	@Override
	public Control getControl() {
		return control;
	}
}
