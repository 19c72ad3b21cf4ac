package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertyConstants;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Section with a labelled text field bound to a string attribute; the value is applied when
 * Enter is pressed or the field loses the focus.
 */
public abstract class AbstractStringPropertySection extends AbstractDfmPropertySection {

	protected Text text;

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		Composite composite = getWidgetFactory().createFlatFormComposite(parent);
		text = getWidgetFactory().createText(composite, "");
		FormData data = new FormData();
		// The field stretches from the label column to the right edge of the section.
		data.left = new FormAttachment(0, STANDARD_LABEL_WIDTH);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, ITabbedPropertyConstants.VSPACE);
		text.setLayoutData(data);
		CLabel label = getWidgetFactory().createCLabel(composite, getLabelText());
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(text, -ITabbedPropertyConstants.HSPACE);
		data.top = new FormAttachment(text, 0, SWT.CENTER);
		label.setLayoutData(data);
		// widgetDefaultSelected fires when Enter is pressed in the field.
		text.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				applyText();
			}
		});
		// Enter followed by a focus change applies the same text twice. The second call finds the
		// value equal and does nothing.
		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				applyText();
			}
		});
	}

	/**
	 * Applies the field's text; an unset attribute shows as an empty field, so leaving that
	 * field empty keeps it unset instead of setting "".
	 */
	protected void applyText() {
		if (eObject != null && eObject.eGet(getFeature()) == null && text.getText().isEmpty())
			return;
		applyValue(text.getText());
	}

	@Override
	public void refresh() {
		Object value = eObject == null ? null : eObject.eGet(getFeature());
		// This overwrites whatever has been typed but not yet applied.
		text.setText(value == null ? "" : value.toString());
	}
}
