/*
 * Builds the cell editor for one property of a criterion attribute configuration in the properties
 * view. A property that cannot be set gets no editor. The info element URI candidate gets a dialog
 * cell editor that opens SelectInfoElementWizard on the configuration. Every other property gets
 * the default editor of PropertyDescriptor.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfPackage;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards.SelectInfoElementWizard;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Property descriptor of a criterion attribute configuration: its info element candidate is
 * chosen among the info elements of a repository that match the configuration's criteria.
 */
public class CriterionAttributePropertyDescriptor extends PropertyDescriptor {

	public CriterionAttributePropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		super(object, itemPropertyDescriptor);
	}

	@Override
	public CellEditor createPropertyEditor(Composite composite) {
		// Returning null leaves the cell read-only.
		if (!itemPropertyDescriptor.canSetProperty(object))
			return null;
		if (itemPropertyDescriptor.getFeature(object) == DfmconfPackage.Literals.CRITERION_ATTRIBUTE_CONFIGURATION__INFO_ELEMENT_URI_CANDIDATE)
			return new ExtendedDialogCellEditor(composite, getEditLabelProvider()) {
				@Override
				protected Object openDialogBox(Control cellEditorWindow) {
					SelectInfoElementWizard wizard = new SelectInfoElementWizard(null, (CriterionAttributeConfiguration) object);
					WizardDialog dialog = new WizardDialog(getControl().getShell(), wizard);
					// On cancel the dialog returns null, which the dialog cell editor takes as no
					// new value, so the property keeps its old value.
					return dialog.open() == Window.OK ? wizard.getInfoElementUri() : null;
				}
			};
		return super.createPropertyEditor(composite);
	}
}
