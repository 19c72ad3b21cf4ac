/*
 * Shows the registered repositories as a tree and lets the user connect to them, disconnect from
 * them, search them and create or edit info elements in them. The constructor fills
 * repositoryNodes, one RepositoryNode per location keyed by uuid, and registers a registry
 * listener that keeps that map in step with the repository manager. createPartControl makes the
 * TreeViewer with the map's values as input, then builds the actions, the context menu and the
 * action bars, in that order. Connect and disconnect run in background Jobs and hand viewer
 * refreshes back to the UI thread. The shared ViewerRefreshAdapter pushes CDO model changes into
 * the viewer. dispose force-disconnects the nodes and unregisters the listener.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.views;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.CDOObjectEditorInput;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryManagerPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryRegistryEvent;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryRegistryListener;
import es.valtavia.dsic.issi.dplfw.repomanager.UnknownRepositoryException;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.RepositoryManagerUIPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.actions.EditIEViewerAction;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.BusyRepositoryException;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.RepositoryNode;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.views.providers.RepositoriesLabelProvider;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.views.providers.ViewContentProvider;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards.SelectInfoElementWizard;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.cdo.CDOAdapter;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.part.DrillDownAdapter;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * The view shows repositories' contents in a tree.
 */

public class RepositoriesView extends ViewPart {
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.ViewPart#dispose()
	 */
	@Override
	public void dispose() {
		// Uses forceDisconnect rather than disconnect, so a repository with open connections
		// cannot raise BusyRepositoryException and stop the view from closing. After the loop the
		// listener is removed and the map cleared, so later registry events no longer reach this
		// view.
		for(RepositoryNode node: this.repositoryNodes.values()){
			if(node.isConnected()){
				node.forceDisconnect();
			}
		}
		this.repositoryManager.removeRepositoryRegistryListener(this.listener);
		this.repositoryNodes.clear();
		super.dispose();
	}

	/**
	 * The ID of the view as specified by the extension.
	 */
	public static final String ID = "es.valtavia.dsic.issi.dplfw.repomanager.ui.views.RepositoriesView";

