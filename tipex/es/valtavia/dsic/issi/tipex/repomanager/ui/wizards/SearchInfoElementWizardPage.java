/*
 * Lets the user search the repository location held in the shared wizard values for info elements,
 * and pick one. Search or Enter runs an HQL like query on title and description inside a progress
 * dialog. The query refills the result list that serves as the table's input, and the table is
 * refreshed on the UI thread. Selecting a row writes the element's URI into the shared values,
 * shows its description and completes the page. A CDO session and view open on the first search,
 * are reused by later searches and close when the page is disposed.
 */
package es.valtavia.dsic.issi.tipex.repomanager.ui.wizards;

import es.valtavia.dsic.issi.tipex.infoelements.InfoElement;
import es.valtavia.dsic.issi.tipex.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.tipex.repomanager.RepositoryManagerPlugin;
import es.valtavia.dsic.issi.tipex.repomanager.UnknownRepositoryException;
import es.valtavia.dsic.issi.tipex.repomanager.ui.RepositoryManagerUIPlugin;
import es.valtavia.dsic.issi.tipex.repomanager.ui.actions.EditIEViewerAction;
import es.valtavia.dsic.issi.tipex.repomanager.ui.views.providers.RepositoriesLabelProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.view.CDOQuery;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;

public class SearchInfoElementWizardPage extends WizardPage {

	/**
	 * Shared wizard state: the repository location is read from it, and the chosen element's URI
	 * is written back to it.
	 */
	private SearchInfoElementWizardValues values;
	/**
	 * Opened lazily by getView and kept for the page's lifetime; dispose closes the view first and
	 * then this session.
	 */
	private CDOSession session;
	private CDOView view;
	private TableViewer viewer;
	/**
	 * This list is the table's input itself. Searches clear and refill it in place so that the
	 * viewer, which holds this same list, shows the new rows after a refresh.
	 */
	private List<InfoElement> searchResults = new ArrayList<InfoElement>();
	private Text searchText;
	private Action editIEAction;
	private Button searchButton;
	private Text descriptionText;
	
