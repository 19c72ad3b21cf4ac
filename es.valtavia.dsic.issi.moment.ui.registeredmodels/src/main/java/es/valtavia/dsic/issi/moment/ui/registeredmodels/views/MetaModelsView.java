/*
 * Shows every package in the global EMF package registry as a table in an Eclipse view, and lets
 * the user open the selected package in an editor or save a copy of it to a workspace file. The
 * content provider reads the registry each time the viewer asks for elements, and it listens to
 * the plugin's registry observer so that packages registered later are appended without a full
 * reload. The four actions are built once and shared by the context menu, the view's pull-down
 * menu and toolbar, and the double-click handler. Open and save both use the first selected
 * element, resolving a registry descriptor to its package.
 */
package es.valtavia.dsic.issi.moment.ui.registeredmodels.views;

import es.valtavia.dsic.issi.moment.registeremf.RegisterEMFPlugin;
import es.valtavia.dsic.issi.moment.registeremf.utils.EPackageRegistryObserver;
import es.valtavia.dsic.issi.moment.ui.registeredmodels.editor.EPackageEditorInput;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.PropertyDialogAction;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.ViewPart;

public class MetaModelsView extends ViewPart {

	/**
	 * Created in createPartControl; the content provider and all action bodies use it, so none of
	 * them may run before the part control exists.
	 */
	private TableViewer viewer;
	
	/**
	 * These action objects are added to the context menu, pull-down and toolbar, so the same
	 * instance shows in each place.
	 */
	private IAction actionOpen;
	private IAction actionAdd;
	private IAction actionSave;
	private IAction actionRefresh;

	/**
	 * Provides the packages of the global EPackage registry to the view and
	 * adds newly registered packages as they are reported.
	 */
	
	class ViewContentProvider implements EPackageRegistryObserver, IStructuredContentProvider {
		
		/**
		 * Registration happens at construction, so each provider instance receives packageAdded
		 * calls until dispose removes it.
		 */
		ViewContentProvider() {
			RegisterEMFPlugin.getDefault().addRegistryObserver(this);
		}
		
		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}
		public void dispose() {
			RegisterEMFPlugin.getDefault().removeRegistryObserver(this);
		}
		/**
		 * The parent input is ignored. Keys are copied with toArray before the loop, so the
		 * registry can change during the loop. getEPackage may load a package lazily, and any
		 * failure skips that one key instead of emptying the table.
		 */
		public Object[] getElements(Object parent) {
			
			EPackage.Registry registry = EPackage.Registry.INSTANCE;
			
			List elements = new ArrayList();
			for (Object key : registry.keySet().toArray()) {
				try {
					elements.add(registry.getEPackage((String)key));
				} catch (Throwable e) {
				}
			}
			return elements.toArray();
		}
		
