package es.valtavia.dsic.issi.dplfw.wfm.documenteditor.editor;

import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerPlugin;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.CancelledLoginException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.dialogs.LoginDialog;
import es.valtavia.dsic.issi.dplfw.wfm.documenteditor.WfmDocumentEditorPlugin;

import java.io.IOException;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabFolder2Adapter;
import org.eclipse.swt.custom.CTabFolderEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Form editor on a workflow (.wfm) for the user logged in to the active credentials manager: the
 * user's tasks, the whole document, and the info element pages opened from the tasks. All pages
 * change the model through one editing domain, so its command stack gives dirty state and undo.
 */
public class DocumentFormEditor extends FormEditor implements IEditingDomainProvider {

	private AdapterFactoryEditingDomain editingDomain;
	private User user;
	private UserTasksPage userTasksPage;
	private FullDocumentPage documentPage;

	public DocumentFormEditor() {
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(new CommandStackListener() {
			@Override
			public void commandStackChanged(EventObject event) {
				// asyncExec defers the dirty flag and the page refreshes to the UI thread, after
				// the command stack has finished its change.
				getContainer().getDisplay().asyncExec(new Runnable() {
					public void run() {
						firePropertyChange(PROP_DIRTY);
						// an undone approval must show in the tasks and on the document page
						if (userTasksPage != null && userTasksPage.getPartControl() != null) {
							userTasksPage.refresh();
						}
						refreshDocumentPage();
					}
				});
			}
		});
		// The empty map is where the domain records which resources are read-only.
		editingDomain = new AdapterFactoryEditingDomain(
				new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), commandStack,
				new HashMap<Resource, Boolean>());
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		// The login runs in init, before addPages, so both pages receive the user. Cancelling
		// throws PartInitException, and the editor does not open.
		user = login(site.getShell());
	}

	/**
	 * Asks for a login until the active credentials manager accepts it; cancelling stops the
	 * opening of the editor.
	 */
	private User login(Shell shell) throws PartInitException {
		ICredentialsManager manager = CredentialsManagerPlugin.getDefault().getManagersRegistry().getActiveManager();
		LoginDialog loginDialog = new LoginDialog(shell);
		// The loop ends only on a valid login or on cancel. Every failed attempt shows an error
		// and asks again.
		while (true) {
			try {
				loginDialog.requestCredentials();
			} catch (CancelledLoginException e) {
				throw new PartInitException("The document editor needs a logged-in user");
			}
			// An unknown login resolves to null and is reported with the same message as a wrong
			// password.
			User candidate = manager.resolveUser(loginDialog.getLogin());
			if (candidate != null && manager.isValidCredential(candidate, loginDialog.getPassword())) {
				return candidate;
			}
			MessageDialog.openError(shell, "Login", "Wrong login or password.");
		}
	}

	@Override
	protected void addPages() {
		try {
			userTasksPage = new UserTasksPage(this, user);
			addPage(userTasksPage);
			documentPage = new FullDocumentPage(this, user);
			addPage(documentPage);
		} catch (PartInitException e) {
			// If a page fails, only the exception is logged. Any page added before the failure
			// stays in the editor.
			WfmDocumentEditorPlugin.getPlugin().getLog().log(e.getStatus());
		}
	}

	@Override
	protected void createPages() {
		super.createPages();
		// the Preview/Edit pages that the tasks page adds get a close button: closing the tab
		// removes the page from the editor too
		((CTabFolder) getContainer()).addCTabFolder2Listener(new CTabFolder2Adapter() {
			@Override
			public void close(CTabFolderEvent event) {
				// doit is cleared so the folder does not dispose the tab itself. removePage
				// disposes the tab and its page together.
				event.doit = false;
				removePage(((CTabFolder) getContainer()).indexOf((CTabItem) event.item));
			}
		});
	}

	@Override
	protected void pageChange(int newPageIndex) {
		super.pageChange(newPageIndex);
		// The Document page rebuilds only when it becomes the active page and has been marked by
		// refresh().
		if (documentPage != null && getActivePageInstance() == documentPage) {
			documentPage.handleActivate();
		}
	}

	/**
	 * Marks the Document page for a rebuild the next time it is shown.
	 */
	public void refreshDocumentPage() {
		if (documentPage != null) {
			documentPage.refresh();
		}
	}

	@Override
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	@Override
	public boolean isDirty() {
		// Dirty means the command stack is away from its save point, so undoing back to the saved
		// state makes the editor clean again.
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Loading on demand returns the resource the pages already edit in this resource set, not
		// a second copy.
		Resource resource = editingDomain.getResourceSet().getResource(EditUIUtil.getURI(getEditorInput()), true);
		try {
			// saveIsDone runs only after save returns normally, so a failed save leaves the editor
			// dirty.
			resource.save(Collections.EMPTY_MAP);
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
		} catch (IOException e) {
			ErrorDialog.openError(getSite().getShell(), "Save", null, new Status(IStatus.ERROR,
					WfmDocumentEditorPlugin.PLUGIN_ID, e.getLocalizedMessage(), e));
		}
	}

	@Override
	public void doSaveAs() {
		// not allowed
	}

	@Override
	public boolean isSaveAsAllowed() {
		// Save As is never offered, and doSaveAs does nothing.
		return false;
	}
}
