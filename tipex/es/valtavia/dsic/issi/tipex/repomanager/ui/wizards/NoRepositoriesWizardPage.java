/*
 * Wizard page shown when no repository location exists; it stays incomplete until at least one is
 * configured. Its button opens the workbench preferences, limited to the repository locations page
 * and its root. That modal dialog blocks, and once it closes checkCanContinue reads the repository
 * manager's list again. If the list is not empty the page becomes complete and the wizard can go
 * on.
 */
package es.valtavia.dsic.issi.tipex.repomanager.ui.wizards;

import es.valtavia.dsic.issi.tipex.repomanager.RepositoryManagerPlugin;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class NoRepositoriesWizardPage extends WizardPage {

	public NoRepositoriesWizardPage(SearchInfoElementWizardValues values) {
		super("SelectRepositoryWizardPage");
		this.setTitle("Select Repository Location");
		this.setDescription("Configure repository locations");
		// The page starts incomplete so the wizard cannot move past it before a location exists.
		this.setPageComplete(false);
	}

	@Override
	public void createControl(Composite parent) {
		// Configure layout
		Composite c = new Composite(parent, SWT.NONE);
	    GridLayout layout = new GridLayout();
	    c.setLayout(layout);
	    this.setControl(c);
		
	    Label l = new Label(c, SWT.NONE);
	    l.setText("No repository locations have been configured. Please use the Eclipse Preferences to manage them:");
	    
	    Button b = new Button(c, SWT.NONE);
	    b.setText("&Configure locations...");
	    b.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
	    b.addSelectionListener(new SelectionAdapter() {
	    	
	    	public void widgetSelected(SelectionEvent event) {
				String pageId = "es.valtavia.dsic.issi.tipex.repomanager.ui.preferences.TipexRepositoriesPreferencePage"; //$NON-NLS-1$
				// Only these page ids appear in the dialog's tree, which keeps the user on the
				// locations page and its parent.
				String [] displayedIds = new String [] {
						"es.valtavia.dsic.issi.tipex.core.ui.preferences.root", //$NON-NLS-1$
						"es.valtavia.dsic.issi.tipex.repomanager.ui.preferences.TipexRepositoriesPreferencePage"
				};
				
				PreferenceDialog dlg = PreferencesUtil.createPreferenceDialogOn(getShell(), pageId, displayedIds, null);
                // open blocks until the dialog closes, so the check below sees any location the
                // user has just added.
                dlg.open();
                
                checkCanContinue();
				
			}
	    });
		
	}
	
	/**
	 * Completion follows the current count: one configured location gives a count of 1 and enables
	 * Next, while zero keeps the page blocked.
	 */
	protected void checkCanContinue() {
		if (RepositoryManagerPlugin.getDefault().getRepositoryManager().getRepositories().size() > 0)
			setPageComplete(true);
		else
			setPageComplete(false);
	}
}
