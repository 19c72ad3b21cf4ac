/*
 * Wizard page shown when no repository locations are configured. It starts incomplete and offers a
 * button that opens the Preferences dialog on the repositories page. After that dialog returns,
 * checkCanContinue marks the page complete only if the repository manager now lists a repository.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryManagerPlugin;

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
	public NoRepositoriesWizardPage(WizardValues values) {
		super("SelectRepositoryWizardPage");
		
		setTitle("Select Repository Location");
		setDescription("Configure repository locations");
		
		// Starting incomplete keeps the wizard from advancing until a location exists.
		setPageComplete(false);
	}
	
	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());
		setControl(composite);
		
		Label infoLbl = new Label(composite, SWT.NONE);
		infoLbl.setText("No repository locations have been configured. Please use the Eclipse Preferences to manage them:");
		
		Button btnConfigureLocations = new Button(composite, SWT.NONE);
		btnConfigureLocations.setText("&Configure locations...");
		btnConfigureLocations.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		btnConfigureLocations.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The second argument is the page shown first; the array limits the dialog's tree
				// to these two pages, and null passes no data to the page.
				PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(getShell(), 
						"es.valtavia.dsic.issi.dplfw.repomanager.ui.preferences.RepositoriesPreferencePage",
						new String[] {
							"es.valtavia.dsic.issi.dplfw.core.ui.preferences.root",
							"es.valtavia.dsic.issi.dplfw.repomanager.ui.preferences.RepositoriesPreferencePage"
						}, null);
				dialog.open();
				// Rechecked after open returns, so pressing the button again retries if nothing
				// was saved.
				checkCanContinue();
			}
		});
	}

	/**
	 * A size of 0 leaves the page incomplete; any size of 1 or more completes it.
	 */
	protected void checkCanContinue() {
		if(RepositoryManagerPlugin.getDefault().getRepositoryManager().getRepositories().size() > 0)
			setPageComplete(true);
		else
			setPageComplete(false);
	}

}
