/*
 * Edits a private working list of locations, filled from the repository manager when the page's
 * controls are built and shown in a one-column table. Add validates the typed URI with uriProblem,
 * resolves the repository's UUID behind a busy cursor and refuses a UUID already listed; Remove
 * drops the selected row. Nothing reaches the manager until performOk, which reconciles it with
 * the list, so Cancel discards every edit.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.preferences;

import es.valtavia.dsic.issi.dplfw.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryManagerPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.views.providers.RepositoriesLabelProvider;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Lists the registered repository locations and lets the user add and remove them. A location
 * is added only once a session could be opened on it (which gives its UUID); the changes are
 * applied on OK.
 */
public class RepositoriesPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Working copy of the registered locations, which the table shows directly; the manager's own
	 * list changes only in performOk.
	 */
	private final List<RepositoryLocation> locations = new ArrayList<RepositoryLocation>();
	private TableViewer viewer;
	private Button removeButton;

	@Override
	public void init(IWorkbench workbench) {
		setDescription("Repositories of info elements: a folder on this machine (file:/path/to/folder) "
				+ "or a repository this machine serves (tcp://[user[:password]@]localhost:port/name).");
		// Only OK and Cancel remain, so performOk is the one path that writes to the manager.
		noDefaultAndApplyButton();
	}

	private IRepositoryManager getManager() {
		return RepositoryManagerPlugin.getDefault().getRepositoryManager();
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		Label label = new Label(composite, SWT.NONE);
		label.setText("Repository locations:");
		label.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));

		viewer = new TableViewer(composite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new RepositoriesLabelProvider());
		// Copies the current registrations into the working list; later edits to it do not touch
		// the manager.
		locations.addAll(getManager().getRepositories());
		viewer.setInput(locations);
		// Spans two rows of the first column, so the Add and Remove buttons stack in the second
		// column beside the table.
		GridData tableData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2);
		tableData.heightHint = 200;
		tableData.widthHint = 400;
		viewer.getControl().setLayoutData(tableData);

		Button addButton = new Button(composite, SWT.PUSH);
		addButton.setText("&Add...");
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, false, false));
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addLocation();
			}
		});
		removeButton = new Button(composite, SWT.PUSH);
		removeButton.setText("&Remove");
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, false, false));
		// Enabled only while a row is selected, through the selection listener added below.
		removeButton.setEnabled(false);
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The table is SWT.SINGLE, so the first selected element is the only one.
				locations.remove(((IStructuredSelection) viewer.getSelection()).getFirstElement());
				viewer.refresh();
				// The removed row was the selection, so nothing is left to remove until another
				// row is picked.
				removeButton.setEnabled(false);
			}
		});
		viewer.addSelectionChangedListener(event -> removeButton.setEnabled(!event.getSelection().isEmpty()));
		return composite;
	}

	/**
	 * Runs on the UI thread: the dialog refuses text uriProblem rejects, the UUID lookup blocks
	 * under a busy cursor, and any failure is shown as the page's error message with the list
	 * unchanged.
	 */
	private void addLocation() {
		InputDialog dialog = new InputDialog(getShell(), "Add Repository Location",
				"Location URI (file:/path/to/folder or tcp://localhost:port/name):", "", new IInputValidator() {
					@Override
					public String isValid(String text) {
						return uriProblem(text);
					}
				});
		if (dialog.open() != Window.OK) {
			return;
		}
		// Trimmed the same way uriProblem trims, so the stored URI is the one that was validated.
		final String uri = dialog.getValue().trim();
		// One-element arrays let the anonymous Runnable hand its result or failure back, since it
		// can only read effectively final locals.
		final String[] uuid = new String[1];
		final Exception[] failure = new Exception[1];
		// showWhile runs the Runnable in the calling thread, so the page waits for the lookup to
		// finish before checking the results.
		BusyIndicator.showWhile(getShell().getDisplay(), new Runnable() {
			@Override
			public void run() {
				try {
					uuid[0] = getManager().getRepositoryUUID(uri);
				} catch (Exception e) {
					failure[0] = e;
				}
			}
		});
		if (failure[0] != null) {
			setErrorMessage("Cannot reach " + uri + ": " + failure[0].getLocalizedMessage());
			return;
		}
		// Duplicates are detected by UUID, not URI: a second URI leading to an already listed
		// repository is refused, and the message names the URI it is listed under.
		for (RepositoryLocation location : locations) {
			if (location.getUuid().equals(uuid[0])) {
				setErrorMessage("The repository " + uuid[0] + " is already registered at " + location.toStringURI());
				return;
			}
		}
		try {
			// The constructor parses the text again as a URI and may throw URISyntaxException.
			locations.add(new RepositoryLocation(uuid[0], uri));
		} catch (URISyntaxException e) {
			setErrorMessage(e.getLocalizedMessage());
			return;
		}
		// Clears any error left by an earlier failed attempt.
		setErrorMessage(null);
		viewer.refresh();
	}

	/**
	 * @return why the text is no repository location, or null
	 */
	static String uriProblem(String text) {
		try {
			URI uri = new URI(text.trim());
			if ("file".equals(uri.getScheme()) && uri.getPath() != null && uri.getPath().startsWith("/")) {
				return null;
			} else if ("tcp".equals(uri.getScheme()) && uri.getHost() != null && uri.getPath() != null
					&& uri.getPath().length() > 1) {
				return null;
			}
			return "Enter a file:/... or tcp://host:port/name URI";
		} catch (URISyntaxException e) {
			// Text that is not a URI at all, such as one with a space, gets the parser's own
			// message.
			return e.getLocalizedMessage();
		}
	}

	@Override
	public boolean performOk() {
		// Walks a copy, so deletions cannot change the collection being iterated; locations the
		// user removed are deleted first.
		for (RepositoryLocation location : new ArrayList<RepositoryLocation>(getManager().getRepositories())) {
			if (!locations.contains(location)) {
				getManager().deleteRepository(location.getUuid());
			}
		}
		// Then every listed location whose UUID the manager does not know yet is registered; those
		// already known are left alone.
		for (RepositoryLocation location : locations) {
			if (!getManager().isKnownRepository(location.getUuid())) {
				getManager().addRepository(location);
			}
		}
		// Returning true lets the preference dialog close.
		return true;
	}
}
