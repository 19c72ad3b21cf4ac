/*
 * Lets the user pick one repository location from a single-selection table filled from the
 * plugin's repository manager. Selecting a row stores it in the shared WizardValues for later
 * pages and marks the page complete, and double-clicking jumps to the next page. The list is
 * reloaded each time the page is shown.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryManagerPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.views.providers.RepositoriesLabelProvider;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class SelectRepositoryWizardPage extends WizardPage {

	private TableViewer viewer;

	private WizardValues values;

	public SelectRepositoryWizardPage(WizardValues values) {
		super("SelectRepositoryWizardPage");
		setTitle("Select Repository Location");
		setDescription("Select a repository location");
		// Starting incomplete keeps the wizard from moving on until a row is selected.
		setPageComplete(false);
		this.values = values;
	}

	@Override
	public void createControl(Composite parent) {
		Composite control = new Composite(parent, SWT.NONE);
		control.setLayout(new GridLayout());
		setControl(control);

		viewer = new TableViewer(control, SWT.SINGLE | SWT.BORDER);
		viewer.setContentProvider(new ArrayContentProvider());
		// Loads the current repositories into the table.
		viewer.setInput(RepositoryManagerPlugin.getDefault()
				.getRepositoryManager().getRepositories());
		viewer.setLabelProvider(new RepositoriesLabelProvider());
		viewer.getControl().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true));
		addListeners();
	}

	private void addListeners() {
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// An empty selection leaves the earlier stored location and the completion state
				// as they were.
				if (getSelectedLocation() != null) {
					values.setRepositoryLocation(getSelectedLocation());
					setPageComplete(true);
				}
			}
		});
		viewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				getContainer().showPage(getNextPage());
			}
		});
	}

	/**
	 * Returns null when nothing is selected; the cast relies on the input holding only
	 * RepositoryLocation objects.
	 */
	public RepositoryLocation getSelectedLocation() {
		IStructuredSelection selection = (IStructuredSelection) viewer
				.getSelection();
		return (RepositoryLocation) selection.getFirstElement();
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// Reloading the input on each show lists repositories added after the page was built;
			// it needs createControl to have run first.
			viewer.setInput(RepositoryManagerPlugin.getDefault()
					.getRepositoryManager().getRepositories());
			viewer.refresh();
		}
	}

}