	public SearchInfoElementWizardPage(SearchInfoElementWizardValues values) {
		super("SearchInfoElementWizardPage");
		this.setTitle("Search Info Element");
		this.setDescription("Search Info Element");
		
		this.values = values;
	}
	
	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		
		// The widgets must exist before the listeners, the edit action and the context menu,
		// because all three read the searchButton, searchText and viewer fields.
		createControlUI(parent);
		addListeners(searchButton);
        makeActions();
        hookContextMenu();        	
	}
	
	private void createControlUI(Composite parent) {
		// Configure layout
		Composite c = new Composite(parent, SWT.NONE);
	    // Two columns: the search text and the button share a row, while the labels, the table and
	    // the description span both columns.
	    GridLayout layout = new GridLayout(2, false);
	    c.setLayout(layout);
	    this.setControl(c);
		
		Label l = new Label(c, SWT.NONE);
		l.setText("Insert search string:");
		l.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		
		this.searchText = new Text(c, SWT.BORDER);
		searchText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		this.searchButton = new Button(c, SWT.PUSH);
		this.searchButton.setText("&Search");
		
		l = new Label(c, SWT.NONE);
		l.setText("(% = any string)");
		l.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));

		this.viewer = new TableViewer(c, SWT.SINGLE | SWT.BORDER);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setInput(searchResults);
		viewer.setLabelProvider(new RepositoriesLabelProvider());
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gd.heightHint = 250;
		viewer.getControl().setLayoutData(gd);
		// The table stays disabled until the first search finishes and enables it.
		viewer.getControl().setEnabled(false);
		
		this.descriptionText = new Text(c, SWT.MULTI | 
				SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		this.descriptionText.setEditable(false);
		gd = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1);
		gd.heightHint = 45;
		this.descriptionText.setLayoutData(gd);
	}
	
	private void addListeners(Button searchButton) {
		searchButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				performSearch(searchText.getText());				
			}
		});
		
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Only a non-null selection changes anything; an empty selection leaves the stored
				// URI and the page completion as they were.
				InfoElement ie = getSelectedInfoElement();
				if (ie != null) {
					values.setInfoElementUri(EcoreUtil.getURI(ie));
					showIEDescription(ie.getDescription());
					setPageComplete(true);
				}
			}
		});
		
		// DefaultSelection fires on Enter in the text field, so Enter searches just as the button
		// does.
		searchText.addListener(SWT.DefaultSelection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				performSearch(searchText.getText());
			}
		});
	}
	
	private void hookContextMenu() {
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(viewer.getControl());
		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
                if (viewer.getSelection().isEmpty()){
                    return;
                }
                else if (viewer.getSelection() instanceof IStructuredSelection) {
                    IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
                    
                    if (selection.getFirstElement() instanceof InfoElement) {
                    	manager.add(editIEAction);
                    }
                }
            }
		});
		// With remove-all-when-shown, the menu is emptied before each showing and rebuilt by the
		// listener above, so Edit appears only while an info element is selected.
		menuManager.setRemoveAllWhenShown(true);
		viewer.getControl().setMenu(menu);
	}
	
	private void makeActions() {
		this.editIEAction = new EditIEViewerAction(this.viewer);
		editIEAction.setText("&Edit");
		editIEAction.setToolTipText("Opens the Info Element with the default editor");
		editIEAction.setImageDescriptor(ImageDescriptor.createFromImage(RepositoryManagerUIPlugin.getDefault()
				.getImageRegistry().get("IMG_ELCL16_EDIT")));
	}
	
	protected void performSearch(final String text) {
		
		ProgressMonitorDialog dlg = new ProgressMonitorDialog(this.getShell());
		IRunnableWithProgress runnable = new IRunnableWithProgress() {

			@Override
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
		        monitor.beginTask("Searching...", 2);
		        
		        monitor.subTask("Connecting to repository");
		        // The session and view are opened here, before the query, so the connection has
		        // its own subtask; searchString then reuses the same view.
		        getView();
		        monitor.worked(1);
		        
		        monitor.subTask("Retrieving results");
		        searchResults.clear();
		        searchResults.addAll(searchString(text));
		        monitor.worked(1);
		        
		        monitor.subTask("Refreshing viewer");
		        // This runnable runs off the UI thread, so the table is enabled and refreshed
		        // through syncExec, which waits until the UI thread has done it.
		        getShell().getDisplay().syncExec(new Runnable() {
					@Override
					public void run() {
						viewer.getControl().setEnabled(true);
						viewer.refresh();
					}
		        });
		        monitor.worked(1);
		        		        
		        monitor.done();				
			}
		};
		
		try {
			// fork=true runs the search on a worker thread while the dialog shows progress;
			// cancelable=false offers no cancel button.
			dlg.run(true, false, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	protected void showIEDescription(final String description) {
		// asyncExec runs the update later, so the isDisposed check covers a page closed before it
		// runs; a null description shows as empty text.
		getShell().getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				if (!descriptionText.isDisposed())
					descriptionText.setText(description == null ? "" : description);
			}
		});
		
	}
	
	@SuppressWarnings("unchecked")
	protected Collection<InfoElement> searchString(String searchString) {		
		CDOView view = this.getView();
		
		// One parameter binds both like clauses, so an element matches when either its description
		// or its title fits. For example, "plan%" matches a title that starts with plan, and a
		// null or empty string becomes "%".
		CDOQuery query = view.createQuery("hql", "from InfoElement ie " +
				"where " +
				"ie.description like :searchString " +
				"or " +
				"ie.title like :searchString");
		// An empty search string matches everything
		query.setParameter("searchString", searchString != null && !searchString.equals("") ? searchString : "%");
		return query.getResult();
	}
	
	protected CDOView getView() {
		// Only the first successful call connects: it opens a session by the location's UUID and
		// then a view on it. An unknown UUID is printed and null is returned, so the next call
		// tries again.
		if (this.view == null) {
			try {				
				this.session = RepositoryManagerPlugin.getDefault().getRepositoryManager().
						openSession(this.getLocation().getUuid());
				this.view = session.openView();
			} catch (UnknownRepositoryException e) {
				e.printStackTrace();
			}
		}
		return view;
	}
	
	protected RepositoryLocation getLocation() {
		return this.values.getRepositoryLocation();
	}
	
	protected InfoElement getSelectedInfoElement() {
		// SWT.SINGLE allows at most one row, so the first element is the whole selection; the
		// result is null when nothing is selected.
		IStructuredSelection sel = (IStructuredSelection)this.viewer.getSelection();
		return (InfoElement)sel.getFirstElement();
	}
	
	@Override
	public void dispose() {
		// The view is closed before its session, each only while still open, so a page that never
		// searched closes nothing.
		if (this.view != null && !this.view.isClosed())
			this.view.close();
		if (this.session != null && !this.session.isClosed())
			this.session.close();
		
		super.dispose();
	}
	
}
