package es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards;

import es.valtavia.dsic.issi.dplfw.core.ui.DplfwUiPlugin;
import es.valtavia.dsic.issi.dplfw.dfm.Attribute;
import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;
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
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.view.CDOQuery;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.common.util.URI;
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
 * Lets the user search info elements in the selected repository and pick one of their variables.
 * The page becomes complete only once a variable is selected.
 */
public class SearchInfoElementVariablesWizardPage extends WizardPage {

	private WizardValues values;
	private CDOSession session;
	private CDOView view;
	private TableViewer viewerIE;
	private TableViewer viewerIEVar;
	private List<InfoElement> searchResults = new ArrayList<InfoElement>();
	private List<InfoElement> infoElementList = new ArrayList<>();
	private boolean isDocumentFeatureModel;
	private Text searchText;
	private Action editIEAction;
	private Button searchButton;
	private Text descriptionText;

	public SearchInfoElementVariablesWizardPage(WizardValues values) {
		super("SearchInfoElementVariablesWizardPage");

		setTitle("Search Info Element Variables");
		setDescription("Search Info Element Variables");
		setPageComplete(false);

		this.values = values;
	}

	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);
		// Must run before createControlUI and any search. The flag decides whether search results
		// are narrowed to the info elements of the referencing feature and its descendants.
		isDocumentFeatureModel = isDocumentFeatureModel(values.getReference());
		if (!isDocumentFeatureModel) {
			// The list is built only for references inside a content document feature. For a
			// model-level attribute it stays empty and is never consulted.
			initializeInfoElementList(getContentDocumentFeatureByReference(values.getReference()));
		}
		createControlUI(parent);
		// Listeners and actions need the widgets created by createControlUI, so this order is
		// required.
		addListeners(searchButton);
		makeActions();
		hookContextMenu();
	}

	/**
	 * Checks if the attribute holding the reference is contained directly in a Document Feature Model
	 * @param reference The reference in the Refines Tab
	 * @return true if the attribute's container is a Document Feature Model
	 */
	private boolean isDocumentFeatureModel(Reference reference) {
		// Assumes the reference is always contained in an Attribute. Any other container throws
		// ClassCastException.
		Attribute attr = (Attribute) reference.eContainer();
		if (attr.eContainer() instanceof DocumentFeatureModel) {
			return true;
		}
		return false;
	}

	private void createControlUI(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout(2, false);
		composite.setLayout(layout);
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

		viewerIE = new TableViewer(composite, SWT.BORDER | SWT.SINGLE);
		viewerIE.setContentProvider(new ArrayContentProvider());
		// The viewer holds the searchResults list itself, so performSearch refills that same list
		// in place and then only refreshes.
		viewerIE.setInput(searchResults);
		viewerIE.setLabelProvider(new RepositoriesLabelProvider());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gridData.heightHint = 150;
		viewerIE.getControl().setLayoutData(gridData);
		// Disabled until the first search completes. The variables viewer below is enabled only
		// after an info element is picked.
		viewerIE.getControl().setEnabled(false);

		Label variableLabel = new Label(composite, SWT.NONE);
		variableLabel.setText("Variables:");
		variableLabel.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));

		viewerIEVar = new TableViewer(composite, SWT.BORDER | SWT.SINGLE);
		viewerIEVar.setContentProvider(new ArrayContentProvider());
		viewerIEVar.setLabelProvider(new RepositoriesLabelProvider());
		GridData gridDataVar = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gridDataVar.heightHint = 100;
		viewerIEVar.getControl().setLayoutData(gridDataVar);
		viewerIEVar.getControl().setEnabled(false);

		descriptionText = new Text(composite, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		descriptionText.setEditable(false);
		gridData = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1);
		gridData.heightHint = 45;
		descriptionText.setLayoutData(gridData);
	}

	/**
	 * Returns the content document Feature with the corresponding reference
	 * @param reference The reference in the Refines Tab
	 * @return the corresponding content document feature
	 */
	private ContentDocumentFeature getContentDocumentFeatureByReference(Reference reference) {
		// Called only when the attribute's container is not a DocumentFeatureModel. Any container
		// other than a ContentDocumentFeature throws ClassCastException.
		Attribute attr = (Attribute) reference.eContainer();
		return (ContentDocumentFeature) attr.eContainer();
	}

	/**
	 * Initializes the info elements list, with all the related
	 * Info elements with the corresponding ContentDocument feature.
	 * If the feature itself has no info element, nothing
	 * will be loaded in the ie list.
	 * @param cdf The ContentDocumentFeature that contains the reference in
         the Refine tab
	 */
	private void initializeInfoElementList(ContentDocumentFeature cdf) {
		try {
			// Unlike fillInfoElementList, a root without an info element URI also skips all its
			// children.
			if(cdf.getInfoElementURI()!=null){ //if the info element is null this block will be ignored
				InfoElement ie = loadInfoElement(cdf.getInfoElementURI());
				infoElementList.add(ie);
				for(ContentDocumentFeature child : cdf.getChildren()){
					fillInfoElementList(child);
				}
			}
		} catch (UnknownRepositoryException e) {
			// An unknown repository is logged and stops filling at this point. Elements already
			// added stay in the list.
			DplfwUiPlugin.log(e);
		}
	}

	
	private InfoElement loadInfoElement (URI infoElementUri) throws UnknownRepositoryException {
		// The URI host carries the repository UUID and the fragment locates the object inside the
		// root resource.
		String uuid = infoElementUri.host();
		CDOSession session = RepositoryManagerPlugin.getDefault()
				.getRepositoryManager().openSession(uuid);
		CDOView view = session.openView();
		InfoElement infoElement = (InfoElement) view.getRootResource().getEObject(
				infoElementUri.fragment());
		// A copy is taken before the view and session close, so the returned element stays
		// readable once detached from the repository.
		InfoElement infoElementCopy = (InfoElement) EcoreUtil.copy(infoElement);
		view.close();
		session.close();
		return infoElementCopy;
	}
	
	/**
	 * Fills the info elements list with the info elements of the
	 * ContentDocumentFeature and, recursively, of its children.
	 * Features without an info element reference are skipped.
	 * @param cdf The ContentDocumentFeature that contains the reference in
                  the Refine tab
	 */
	private void fillInfoElementList(ContentDocumentFeature cdf) {
		
		try {
			if (cdf.getInfoElementURI() != null) { // if the info element is null this block will be ignored
				InfoElement ie = loadInfoElement(cdf.getInfoElementURI());
				infoElementList.add(ie);
			}
			// Children are visited even when this feature has no info element URI.
			for (ContentDocumentFeature child : cdf.getChildren()) {
				fillInfoElementList(child);
			}

		} catch (UnknownRepositoryException e) {
			DplfwUiPlugin.log(e);
		}

	}

	private void addListeners(final Button searchButton) {
		searchButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				performSearch(searchText.getText());
			}
		});


		viewerIE.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				InfoElement infoElement = getSelectedInfoElement();
				if (infoElement != null) {
					System.out.println(EcoreUtil.getURI(infoElement));
					
					// The URI is stored as soon as an element is selected, even if no variable is
					// chosen afterwards.
					values.setInfoElementUri(EcoreUtil.getURI(infoElement));
					// The variables viewer is reset for each selected element. A variable picked
					// earlier remains in values, but the page is incomplete until one of this
					// element's variables is chosen.
					setPageComplete(false);
					viewerIEVar.setInput(infoElement.getVariables());
					viewerIEVar.getControl().setEnabled(true);
					showIEDescription(infoElement.getDescription());
				}
			}
		});

		viewerIEVar.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				VariableIEContents variableIEContents = getSelectedInfoElementVariable();
				if(variableIEContents != null){
					values.setVariableIEContents(variableIEContents);
					showIEDescription(variableIEContents.getDescription());
					setPageComplete(true);
				}
			}
		});

		// Add a listener to execute the search when the user presses Enter on
		// the TextBox
		searchText.addListener(SWT.DefaultSelection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				performSearch(searchText.getText());
			}

		});

	}

	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager();
		Menu menu = menuMgr.createContextMenu(viewerIE.getControl());
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// The menu manager removes all items before each show, so an empty selection
				// yields an empty menu.
				if (viewerIE.getSelection().isEmpty()) {
					return;
				}
				if (viewerIE.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) viewerIE.getSelection();
					if (selection.getFirstElement() instanceof InfoElement) {
						manager.add(editIEAction);
					}
				}
			}
		});
		menuMgr.setRemoveAllWhenShown(true);
		viewerIE.getControl().setMenu(menu);
	}
	
	private void makeActions() {
		editIEAction = new EditIEViewerAction(viewerIE);
		editIEAction.setText("&Edit");
		editIEAction.setToolTipText("Opens the Info Element with the default editor");
		editIEAction.setImageDescriptor(ImageDescriptor
				.createFromImage(RepositoryManagerUIPlugin.getDefault().getImageRegistry()
						.get("IMG_ELCL16_EDIT")));
	}
	

	protected void performSearch(final String text) {
		ProgressMonitorDialog progressDialog = new ProgressMonitorDialog(getShell());
		IRunnableWithProgress progressRunnable = new IRunnableWithProgress() {

			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				monitor.beginTask("Searching...", 2);

				monitor.subTask("Connecting to repository");
				getView();
				monitor.worked(1);

				monitor.subTask("Retrieving results");

				// This runs off the UI thread while the viewer holds this list. It is only
				// refreshed afterwards through syncExec.
				searchResults.clear();
				if (isDocumentFeatureModel) {
					// At model level the query results are shown unfiltered.
					searchResults.addAll((List<InfoElement>) searchString(text));
				} else {
					searchResults.addAll(filterSearchResults((List<InfoElement>) searchString(text), text));
				}

				monitor.worked(1);

				monitor.subTask("Refreshing viewer");
				// Widget access must happen on the display thread, so the enable and refresh are
				// marshalled with syncExec.
				getShell().getDisplay().syncExec(new Runnable() {
					@Override
					public void run() {
						viewerIE.getControl().setEnabled(true);
						viewerIE.refresh();
					}
				});
				monitor.worked(1);

				monitor.done();
			}
		};

		try {
			setErrorMessage(null);
			// Runs in a forked thread and cannot be cancelled.
			progressDialog.run(true, false, progressRunnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			// The results of an earlier search are no answer to this one: the table is emptied and
			// the failure shown on the page.
			searchResults.clear();
			viewerIE.refresh();
			setErrorMessage("Search failed: " + e.getTargetException());
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps query results whose UUID matches an element of infoElementList whose description or
	 * title contains the search text. "%" matches any string, so "ab%" matches text containing
	 * "ab". An element matching in both description and title is still added once per matching
	 * query result.
	 */
	private List<InfoElement> filterSearchResults(List<InfoElement> ieSearchList, String searchString) {
		List<InfoElement> aux = new ArrayList<InfoElement>();
		Pattern pattern = Pattern.compile(Pattern.quote(searchString).replace("%", "\\E.*\\Q"), Pattern.DOTALL);
		for (InfoElement ie : infoElementList) {
			if (ie.getDescription() != null && pattern.matcher(ie.getDescription()).find()
					|| ie.getTitle() != null && pattern.matcher(ie.getTitle()).find()) {
				for (Object ieQresult : ieSearchList) {
					if (((InfoElement) ieQresult).getUuid().equals(ie.getUuid())) {
						aux.add((InfoElement) ieQresult);
					}
				}

			}
		}
		return aux;
	}

	protected void showIEDescription(final String description) {
		// Runs asynchronously and checks disposal first, since the page may be closed before it
		// executes. A null description clears the text.
		getShell().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (!descriptionText.isDisposed()) {
					descriptionText.setText(description != null ? description : "");
				}
			}
		});
	}

	protected Collection<InfoElement> searchString(String rawText) {
		CDOView view = getView();
		String queryString = "from InfoElement ie where ie.description like :searchString or ie.title like :searchString";
		CDOQuery query = view.createQuery("hql", queryString);
		// Empty or null input becomes "%", so the query matches every info element with a
		// description or title.
		query.setParameter("searchString", rawText != null && !rawText.equals("") ? rawText : "%");

		return query.getResult();
	}

	protected CDOView getView() {
		// The session and view are opened lazily and reused across searches. If the location is
		// unknown, the error is only printed and null is returned, so the query call then throws.
		if (view == null) {
			try {
				session = RepositoryManagerPlugin.getDefault().getRepositoryManager().openSession(getLocation().getUuid());
				view = session.openView();
			} catch (UnknownRepositoryException e) {
				e.printStackTrace();
			}
		}
		return view;
	}

	protected RepositoryLocation getLocation() {
		return values.getRepositoryLocation();
	}

	protected InfoElement getSelectedInfoElement() {
		IStructuredSelection selection = (IStructuredSelection) viewerIE.getSelection();
		// Returns null when nothing is selected.
		return (InfoElement) selection.getFirstElement();
	}

	protected VariableIEContents getSelectedInfoElementVariable(){
		IStructuredSelection selection = (IStructuredSelection) viewerIEVar.getSelection();
		return (VariableIEContents) selection.getFirstElement();
	}
	
	/**
	 * Disposes the page's controls and closes the {@link CDOView} and its session; an editor
	 * opened from the results keeps the session, which its input closes with it.
	 */
	@Override
	public void dispose() {
		if (view != null && !view.isClosed()) {
			view.close();
		}
		if (session != null && !session.isClosed() && session.getViews().length == 0) {
			session.close();
		}
		super.dispose();
	}
}
