/*
 * Wizard page for picking one Info Element from the repository stored in the shared WizardValues;
 * the selected element's URI and variable contents are written back. A search runs in a forked
 * progress dialog that opens a CDO session and view once, and builds a query through
 * IIEQueryBuilder for the repository's store type. The query is a match on description or title,
 * or the criteria configured in WizardValues. The search refills the list the table shows and
 * refreshes it on the UI thread. A failed search empties the table and shows an error on the page.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.core.util.IIEQueryBuilder;
import es.valtavia.dsic.issi.dplfw.dfm.MetadataElement;
import es.valtavia.dsic.issi.dplfw.dfmconf.Criterion;
import es.valtavia.dsic.issi.dplfw.dfmconf.CriterionAttributeConfiguration;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoelementsPackage;
import es.valtavia.dsic.issi.dplfw.repomanager.IRepositoryManager;
import es.valtavia.dsic.issi.dplfw.repomanager.RepositoryLocation;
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
import org.eclipse.emf.ecore.EStructuralFeature;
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
 * WizardPage used to select an Info Element,
 * offering a search functionality and a small descriptor.
 */
public class SearchInfoElementWizardPage extends WizardPage {
	
	/**
	 * Shared with the wizard's other pages, this holds the chosen repository location and optional
	 * criteria, and receives the selected element.
	 */
	private WizardValues values;
	private CDOSession session;
	/**
	 * The view is opened lazily by getView on the first search and reused afterwards. searchString
	 * and handlerCriterionAttributeData read this field directly, so they depend on getView having
	 * run first.
	 */
	private CDOView view;
	private TableViewer viewer;
	/**
	 * This is the table's input. Each search refills it in place, so the ArrayContentProvider sees
	 * the new rows on refresh.
	 */
	private List<InfoElement> searchResults = new ArrayList<InfoElement>();

	private Text searchText;
	private Action editIEAction;
	
	private Button searchButton;
	private Text descriptionText;
	
