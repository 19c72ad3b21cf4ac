/*
 * Builds a form-editor page that lists the activities of the process stored as the first root
 * object of the editor's resource, one row per activity. Each row has columns showing whether the
 * page's user may read, edit or approve that activity. Permissions come from the credentials
 * manager taken in init, which resolves actor UUIDs and checks whether the user is included, so
 * init must run before any row is painted. Selecting a row enables buttons that open a preview or
 * edit page for the activity's info element in a new closable tab. The Approved column writes
 * through an EMF SetCommand on the editor's command stack, so approvals are undoable and count
 * toward isDirty.
 */
package es.valtavia.dsic.issi.dplfw.wfm.documenteditor.editor;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.EditFormPage;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.PreviewFormPage;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.provider.InfoelementsItemProviderAdapterFactory;
import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerPlugin;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.Subprocess;
import es.valtavia.dsic.issi.dplfw.wfm.WfmPackage;
import es.valtavia.dsic.issi.dplfw.wfm.documenteditor.WfmDocumentEditorPlugin;
import es.valtavia.dsic.issi.dplfw.wfm.documenteditor.editor.util.JFaceUtil;
import es.valtavia.dsic.issi.dplfw.wfm.provider.WfmItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class UserTasksPage extends FormPage{
	
	/* Main Components */
	private TreeViewer viewer;
	/**
	 * Both buttons start disabled and are enabled only by the tree's selection listener or by
	 * ApprovingEditingSupport after an approval change.
	 */
	private Button viewButton, editButton;
	/**
	 * The user whose tasks are shown; every permission check asks whether this user is included in
	 * an actor resolved through the credentials manager.
	 */
	private User user;
	/**
	 * Set in init, not in the constructor; canRead, canEdit and isResponsible dereference it, so
	 * no labels may be computed before init.
	 */
	private ICredentialsManager credentialsManager;
	
	private static final int MARGIN = 10;
	private static final int SPACING = 5;
	
	/**
	 * user.getName() is called while building the page title, so a null user fails here.
	 */
	public UserTasksPage(DocumentFormEditor formEditor, User user) {
		super(formEditor,"es.valtavia.dsic.issi.dplfw.wfm.documenteditor.editor.UserTasksPage" , "Tasks for "+user.getName());
		this.user = user;
	}
	
	
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
		// Takes whichever manager is active at init time; a manager activated later is not picked
		// up by this page.
		credentialsManager = CredentialsManagerPlugin.getDefault().getManagersRegistry().getActiveManager();
	}


	/**
	 * Re-queries the content and label providers, so permission and approval icons are recomputed;
	 * viewer exists only after createFormContent, so an earlier call throws.
	 */
	public void refresh() {
		viewer.refresh();
	}
	

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		final FormToolkit toolkit = managedForm.getToolkit();
		final ScrolledForm form = managedForm.getForm();
		form.setText(getTitle());	
		FillLayout layout = new FillLayout(SWT.HORIZONTAL | SWT.VERTICAL);
		layout.marginHeight = MARGIN;
		layout.marginWidth = MARGIN;
		form.getBody().setLayout(layout);
		toolkit.decorateFormHeading(form.getForm());
	
		// Tasks Section
		final Section section = toolkit.createSection(form.getBody(), ExpandableComposite.TITLE_BAR);
		section.setText("User Tasks Summary");
		section.setLayout(layout);
		
		// Layout
		final Composite topComposite = toolkit.createComposite(section);
		// Two columns: the tree in the first grabs all spare space, and the button stack in the
		// second keeps its natural width.
		GridLayout topLayout = new GridLayout(2, false);
		topLayout.horizontalSpacing = 10;
		topComposite.setLayout(topLayout);	
		
		// Tree inside a composed object
		final Composite treeComposite = toolkit.createComposite(topComposite);
		// TreeColumnLayout sizes columns from per-column data and must be the layout of a
		// composite holding only the tree, hence the extra composite.
		final TreeColumnLayout treeColumnLayout = new TreeColumnLayout();
		treeComposite.setLayout(treeColumnLayout);
		treeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Create column viewer
		viewer = new TreeViewer(treeComposite, SWT.FULL_SELECTION | SWT.BORDER | SWT.SINGLE);
		
		// Columns must exist before the setColumnData calls below, which look them up by creation
		// index 0 to 4.
		createColumns(viewer);
		
		// We specify the values of the column widths
		treeColumnLayout.setColumnData(viewer.getTree().getColumn(0), new ColumnWeightData(1));
		treeColumnLayout.setColumnData(viewer.getTree().getColumn(1), new ColumnWeightData(1));
		treeColumnLayout.setColumnData(viewer.getTree().getColumn(2), new ColumnPixelData(70));
		treeColumnLayout.setColumnData(viewer.getTree().getColumn(3), new ColumnPixelData(70));
		treeColumnLayout.setColumnData(viewer.getTree().getColumn(4), new ColumnPixelData(70));
		
		viewer.setContentProvider(new EditingActivitiesSetContentProvider());
		
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
		
		// The content provider casts this input to Process.
		viewer.setInput(getProcess());
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// With an empty selection, or an activity without an info element, the buttons
				// keep whatever state they had before.
				if(!selection.isEmpty()){
					Activity selectedActivity = (Activity) selection.getFirstElement();
					if(selectedActivity.getInfoElement() != null){
						// Editing is offered only to editors while the activity is unapproved, so
						// approving locks it against editing from this page.
						editButton.setEnabled(canEdit(selectedActivity) && !selectedActivity.isAproved());
						viewButton.setEnabled(canRead(selectedActivity));	
					}
				}
			}
		});
		// RECREATE builds a fresh tooltip per cell, so each column's getToolTipText is shown for
		// the hovered cell.
		ColumnViewerToolTipSupport.enableFor(viewer, ToolTip.RECREATE);
		
		// Add the buttons
		final Composite buttonsComposite = toolkit.createComposite(topComposite);
		FillLayout buttonsLayout = new FillLayout(SWT.VERTICAL);
		buttonsLayout.spacing = SPACING;
		buttonsComposite.setLayout(buttonsLayout);	
		// The buttons are pinned to the top of their cell instead of being stretched to the tree's
		// height.
		buttonsComposite.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, false, false));
		
		viewButton = toolkit.createButton(buttonsComposite, "Open in Viewer...", SWT.NONE);
		viewButton.setEnabled(false);
		
		editButton = toolkit.createButton(buttonsComposite, "Open in Editor...", SWT.NONE);
		editButton.setEnabled(false);
		
		// View button
		viewButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Reads the selection at click time; the button is enabled only after a non-empty
				// selection, so the first element is an Activity.
				IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				Activity selectedActivity = (Activity) selection.getFirstElement();
				try {
					InfoElement ie = (InfoElement)selectedActivity.getInfoElement();
					if(ie != null){
						// Each click adds a new page, even when one for the same activity is
						// already open.
						PreviewFormPage preview = new PreviewFormPage(getEditor(), ie, selectedActivity.getName());
						getEditor().addPage(preview);				
						getEditor().setActivePage(preview.getId());
						
						// Enable close button
						Composite parent = getPartControl().getParent();
						if(parent instanceof CTabFolder){
							CTabFolder folder =  (CTabFolder)parent;
							folder.getItem(folder.getItemCount()-1).setShowClose(true);
						}
					}
				} catch (PartInitException pie) {
					// A failure to add the page is only printed; the user sees no message.
					pie.printStackTrace();
				}
			}
		});
		// Edit button
		editButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)viewer.getSelection();
				Activity selectedActivity = (Activity) selection.getFirstElement();
				try {
					InfoElement ie = (InfoElement)selectedActivity.getInfoElement();
					if(ie != null){
						// Same flow as the view button, but opens an editable page.
						EditFormPage edition = new EditFormPage(getEditor(), ie, selectedActivity.getName());
						getEditor().addPage(edition);				
						getEditor().setActivePage(edition.getId());
						
						// Enable close button
						Composite parent = getPartControl().getParent();
						if(parent instanceof CTabFolder){
							CTabFolder folder =  (CTabFolder)parent;
							folder.getItem(folder.getItemCount()-1).setShowClose(true);
						}
					}
				} catch (PartInitException pie) {
					pie.printStackTrace();
				}
			}
		});
		
		section.setClient(topComposite);
	}
	
	private void createColumns(TreeViewer viewer) {
		// The order of these titles fixes the column indices used for the column data in
		// createFormContent.
		String[] titles = { "Activity", "Content", "Visible", "Editable", "Approved" };

		TreeViewerColumn nameColumn = createTreeViewerColumn(viewer, titles[0]);
		nameColumn.setLabelProvider(new ColumnLabelProvider() {
			
			// Supplies the row icon from the workflow item providers; the text and tooltip come
			// straight from the activity.
			final AdapterFactoryLabelProvider labelProvider = new AdapterFactoryLabelProvider(new WfmItemProviderAdapterFactory());
			@Override
			public String getText(Object element) {
				return ((Activity)element).getName();
			}
			
			@Override
			public Image getImage(Object element) {
				return labelProvider.getImage(element);
			}
			
			@Override
			public String getToolTipText(Object element) {
				return ((Activity)element).getDescription();
			}
		});

		TreeViewerColumn descriptionColumn = createTreeViewerColumn(viewer, titles[1]);
		descriptionColumn.setLabelProvider(new ColumnLabelProvider() {
			
			// Text here is the activity name as well; only the icon source and the tooltip differ
			// from the first column.
			final AdapterFactoryLabelProvider labelProvider = new AdapterFactoryLabelProvider(new InfoelementsItemProviderAdapterFactory());
			@Override
			public String getText(Object element) {
				return ((Activity)element).getName();
			}
			
			@Override
			public Image getImage(Object element) {
				return labelProvider.getImage(element);
			}
			
			@Override
			public String getToolTipText(Object element) {
				InfoElement ie = ((Activity)element).getInfoElement();
				if(ie != null){
					return ie.getDescription(); 
				}
				// Returning null leaves the cell without a tooltip when no info element is
				// attached.
				return null;
			}
		});
		
		TreeViewerColumn visibleColumn = createTreeViewerColumn(viewer, titles[2], SWT.CENTER);
		visibleColumn.setLabelProvider(new CheckboxCellLabelProvider() {
			
			@Override
			public Image getImage(Object element) {
				if(canRead(((Activity)element))){
					// Green bullet when the user can read, red otherwise; images come from the
					// plugin's image registry by key and are not disposed here.
					return WfmDocumentEditorPlugin.getPlugin().getImageRegistry().get("IMG_OBJ16_BULLETGREEN");
				}else{
					return WfmDocumentEditorPlugin.getPlugin().getImageRegistry().get("IMG_OBJ16_BULLETRED");
				}
			}
		});
		
		TreeViewerColumn editableColumn = createTreeViewerColumn(viewer, titles[3], SWT.CENTER);
		editableColumn.setLabelProvider(new CheckboxCellLabelProvider() {
			
			@Override
			public Image getImage(Object element) {
				if(canEdit(((Activity)element))){
					return WfmDocumentEditorPlugin.getPlugin().getImageRegistry().get("IMG_OBJ16_BULLETGREEN");
				}else{
					return WfmDocumentEditorPlugin.getPlugin().getImageRegistry().get("IMG_OBJ16_BULLETRED");
				}
			}
		});
		
		TreeViewerColumn approvedColumn = createTreeViewerColumn(viewer, titles[4], SWT.CENTER);
		approvedColumn.setLabelProvider(new CheckboxCellLabelProvider() {
			
			@Override
			public Image getImage(Object element) {
				// The image depends on both the approved flag and whether this user is responsible
				// for the activity.
				return JFaceUtil.getCheckboxImage(((Activity)element).isAproved() , canApprove((Activity)element));
			}
		});
		
		// Only the Approved column is editable.
		approvedColumn.setEditingSupport(new ApprovingEditingSupport(viewer));
		// getViewer() is the same tree viewer, so this listener fires on every row selection
		// change, not only on approvals, and refreshes the document page each time.
		approvedColumn.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				((DocumentFormEditor)UserTasksPage.this.getEditor()).refreshDocumentPage();
			}
		});
	}
	
	/**
	 * Every column can be resized and dragged; dragging changes display order only, so getColumn
	 * indices used for layout data stay as created.
	 */
	private TreeViewerColumn createTreeViewerColumn(TreeViewer viewer, String title, int style) {
		final TreeViewerColumn viewerColumn = new TreeViewerColumn(viewer, style);
		final TreeColumn column = viewerColumn.getColumn();
		column.setText(title);
		column.setResizable(true);
		column.setMoveable(true);
		return viewerColumn;
	}
	
	private TreeViewerColumn createTreeViewerColumn(TreeViewer viewer, String title) {
		return createTreeViewerColumn(viewer, title, SWT.NONE);
	}
	
	/**
	 * The hosting editor must implement IEditingDomainProvider, otherwise this cast throws
	 * ClassCastException.
	 */
	protected EditingDomain getEditingDomain() {
		return ((IEditingDomainProvider) getEditor()).getEditingDomain();
	}

	@Override
	public boolean isDirty() {
		// Dirty state comes from the shared command stack, so approvals made here and edits from
		// other pages on the same domain all mark the editor dirty until saved.
		return ((BasicCommandStack) getEditingDomain().getCommandStack()).isSaveNeeded();
	}
	
	/**
	 * Get the process object that represents an activity diagram.
	 * @return the process object that represents an activity diagram.
	 */
	private EObject getProcess() {
		// Throws if the resource has no contents.
		return ((EObject)getResource().getContents().get(0));
	}
	
	private Resource getResource() {
		URI resourceURI = EditUIUtil.getURI(getEditorInput());
		// Passing true makes the resource set load the resource on demand if it does not already
		// hold it.
		return getEditingDomain().getResourceSet().getResource(resourceURI, true);
	}
	
	/**
	 * False when no responsible is set; otherwise the responsible's UUID is resolved to an Actor
	 * and the manager decides whether the user is included in it.
	 */
	private boolean isResponsible(Activity activity) {
		if(activity.getResponsible() != null){
			Actor actor = credentialsManager.resolveActor(activity.getResponsible().getUuid()); 			
			return credentialsManager.isIncluded(actor, user);
		}else{
			return false;
		}
	}
	
	/**
	 * Stops at the first reader actor that includes the user; an activity with an empty reader
	 * list is never readable.
	 */
	private boolean canRead(Activity activity) {
		for (es.valtavia.dsic.issi.dplfw.wfm.Actor actor : activity.getReaders()) {
			Actor tmp = credentialsManager.resolveActor(actor.getUuid()); 
			if(credentialsManager.isIncluded(tmp, user)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same search over the editors list; read and edit rights are checked against separate lists,
	 * so one does not imply the other here.
	 */
	private boolean canEdit(Activity activity) {
		for (es.valtavia.dsic.issi.dplfw.wfm.Actor actor : activity.getEditors()) {
			Actor tmp = credentialsManager.resolveActor(actor.getUuid()); 
			if(credentialsManager.isIncluded(tmp, user)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The right to approve is exactly the responsible check.
	 */
	private boolean canApprove(Activity activity){
		return isResponsible(activity); 
	}
	
	/**
	 * Turns a process into rows, keeping only flow nodes that are Activity and skipping every
	 * other node kind.
	 */
	private class EditingActivitiesSetContentProvider implements ITreeContentProvider {
		
		@Override
		public void dispose() {
			// Nothing to do
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Nothing to do
		}
		
		@Override
		public Object[] getElements(Object inputElement) {
			// The cast throws if the input is not a Process.
			es.valtavia.dsic.issi.dplfw.wfm.Process process = (es.valtavia.dsic.issi.dplfw.wfm.Process)inputElement;
			List<Activity> activities = new ArrayList<Activity>();
			for (FlowNode  node : process.getNodes()) {
				if(node instanceof Activity ){
					activities.add((Activity)node);
				}
			}
			return activities.toArray();
		}
		
		@Override
		public Object[] getChildren(Object parentElement) {
			// A parent's children are computed the same way as the top-level rows, by treating the
			// parent as a process.
			return getElements(parentElement);
		}
		
		@Override
		public Object getParent(Object element) {
			// With no parent links, the viewer cannot work out the path of a nested row, for
			// example to reveal or select it programmatically.
			return null;
		}
		
		@Override
		public boolean hasChildren(Object element) {
			// Only Subprocess rows show an expand arrow.
			if(element instanceof Subprocess){
				return true;
			}else{
				return false;
			}
		}
	}
	
	private class ApprovingEditingSupport extends EditingSupport {
		
		/**
		 * Kept so setValue can refresh the row and read the current selection.
		 */
		TreeViewer viewer;
		public ApprovingEditingSupport(TreeViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}
		
		@Override
		protected void setValue(Object element, Object value) {
			Activity activity = (Activity) element;
			// If the command cannot execute, nothing is changed and the cell keeps showing the
			// stored value.
			Command command = SetCommand.create(getEditingDomain(), activity, WfmPackage.Literals.ACTIVITY__APROVED, value);
			if(command.canExecute()){
				getEditingDomain().getCommandStack().execute(command);
				// Only this row is refreshed, and the edit button here, since approving does not
				// change the selection. The document page follows the editor's command stack.
				viewer.update(element, null);
				// Recomputed only when the changed row is the selected one, using the same rule as
				// the tree's selection listener.
				if(element == ((IStructuredSelection)viewer.getSelection()).getFirstElement() && activity.getInfoElement() != null){
					editButton.setEnabled(UserTasksPage.this.canEdit(activity) && !activity.isAproved());
				}
			}
		}
		
		@Override
		protected Object getValue(Object element) {
			return ((Activity)element).isAproved();
		}
		
		@Override
		protected CellEditor getCellEditor(Object element) {
			// A new CheckboxCellEditor is created on each activation and seeded with the stored
			// value; JFace's checkbox editor flips that value when activated, so one click toggles
			// approval.
			CheckboxCellEditor checkboxCellEditor = new CheckboxCellEditor(viewer.getTree());
			checkboxCellEditor.setValue(getValue(element));
			return checkboxCellEditor;
		}
		
		@Override
		protected boolean canEdit(Object element) {
			// Only the responsible user can toggle the cell.
			return canApprove((Activity)element);
		}
	}
	
	/**
	 * Paints a single centered image per cell and no text; subclasses provide the image through
	 * getImage.
	 */
	abstract class CheckboxCellLabelProvider extends StyledCellLabelProvider {
		protected void paint (Event event, Object element) {
			
			final Image tmpImage = getImage(element);
			final int x = event.x;
			final int y = event.y;
			final int height = event.height;
			// Width is taken from the column rather than the event, so the image is centered
			// across the whole column.
			final int width = ((Tree)event.widget).getColumn(event.index).getWidth();
			final GC gc = event.gc;

			// Center the image in the cell
			int tmpX = (width - tmpImage.getBounds().width) / 2;
			int tmpY = (height - tmpImage.getBounds().height) / 2;
			tmpX = Math.max(tmpX, 0);
			tmpY = Math.max(tmpY, 0);

			gc.drawImage(tmpImage, tmpX+x, tmpY+y);
		}
		
		/**
		 * Called on every paint, so it must return an image for every row.
		 */
		public abstract Image getImage(Object element); 
	}
}
