/*
 * A project property page where the user assigns roles to the project's folders: feature model,
 * configurations, workflows, resources and output. The page shows a two-column tree whose second
 * column is edited with a read-only combo. The folders map, from folder to role label, is the one
 * state shared by the tree's label providers, the editing support, validation and saving. The map
 * is filled from the project before the tree is built. Each edit updates the map, refreshes the
 * row and revalidates the page, and performOk writes the map back to the project.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.project.properties;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.IDplFolder;
import es.valtavia.dsic.issi.dplfw.core.model.IDplProject;
import es.valtavia.dsic.issi.dplfw.core.ui.DplfwUiPlugin;
import es.valtavia.dsic.issi.dplfw.core.ui.filters.FoldersFilter;
import es.valtavia.dsic.issi.dplfw.core.ui.filters.HiddenFilesFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.dialogs.PropertyPage;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class DplfwRootPropertyPage extends PropertyPage {

	private TreeViewer viewer;
	/**
	 * The labels serve three purposes: combo text, values in folders, and the keys matched for
	 * overlay icons and validation. Changing one label changes all three.
	 */
	private static final String DFM_FOLDER_LABEL = "Document Feature Model folder";
	private static final String DFMCONF_FOLDER_LABEL = "Configurations folder";
	private static final String WFM_FOLDER_LABEL = "Workflows folder";
	private static final String RESOURCES_FOLDER_LABEL = "Resources folder";
	private static final String OUTPUT_FOLDER_LABEL = "Output folder";
	
	/**
	 * Draws the Folder column with workbench names and icons, adding a top-right overlay that
	 * shows the folder's current role.
	 */
	private final class DecoratingWorkbenchColumnLabelProvider extends ColumnLabelProvider {
		
		ILabelProvider labelProvider = new WorkbenchLabelProvider();
		
		LocalResourceManager resources = new LocalResourceManager(JFaceResources.getResources());
		
		ILabelProviderListener listener = new ILabelProviderListener() {
			
			public void labelProviderChanged(LabelProviderChangedEvent event) {
				// Forwards label changes from the workbench provider so the affected rows are
				// redrawn.
				viewer.update(event.getElements(), null);
			}
		};
		
		
		public DecoratingWorkbenchColumnLabelProvider() {
			labelProvider.addListener(listener);
		}

		public String getText(Object element) {
			return labelProvider.getText(element);
		}

		public Image getImage(Object element) {
			Image image = labelProvider.getImage(element);
			if (element instanceof IFolder) {
				IDplFolder dplFolder = DplfwPlugin.create((IFolder) element);
				String key = null;
				// The role is looked up from the live map at draw time, so an edit shows its new
				// overlay on the next row update.
				if (DFM_FOLDER_LABEL.equals(folders.get(dplFolder))) {
					key = "MODEL_FOLDER_OVERLAY";
				} else if (DFMCONF_FOLDER_LABEL.equals(folders.get(dplFolder))) {
					key = "CONFIGS_FOLDER_OVERLAY";
				} else if (WFM_FOLDER_LABEL.equals(folders.get(dplFolder))) {
					key = "WORKFLOWS_FOLDER_OVERLAY";
				} else if (RESOURCES_FOLDER_LABEL.equals(folders.get(dplFolder))) {
					key = "RESOURCES_FOLDER_OVERLAY";
				} else if (OUTPUT_FOLDER_LABEL.equals(folders.get(dplFolder))) {
					key = "OUTPUT_FOLDER_OVERLAY";
				}
				if (key != null) {
					ImageDescriptor descriptor = DplfwUiPlugin.getDefault().getImageRegistry().getDescriptor(key);
					DecorationOverlayIcon decoratedImage = new DecorationOverlayIcon(image, descriptor, IDecoration.TOP_RIGHT);
					// Decorated images are shared through the resource manager and disposed with it.
					return resources.createImage(decoratedImage);
				}
			}
			return image;
		}

		/**
		 * The listener is detached before the resources and the wrapped provider are released, so
		 * no event reaches a disposed provider.
		 */
		public void dispose() {
			labelProvider.removeListener(listener);
			resources.dispose();
			labelProvider.dispose();
			super.dispose();
		}
	}

	/**
	 * Shows a folder's role, or NONE when the folder has no entry in the map.
	 */
	private final class ResourceTypeColumnLabelProvider extends ColumnLabelProvider {
		public String getText(Object element) {
			if (element instanceof IFolder) {
				IDplFolder dplFolder = DplfwPlugin.create((IFolder) element);
				if (folders.containsKey(dplFolder)) {
					return folders.get(dplFolder);
				}					
			}
			return NONE;
		}
	}

	private static final String NONE = "<None>";

	/**
	 * Bridges the combo cell editor and the folders map. The option list fixes the index-to-label
	 * mapping used by both getValue and setValue, with NONE always at index 0.
	 */
	private final class FolderTypeEditingSupport extends EditingSupport {

		private List<String> options = new ArrayList<String>();
		

		private FolderTypeEditingSupport(ColumnViewer viewer) {
			super(viewer);
			options.add(NONE);
			options.add(DFM_FOLDER_LABEL);
			options.add(DFMCONF_FOLDER_LABEL);
			options.add(WFM_FOLDER_LABEL);
			options.add(RESOURCES_FOLDER_LABEL);
			options.add(OUTPUT_FOLDER_LABEL);
		}

		protected void setValue(Object element, Object value) {
			if (element instanceof IFolder) {
				IDplFolder dplFolder = DplfwPlugin.create((IFolder) element);
				// the combo editor hands back the index of the chosen option
				if (NONE.equals(options.get((Integer) value))) {
					// Choosing NONE removes the folder from the map instead of storing the NONE
					// label, so validation and saving never see it.
					folders.remove(dplFolder);
				} else {
					folders.put(dplFolder, options.get((Integer) value));
				}
				viewer.update(element, null);
				// The page is revalidated after every edit, so its error message and OK state
				// follow the current assignments.
				updateErrors();
			}
		}

		protected Object getValue(Object element) {
			if (element instanceof IFolder) {
				IDplFolder dplFolder = DplfwPlugin.create((IFolder) element);
				if (folders.containsKey(dplFolder)) {
					return options.indexOf(folders.get(dplFolder));
				}					
			}
			// Non-folder elements and folders without a role start the combo at NONE (index 0).
			return options.indexOf(NONE);
		}

		protected CellEditor getCellEditor(Object element) {
			ComboBoxCellEditor cellEditor = new ComboBoxCellEditor(viewer.getTree(), options.toArray(new String[0]), SWT.NONE);
			CCombo combo = ((CCombo)cellEditor.getControl());
			combo.setEditable(false);
			// The combo is read-only and shows all six options at once, so only listed labels can
			// be chosen.
			combo.setVisibleItemCount(options.size());
			return cellEditor;
		}

		protected boolean canEdit(Object element) {
			return true;
		}
	}

	/**
	 * Holds at most one role per folder. Lookups depend on DplfwPlugin.create returning keys equal
	 * to those stored here.
	 */
	private HashMap<IDplFolder, String> folders = new HashMap<>();

	public DplfwRootPropertyPage() {
		// Without Defaults and Apply buttons, performOk is the only path that saves.
		noDefaultAndApplyButton();
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// Runs before the viewer is built, so the label providers see the project's current
		// assignments on first paint.
		initializeFolders();
		
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		GridLayout compositeLayout = new GridLayout();
		compositeLayout.marginWidth = 0;
		compositeLayout.marginHeight = 0;
		composite.setLayout(compositeLayout); 
        
		Label viewerLabel = new Label(composite, SWT.NONE);
		viewerLabel.setLayoutData(new GridData());
		viewerLabel.setText("Select the special folders for this Document Product Line project");

		Composite treeComposite = new Composite(composite, SWT.NONE);
		treeComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		Tree tree = new Tree(treeComposite, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		tree.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		TreeColumnLayout layout = new TreeColumnLayout();
		treeComposite.setLayout(layout);

		viewer = new TreeViewer(tree);

		TreeViewerColumn folderColumn = new TreeViewerColumn(viewer, SWT.NONE);
		// The weights give the Folder column three quarters of the width and the Type column a
		// quarter, with minimums of 150 and 200 pixels.
		layout.setColumnData(folderColumn.getColumn(), new ColumnWeightData(75, 150));
		folderColumn.getColumn().setText("Folder");
		folderColumn.setLabelProvider(new DecoratingWorkbenchColumnLabelProvider());

		TreeViewerColumn typeColumn = new TreeViewerColumn(viewer, SWT.NONE);
		layout.setColumnData(typeColumn.getColumn(), new ColumnWeightData(25, 200));
		typeColumn.getColumn().setText("Type");
		typeColumn.setLabelProvider(new ResourceTypeColumnLabelProvider());
		EditingSupport editingSupport = new FolderTypeEditingSupport(viewer);
		typeColumn.setEditingSupport(editingSupport);

		viewer.setContentProvider(new WorkbenchContentProvider());
		viewer.setAutoExpandLevel(AbstractTreeViewer.ALL_LEVELS);
		viewer.setInput(getProject());

		viewer.setFilters(new ViewerFilter[] {new FoldersFilter(), new HiddenFilesFilter()});
		
		return composite;
	}

	/**
	 * Later puts overwrite earlier ones for the same folder. If the resources and output folders
	 * are the same folder, it ends up labeled as the output folder only.
	 */
	protected void initializeFolders() {
		IProject project = (IProject)getElement().getAdapter(IProject.class);
		IDplProject dplProject = DplfwPlugin.create(project);
		folders.put(dplProject.getDfmFolder(), DFM_FOLDER_LABEL);
		for (IDplFolder folder : dplProject.getDfmconfFolders()) {
			folders.put(folder, DFMCONF_FOLDER_LABEL);
		}
		for (IDplFolder folder : dplProject.getWfmFolders()) {
			folders.put(folder, WFM_FOLDER_LABEL);
		}
		folders.put(dplProject.getResourcesFolder(), RESOURCES_FOLDER_LABEL);
		folders.put(dplProject.getOutputFolder(), OUTPUT_FOLDER_LABEL);
	}

	/**
	 * Checks run in a fixed order: first a missing role, then a duplicate of one of the
	 * single-folder roles. Only the first failure is reported. Configurations and workflows may
	 * span several folders. For example, two output folders are reported only once all five roles
	 * are present.
	 */
	protected void updateErrors() {
		if (!folders.containsValue(DFM_FOLDER_LABEL)) {
			setErrorMessage("No Document Feature Model folder has been specified");
			setValid(false);
			return;
		}
		if (!folders.containsValue(DFMCONF_FOLDER_LABEL)) {
			setErrorMessage("At least one folder is needed to store Document Feature Model Configurations");
			setValid(false);
			return;
		}
		if (!folders.containsValue(WFM_FOLDER_LABEL)) {
			setErrorMessage("At least one folder is needed to store document workflows");
			setValid(false);
			return;
		}
		if (!folders.containsValue(RESOURCES_FOLDER_LABEL)) {
			setErrorMessage("No resources folder has been specified");
			setValid(false);
			return;
		}
		if (!folders.containsValue(OUTPUT_FOLDER_LABEL)) {
			setErrorMessage("No output folder has been specified");
			setValid(false);
			return;
		}
		if (findFoldersByType(DFM_FOLDER_LABEL).size() > 1) {
			setErrorMessage("Only one folder can be selected as the Document Feature Model file folder");
			setValid(false);
			return;
		}
		if (findFoldersByType(RESOURCES_FOLDER_LABEL).size() > 1) {
			setErrorMessage("Only one folder can be selected as the resources folder");
			setValid(false);
			return;
		}
		if (findFoldersByType(OUTPUT_FOLDER_LABEL).size() > 1) {
			setErrorMessage("Only one folder can be selected as the output folder");
			setValid(false);
			return;
		}
		setErrorMessage(null);
		setValid(true);
	}

	/**
	 * Collects the folders whose label equals the given type. The order follows HashMap iteration
	 * and is unspecified.
	 */
	protected List<IDplFolder> findFoldersByType(String type) {
		List<IDplFolder> returnFolders = new ArrayList<IDplFolder>();
		for (Map.Entry<IDplFolder, String> entry : folders.entrySet()) {
			if (entry.getValue().equals(type)) {
				returnFolders.add(entry.getKey());
			}
		}
		return returnFolders;
	}

	protected void performDefaults() {
		super.performDefaults();
	}

	/**
	 * Each single-folder role is read with get(0). If a role has no folder, or a setter throws,
	 * the exception is caught and false is returned, so the page stays open. Setters called before
	 * the failure have already been applied.
	 */
	public boolean performOk() {
		try {
			IDplProject dplProject = DplfwPlugin.create(getProject());
			dplProject.setDfmFolder(findFoldersByType(DFM_FOLDER_LABEL).get(0));
			dplProject.setDfmconfFolders(findFoldersByType(DFMCONF_FOLDER_LABEL));
			dplProject.setWfmFolders(findFoldersByType(WFM_FOLDER_LABEL));
			dplProject.setResourcesFolder(findFoldersByType(RESOURCES_FOLDER_LABEL).get(0));
			dplProject.setOutputFolder(findFoldersByType(OUTPUT_FOLDER_LABEL).get(0));
			
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Adapts the element the page was opened on to its IProject.
	 */
	protected IProject getProject() {
		return (IProject)getElement().getAdapter(IProject.class);
	}
}
