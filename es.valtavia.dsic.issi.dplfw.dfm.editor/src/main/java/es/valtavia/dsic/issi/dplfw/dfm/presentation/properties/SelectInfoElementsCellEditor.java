/*
 * Cell editor whose button runs the info element selection wizard and stores the URI that the
 * wizard reports as the cell value.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards.SelectInfoElementWizard;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Specialized celleditor allowing to select info elements and keep track of the URIs related.
 */
final class SelectInfoElementsCellEditor extends ExtendedDialogCellEditor {

	SelectInfoElementsCellEditor(Composite composite, ILabelProvider labelProvider) {
		super(composite, labelProvider);
	}
	
	@SuppressWarnings("restriction")
	@Override
	protected Object openDialogBox(Control cellEditorWindow) {
        SelectInfoElementWizard selectInfoElementWizard = new SelectInfoElementWizard(null);
        // The anonymous subclass's instance initializer sets the shell style during construction,
        // before create() builds the shell, so the dialog opens resizable, modeless and with a
        // trim.
        WizardDialog wizardDialog = new WizardDialog(getControl().getShell(), selectInfoElementWizard) {
                {
                        setShellStyle(SWT.SHELL_TRIM | SWT.MODELESS | SWT.RESIZE);                                      
                }
        };
        wizardDialog.create();
        // With blocking on, open() does not return until the wizard closes, so the URI is read
        // only after the user finishes.
        wizardDialog.setBlockOnOpen(true);
        // Cancel yields null, which leaves the cell value unchanged.
        if (wizardDialog.open() == Window.OK)
        	return selectInfoElementWizard.getInfoElementUri();
        else
        	return null;
	}
	
}
