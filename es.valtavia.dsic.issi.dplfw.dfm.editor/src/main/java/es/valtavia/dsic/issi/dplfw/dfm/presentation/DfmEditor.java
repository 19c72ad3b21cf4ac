/*
 * Edits one .dfm file as a tree backed by an EMF editing domain. The constructor builds the
 * adapter factory and command stack, init registers a workspace listener, and createPartControl
 * loads the file as the first resource of the domain's resource set and sets up the viewer,
 * context menu and drag and drop. Each command stack change marks the editor dirty, selects the
 * affected objects and refreshes the properties page. Saving writes the first resource under the
 * saving flag, and an outside change to the content of a loaded workspace file triggers reload
 * when nothing is unsaved.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation;

import es.valtavia.dsic.issi.dplfw.dfm.presentation.properties.DfmPropertySheetPage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.ui.viewer.IViewerProvider;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.dnd.EditingDomainViewerDropAdapter;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.emf.edit.ui.dnd.ViewerDragAdapter;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.edit.ui.provider.UnwrappingSelectionProvider;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Tree editor of document feature models (.dfm): an EMF editing domain with undo/redo, the
 * item providers registered for the model, and the tabbed properties of
 * {@link DfmPropertySheetPage}.
 */
public class DfmEditor extends EditorPart implements IEditingDomainProvider, IMenuListener,
		IViewerProvider, IGotoMarker, ITabbedPropertySheetPageContributor {

	/**
	 * Item providers come from the global registry first; the resource and reflective factories
	 * then serve as fallbacks for any type the registry does not cover.
	 */
	protected ComposedAdapterFactory adapterFactory;

	protected AdapterFactoryEditingDomain editingDomain;

	/**
	 * Null until createPartControl, which the resource listener and setSelectionToViewer check
	 * for.
	 */
	protected TreeViewer viewer;

	/**
	 * Created on demand by getAdapter and created again once the previous page's control is
	 * disposed.
	 */
	protected TabbedPropertySheetPage propertySheetPage;

	/** True while this editor writes its own file, whose change then needs no reload. */
	protected boolean saving;

	/**
	 * Reloads the models when a file of the editing domain changes on disk (e.g. the DPL
	 * builder rebuilds a configuration after its DFM is saved) and there is nothing unsaved.
	 */
	protected IResourceChangeListener resourceChangeListener = new IResourceChangeListener() {
		public void resourceChanged(IResourceChangeEvent event) {
			// While this editor's own save is in progress the listener returns at once, as it does
			// for events that carry no delta.
			if (saving || event.getDelta() == null)
				return;
			for (Resource resource : new ArrayList<Resource>(editingDomain.getResourceSet().getResources())) {
				URI uri = resource.getURI();
				// Only platform:/resource URIs map to a workspace path; the path is decoded, so a
				// file name with spaces matches its workspace member, and any other URI gives no
				// delta.
				IResourceDelta delta = uri.isPlatformResource()
						? event.getDelta().findMember(new Path(uri.toPlatformString(true))) : null;
				// Only a CONTENT change counts; a delta carrying only marker changes, such as
				// validation markers added to the file, does not reload the model.
				if (delta != null && (delta.getFlags() & IResourceDelta.CONTENT) != 0) {
					// The listener can be called outside the UI thread; the checks are repeated on
					// the UI thread because the editor may have been closed or edited by the time
					// the runnable runs.
					getSite().getShell().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (viewer != null && !viewer.getControl().isDisposed() && !isDirty())
								reload();
						}
					});
					// One reload per event is enough, as reload rereads every resource of the
					// domain.
					return;
				}
			}
		}
	};

	public DfmEditor() {
		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		BasicCommandStack commandStack = new BasicCommandStack();
		// After every execute, undo or redo the listener updates the dirty state, selects the
		// objects the most recent command affected and refreshes the properties page; asyncExec
		// runs this later on the UI thread.
		commandStack.addCommandStackListener(new CommandStackListener() {
			public void commandStackChanged(final EventObject event) {
				getSite().getShell().getDisplay().asyncExec(new Runnable() {
					public void run() {
						firePropertyChange(PROP_DIRTY);
						Command mostRecent = editingDomain.getCommandStack().getMostRecentCommand();
						if (mostRecent != null)
							setSelectionToViewer(mostRecent.getAffectedObjects());
						// a page that has never shown a selection (the Properties view hidden) has no tab
						if (propertySheetPage != null && propertySheetPage.getControl() != null
								&& !propertySheetPage.getControl().isDisposed() && propertySheetPage.getCurrentTab() != null)
							propertySheetPage.refresh();
					}
				});
			}
		});
		// The map caches, per resource, whether the editing domain treats it as read-only.
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInputWithNotify(input);
		setPartName(input.getName());
		// Only POST_CHANGE events are received; dispose removes the listener.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceChangeListener, IResourceChangeEvent.POST_CHANGE);
	}

	/**
	 * Reads every model of the editing domain again from its file; the edited resource stays
	 * the same object, so its adapters are kept.
	 */
	protected void reload() {
		// The undo history refers to objects that are about to be unloaded, so it is cleared
		// first.
		editingDomain.getCommandStack().flush();
		// Unloading turns the objects of every resource into proxies; only the edited file is
		// loaded again here, and the others load again when one of their proxies is resolved.
		for (Resource resource : editingDomain.getResourceSet().getResources())
			resource.unload();
		// Index 0 is the edited file because createPartControl loads it first into the empty
		// resource set.
		Resource resource = editingDomain.getResourceSet().getResources().get(0);
		try {
			resource.load(Collections.emptyMap());
		} catch (Exception e) {
			// On a load failure the error is shown and the viewer still gets the resource with
			// whatever it holds.
			MessageDialog.openError(getSite().getShell(), getPartName(), e.getLocalizedMessage());
		}
		// Setting the input again rebuilds the tree from the new contents, then the root is
		// expanded and selected as on opening.
		viewer.setInput(resource);
		viewer.expandToLevel(2);
		if (!resource.getContents().isEmpty())
			setSelectionToViewer(Collections.singleton(resource.getContents().get(0)));
	}

	@Override
	public void createPartControl(Composite parent) {
		Resource resource = null;
		URI uri = EditUIUtil.getURI(getEditorInput());
		try {
			// A RuntimeException while loading can leave the resource in the set; asking again
			// without loading returns it, so the editor still opens on whatever was read and shows
			// the error.
			resource = editingDomain.getResourceSet().getResource(uri, true);
		} catch (RuntimeException e) {
			resource = editingDomain.getResourceSet().getResource(uri, false);
			MessageDialog.openError(parent.getShell(), getPartName(), e.getLocalizedMessage());
		}
		viewer = createViewer(parent);
		viewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		viewer.setInput(resource);
		// The tree becomes the site's selection provider, which the action bar contributor and the
		// Properties view follow.
		getSite().setSelectionProvider(viewer);

		MenuManager contextMenu = new MenuManager("#PopUp");
		contextMenu.add(new Separator("additions"));
		// The menu is emptied before each showing and rebuilt by menuAboutToShow, which the editor
		// passes on to the action bar contributor.
		contextMenu.setRemoveAllWhenShown(true);
		contextMenu.addMenuListener(this);
		viewer.getControl().setMenu(contextMenu.createContextMenu(viewer.getControl()));
		// Registered with an unwrapping provider so that menu contributions from other plug-ins
		// see the model objects rather than their wrappers.
		getSite().registerContextMenu(contextMenu, new UnwrappingSelectionProvider(viewer));

		// LocalTransfer moves the dragged objects within this workbench; the drop adapter turns
		// each drop into a command of the editing domain, so it can be undone.
		Transfer[] transfers = new Transfer[] { LocalTransfer.getInstance() };
		int dndOperations = DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK;
		viewer.addDragSupport(dndOperations, transfers, new ViewerDragAdapter(viewer));
		viewer.addDropSupport(dndOperations, transfers, new EditingDomainViewerDropAdapter(editingDomain, viewer));

		// The resource is null when the second lookup found none, and an empty one has nothing to
		// select.
		if (resource != null && !resource.getContents().isEmpty()) {
			viewer.expandToLevel(2);
			setSelectionToViewer(Collections.singleton(resource.getContents().get(0)));
		}
	}

	/**
	 * Creates the tree showing the model; subclasses may use another kind of tree viewer.
	 */
	protected TreeViewer createViewer(Composite parent) {
		return new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
	}

	public void setSelectionToViewer(Collection<?> collection) {
		// A null or empty collection leaves the current selection alone, as after a command that
		// reports no affected objects; the new selection is also revealed in the tree.
		if (viewer != null && collection != null && !collection.isEmpty())
			viewer.setSelection(new StructuredSelection(collection.toArray()), true);
	}

	@Override
	public boolean isDirty() {
		// Dirty whenever the command stack has moved since the last saveIsDone, undo included.
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	/**
	 * Saves the edited file, the first resource of the editing domain.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// While saving is set the resource listener returns at once; finally clears the flag even
		// when the save fails. Only the first resource is written.
		saving = true;
		try {
			editingDomain.getResourceSet().getResources().get(0).save(Collections.emptyMap());
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
		} catch (Exception e) {
			MessageDialog.openError(getSite().getShell(), getPartName(), e.getLocalizedMessage());
		} finally {
			saving = false;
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
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	/**
	 * Selects the object a validation marker points at (its "uri" attribute).
	 */
	public void gotoMarker(IMarker marker) {
		// Markers without a "uri" attribute are ignored.
		String uriAttribute = marker.getAttribute(EValidator.URI_ATTRIBUTE, null);
		if (uriAttribute != null) {
			// Loads the marker's resource if needed; getWrapper gives the object in the form the
			// tree shows it.
			EObject eObject = editingDomain.getResourceSet().getEObject(URI.createURI(uriAttribute), true);
			if (eObject != null)
				setSelectionToViewer(Collections.singleton(editingDomain.getWrapper(eObject)));
		}
	}

	@Override
	public <T> T getAdapter(Class<T> key) {
		// A new page is made when none exists yet or the previous one's control was disposed, e.g.
		// after the Properties view was closed.
		if (key.equals(IPropertySheetPage.class)) {
			if (propertySheetPage == null || propertySheetPage.getControl() == null
					|| propertySheetPage.getControl().isDisposed())
				propertySheetPage = createPropertySheetPage();
			return key.cast(propertySheetPage);
		}
		// Lets the workbench open markers in this editor through gotoMarker.
		if (key.equals(IGotoMarker.class))
			return key.cast(this);
		return super.getAdapter(key);
	}

	protected TabbedPropertySheetPage createPropertySheetPage() {
		return new DfmPropertySheetPage(this);
	}

	/**
	 * The tabbed property contributor id is the editor id given in plugin.xml.
	 */
	public String getContributorId() {
		return getSite().getId();
	}

	public void menuAboutToShow(IMenuManager menuManager) {
		((IMenuListener) getEditorSite().getActionBarContributor()).menuAboutToShow(menuManager);
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public ComposedAdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public Viewer getViewer() {
		return viewer;
	}

	@Override
	public void dispose() {
		// Stops listening for workspace changes first, then disposes the properties page and the
		// item providers.
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceChangeListener);
		if (propertySheetPage != null)
			propertySheetPage.dispose();
		adapterFactory.dispose();
		super.dispose();
	}
}
