/*
 * Wizard page that lets the user pick one Info Element from the repository chosen earlier in the
 * shared WizardValues, by searching and then selecting a row of the results table. A search,
 * started by the button or by Enter in the text field, runs in a forked progress dialog. It lazily
 * opens a CDO session and view on that repository, runs an HQL query and refills the list the
 * table uses as input, then refreshes the table on the UI thread. The query is either a free-text
 * match on title or description, or the criteria held in WizardValues. Selecting a row writes the
 * element's URI and variable contents back into WizardValues, shows its description and completes
 * the page. The session and view are kept for later searches and closed when the page is disposed.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.dfm.MetadataElement;
import es.valtavia.dsic.issi.dplfw.dfmconf.Criterion;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryManagerPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.UnknownRepositoryException;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.RepositoryManagerUIPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.actions.EditIEViewerAction;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.views.providers.RepositoriesLabelProvider;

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

/**
 * 
 * This class is a wizard page that allows to search Information
 * Elements, selected from a previous {@link SelectRepositoryWizardPage},
 * by any String contained in their description or title.
 * 
 */
public class SearchInfoElementWizardPage extends WizardPage {

	//Values wizard
	
	private WizardValues values;
	
	// CDO elements
	
	private CDOSession session;
	/**
	 * The session and view are opened together on the first call to getView and reused by every
	 * later search, and dispose closes both. If opening fails they stay null, and the next getView
	 * call tries again.
	 */
	private CDOView view;
	
	// GUI elements
	
	private TableViewer viewer;
	/**
	 * This list is the table's input, and ArrayContentProvider re-reads this same list on each
	 * refresh. Searches therefore clear and refill it in place rather than replacing it. It is
	 * written from the progress dialog's worker thread, and the viewer re-reads it in the syncExec
	 * refresh that follows.
	 */
	private List<InfoElement> searchResults = new ArrayList<>();
	private Text searchText;
	private Action editIEAction;
	private Button searchButton;
	private Text descriptionText;
	
	/**
	 * The values object is shared with the wizard's other pages. This page reads the repository
	 * location and the optional criteria from it, and writes the selected element back into it.
	 */
	public SearchInfoElementWizardPage(WizardValues values) {
		super("SearchInfoElementWizardPage");
		setTitle("Search Info Element");
		setDescription("Search Info Element");
		
		this.values = values;
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);

		// This must run first, because addListeners, makeActions and hookContextMenu all use
		// searchButton, searchText and viewer, which are created here.
		createControlUI(parent);
		
		addListeners(searchButton);
		
