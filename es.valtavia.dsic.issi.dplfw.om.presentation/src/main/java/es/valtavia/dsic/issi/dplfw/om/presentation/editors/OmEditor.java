/*
 * Builds, in init, the adapter factory, a command stack whose every change fires a dirty-state
 * event, and an editing domain over them, then binds the organization either through a fresh
 * transaction on the stored object's session or by loading the input's URI. The form pages reach
 * that domain, factory and organization through the public getters. Dirty state is the command
 * stack's distance from its save point, which doSave resets only after the commit or file save
 * succeeds; dispose closes the editor's own transaction before the adapter factory.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.editors;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.presentation.OmEditorPlugin;
import es.valtavia.dsic.issi.dplfw.om.presentation.editors.form.UnitsFormPage;
import es.valtavia.dsic.issi.dplfw.om.presentation.editors.form.UsersFormPage;
import es.valtavia.dsic.issi.dplfw.om.provider.OmItemProviderAdapterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * The organization editor: a Users page and an Organizational Units page over one organization,
 * changed through an editing domain (undo/redo). The organization is read from an .om file or,
 * for an {@link OrganizationEditorInput}, edited in a new transaction on the repository that
 * holds it. Saving writes the file or commits the transaction.
 */
public class OmEditor extends FormEditor implements IEditingDomainProvider {

	public static final String ID = "es.valtavia.dsic.issi.dplfw.om.presentation.editors.OmEditor";

	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain editingDomain;
	private Organization organization;
	/** Null for an organization read from a file. */
	private CDOTransaction transaction;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		// Generated OM item providers come first; the reflective factory covers any object they do
		// not adapt.
		adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] { new OmItemProviderAdapterFactory(),
				new ReflectiveItemProviderAdapterFactory() });
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(event -> firePropertyChange(PROP_DIRTY));
		// The map caches each resource's read-only state for the domain.
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
		try {
			if (input instanceof OrganizationEditorInput) {
				Organization stored = ((OrganizationEditorInput) input).getOrganization();
				// A transaction of the editor's own; getObject gives its view of the stored
				// organization, so edits stay apart from the original view until committed.
				transaction = CDOUtil.getSession(stored).openTransaction();
				organization = transaction.getObject(stored);
			} else {
				organization = load(EditUIUtil.getURI(input));
			}
		} catch (IOException | RuntimeException e) {
			// IOException from loading, and runtime failures such as a ClassCastException from a
			// file whose first root is not an Organization, reach the workbench as a failed
			// editor.
			throw new PartInitException("Cannot open the organization: " + e.getMessage(), e);
		}
	}

	/**
	 * An empty file starts a new organization.
	 */
	private Organization load(URI uri) throws IOException {
		Resource resource = editingDomain.getResourceSet().createResource(uri);
		try (InputStream in = editingDomain.getResourceSet().getURIConverter().createInputStream(uri)) {
			// A zero-length file skips parsing; a missing file already fails in createInputStream.
			if (in.read() >= 0) {
				resource.load(null);
			}
		}
		if (resource.getContents().isEmpty()) {
			// Added directly, not through a command, so a new organization does not make the
			// editor dirty.
			resource.getContents().add(OmFactory.eINSTANCE.createOrganization());
		}
		return (Organization) resource.getContents().get(0);
	}

	@Override
	protected void addPages() {
		try {
			addPage(new UsersFormPage(this));
			addPage(new UnitsFormPage(this));
		} catch (PartInitException e) {
			OmEditorPlugin.INSTANCE.log(e);
		}
	}

	@Override
	public boolean isDirty() {
		// Undoing back to the last save point clears the dirty state again.
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			if (transaction != null) {
				transaction.commit();
			} else {
				organization.eResource().save(null);
			}
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
		} catch (CommitException | IOException e) {
			MessageDialog.openError(getSite().getShell(), "Save Organization", e.getMessage());
		}
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public Organization getOrganization() {
		return organization;
	}

	@Override
	public void dispose() {
		if (transaction != null) {
			transaction.close();
		}
		adapterFactory.dispose();
		super.dispose();
	}
}