	public SearchInfoElementWizardPage(WizardValues values) {
		super("SearchInfoElementWizardPage");
		setTitle("Search Info Element");
		setDescription("Search Info Element");

		this.values = values;
	}

	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		// This creates searchButton, searchText and viewer, which the next three calls need.
		createControlUI(parent);
		addListeners(searchButton);
		makeActions();
		hookContextMenu();
	}

	private void createControlUI(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		setControl(composite);

		Label searchLabel = new Label(composite, SWT.NONE);
		searchLabel.setText("Insert search string:");
		searchLabel.setLayoutData(new GridData(SWT.FILL,SWT.BEGINNING,true, false, 2, 1));

		searchText = new Text(composite, SWT.BORDER);
		searchText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		searchButton = new Button(composite, SWT.PUSH);
		searchButton.setText("&Search");
		
		Label hintLabel = new Label(composite, SWT.NONE);
		hintLabel.setText("(% = any string)");
		hintLabel.setLayoutData(new GridData(SWT.FILL,SWT.BEGINNING,true, false, 2, 1));
		
		viewer = new TableViewer(composite, SWT.SINGLE | SWT.BORDER);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setInput(searchResults);
		viewer.setLabelProvider(new RepositoriesLabelProvider());
		GridData gridData = new GridData( SWT.FILL, SWT.FILL, true, true, 2, 1 );
		gridData.heightHint = 250;
		viewer.getControl().setLayoutData( gridData );
		// The table stays disabled until a search has run, when performSearch enables it.
		viewer.getControl().setEnabled(false);

		descriptionText = new Text(composite, SWT.MULTI|SWT.V_SCROLL|SWT.WRAP|SWT.BORDER);
		descriptionText.setEditable(false);	
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1);
		gridData.heightHint = 45;
		descriptionText.setLayoutData(gridData);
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
				InfoElement infoElement = getSelectedInfoElement();
				if (infoElement != null) {
					values.setInfoElementUri(EcoreUtil.getURI(infoElement));
					values.addVariableIEContents(infoElement.getVariables());
					showIEDescription(infoElement.getDescription());
					// This is reached only for a non-null selection, so clearing the selection
					// keeps the earlier URI, contents and page completion.
					setPageComplete(true);
				}
			}
		});
		
		// DefaultSelection on a single-line Text fires on Enter, giving the same search as the
		// button.
		searchText.addListener(SWT.DefaultSelection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				performSearch(searchText.getText());
			}
		});
	}
	
	/**
	 * Context Menu for each search result.
	 */
	private void hookContextMenu() {
		MenuManager menuManager = new MenuManager();
		Menu contextMenu = menuManager.createContextMenu(viewer.getControl());
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				if(viewer.getSelection().isEmpty())
					return;
				if(viewer.getSelection() instanceof IStructuredSelection)
				{
					IStructuredSelection sSel = (IStructuredSelection) viewer.getSelection();
					if (sSel.getFirstElement() instanceof InfoElement) {
						manager.add(editIEAction);
					}
				}
			}
		});
		
		// The menu is emptied before each showing, so the listener adds the edit action at most
		// once, and only when an InfoElement is under the selection.
		menuManager.setRemoveAllWhenShown(true);
		viewer.getControl().setMenu(contextMenu);
	}	
	
	/**
	 * Actions for pop up menu
	 */
	private void makeActions() {
		editIEAction = new EditIEViewerAction(viewer);
		editIEAction.setText("&Edit");
		editIEAction.setToolTipText("Opens the Info Element with the default editor");
		editIEAction.setImageDescriptor(ImageDescriptor.createFromImage(RepositoryManagerUIPlugin.getDefault().getImageRegistry().get("IMG_ELCL16_EDIT")));
	}
	
	/**
	 * Performs a search task to find the given String in the current repository. 
	 * 
	 * @param text
	 *            the text to find. 
	 */
	protected void performSearch(final String text) {
		ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(getShell());
		IRunnableWithProgress runnableWithProgress = new IRunnableWithProgress() {			
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				monitor.beginTask("Searching...", 2);
				monitor.subTask("Connecting to repository");
				// This must come before either query method, since both read the view field that
				// this call sets.
				getView();
				monitor.worked(1);
				monitor.subTask("Retrieving results");
				searchResults.clear();
				// Without criteria the typed text is searched. With criteria, the typed text is
				// not part of the query.
				if(values.getCriterionAttributeConfiguration() == null) {
					searchResults.addAll(searchString(text));	
				} else {
					searchResults.addAll(searchStringByCriterion(text));
				}
				monitor.worked(1);
				monitor.subTask("Refreshing viewer");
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
			// This clears an error left by an earlier failed search before the new one starts.
			setErrorMessage(null);
			// The call blocks until the runnable ends, and cancelable false means the dialog
			// offers no cancel. Any exception thrown inside the runnable arrives wrapped in
			// InvocationTargetException.
			progressMonitorDialog.run(true, false, runnableWithProgress);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			// The results of an earlier search are no answer to this one: the table is emptied and
			// the failure shown on the page.
			searchResults.clear();
			viewer.refresh();
			// getTargetException is the exception the runnable threw, and its toString puts its
			// class name and message into the page's error line.
			setErrorMessage("Search failed: " + e.getTargetException());
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 *Shows the description of selected Info Element.
	 */
	protected void showIEDescription(final String description){
		// The update is queued on the UI thread without waiting. The disposed check skips it if
		// the page has gone by then, and a null description becomes empty text.
		getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (!descriptionText.isDisposed()){
					descriptionText.setText((description != null) ? description : "");	
				}
			}
		});
	}
	
	/**
	 * Queries for Info Elements with the given search string contained in either 
	 * description and/or title. 
	 * 
	 * @param searchString
	 * 
	 * @return a {@link Collection} of {@link InfoElement}
	 */
	@SuppressWarnings("unchecked")
	protected Collection<InfoElement> searchString(String searchString) {
		// The builder is picked by the repository's store type, and both the query text and its
		// language come from it. The same searchString feeds the description and title conditions,
		// which are joined by or.
		IIEQueryBuilder iieQuery = IIEQueryBuilder.FACTORY.createQueryFor(view.getSession().getRepositoryInfo().getStoreType())
				.where()
				.containsSubstring("description", searchString)
				.or()
				.containsSubstring("title", searchString);
		CDOQuery query = view.createQuery(iieQuery.language(), iieQuery.build());
		
		return query.getResult();
	}
	
	/**
	 * @return Collection
	 * @param searchString
	 * 
	 * Function to start method handlerCriterionAttributeData with the criterionAttributeConfiguration
	 * */
	@SuppressWarnings("unchecked")
	protected Collection<InfoElement> searchStringByCriterion(String searchString) {
		return (Collection<InfoElement>) handlerCriterionAttributeData(values.getCriterionAttributeConfiguration());
	}
	
	/**
	 * @return Collection
	 * @param cAttr
	 * 
	 * Function to create the query to search in the repository.
	 * */
	@SuppressWarnings("unchecked")
	private Collection<InfoElement> handlerCriterionAttributeData(CriterionAttributeConfiguration cAttr) {
		// Each criterion adds one condition. The first opens the where clause and the rest are
		// joined with and, so every criterion must hold. An empty criteria list never calls where.
		IIEQueryBuilder iieQuery = IIEQueryBuilder.FACTORY.createQueryFor(view.getSession().getRepositoryInfo().getStoreType());

		for (int i = 0; i < cAttr.getCriteria().size(); i++) {
			Criterion c = cAttr.getCriteria().get(i);
			if (i == 0) {
				iieQuery = iieQuery.where();
			} else {
				iieQuery = iieQuery.and();
			}
			// featureName turns the metadata element into an InfoElement feature name, which is
			// then looked up in the EMF package. The feature's own multiplicity then chooses the
			// test.
			EStructuralFeature esf = (EStructuralFeature)InfoelementsPackage.eINSTANCE.getInfoElement().getEStructuralFeature(featureName(c.getMetadataElement()));
			// An upper bound of 1 marks a single-valued feature, which is compared with is.
			// Many-valued features, with a bound above 1 or -1 for unbounded, are tested with
			// contains. For example, AUTHORS looks up the feature author, and that feature's bound
			// decides which test is used.
			if (esf.getUpperBound() == 1) {
				iieQuery = iieQuery.is(esf.getName(), c.getValue());
			} else {
				iieQuery = iieQuery.contains(esf.getName(), c.getValue());
			}
		}
		CDOQuery query = view.createQuery(iieQuery.language(), iieQuery.build());

		return query.getResult();
	}

	/**
	 * @return the name of the InfoElement feature the metadata element stands for (they differ
	 *         for authors, dataCreation and dataInsertion)
	 */
	private static String featureName(MetadataElement metadataElement) {
		// Any element not listed here falls through to getName(). A metadata element whose feature
		// name differs from its own name needs its own case.
		switch (metadataElement) {
		case AUTHORS:
			return "author";
		case DATA_CREATION:
			return "dateCreation";
		case DATA_INSERTION:
			return "dateInsertion";
		default:
			return metadataElement.getName();
		}
	}

	/**
	 * Opens the {@link CDOView} to be used in the search.
	 * 
	 * @return a CDOView
	 */
	protected CDOView getView() {
		if (view == null) {
			try {
				// The session and view are opened only once. If the UUID is unknown, the exception
				// is printed, view stays null, and the next call tries again.
				session = IRepositoryManager.INSTANCE.openSession(getLocation().getUuid());
				view = session.openView();
			} catch (UnknownRepositoryException e) {
				e.printStackTrace();
			}
		}
		return view;
	}


	protected RepositoryLocation getLocation() {
		return this.values.getRepositoryLocation();
	}
	
	/**
	 * @return selected Info Element
	 */
	protected InfoElement getSelectedInfoElement() {
		// SWT.SINGLE allows one row at most. An empty selection gives null, which the selection
		// listener checks for.
		IStructuredSelection iss = (IStructuredSelection) viewer.getSelection();
		return (InfoElement) iss.getFirstElement();
	}
	
	/**
	 * Closes the {@link CDOView} and its session; an editor opened from the results keeps the
	 * session, which its input closes with it.
	 */
	@Override
	public void dispose() {
		if (view != null && !view.isClosed()) {
			view.close();
		}
		// Once this page's view is closed, any view still listed belongs to another user of the
		// session, so the session is left open for it.
		if (session != null && !session.isClosed() && session.getViews().length == 0) {
			session.close();
		}
		super.dispose();
	}
}
