package es.valtavia.dsic.issi.tipex.dfm.presentation;

import es.valtavia.dsic.issi.tipex.repomanager.ui.wizards.SelectInfoElementWizard;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This is the implementation of the dialog in which the info element for
 * an attribute is selected. When OK button is clicked in the dialog
 * this will return the value and the dialog will be closed.
 * 
 *
 */
final class SelectInfoElementsCellEditor extends ExtendedDialogCellEditor {
	
	SelectInfoElementsCellEditor(final Composite composite, final ILabelProvider labelProvider) {
		super(composite, labelProvider);
	}

	@Override
	protected Object openDialogBox(final Control cellEditorWindow) {
		SelectInfoElementWizard wizard = new SelectInfoElementWizard();
		WizardDialog wizardDialog = new WizardDialog(getControl().getShell(), wizard) {
			{
				// The instance initializer runs before create(), so the wizard shell opens
				// resizable and with minimize and maximize buttons.
				setShellStyle(SWT.RESIZE | SWT.MAX | SWT.MIN | SWT.CLOSE | SWT.TITLE);
			}
		};
		
		wizardDialog.create();
		wizardDialog.setBlockOnOpen(true);
		int result = wizardDialog.open();
		// Any result other than OK, such as a cancel or a closed window, returns null and leaves
		// the attribute unchanged.
		if(result == Dialog.OK) {
			return wizard.getInfoElementUri();
		}
		return null;
	}

}
