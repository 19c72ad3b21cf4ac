/*
 * Shows an enumeration attribute as a read-only combo whose items are the literals' strings in
 * declaration order, so a combo index and a literal index are the same number. createControls
 * fills and lays out the combo and its label, a selection applies the chosen literal through
 * applyValue, and refresh selects the item matching the object's current value.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import java.util.List;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertyConstants;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Section with a labelled read-only combo listing the literals of an enumeration attribute.
 */
public abstract class AbstractEnumPropertySection extends AbstractDfmPropertySection {

	protected CCombo combo;

	/**
	 * The attribute returned by getFeature must be typed by an EEnum.
	 */
	protected List<EEnumLiteral> getLiterals() {
		return ((EEnum) getFeature().getEType()).getELiterals();
	}

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		Composite composite = getWidgetFactory().createFlatFormComposite(parent);
		combo = getWidgetFactory().createCCombo(composite, SWT.READ_ONLY);
		for (EEnumLiteral literal : getLiterals())
			combo.add(literal.getLiteral());
		FormData data = new FormData();
		// The combo starts at the standard label width; the label fills the space to its left, one
		// horizontal gap away, and is centred on it vertically.
		data.left = new FormAttachment(0, STANDARD_LABEL_WIDTH);
		data.top = new FormAttachment(0, ITabbedPropertyConstants.VSPACE);
		combo.setLayoutData(data);
		CLabel label = getWidgetFactory().createCLabel(composite, getLabelText());
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(combo, -ITabbedPropertyConstants.HSPACE);
		data.top = new FormAttachment(combo, 0, SWT.CENTER);
		label.setLayoutData(data);
		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				applyLiteral(combo.getSelectionIndex());
			}
		});
	}

	/**
	 * Sets the attribute to the enumerator of the literal at the given combo index.
	 */
	protected void applyLiteral(int index) {
		// An index of -1, which the combo reports with nothing selected, or any other out-of-range
		// index changes nothing.
		if (index >= 0 && index < getLiterals().size())
			applyValue(getLiterals().get(index).getInstance());
	}

	@Override
	public void refresh() {
		Object value = eObject == null ? null : eObject.eGet(getFeature());
		int index = -1;
		for (int i = 0; i < getLiterals().size(); i++) {
			// Matches by identity against each literal's enumerator, so a value equal to the
			// second literal selects item 1; an unset value or one matching no literal leaves the
			// index at -1 and the combo is cleared.
			if (getLiterals().get(i).getInstance() == value)
				index = i;
		}
		if (index >= 0)
			combo.select(index);
		else
			combo.deselectAll();
	}
}
