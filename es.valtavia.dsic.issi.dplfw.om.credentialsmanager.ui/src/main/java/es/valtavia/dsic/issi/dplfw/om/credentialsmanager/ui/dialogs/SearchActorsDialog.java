/*
 * Modal dialog for picking one or several actors (users and units) from the organization of the
 * active credentials manager. The upper part shows the organization as a filterable tree. The
 * radio buttons set showOptions, which OptionsViewerFilter and the content provider read on every
 * refresh to decide which nodes appear. Select or a double-click copies the tree selection into
 * selectedActors, an insertion-ordered set shown by the lower table, and Unselect removes the
 * table selection from it. allowSelectMultipleActors decides from the constructor's style bits
 * whether several actors may be kept, and callers read the result through getActors.
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.dialogs;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerPlugin;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.CredentialsManagerUIPlugin;
import es.valtavia.dsic.issi.dplfw.om.provider.OmItemProviderAdapterFactory;
import es.valtavia.dsic.issi.dplfw.om.provider.UserItemProvider;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

@SuppressWarnings("restriction")
public class SearchActorsDialog extends Dialog {
	// This dialog's style depends on:
	// * SWT.SINGLE/SWT.MULTI: allows selecting a single actor or multiple
	// actors (SWT.MULTI without SWT.SINGLE allows multiple actors).
	
	private int style;

	/**
	 * Both viewers are created in createDialogArea; the listeners and the add and remove helpers
	 * use them, so those helpers cannot run before the dialog area exists.
	 */
	private TreeViewer availableViewer;
	private TableViewer selectedViewer;
	private Organization organization;

	private static enum ShowOptions {
		USERS, UNITS, UNITS_WITH_USERS
	}

	/**
	 * Read by OptionsViewerFilter and CustomAdapterFactoryContentProvider each time the tree
	 * refreshes, so changing it needs a refresh to take effect.
	 */
	private ShowOptions showOptions = ShowOptions.UNITS_WITH_USERS;
	/**
	 * LinkedHashSet keeps actors in the order they were added and drops duplicates, so selecting
	 * the same user twice leaves one entry; the table uses this very set as its input.
	 */
	private Set<Actor> selectedActors = new LinkedHashSet<Actor>();
	private ICredentialsManager credentialsManager;

	/**
	 * The active manager is fetched once, at construction, and the tree's organization comes from
	 * it; style carries the SWT.SINGLE/SWT.MULTI bits, which are also passed to the tree and the
	 * table.
	 */
	public SearchActorsDialog(Shell parentShell, int style) {
		super(parentShell);
		setShellStyle(SWT.TITLE | SWT.RESIZE | SWT.MAX | SWT.APPLICATION_MODAL);
		credentialsManager = CredentialsManagerPlugin.getDefault()
				.getManagersRegistry().getActiveManager();
		organization = credentialsManager.getOrganization();
		this.style = style;
	}
	
	/**
	 * Pre-fills the selection by resolving each non-null UUID through the manager, skipping null
	 * entries and keeping the list's order.
	 */
	public SearchActorsDialog(Shell parentShell, List<UUID> initialUuids, int style) {
		this(parentShell, style);
		for (UUID uuid : initialUuids) {
			if (uuid != null) {
				selectedActors.add(credentialsManager.resolveActor(uuid));
			}
		}
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		if (allowSelectMultipleActors()) {
			newShell.setText("Select Actors");
		} else {
			newShell.setText("Select Actor");
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The default dialog area has a GridLayout, which is cast here and tightened so that the
		// inner composites supply their own margins.
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gl_container = (GridLayout) container.getLayout();
		gl_container.marginWidth = 0;
		gl_container.marginHeight = 0;
		gl_container.horizontalSpacing = 0;
		gl_container.verticalSpacing = 5;

		Composite contentComposite = null;
		// In multiple mode a vertical SashForm lets the user resize the tree against the selected
		// list, with weights set at the end; in single mode a plain one-column grid is used.
		if (allowSelectMultipleActors()) {
			contentComposite = new SashForm(container, SWT.VERTICAL);
			contentComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, true, 1, 1));
		} else {
			contentComposite = new Composite(container, SWT.NONE);
			contentComposite.setLayout(new GridLayout(1, false));
			contentComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, true, 1, 1));
		}

		Composite topComposite = new Composite(contentComposite, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,
				1, 1));
		GridLayout gl_topComposite = new GridLayout(1, false);
		gl_topComposite.marginBottom = 5;
		gl_topComposite.marginTop = 13;
		gl_topComposite.marginWidth = 11;
		gl_topComposite.marginHeight = 0;
		topComposite.setLayout(gl_topComposite);

		Group selectorGroup = new Group(topComposite, SWT.NONE);
		selectorGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));
		selectorGroup.setText("Options");
		GridLayout gl_selectorGroup = new GridLayout(3, false);
		selectorGroup.setLayout(gl_selectorGroup);

		// Each radio button only sets showOptions and refreshes the tree; the filters and the
		// content provider do the rest.
		Button usersButton = new Button(selectorGroup, SWT.RADIO);
		usersButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false, 1, 1));
		usersButton.setText("Show Use&rs");
		usersButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showOptions = ShowOptions.USERS;
				availableViewer.refresh();
			}
		});
		Button unitsButton = new Button(selectorGroup, SWT.RADIO);
		unitsButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false, 1, 1));
		unitsButton.setText("Show Uni&ts");
		unitsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showOptions = ShowOptions.UNITS;
				availableViewer.refresh();
			}
		});
		Button unitsWithUsersButton = new Button(selectorGroup, SWT.RADIO);
		unitsWithUsersButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,
				true, false, 1, 1));
		unitsWithUsersButton.setText("Show Units &with Users");
		unitsWithUsersButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showOptions = ShowOptions.UNITS_WITH_USERS;
				availableViewer.refresh();
			}
		});

		Group resultsGroup = new Group(topComposite, SWT.NONE);
		resultsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,
				1, 1));
		resultsGroup.setText("Available actors");
		GridLayout gl_resultsGroup = new GridLayout(2, false);
		resultsGroup.setLayout(gl_resultsGroup);

		PatternFilter patternFilter = new OptionsPatternFilter();
		ViewerFilter optionsFilter = new OptionsViewerFilter();

		// The dialog's style bits are passed on, so the tree allows multi-selection only when the
		// caller asked for it.
		FilteredTree resultsTree = new FilteredTree(resultsGroup, style
				| SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL,
				patternFilter, true);
		availableViewer = resultsTree.getViewer();
		availableViewer.getTree().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Both the content and the label providers use CustomOmItemProviderAdapterFactory, so
		// users in the tree are labelled as name and login.
		availableViewer
				.setContentProvider(new CustomAdapterFactoryContentProvider(
						new CustomOmItemProviderAdapterFactory()));
		availableViewer
				.setLabelProvider(new AdapterFactoryLabelProvider(
						new CustomOmItemProviderAdapterFactory()));
		availableViewer.setInput(organization);
		// setFilters replaces the viewer's whole filter list, so the FilteredTree's pattern filter
		// is listed again here to keep it installed next to optionsFilter.
		availableViewer.setFilters(new ViewerFilter[] {optionsFilter, patternFilter});
		
		// A double-click (default selection) in the tree does the same as the Select button.
		availableViewer.getTree().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				addActorsToSelection();
			}
		});

		Button addButton = new Button(resultsGroup, SWT.NONE);
		GridData gd_addButton = new GridData(SWT.LEFT, SWT.TOP, false, false,
				1, 1);
		gd_addButton.widthHint = 120;
		addButton.setLayoutData(gd_addButton);
		addButton.setText("Select");
		addButton.setImage(CredentialsManagerUIPlugin.getDefault()
				.getImageRegistry().get(CredentialsManagerUIPlugin.IMG_TOOL16_DOWN_ARROW));
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addActorsToSelection();
			}
		});

		Composite bottomComposite = new Composite(contentComposite, SWT.NONE);
		bottomComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 1, 1));
		GridLayout gl_bottomComposite = new GridLayout(1, false);
		gl_bottomComposite.marginHeight = 0;
		gl_bottomComposite.marginBottom = 13;
		gl_bottomComposite.marginWidth = 11;
		bottomComposite.setLayout(gl_bottomComposite);

		Group selectedActorsGroup = new Group(bottomComposite, SWT.NONE);
		selectedActorsGroup.setLayout(new GridLayout(2, false));
		selectedActorsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true, 1, 1));
		if (allowSelectMultipleActors()) {
			selectedActorsGroup.setText("Selected actors");
		} else {
			selectedActorsGroup.setText("Selected actor");
		}
		
		Composite dummyComposite = new Composite(selectedActorsGroup, SWT.NONE);
		dummyComposite.setLayout(new FillLayout(SWT.HORIZONTAL | SWT.VERTICAL));
		selectedViewer = new TableViewer(dummyComposite,
				SWT.FULL_SELECTION | SWT.BORDER | style);
		if (allowSelectMultipleActors()) {
			GridData dummyLayoutData = new GridData(SWT.FILL, SWT.FILL, true,
					true, 1, 1);
			dummyComposite.setLayoutData(dummyLayoutData);
		} else {
			// The row-height hint is the item height plus two border widths, for example 18 + 2 ×
			// 1 = 20 pixels.
			GridData dummyLayoutData = new GridData(SWT.FILL, SWT.CENTER, true,
					false, 1, 1);
			dummyComposite.setLayoutData(dummyLayoutData);
			// Needed to make the selected actor field only one row high
			dummyLayoutData.heightHint = selectedViewer.getTable().getItemHeight()
					+ 2 * selectedViewer.getTable().getBorderWidth();
		}
		selectedViewer.setContentProvider(new ArrayContentProvider());
		selectedViewer.setLabelProvider(new AdapterFactoryLabelProvider(
				new CustomOmItemProviderAdapterFactory()));
		// The table shows the live selectedActors set, so after each change the code calls refresh
		// instead of setting the input again.
		selectedViewer.setInput(selectedActors);

		Button removeButton = new Button(selectedActorsGroup, SWT.NONE);
		removeButton.setImage(PlatformUI.getWorkbench().getSharedImages()
				.getImage(ISharedImages.IMG_ETOOL_DELETE));
		GridData gd_removeButton = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_removeButton.widthHint = 120;
		removeButton.setLayoutData(gd_removeButton);
		removeButton.setText("Unselect");
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeActorsFromSelection();
			}
		});
		
		// The weights 3:2 give the tree three fifths of the sash height; SashForm needs one weight
		// per child, so this runs only after both children exist.
		if (allowSelectMultipleActors()) {
			((SashForm) contentComposite).setWeights(new int[]{3, 2});
		}

		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected Point getInitialSize() {
		// The initial size is a fixed 600 × 700 pixels, whatever the content.
		return new Point(600, 700);
	}

	/**
	 * Returns the set the dialog edits, not a copy.
	 */
	public Collection<Actor> getActors() {
		return selectedActors;
	}

	/**
	 * In single mode the set is cleared first so the new pick replaces the old one; the same
	 * selection is then set on the table so the added actors show as highlighted.
	 */
	private void addActorsToSelection() {
		if (!allowSelectMultipleActors()) {
			selectedActors.clear();
		}
		
		IStructuredSelection selection = (IStructuredSelection) availableViewer
				.getSelection();
		selectedActors.addAll(selection.toList());
		selectedViewer.refresh();
		selectedViewer.setSelection(selection);
	}

	/**
	 * Removes the table's selected actors from the set and selects the same objects in the tree,
	 * so the user can see where they sit.
	 */
	private void removeActorsFromSelection() {
		IStructuredSelection selection = (IStructuredSelection) selectedViewer
				.getSelection();
		selectedActors.removeAll(selection.toList());
		selectedViewer.refresh();
		availableViewer.setSelection(selection);
	}

	/**
	 * A rejected unit hides its whole subtree, so USERS lists only users that are direct children
	 * of the organization. UNITS_WITH_USERS keeps a user only when its tree parent is a Unit.
	 * Elements that are neither units nor users are always rejected.
	 */
	private class OptionsViewerFilter extends ViewerFilter {
		@Override
		public boolean select(Viewer viewer, Object parentElement,
				Object element) {
			switch (showOptions) {
			case USERS:
				if (element instanceof User) {
					return true;
				}
				break;
			case UNITS:
				if (element instanceof Unit) {
					return true;
				}
				break;
			case UNITS_WITH_USERS:
				if (element instanceof Unit) {
					return true;
				}
				if (element instanceof User
						&& parentElement instanceof Unit) {
					return true;
				}
				break;
			default:
				break;
			}
			return false;
		}
	}
	
	/**
	 * PatternFilter normally keeps a parent when any descendant matches the text. Returning false
	 * for units means a unit is shown only when its own label matches, while other elements keep
	 * the default behaviour.
	 */
	private class OptionsPatternFilter extends PatternFilter {

		@Override
		protected boolean isParentMatch(Viewer viewer, Object element) {
			// Units are never matched through their children
			if (element instanceof Unit) {
				return false;
			} else {
				return super.isParentMatch(viewer, element);
			}
		}
		
	}

	private class CustomAdapterFactoryContentProvider extends
			AdapterFactoryContentProvider {
		private CustomAdapterFactoryContentProvider(AdapterFactory adapterFactory) {
			super(adapterFactory);
		}

		/**
		 * Users are filtered out in UNITS mode, so a unit counts as expandable only when it holds
		 * sub-units; otherwise the tree would show an expand arrow that opens on nothing.
		 */
		@Override
		public boolean hasChildren(Object object) {
			if (showOptions == ShowOptions.UNITS && object instanceof Unit) {
				return !((Unit) object).getHasUnits().isEmpty();
			}
			return super.hasChildren(object);
		}
	}

	private class CustomOmItemProviderAdapterFactory extends
			OmItemProviderAdapterFactory {
		/**
		 * Lazily creates one UserItemProvider per factory whose label is name followed by login in
		 * parentheses; for name Admin and login root the text is "Admin (root)".
		 */
		public Adapter createUserAdapter() {
			if (userItemProvider == null) {
				userItemProvider = new UserItemProvider(this) {
					@Override
					public String getText(Object object) {
						User user = (User) object;
						return String.format("%s (%s)", user.getName(),
								user.getLogin());
					}
				};
			}

			return userItemProvider;
		}
	}

	/**
	 * Multiple mode needs MULTI set and SINGLE clear: MULTI alone gives true, while MULTI|SINGLE
	 * or neither bit gives false.
	 */
	private boolean allowSelectMultipleActors() {
		if (((style & SWT.MULTI) == SWT.MULTI) && ((style & SWT.SINGLE) != SWT.SINGLE)) {
			return true;
		}
		return false;
	}

}