		@Override
		public void packageAdded(EPackage pkg) {
			// Only appends the new row; getElements is not called again.
			viewer.add(pkg);
		}
		
	}
	class ViewLabelProvider extends LabelProvider implements ITableLabelProvider {
		public String getColumnText(Object obj, int index) {
			return getText(obj);
		}
		public Image getColumnImage(Object obj, int index) {
			return getImage(obj);
		}
		public Image getImage(Object obj) {
			return PlatformUI.getWorkbench().getSharedImages().
					getImage(ISharedImages.IMG_OBJ_ELEMENT);
		}
		/**
		 * Packages show as "prefix (nsURI)"; for example, prefix "ex" with URI "urn:ex" gives "ex
		 * (urn:ex)". A null element shows as an empty string, and any exception while building the
		 * text gives "???".
		 */
		public String getText(Object obj) {
			try {
				if (obj == null)
					return "";
				else if (obj instanceof EPackage)
					return ((EPackage)obj).getNsPrefix()+" ("+((EPackage)obj).getNsURI()+")";
				else
					return obj.toString();
			} catch (Throwable e) {
			}
			return "???";
		}
	}
	
	/**
	 * With no overrides, ViewerSorter orders the rows by the label text from ViewLabelProvider, so
	 * packages are sorted by prefix first.
	 */
	class NameSorter extends ViewerSorter {
	}

	/**
	 * Order matters: the providers must be set before setInput fills the table, and makeActions
	 * must run before the menus and toolbar take the action fields.
	 */
	public void createPartControl(Composite parent) {
		viewer = new TableViewer(parent, SWT.MULTI | SWT.H_SCROLL	| SWT.V_SCROLL);
		
		viewer.setContentProvider(new ViewContentProvider());
		viewer.setLabelProvider(new ViewLabelProvider());
		viewer.setSorter(new NameSorter());
		viewer.setInput(getViewSite());

		makeActions();
		hookContextMenu();
		hookDoubleClickAction();
		contributeToActionBars();
	}

	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// The menu is cleared before each display, so fillContextMenu rebuilds it every time,
		// including a new PropertyDialogAction for the current selection.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				MetaModelsView.this.fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		// Registering the menu with the site lets other plugins contribute entries, placed at the
		// "additions" separator added in fillContextMenu.
		getSite().registerContextMenu(menuMgr, viewer);
	}

	private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}

	private void fillLocalPullDown(IMenuManager manager) {
		manager.add(actionOpen);
		manager.add(actionRefresh);
		manager.add(actionSave);
		manager.add(actionAdd);
		manager.add(new Separator());
	}

	private void fillContextMenu(IMenuManager manager) {
		manager.add(actionRefresh);
		manager.add(actionOpen);
		manager.add(actionSave);
		manager.add(actionAdd);
		manager.add(new PropertyDialogAction(this.getSite().getShell(),viewer));
		manager.add(new Separator("additions"));
	}

	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(actionRefresh);
		manager.add(actionSave);
		manager.add(actionAdd);
		manager.add(actionOpen);
	}

	private void makeActions() {
		actionOpen = new Action() {
			public void run() {
				
				// pkg stays null when the first selected element is neither a package nor a
				// descriptor.
				EPackage pkg = null;
				Object selection = null;
				
				if (viewer.getSelection() instanceof IStructuredSelection)
					selection = ((IStructuredSelection)viewer.getSelection()).getFirstElement();						
				else
					selection = viewer.getSelection();
					
				if (selection instanceof EPackage)
					pkg = (EPackage)selection;	
				else if (selection instanceof EPackage.Descriptor)
					pkg = ((EPackage.Descriptor)selection).getEPackage();	

				IEditorInput model=new EPackageEditorInput(pkg);
				
		        IWorkbenchPage page;
				try {
					page = getSite().getWorkbenchWindow().getActivePage();
					// Opens the editor registered under this id for the package wrapped in
					// EPackageEditorInput; a PartInitException is only printed.
					IDE.openEditor(page, model, "moment.reflectivePackageEditor");
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		};
		actionOpen.setText("Ver");
		actionOpen.setToolTipText("Ver");
		actionOpen.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().
				getImageDescriptor(ISharedImages.IMG_OBJS_INFO_TSK));
		
		actionAdd = new Action() {
			public void run() {
				showMessage("Not implemented yet");
			}
		};
		actionAdd.setText("Register..");
		actionAdd.setToolTipText("Register a model");
		actionAdd.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().
				getImageDescriptor(ISharedImages.IMG_OBJ_FILE));
		
		
		actionSave = new Action() {
			public void run() {
				// getResult returns null when the dialog is cancelled, and then the save does
				// nothing.
				SaveAsDialog saveAsDialog = new SaveAsDialog(getSite().getShell());
				saveAsDialog.open();
				IPath path = saveAsDialog.getResult();
				
				if (path != null) {
					// try to get the file using the workspace
					// if path refers to a workspace resource this will return it
					IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
					// The chosen workspace path is turned into a platform resource URI from its full
					// workspace path, e.g. "/proj/a.ecore".
					if (file != null) {
						String targetPath = file.getFullPath().toString();
						EPackage pkg = null;
						Object selection = null;
						
						// This selection logic matches actionOpen, so Save as writes the same
						// package that Ver would open.
						if (viewer.getSelection() instanceof IStructuredSelection)
							selection = ((IStructuredSelection)viewer.getSelection()).getFirstElement();						
						else
							selection = viewer.getSelection();
							
						if (selection instanceof EPackage)
							pkg = (EPackage)selection;	
						else if (selection instanceof EPackage.Descriptor)
							pkg = ((EPackage.Descriptor)selection).getEPackage();						
					
						// nothing selected, nothing to save
						if (pkg == null)
							return;
						
						ResourceSet rs = new ResourceSetImpl();
						// The true flag makes EMF percent-encode characters that are not valid in
						// a URI, such as spaces in the workspace path.
						URI targetURI = URI.createPlatformResourceURI(targetPath, true);
						Resource resource = rs.createResource(targetURI);
						pkg.eResource();
						// A copy is saved: adding the package itself would move it out of its
						// registered resource, because EMF containment allows one container.
						resource.getContents().add(EcoreUtil.copy(pkg));
						
						try {
							// A null options map saves with the resource's default options; the
							// resource type is chosen by the ResourceSet from the file extension.
							resource.save(null);
						} catch (IOException e) {
							// Only I/O failures are reported, through a modal error box.
							MessageBox messageBox = new MessageBox(getSite().getShell(), SWT.ICON_ERROR | SWT.OK);
							messageBox.setMessage("I/O Error");
							messageBox.open();
						}
					}
				}
			}
		};
		actionSave.setText("Save as..");
		actionSave.setToolTipText("Save as..");
		actionSave.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().
				getImageDescriptor(ISharedImages.IMG_OBJ_FOLDER));

		//TODO implement refresh action
		actionRefresh = new Action() {
			public void run() {
				showMessage("Not implemented yet");
			}
		};
		actionRefresh.setText("Actualizar");
		actionRefresh.setToolTipText("Actualizar");
		try {
			// The icon is loaded from another plugin with a platform:/plugin URL. If that URL is
			// malformed, the trace is printed and the action keeps no image.
			actionRefresh.setImageDescriptor(ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.jdt.ui/icons/full/dlcl16/refresh_nav.gif")));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// Registering the action as the view's global REFRESH handler lets the workbench Refresh
		// command reach it while this view is active.
		this.getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.REFRESH.getId(), actionRefresh);
		// Reads back the handler that was just registered, so the field still refers to the action
		// that the menus and toolbar add.
		actionRefresh = this.getViewSite().getActionBars().getGlobalActionHandler(ActionFactory.REFRESH.getId());
	}

	private void hookDoubleClickAction() {
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// A double-click reuses actionOpen, so it acts on the current selection exactly as
				// the Ver menu entry does.
				actionOpen.run();
			}
		});
	}
	private void showMessage(String message) {
		// Opens a blocking information dialog titled "Moment" on a new Shell, not on the view's
		// own shell.
		MessageDialog.openInformation(
				new Shell(),
				"Moment",
				message);
	}

	public void setFocus() {
		// Gives keyboard focus to the table when the workbench activates the view.
		viewer.getControl().setFocus();
	}
}
