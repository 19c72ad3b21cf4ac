/*
 * Shows the credentials managers known to the plug-in's managers registry and lets the user add,
 * remove, open and pick the active one, all on a private working list that the table and the combo
 * share as input. The constructor fills that list from the registry, so it exists before
 * createContents hands it to both viewers. The add and remove handlers change only the list and
 * then refresh both viewers. performOk writes the list back to the registry: it unregisters what
 * was removed, registers every listed manager and sets the combo's choice as active.
 * performDefaults throws away unsaved edits by reloading the list.
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.preferences;

import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerPlugin;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerType;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.InvalidLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.NullLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.UninitializedLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.UnknownCredentialsManagerType;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.CredentialsManagerUIPlugin;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.wizards.RegisterNewManagerWizard;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.wizards.RegisterNewManagerWizardValues;
import es.valtavia.dsic.issi.dplfw.om.presentation.editors.OmEditor;
import es.valtavia.dsic.issi.dplfw.om.presentation.editors.OrganizationEditorInput;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.service.prefs.BackingStoreException;

public class CredentialsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
	
	private TableViewer managersViewer;
	private Button addManagerButton;
	private Button removeManagerButton;
	private Button editManagerButton;
	/**
	 * Working copy of the registry's managers, used as input by both managersViewer and
	 * comboViewer, so one change to it shows in both after a refresh; the registry itself is only
	 * touched in performOk.
	 */
	private List<ICredentialsManager> managers;
	private ComboViewer comboViewer;

	/**
	 * Used by both viewers, so table rows and combo entries read the same, e.g. a manager whose
	 * type is named "X" at file:/tmp/a shows as "X (Location: file:/tmp/a)".
	 */
	private final class CmsLabelProvider extends LabelProvider {
		@Override
		public String getText(Object element) {
			if (element instanceof ICredentialsManager) {
				ICredentialsManager manager = (ICredentialsManager) element;
				// The type name comes from the registry's lookup for this manager instance, and
				// the location is the manager's URI as text.
				return String.format("%s (Location: %s)", CredentialsManagerPlugin.getDefault().getManagersRegistry().getManagerTypeFor(manager).getName(), manager.getLocation().toString());
			}
			return super.getText(element);
		}
		
		/**
		 * Every element gets the same icon from the UI plug-in's image registry, whatever its
		 * type.
		 */
		public Image getImage(Object element) {
			return CredentialsManagerUIPlugin.getDefault().getImageRegistry().get("IMG_OBJ16_UNKNOWN_CM");
		}
	}

	/**
	 * Runs the registration wizard modally and, on OK, builds a manager of the chosen type and
	 * adds it to the working list only; nothing reaches the registry until performOk.
	 */
	private final class AddManagerAdapter extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			RegisterNewManagerWizard wizard = new RegisterNewManagerWizard();
			WizardDialog wizardDialog = new WizardDialog(getControl().getShell(), wizard);
			wizardDialog.create();
			wizardDialog.setBlockOnOpen(true);
			// With blocking on, open() returns only after the wizard closes, so its return values
			// are final here.
			int result = wizardDialog.open();
			if (result == Window.OK) {
				RegisterNewManagerWizardValues values = wizard.getReturnValues();
				ICredentialsManager manager = null;
				try {
					manager = values.getType().createCredentialsManager();
				} catch (CoreException ex) {
					ex.printStackTrace();
				}
				try {
					// If the wizard's location is accepted as it is, the manager is added
					// directly.
					manager.setLocation(values.getLocation());
					managers.add(manager);
				} catch (InvalidLocationException ex) {
					// If the location was not valid, then initialize it using the
					// CredentialsManager.
					try {
						manager.initializeLocation();
						// The manager is added only when initialization succeeds; an IOException
						// leaves it out of the list.
						managers.add(manager);
					} catch (IOException ioEx) {
						ioEx.printStackTrace();
					}
				}
				// Both viewers read the same list, so both are refreshed to show the addition.
				managersViewer.refresh();
				comboViewer.refresh();
			}
		}
	}

	/**
	 * Removes the table's selected manager from the working list; the button is enabled only while
	 * the table has a selection.
	 */
	private final class RemoveManagerAdapter extends SelectionAdapter
	{
		public void widgetSelected(SelectionEvent e) {
			IStructuredSelection selection = (IStructuredSelection) managersViewer.getSelection();
			// remove(Object) relies on equals; with nothing selected getFirstElement is null and
			// the list is left unchanged.
			managers.remove(selection.getFirstElement());
			managersViewer.refresh();
			comboViewer.refresh();
		}
	}
	
	/**
	 * Create the preference page
	 */
	public CredentialsPreferencePage() {
		super();
		setDescription("Available credential managers");
		// Loading here rather than in createContents makes the list exist before the viewers are
		// given it as input.
		loadRegisteredManagers();
	}
	
	private void loadRegisteredManagers() {
		managers = new ArrayList<ICredentialsManager>();
		managers.addAll(CredentialsManagerPlugin.getDefault().getManagersRegistry().getManagers());
	}
	
	
	/**
	 * Builds a two-column grid: the labels and combo span both columns, while the table fills the
	 * left column and the button column sits at the right.
	 */
	protected Control createContents(Composite parent) {
		GridLayout topLayout = new GridLayout(2, false);
		topLayout.marginWidth = 0;
		topLayout.marginHeight = 0;
		GridData layoutData = new GridData();
		layoutData.grabExcessHorizontalSpace = true;
		layoutData.grabExcessVerticalSpace = true;
		layoutData.horizontalAlignment = GridData.FILL;
		layoutData.verticalAlignment = GridData.FILL;
		layoutData.minimumHeight = 200;
		layoutData.heightHint = 200;
		layoutData.widthHint = 500;
		layoutData.minimumWidth = 400;
		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayoutData(layoutData);
		topComposite.setLayout(topLayout);
		
		Label activeLabel = new Label(topComposite, SWT.NONE);
		activeLabel.setText("&Active Manager:");
		activeLabel.setLayoutData(new GridData(GridData.FILL, SWT.BEGINNING, true, false, 2, 1));
		comboViewer = new ComboViewer(topComposite, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN);
		GridData comboLayoutData = new GridData(GridData.FILL, SWT.BEGINNING, true, false, 2, 1);
		comboLayoutData.widthHint = 400;
		comboViewer.getControl().setLayoutData(comboLayoutData);

		comboViewer.setLabelProvider(new CmsLabelProvider());
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setInput(managers);
		ICredentialsManager activeManager = CredentialsManagerPlugin.getDefault().getManagersRegistry().getActiveManager();
		// The combo starts on the registry's active manager, or with no selection when none is
		// set.
		comboViewer.setSelection(activeManager == null ? StructuredSelection.EMPTY : new StructuredSelection(activeManager));

		Label availableManagersLabel = new Label(topComposite, SWT.NONE);
		availableManagersLabel.setText("Available Managers:");
		availableManagersLabel.setLayoutData(new GridData(GridData.FILL, SWT.BEGINNING, true, false, 2, 1));
		managersViewer = new TableViewer(topComposite,SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION);
		managersViewer.setContentProvider(new ArrayContentProvider());
		managersViewer.setLabelProvider(new CmsLabelProvider());
		managersViewer.setInput(managers);
		managersViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Remove and Open in Editor both act on the table selection, so they are enabled
				// exactly when it is not empty.
				removeManagerButton.setEnabled(!event.getSelection().isEmpty());
				editManagerButton.setEnabled(!event.getSelection().isEmpty());
			}
		});
		GridData viewerLayoutData = new GridData(GridData.FILL, GridData.FILL, true, true);
		viewerLayoutData.widthHint = 400;
		managersViewer.getControl().setLayoutData(viewerLayoutData);
		Composite buttonsComposite = new Composite(topComposite, SWT.NONE);
		// Fixed width hint of 100 for the button column; the vertical FillLayout gives each button
		// that width and stacks them 5 pixels apart.
		GridData gridData = new GridData(100, SWT.DEFAULT);
		gridData.grabExcessVerticalSpace = false;
		gridData.verticalAlignment = SWT.BEGINNING;
		buttonsComposite.setLayoutData(gridData);
		FillLayout fillLayout = new FillLayout(SWT.VERTICAL);
		fillLayout.spacing = 5;
		buttonsComposite.setLayout(fillLayout);
		addManagerButton = new Button(buttonsComposite, SWT.PUSH);
		addManagerButton.setText("&Add...");
		addManagerButton.addSelectionListener(new AddManagerAdapter());
		removeManagerButton = new Button(buttonsComposite, SWT.PUSH);
		removeManagerButton.setText("&Remove");
		removeManagerButton.addSelectionListener(new RemoveManagerAdapter());
		// Starts disabled because the table has no selection yet; the listener above enables it.
		removeManagerButton.setEnabled(false);
		// Empty label used as a vertical spacer
		new Label(buttonsComposite, SWT.NONE);
		editManagerButton = new Button(buttonsComposite, SWT.PUSH);
		editManagerButton.setText("&Open in Editor");
		editManagerButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) managersViewer.getSelection();
				ICredentialsManager manager = (ICredentialsManager) selection.getFirstElement();
				// How the manager is opened depends on its location's form: a non-file URI or a
				// folder means the organization the manager holds, a plain file means the file
				// itself.
				URI uri = manager.getLocation();
				IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				// A repository location (a folder or tcp:) holds the organization the manager has
				// loaded: the OM editor edits it there.
				if (!"file".equals(uri.getScheme()) || new File(uri).isDirectory()) {
					try {
						// With no loaded organization, nothing is opened.
						if (manager.getOrganization() != null) {
							page.openEditor(new OrganizationEditorInput(manager.getOrganization()), OmEditor.ID);
						}
					} catch (PartInitException ex) {
						logException(ex);
					}
					return;
				}
				// Plain file location: it is opened in the workbench's editor for that file, and
				// only if it exists and is not a folder.
				IFileStore fileStore = EFS.getLocalFileSystem().getStore(new Path(new File(uri).toString()));
		        if(!fileStore.fetchInfo().isDirectory() && fileStore.fetchInfo().exists()) {
		            try {
		                IDE.openEditorOnFileStore(page, fileStore);
		            } catch (PartInitException ex) {
		            	logException(ex);
		            }
		        }
			}
		});
		// Disabled until the table has a selection, like the Remove button.
		editManagerButton.setEnabled(false);
		return topComposite;
	}

	public void init(IWorkbench workbench) {
	}

	
	@Override
	protected void performDefaults() {
		super.performDefaults();
		// Discards unsaved additions and removals by reloading from the registry; both viewers are
		// given the new list, and the combo shows the registry's active manager again.
		loadRegisteredManagers();
		managersViewer.setInput(managers);
		comboViewer.setInput(managers);
		ICredentialsManager activeManager = CredentialsManagerPlugin.getDefault().getManagersRegistry().getActiveManager();
		comboViewer.setSelection(activeManager == null ? StructuredSelection.EMPTY : new StructuredSelection(activeManager));
	}
	
	/**
	 * Returns false when any registry write fails; JFace then keeps the preference dialog open,
	 * and each failure has already been logged and shown.
	 */
	public boolean performOk() {
		boolean returnValue = true;
		ArrayList<ICredentialsManager> currentManagers = new ArrayList<ICredentialsManager>();
		// Iterating over a copy keeps the loop independent of the registry's own collection while
		// managers are unregistered from it.
		currentManagers.addAll(CredentialsManagerPlugin.getDefault().getManagersRegistry().getManagers());
		for (ICredentialsManager currentManager : currentManagers) {
			// A registered manager missing from the working list (by equals) was removed on this
			// page, so it is unregistered by its type id and location.
			if (!managers.contains(currentManager)) {
				CredentialsManagerType type = CredentialsManagerPlugin.getDefault().getManagersRegistry().getManagerTypeFor(currentManager);
				try {
					CredentialsManagerPlugin.getDefault().getManagersRegistry().unregisterManager(type.getId(), currentManager.getLocation());
				} catch (BackingStoreException e) {
					logException(e);
					returnValue = false;
				}
			}
		}
		// Every manager in the list is registered by type id and location, whether or not it was
		// already registered; a failure on one does not stop the others.
		for (ICredentialsManager manager : managers) {
			CredentialsManagerType type = CredentialsManagerPlugin.getDefault().getManagersRegistry().getManagerTypeFor(manager);
			try {
				CredentialsManagerPlugin.getDefault().getManagersRegistry().registerManager(type.getId(), manager.getLocation());
			} catch (CoreException e) {
				logException(e);
				returnValue = false;
			} catch (InvalidLocationException e) {
				logException(e);
				returnValue = false;
			} catch (UnknownCredentialsManagerType e) {
				logException(e);
				returnValue = false;
			} catch (BackingStoreException e) {
				logException(e);
				returnValue = false;
			}
		}
		// Whatever the combo shows becomes the active manager; with an empty selection
		// getFirstElement gives null, which is passed on as it is.
		IStructuredSelection activeManagerSelection = (IStructuredSelection) comboViewer.getSelection();
		try {
			CredentialsManagerPlugin.getDefault().getManagersRegistry().setActiveManager((ICredentialsManager) activeManagerSelection.getFirstElement());
		} catch (BackingStoreException e) {
			logException(e);
			returnValue = false;
		} catch (NullLocationException e) {
			logException(e);
			returnValue = false;
		} catch (UninitializedLocationException e) {
			logException(e);
			returnValue = false;
		} catch (IOException e) {
			logException(e);
			returnValue = false;
		}
		return returnValue;
	}

	/**
	 * Reports under this UI plug-in's id with both LOG and SHOW, so the error goes to the error
	 * log and is also shown to the user.
	 */
	void logException(Exception e) {
		StatusManager.getManager().handle(new Status(IStatus.ERROR, "es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui", e.getLocalizedMessage(), e), StatusManager.LOG | StatusManager.SHOW);
	}

}