		makeActions();
		hookContextMenu();
	}

	/**
	 * Method to create the control of the page (Composite, info etc).
	 * @param parent Composite parent.
	 */
	private void createControlUI(Composite parent) {
		
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		setControl(composite);
		
		Label searchLabel = new Label(composite, SWT.NONE);
		searchLabel.setText("Insert search string:");
		searchLabel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		
		searchText = new Text(composite, SWT.BORDER);
		searchText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		searchButton = new Button(composite, SWT.PUSH);
		searchButton.setText("&Search");
		
		Label hintLabel = new Label(composite, SWT.NONE);
		hintLabel.setText("(% = any string)");
		hintLabel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		
		viewer = new TableViewer(composite, SWT.BORDER|SWT.SINGLE);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setInput(searchResults);
		viewer.setLabelProvider(new RepositoriesLabelProvider());
		
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gridData.heightHint = 250;
		viewer.getControl().setLayoutData(gridData);
		
		// The table stays disabled until the first search finishes, when performSearch enables it
		// on the UI thread.
		viewer.getControl().setEnabled(false);
			
		descriptionText = new Text(composite, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP|SWT.MULTI);
		// The description field is read-only and is filled only by showIEDescription when a row is
		// selected.
		descriptionText.setEditable(false);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1);
		gridData.heightHint = 45;
		descriptionText.setLayoutData(gridData);
	}

	/**
	 * Add needed listeners to the controls in this wizard page.
	 * @param searchButton Button used for the search.
	 */
	private void addListeners(Button searchButton) { 
		searchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				performSearch(searchText.getText());
			}
		});
		
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Only a non-null element updates the wizard. Clearing the selection keeps the
				// previously stored URI, variable contents and page completion.
				InfoElement infoElement = getSelectedInfoElement();
				if(infoElement != null) {
					values.setInfoElementUri(EcoreUtil.getURI(infoElement));
					values.addVariableIEContents(infoElement.getVariables());
					showIEDescription(infoElement.getDescription());
					setPageComplete(true);
				}
			}
		});
		
		// SWT.DefaultSelection fires on a single-line Text when Enter is pressed, so Enter runs
		// the same search as the button.
		searchText.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event event) {
				performSearch(searchText.getText());
			}
		});
	}
	
	/**
	 * Add the context menu with the option to edit the IE.
	 */
	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager();
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				if(viewer.getSelection().isEmpty())
					return;
				
				if(viewer.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection)viewer.getSelection();
					
					if(selection.getFirstElement() instanceof InfoElement)
						manager.add(editIEAction);
				}
			}
		});
		// The manager empties the menu before each showing and then calls the listener, which
		// re-adds the edit action only when the first selected item is an InfoElement. Without
		// this, the action would be added again on every opening. Right-clicking with nothing
		// selected shows an empty menu.
		menuMgr.setRemoveAllWhenShown(true);
		viewer.getControl().setMenu(menu);
	}
	
	/**
	 * Create the actions that will be added to the context menu.
	 */
	private void makeActions() {
		// The action is built on the viewer itself, so this needs the viewer already created by
		// createControlUI.
		editIEAction = new EditIEViewerAction(viewer);
		editIEAction.setText("&Edit");
		editIEAction.setToolTipText("Opens the Info Element with the default editor");
		editIEAction.setImageDescriptor(ImageDescriptor.createFromImage(
                RepositoryManagerUIPlugin.getDefault().getImageRegistry().get("IMG_ELCL16_EDIT")));
	}

	/**
	 * Call the search for the IEs.
	 * @param text Search text string.
	 */
	protected void performSearch(String text) {
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(getShell());
		IRunnableWithProgress runnable = new IRunnableWithProgress() {
			// This body runs on a worker thread because the dialog is run with fork true, so
			// widgets are touched only inside the syncExec block.
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				monitor.beginTask("Searching...", 2);
				monitor.subTask("Connecting to repository");
				// This opens the session and view on the first search; later searches reuse them.
				getView();
				monitor.worked(1);
				monitor.subTask("Retrieving results");
				searchResults.clear();	
				// With no criterion configuration in WizardValues, the typed text is matched
				// against title and description. Otherwise only the configured criteria are
				// queried.
				if(values.getCriterionAttributeConfiguration()==null){
					searchResults.addAll(searchString(text));
				}else{
					searchResults.addAll(searchStringByCriterion(text));
				}
				monitor.worked(1);
				monitor.subTask("Refreshing viewer");
				// syncExec blocks the worker until the UI thread has enabled and refreshed the
				// table, so the new rows are in place before the runnable ends.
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
			// Passing fork as true runs the runnable off the UI thread, and cancelable false means
			// the dialog offers no cancel. Exceptions thrown inside the runnable arrive here
			// wrapped in InvocationTargetException and are only printed.
			pmd.run(true, false, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Show description of the selected IE.
	 * @param description Description text.
	 */
	protected void showIEDescription(final String description) {
		// asyncExec queues the update for the UI thread and returns at once. The disposed check
		// covers the page having been closed before the queued update runs, and a null description
		// clears the field.
		getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if(!descriptionText.isDisposed())
					descriptionText.setText(description != null ? description : "");
			}
		});
	}

	/**
	 * Query IEs with the specified text string.
	 * @param searchString Search text string.
	 * @return Return the list of IEs that matched the search text string.
	 */
	@SuppressWarnings("unchecked")
	protected Collection<InfoElement> searchString(String searchString) {
		final CDOView view = getView();
		// The same named parameter is bound for both conditions. LIKE matches the text literally
		// unless it holds wildcards: 'model' finds only a title or description equal to 'model',
		// while '%model%' finds any containing it.
		final CDOQuery query = view.createQuery("hql", "from InfoElement ie where ie.description like :searchString or ie.title like :searchString");
		// A null or empty search string is replaced by %, so an empty search lists every
		// InfoElement.
		query.setParameter("searchString", searchString != null && !searchString.equals("") ? searchString : "%");
		return query.getResult();
	}
	
	/**
	 * Query the IEs depending on the selected CriterionAttributeConfiguration.
	 * @param searchString Search text string (not used by the criteria query).
	 * @return List of IE which meet requirements
	 */
	@SuppressWarnings("unchecked")
	protected Collection<InfoElement> searchStringByCriterion(String searchString) {
		
		return handlerCriterionAttributeData(values.getCriterionAttributeConfiguration());
	}

	/**
	 * Builds and runs a query that joins every supported criterion with "and".
	 * @param cAttr Configuration holding the criteria.
	 * @return List of IE which meet all the criteria.
	 */
	private Collection<InfoElement> handlerCriterionAttributeData(
			CriterionAttributeConfiguration cAttr) {
		
		// cont counts only the conditions appended so far. It decides whether an ' and ' is needed
		// and numbers the parameter, so the n-th appended condition uses :value n and its value
		// sits at index n of parameters. The binding loop below relies on that match.
		int cont=0;
		String queryString="from InfoElement ie where ";
		// Criterion values, bound as :value0, :value1, ... in query order
		List<Object> parameters = new ArrayList<>();
		final CDOView view = getView();
		// A criterion whose metadata element is none of the seven handled here adds nothing and
		// uses no number. Example: TITLE 'Intro%' then KEYWORDS 'java' give 'from InfoElement ie
		// where ie.title like :value0 and :value1 in elements(ie.keywords)' with parameters
		// [Intro%, java].
		for(Criterion c:cAttr.getCriteria()){
			if(c.getMetadataElement()==MetadataElement.TITLE){
				if(cont!=0){
					queryString+=" and ie.title like :value"+cont;
				}else{
					queryString+="ie.title like :value"+cont;
				}
				parameters.add(c.getValue());
				cont++;
				
			}else if(c.getMetadataElement()==MetadataElement.SUBJECT){
				if(cont!=0){
					queryString+=" and ie.subject like :value"+cont;
				}else{
					queryString+="ie.subject like :value"+cont;
				}
				parameters.add(c.getValue());
				cont++;
			}else if(c.getMetadataElement()==MetadataElement.PUBLISHER){
				if(cont!=0){
					queryString+=" and ie.publisher like :value"+cont;
				}else{
					queryString+="ie.publisher like :value"+cont;
				}
				parameters.add(c.getValue());
				cont++;
			}else if(c.getMetadataElement()==MetadataElement.KEYWORDS){
				if(cont!=0){
					// For keywords, and for authors below, the value must equal one entry of the
					// collection, and no LIKE wildcards apply.
					queryString+=" and :value"+cont+" in elements(ie.keywords)";
				}else{
					queryString+=":value"+cont+" in elements(ie.keywords)";
				}
				parameters.add(c.getValue());
				cont++;
			}else if(c.getMetadataElement()==MetadataElement.AUTHORS){
				if(cont!=0){
					queryString+=" and :value"+cont+" in elements(ie.authors)";
				}else{
					queryString+=":value"+cont+" in elements(ie.authors)";
				}
				parameters.add(c.getValue());
				cont++;
			}else if(c.getMetadataElement()==MetadataElement.LANGUAGE){
				if(cont!=0){
					queryString+=" and ie.language like :value"+cont;
				}else{
					queryString+="ie.language like :value"+cont;
				}
				parameters.add(c.getValue());
				cont++;
			}else if(c.getMetadataElement()==MetadataElement.DESCRIPTION){
				if(cont!=0){
					queryString+=" and ie.description like :value"+cont;
				}else{
					queryString+="ie.description like :value"+cont;
				}
				parameters.add(c.getValue());
				cont++;
			}
		}
		System.out.println(queryString);
		final CDOQuery query = view.createQuery("hql",queryString);
		// This binds value0 up to value(n-1) in the order the conditions were appended, matching
		// the names written into queryString.
		for(int i=0;i<parameters.size();i++){
			query.setParameter("value"+i, parameters.get(i));
		}
		return query.getResult();
	}

	
	/**
	 * Opens a session to the selected repository if not already open.
	 * @return Return the view for the session.
	 */
	protected CDOView getView() {
		// The session and view are opened only once. If the repository UUID is unknown, the
		// exception is printed, view stays null and null is returned, and the next call tries
		// again.
		if (view == null) {
			try {
				session = RepositoryManagerPlugin.getDefault()
						.getRepositoryManager().openSession(getLocation().getUuid());
				view = session.openView();
			} catch (UnknownRepositoryException e) {
				e.printStackTrace();
			}

		}
		return view;
	}
	
	/**
	 * Return the selected repository.
	 * @return Repository location selected.
	 */
	protected RepositoryLocation getLocation() {
		return values.getRepositoryLocation();
	}


	/**
	 * Return the selected IE from the list of results.
	 * @return Selected IE.
	 */
	protected InfoElement getSelectedInfoElement() {
		// A TableViewer's selection is structured. With SWT.SINGLE it holds at most one row, and
		// an empty selection yields null.
		IStructuredSelection sel = (IStructuredSelection) viewer.getSelection();
		return (InfoElement) sel.getFirstElement();
	}

	
	/**
	 * Dispose view and close session.
	 */
	@Override
	public void dispose() {
		// The view is closed before its session. Each is checked first, so a page disposed before
		// any search, or holding already closed objects, closes nothing.
		if (view != null && !view.isClosed())
			view.close();
		if (session != null && !session.isClosed())
			session.close();

		super.dispose();
	}
}
