/*
 * Edits one info element held in a CDO repository through a Metadata page and a Content page. init
 * rejects any other input, then builds the adapter factory, a command stack and the editing domain
 * the pages use, and subscribes to the repository session. The dirty flag follows the command
 * stack's save point: Save commits the input's transaction and moves that point, or tells the user
 * why it could not. When the session ends, the editor closes itself. dispose releases the
 * listeners and the input, which may close its view.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.provider.InfoelementsItemProviderAdapterFactory;

import java.util.EventObject;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.net4j.util.lifecycle.ILifecycle;
import org.eclipse.net4j.util.lifecycle.LifecycleEventAdapter;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Editor of one info element of a repository, opened on a {@link CDOObjectEditorInput}: a
 * Metadata page and a Content page. Changes are commands of its editing domain; Save commits the
 * input's transaction. The editor closes when the repository session ends.
 */
public class SingleInfoElementEditor extends FormEditor implements IEditingDomainProvider {

	public static final String ID = "es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.SingleInfoElementEditor";

	/**
	 * Resolved once in init; both pages edit this same instance.
	 */
	private InfoElement infoElement;
	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain editingDomain;

	/**
	 * Any execute, undo or redo fires PROP_DIRTY, so the workbench asks isDirty again.
	 */
	private final CommandStackListener dirtyListener = new CommandStackListener() {
		@Override
		public void commandStackChanged(EventObject event) {
			firePropertyChange(PROP_DIRTY);
		}
	};

	private final LifecycleEventAdapter sessionListener = new LifecycleEventAdapter() {
		@Override
		protected void onDeactivated(ILifecycle lifecycle) {
			// Deactivation may arrive off the UI thread, so the close is queued on the display;
			// passing false closes without offering to save, since the session is gone.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					getSite().getPage().closeEditor(SingleInfoElementEditor.this, false);
				}
			});
		}
	};

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// Checked before super.init, so a wrong input never gets a site; getObject gives null when
		// the view lost the object, which also fails.
		if (!(input instanceof CDOObjectEditorInput)
				|| !(((CDOObjectEditorInput) input).getObject() instanceof InfoElement)) {
			throw new PartInitException("The input is not an info element of a repository: " + input.getName());
		}
		super.init(site, input);
		infoElement = (InfoElement) ((CDOObjectEditorInput) input).getObject();

		// Item providers come from the registry, the info-element factory, and the reflective
		// factory for types the others do not cover.
		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		adapterFactory.addAdapterFactory(new InfoelementsItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(dirtyListener);
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack);

		// Added only after super.init, because getSession reads the view from the stored input;
		// removed again in dispose.
		getSession().addListener(sessionListener);
		setPartName(input.getName());
		setTitleToolTip(input.getToolTipText());
	}

	@Override
	protected void addPages() {
		try {
			// PartInitException is checked and addPages cannot throw it, so it is rethrown
			// unchecked.
			addPage(new MetadataFormPage(this, infoElement));
			addPage(new ContentFormPage(this, infoElement));
		} catch (PartInitException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	@Override
	public boolean isDirty() {
		// True once the stack moves off the point last marked by saveIsDone; undoing back to it
		// clears the flag.
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	/**
	 * Commits the element's transaction. An element without a title is not saved, nor is one
	 * whose transaction fails to commit; the user is told why and the changes stay in the editor.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		CDOObjectEditorInput input = (CDOObjectEditorInput) getEditorInput();
		String error = null;
		if (StringUtils.isBlank(infoElement.getTitle())) {
			error = "The info element needs a title before it can be saved.";
		} else if (!(input.getView() instanceof CDOTransaction) || input.getView().isClosed()) {
			error = "The info element was opened without an open transaction of its repository.";
		} else {
			try {
				((CDOTransaction) input.getView()).commit();
				((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
				firePropertyChange(PROP_DIRTY);
				// The title may have changed, and the part name comes from it.
				setPartName(input.getName());
				setTitleToolTip(input.getToolTipText());
			} catch (CommitException e) {
				error = "The repository refused the changes: " + e.getMessage();
			}
		}
		if (error != null) {
			// Cancelling the monitor tells the caller that nothing was saved.
			monitor.setCanceled(true);
			MessageDialog.openError(getSite().getShell(), "Save Info Element", error);
		}
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void dispose() {
		// Null means init failed before building the domain, so there is nothing to unregister or
		// dispose.
		if (editingDomain != null) {
			editingDomain.getCommandStack().removeCommandStackListener(dirtyListener);
			getSession().removeListener(sessionListener);
			adapterFactory.dispose();
			((CDOObjectEditorInput) getEditorInput()).dispose();
		}
		super.dispose();
	}

	private CDOSession getSession() {
		// Read from the input each time; only valid after super.init has stored it.
		return ((CDOObjectEditorInput) getEditorInput()).getView().getSession();
	}
}