	/**
	 * Adapter for CDO Objects to refresh
	 * the viewer
	 *
	 */
	private final class ViewerRefreshAdapter extends AdapterImpl implements
			CDOAdapter {
		/**
		 * CDO may send notifications on a non-UI thread, so the viewer work is posted with
		 * asyncExec and runs later on the display thread.
		 */
		public void notifyChanged(final Notification msg) {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					// The view may have been closed between posting the runnable and running it,
					// so a disposed tree is left alone.
					if(!viewer.getTree().isDisposed()) {
						// A change to a named feature of an InfoElement only updates that
						// element's label for that property. Any other notifier, or a notification
						// without a feature, triggers a full refresh because the tree's structure
						// may have changed.
						if(msg.getNotifier() instanceof InfoElement && msg.getFeature() != null)
							viewer.update(msg.getNotifier(), new String[] { ((EStructuralFeature)msg.getFeature()).getName() });
						else
							viewer.refresh();							
					}
				}
			});
		}
	}
	
	/**
	 * One adapter instance is shared by every connected node; internalConnectRepository attaches
	 * it.
	 */
	private ViewerRefreshAdapter adapter = new ViewerRefreshAdapter();
	private TreeViewer viewer;
	private Action editIEAction;
	private Action connectAction;
	private Action refreshAction;
	private Action disconnectAction;
	private Action createIEAction;
	private Action searchAction;
	private DrillDownAdapter drillDownAdapter;
	
	private Action manageAction;
	/**
	 * The repository registry
	 */
	private IRepositoryManager repositoryManager;
	
	/**
	 * Keyed by RepositoryLocation uuid. The search action also looks nodes up by the host part of
	 * an info element URI. LinkedHashMap keeps the registry's order. The values collection itself
	 * is the viewer input, so map changes show up once the viewer is refreshed.
	 */
	private Map<String, RepositoryNode> repositoryNodes;
	
	private RepositoryRegistryListener listener = new RepositoryRegistryListener(){

		// ADDITION puts a new node in the map, and a uuid already present replaces the earlier
		// node. DELETION drops the node, and MODIFICATION only updates its label. Every event ends
		// with a full refresh, because the input is the live values collection.
		public void repositoryRegistryChange(RepositoryRegistryEvent event) {
			RepositoryLocation location = event.getRepositoryLocation();
			if(event.getType() == RepositoryRegistryEvent.Type.ADDITION){
				RepositoryNode node = new RepositoryNode(location);
				repositoryNodes.put(location.getUuid(), node);
				viewer.refresh(node);
			}
			else if(event.getType() == RepositoryRegistryEvent.Type.DELETION){
				// For a uuid that is not in the map, get yields null and remove does nothing.
				RepositoryNode node = repositoryNodes.get(location.getUuid());
				repositoryNodes.remove(location.getUuid());
				
				viewer.refresh(node);
				
			}else if(event.getType() == RepositoryRegistryEvent.Type.MODIFICATION){
				RepositoryNode node = repositoryNodes.get(location.getUuid());
				viewer.update(node, null);
			}
			viewer.refresh();
		}
		
	};

	/**
	 * Controls the <it>double click</it> behavior on the viewer: info elements
	 * are opened for editing, disconnected repositories are connected and
	 * the clicked node is expanded or collapsed.
	 */
	private final class RepositoriesViewerDoubleClickListener implements
			IDoubleClickListener {
		/**
		 * Only the first selected element decides the behaviour. A disconnected RepositoryNode
		 * starts connectAction, which works on the viewer's current selection, that is, the
		 * double-clicked node. The connection runs as a Job, so the expand or collapse below
		 * happens at once and the node is refreshed again when the job finishes.
		 */
		public void doubleClick(DoubleClickEvent event) {
			ISelection selection = event.getSelection();
			if(selection instanceof IStructuredSelection){
				Object element = ((IStructuredSelection) selection).getFirstElement();
				if(element instanceof InfoElement){
					editIEAction.run();
				} else {
					if(element instanceof RepositoryNode){
						RepositoryNode node = (RepositoryNode) element;
						if(!node.isConnected()) {
							connectAction.run();
						}
					}
					if (!viewer.getExpandedState(element)){
						viewer.expandToLevel(element, 1);
					}
					else{
						viewer.collapseToLevel(element, 1);
					}
				}
			}
		}
	}

	/**
	 * The constructor.
	 */
	public RepositoriesView() {
		// Runs before any control exists, so the nodes are built from the manager's current
		// repositories and the listener is registered before the viewer is created.
		super();
		this.repositoryManager = RepositoryManagerPlugin.getDefault().getRepositoryManager();
		this.repositoryNodes = new LinkedHashMap<String, RepositoryNode>();
		for( RepositoryLocation location: this.repositoryManager.getRepositories()){
			this.repositoryNodes.put(location.getUuid(), new RepositoryNode(location));
		}
		this.repositoryManager.addRepositoryRegistryListener(listener);
	}


	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// SWT.MULTI allows the multi-node selections that the context menu and the connect and
		// disconnect jobs iterate over.
		viewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.VIRTUAL);
		viewer.setContentProvider(new ViewContentProvider());
		viewer.setLabelProvider(new RepositoriesLabelProvider());
		viewer.setSorter(new ViewerSorter());
		viewer.setInput(this.repositoryNodes.values());
		// Replaces the sorter set above, so RepositoriesViewerSorter is the one in effect.
		viewer.setSorter(new RepositoriesViewerSorter());
		// Drag and drop both use LocalSelectionTransfer, so only selections made within the
		// workbench are moved or copied. RepositoriesViewerDropAdapter handles the drop.
		viewer.addDragSupport(DND.DROP_COPY | DND.DROP_MOVE,
				new Transfer[]{LocalSelectionTransfer.getTransfer()},
				new DragSourceAdapter());
		viewer.addDropSupport(DND.DROP_COPY | DND.DROP_MOVE, 
				new Transfer[]{LocalSelectionTransfer.getTransfer()},
				new RepositoriesViewerDropAdapter(viewer));
		this.addDoubleClickListener();
		
		this.drillDownAdapter = new DrillDownAdapter(viewer);
		// Create the help context id for the viewer's control
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), "es.valtavia.dsic.issi.dplfw.repomanager.ui.viewer");
		// Must follow the viewer creation because EditIEViewerAction is built with the viewer.
		// hookContextMenu and contributeToActionBars use the actions and drillDownAdapter, so they
		// must come afterwards.
		makeActions();
		hookContextMenu();
		contributeToActionBars();
	}

	
	/**
	 * Adds the double-click listener to the viewer.
	 */
	private void addDoubleClickListener() {
		viewer.addDoubleClickListener(new RepositoriesViewerDoubleClickListener());
	}

	private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}

	/**
	 * Rebuilt each time the menu opens. Node and info-element actions appear only when every
	 * selected element has the class of the first one. With an empty selection the loop never
	 * runs, allSametype stays true, and the first element is null, so neither branch adds
	 * anything.
	 */
	private void fillContextMenu(IMenuManager manager) {
		IStructuredSelection selection = (IStructuredSelection) this.viewer.getSelection();
		
		boolean allSametype = true;
		
		Class<?> c = selection.isEmpty() ? null : selection.getFirstElement().getClass();
		
		for(Object element : selection.toList()){
			if(!c.isInstance(element)){
				allSametype = false; 
				break;
			}
		}
		if(allSametype){
			if(selection.getFirstElement() instanceof RepositoryNode){
				int connected = 0;
				int disconnected = 0;
				for(Object element : selection.toList()){
					if(((RepositoryNode) element).isConnected()){
						connected++;
					} else {
						disconnected++;
					}
				}
				
				// Connect or disconnect is offered only when the whole selection shares one state.
				// For two nodes, one connected and one not, connected=1 and disconnected=1,
				// neither equals size 2, and neither action is added.
				if(selection.size() == connected){
					manager.add(disconnectAction);
				} else if(selection.size() == disconnected){
					manager.add(connectAction);
				}
				
				// Search is offered only for a single connected repository.
				if(selection.size() == 1){
					if(((RepositoryNode) selection.getFirstElement()).isConnected())
						manager.add(searchAction);
				}//else means that there are more repositories selected
			} else if(selection.getFirstElement() instanceof InfoElement){
				manager.add(editIEAction);				
			}
		}
		
		
		// Any single element that the adapter manager can turn into a CDOResource gets the
		// creation drop-down, placed after a named separator.
		if(selection.size() == 1){
			if(Platform.getAdapterManager().getAdapter(selection.getFirstElement(), CDOResource.class) != null){
				manager.add(new Separator("es.valtavia.dsic.issi.dplfw.repomanager.ui.popup.new"));					
				manager.add(createIEAction);
			}
		}
		
		// Other plug-ins can contribute there actions here
		manager.add(new Separator());
		drillDownAdapter.addNavigationActions(manager);
		// The MB_ADDITIONS group is where contributions from other plug-ins land, through the
		// registerContextMenu call in hookContextMenu.
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
	}

	private void fillLocalPullDown(IMenuManager manager) {
		manager.add(this.searchAction);		
		manager.add(new Separator());
		manager.add(this.manageAction);
		manager.add(new Separator());
	}

	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(this.searchAction);		
		manager.add(new Separator());
		manager.add(this.manageAction);
		manager.add(new Separator());
		drillDownAdapter.addNavigationActions(manager);
		manager.add(refreshAction);
	}

	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// The menu is emptied before each showing, so fillContextMenu always rebuilds it from the
		// current selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		getSite().registerContextMenu(menuMgr, viewer);
	}

	private void makeActions() {
		this.makeConnectAction();
		this.makeDisconnectAction();
		this.makeManageAction();
		this.makeEditIEAction();
		this.makeCreateIEAction();
		this.makeRefreshAction();
		this.makeSearchAction();
	}

	private void makeConnectAction() {
		this.connectAction = new Action() {
			public void run() {
				// The selection is read here, on the UI thread, because the job body runs on a
				// worker thread. Every element is cast to RepositoryNode, which matches
				// fillContextMenu offering this action only for node selections. A failed
				// connection is logged and the loop goes on with the next node. The job still
				// returns OK_STATUS.
				final IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				
				Job connectJob = new Job("Connecting to repositories"){

					@Override
					protected IStatus run(IProgressMonitor monitor) {
						List<?> elements = selection.toList();
						monitor.beginTask("Connecting to repositories...", elements.size());
						for(Object element: elements){
							final RepositoryNode node = (RepositoryNode) element;
							monitor.subTask(String.format("Connecting to %s", node.getLocation().getUuid()));
							try {
								internalConnectRepository(node);
								// syncExec blocks the job until the refresh has run, so each node
								// is redrawn before the next node is connected.
								getSite().getShell().getDisplay().syncExec(new Runnable(){
									@Override
									public void run() {
										viewer.refresh(node);
									}
								});
							} catch (UnknownRepositoryException e) {
								logException(e);
							}
							monitor.worked(1);
						}
						monitor.done();
						return Status.OK_STATUS;
					}
					
				};
				
				// Marks the job as user-initiated, so the workbench shows its progress to the
				// user.
				connectJob.setUser(true);
				connectJob.schedule();
			}
		};
		this.connectAction.setText("&Connect");
		this.connectAction.setToolTipText("Connect to Repository");
		this.connectAction.setImageDescriptor(ImageDescriptor.createFromImage(RepositoryManagerUIPlugin.getDefault()
				.getImageRegistry().get("IMG_ELCL16_CONNECT")));
	}

	private void makeDisconnectAction() {
		this.disconnectAction = new Action() {
			public void run() {
				final IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				Job connectJob = new Job("Disconnecting repositories"){

					@Override
					protected IStatus run(IProgressMonitor monitor) {
						List<?> elements = selection.toList();
						monitor.beginTask("Disconnecting repositories...", elements.size());
						for(Object element: elements){
							final RepositoryNode node = (RepositoryNode) element;
							monitor.subTask(String.format("Disconnecting from %s", node.getLocation().getUuid()));
							try {
								// When disconnect throws BusyRepositoryException, the question is
								// asked on the UI thread through syncExec. The job waits for the
								// answer before it moves to the next node, and the node is forced
								// closed only if the user agrees.
								node.disconnect();
								getSite().getShell().getDisplay().syncExec(new Runnable(){
									@Override
									public void run() {
										viewer.refresh(node);
									}
								});	
							} catch (BusyRepositoryException e) {
								getSite().getShell().getDisplay().syncExec(new Runnable(){
									@Override
									public void run() {
										boolean forceDisconnect = MessageDialog.openQuestion(getSite().getShell(), "Unable to close repository", 
								        	String.format("The repository \"%s\" has open connections.\nClose them anyway?", node.getName()));
										if(forceDisconnect){
											node.forceDisconnect();
											viewer.refresh(node);
										}
									}
								});
							}
							monitor.worked(1);
						}
						monitor.done();
						return Status.OK_STATUS;
					}
					
				};
				
				connectJob.setUser(true);
				connectJob.schedule();						
			}
			
		};
		this.disconnectAction.setText("&Disconnect");
		this.disconnectAction.setToolTipText("Disconnect from Repository");
		this.disconnectAction.setImageDescriptor(ImageDescriptor.createFromImage(RepositoryManagerUIPlugin.getDefault()
				.getImageRegistry().get("IMG_ELCL16_DISCONNECT")));
	}

	private void makeManageAction() {
		this.manageAction = new Action(){
			@Override
			public void run() {
				// Opens the preferences dialog on the repositories page. The array of ids limits
				// the page tree to that page and the root page.
				PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(getSite().getShell(), 
						"es.valtavia.dsic.issi.dplfw.repomanager.ui.preferences.RepositoriesPreferencePage", 
						new String[]{"es.valtavia.dsic.issi.dplfw.core.ui.preferences.root", "es.valtavia.dsic.issi.dplfw.repomanager.ui.preferences.RepositoriesPreferencePage"},
						null);
				dialog.open();
			}
		};
		this.manageAction.setText("&Manage Repositories");
		this.manageAction.setToolTipText("Add and Remove Repositories");
		this.manageAction.setImageDescriptor(ImageDescriptor.createFromImage(RepositoryManagerUIPlugin.getDefault()
				.getImageRegistry().get("IMG_ELCL16_MANAGE")));
	}
	
	private void makeEditIEAction() {
		this.editIEAction = new EditIEViewerAction(this.viewer);
		this.editIEAction.setText("&Edit");
		this.editIEAction.setToolTipText("Opens the Info Element with the default editor");
		this.editIEAction.setImageDescriptor(ImageDescriptor.createFromImage(RepositoryManagerUIPlugin.getDefault()
				.getImageRegistry().get("IMG_ELCL16_EDIT")));
	}
	
	private void makeRefreshAction() {
		this.refreshAction = new Action(){
			@Override
			public void run() {
				// Posted with asyncExec, so the refresh runs after the current event.
				// refresh(true) also updates the labels of existing items.
				getSite().getShell().getDisplay().asyncExec(new Runnable(){
					@Override
					public void run() {
						viewer.refresh(true);						
					}
				});			
			}
			
		};
		this.refreshAction.setText("&Refresh");
		this.refreshAction.setToolTipText("Forces the viewer to be refreshed");
		this.refreshAction.setImageDescriptor(ImageDescriptor.createFromImage(RepositoryManagerUIPlugin.getDefault()
				.getImageRegistry().get("IMG_ELCL16_REFRESH")));
	}
	
	
	private void makeSearchAction(){
		this.searchAction = new Action(){
			@Override
			public void run() {
				// The wizard starts at the first selected repository when there is one, and with a
				// null location otherwise.
				RepositoryLocation location = null;
				StructuredSelection selection = (StructuredSelection) viewer.getSelection();
				if(!selection.isEmpty() && selection.getFirstElement() instanceof RepositoryNode){
					location = ((RepositoryNode) selection.getFirstElement()).getLocation();
				}
				final SelectInfoElementWizard wizard = new SelectInfoElementWizard(location);
				WizardDialog wizardDialog = new WizardDialog(getSite().getShell(), wizard){	
					{
					setShellStyle(SWT.TITLE | SWT.CLOSE | SWT.MIN | SWT.MAX | SWT.RESIZE);
					}
				};
				wizardDialog.create();
				// open() blocks until the wizard closes and returns its result code.
				wizardDialog.setBlockOnOpen(true);
				if(wizardDialog.open() == WizardDialog.OK){
					URI uri = wizard.getInfoElementUri();
					try {
						
						// The URI host is used as the uuid key. A URI naming no known repository
						// does nothing.
						RepositoryNode node = repositoryNodes.get(uri.host());
						if(node != null){
							// The user may decline to connect; then there is nothing to show.
							if(!node.isConnected()){
								// If the user declines, or connecting leaves the node
								// disconnected, the method returns before touching the
								// repository's contents.
								boolean connect = MessageDialog.openQuestion(getSite().getShell(), "Connect to repository?" ,
										String.format("Repository '%s' is disconnected. Do yo want to connect to it now?", node.getLocation().toStringURI()));
								if(connect )
									internalConnectRepository(node);
								viewer.update(node, null);
								if(!node.isConnected())
									return;
							}
							// The URI fragment is resolved inside the repository's root resource.
							EObject element = node.getRootResource().getEObject(uri.fragment());
							LinkedList<Object> elements = new LinkedList<Object>();
							// Walks up from the element and prepends each ancestor. It follows
							// eContainer first, then the containing resource when that resource is
							// itself an EObject and not the root, so nested CDO resource folders
							// are included. For an element in a folder the list ends as [node,
							// folder, element].
							EObject parent = element;
							while(parent != null){								
								elements.addFirst(parent);
								if(parent.eContainer() != null){
									parent = parent.eContainer();
								}else if(parent.eResource() != null && parent.eResource() != parent && parent.eResource() != node.getRootResource() && parent.eResource() instanceof EObject){
									parent = (EObject) parent.eResource();
								} else {
									parent = null;
								}
							}
							elements.addFirst(node);
							// Expands one level at a time from the root down, so each ancestor's
							// children exist in the tree before the next one is expanded, and the
							// element can then be selected.
							for(int i = 0; i < elements.size(); i++){
								viewer.expandToLevel(elements.get(i), 1);
							}
							viewer.setSelection(new StructuredSelection(element));
						}
					} catch (UnknownRepositoryException e) {
						logException(e);
					}
				}
			} 
		};
		this.searchAction.setText("&Search...");
		this.searchAction.setToolTipText("Searches for a Specific Info Element in a repository");
		this.searchAction.setImageDescriptor(ImageDescriptor.createFromImage(RepositoryManagerUIPlugin.getDefault()
				.getImageRegistry().get("IMG_ELCL16_SEARCH")));
	}
	
	private void makeCreateIEAction(){
		// The drop-down style makes the work happen in the menu built by the IMenuCreator, so run
		// is left empty.
		this.createIEAction = new Action("New InfoElement", IAction.AS_DROP_DOWN_MENU){
			@Override
			public void run() {
				
			}
		};
		this.createIEAction.setText("New InfoElement");
		this.createIEAction.setToolTipText("Creates a new InfoElement in the selected repository location");
		this.createIEAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_ADD));
		this.createIEAction.setMenuCreator(new IMenuCreator(){

			private Menu menuInControl;
			private Menu menuInMenu;

			@Override
			public Menu getMenu(Menu parent) {
				// A menu is cached for each kind of parent and rebuilt only when it is missing or
				// has been disposed.
				if(this.menuInMenu == null || menuInMenu.isDisposed()){
					this.menuInMenu = new Menu(parent);
					populateMenu(this.menuInMenu);
				}
				return menuInMenu;
			}

			@Override
			public Menu getMenu(Control parent) {
				if(this.menuInControl == null || menuInControl.isDisposed()){
					this.menuInControl = new Menu(parent);
					populateMenu(this.menuInControl);
				}
				return this.menuInControl;
			}
			
			// Adds one push item for each contribution to the iecreation extension point, labelled
			// with its "label" attribute. Without an "icon" attribute, a throwaway instance of
			// InfoElementClass is created only so the viewer's label provider can supply its
			// image. If instantiation throws, the item keeps its label but gets no selection
			// listener, and the error is logged.
			private void populateMenu(final Menu menu){
				IExtensionRegistry r = Platform.getExtensionRegistry();
				IConfigurationElement[] extensions = r.getConfigurationElementsFor("es.valtavia.dsic.issi.dplfw.repomanager.ui.iecreation");
				MenuItem menuItem = null;
				for(final IConfigurationElement configElement: extensions){					
					menuItem = new MenuItem(menu, SWT.PUSH);
					menuItem.setText(configElement.getAttribute("label"));
					try {
						InfoElement newElement = (InfoElement) configElement.createExecutableExtension("InfoElementClass");
						if(configElement.getAttribute("icon") == null)
						{
							Image image = ((ILabelProvider)viewer.getLabelProvider()).getImage(newElement);
							if(image != null)
								menuItem.setImage(image);
						}
						else
						{
							// The icon attribute is read as a path within the bundle of the
							// plug-in that contributes the extension.
							ImageDescriptor iconDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(configElement.getContributor().getName(), configElement.getAttribute("icon"));
							if(iconDescriptor != null)
								menuItem.setImage(iconDescriptor.createImage());
						}
					
						menuItem.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								try {
									// A fresh instance is created on each click and given a uuid
									// before it is stored.
									InfoElement element = (InfoElement) configElement.createExecutableExtension("InfoElementClass");
									element.createUUID();
									IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
									CDOResource resource = (CDOResource) Platform.getAdapterManager().getAdapter(selection.getFirstElement(), CDOResource.class);
									if(resource != null){
										IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
										
										CDOSession session = CDOUtil.getSession(resource);
										// A separate transaction is opened, and the resource is
										// looked up again in it, because the element must be added
										// through a transactional view of the resource. After a
										// successful commit the same transaction goes to the
										// editor input and is not closed here.
										CDOTransaction transaction = session.openTransaction();
										resource = (CDOResource) transaction.getObject(resource);
										
										try{
											resource.getContents().add(element);
											transaction.commit();
											CDOObjectEditorInput input = new CDOObjectEditorInput(transaction, resource.getPath(), resource.getURIFragment(element), true);
											page.openEditor(input, "es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.SingleInfoElementEditor");
										}catch(CommitException ex){
											// A failed commit is rolled back before it is logged,
											// so the transaction does not keep the uncommitted
											// addition.
											transaction.rollback();
											logException(ex);
										} catch (CoreException ex) {
											logException(ex);
										}	
									}
								} catch (CoreException coreException) {
									logException(coreException);
								}
							}
							
						});	
					} catch (CoreException e) {
						logException(e);
					}
				}
			}

			@Override
			public void dispose() {
				// Both cached menus are disposed and set to null, so a later getMenu call builds
				// them again.
				if(this.menuInControl != null){
					this.menuInControl.dispose();
					this.menuInControl = null;
				}
				if(this.menuInMenu != null){
					this.menuInMenu.dispose();
					this.menuInMenu = null;
				}
			}

		});
	}
	
	/**
	 * Wrapper method for reporting an exception in the views
	 * @param e the exception to report
	 */
	void logException(Exception e) {
		// Reports the exception with ERROR severity under this plug-in's id. LOG with BLOCK both
		// writes it to the log and shows it to the user in a blocking way.
		StatusManager.getManager().handle(new Status(IStatus.ERROR, "es.valtavia.dsic.issi.dplfw.repomanager.ui", e.getLocalizedMessage(), e), StatusManager.LOG | StatusManager.BLOCK);		
	}

	/**
	 * The adapter is attached only after connect succeeds. If connect throws
	 * UnknownRepositoryException, the node gets no adapter.
	 */
	private void internalConnectRepository(RepositoryNode node)	throws UnknownRepositoryException {
		node.connect();
		node.setEObjectAdapter(adapter);
	}

	/**
	 * Passing the focus request to the viewer's control. 
	 */
	public void setFocus() {
		viewer.getControl().setFocus();
	}
}
