package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards.SelectInfoElementVariablesWizard;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Property descriptor of a variable attribute's reference: its info element is chosen among
 * the variable-enabled info elements of the repositories.
 */
public class AttributeReferencePropertyDescriptor extends PropertyDescriptor {

	public AttributeReferencePropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		super(object, itemPropertyDescriptor);
	}

	@Override
	public CellEditor createPropertyEditor(Composite composite) {
		if (!itemPropertyDescriptor.canSetProperty(object))
			return null;
		if (itemPropertyDescriptor.getFeature(object) == DfmPackage.Literals.REFERENCE__INFO_ELEMENT_URI)
			return new ExtendedDialogCellEditor(composite, getEditLabelProvider()) {
				@Override
				protected Object openDialogBox(Control cellEditorWindow) {
					SelectInfoElementVariablesWizard wizard = new SelectInfoElementVariablesWizard((Reference) object);
					WizardDialog dialog = new WizardDialog(getControl().getShell(), wizard);
					return dialog.open() == Window.OK ? wizard.getInfoElementUri() : null;
				}
			};
		return super.createPropertyEditor(composite);
	}
}
