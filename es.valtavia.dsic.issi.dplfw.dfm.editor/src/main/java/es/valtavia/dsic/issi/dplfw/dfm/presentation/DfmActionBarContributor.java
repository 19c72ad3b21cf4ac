/*
 * Contributes the DFM editor's actions and menus. It follows the active editor's selection
 * provider: setActiveEditor moves the listener from the old provider to the new one, and each
 * selection change enables the permissions action only when exactly one ContentDocumentFeature is
 * selected. The context menu is built each time it is shown, from that same single selection.
 * Validate runs the batch constraints on the models of the selected objects before the inherited
 * EMF validation. Expand, collapse and propagation act on the active editor, through its tree
 * viewer or its editing domain.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation;

import es.valtavia.dsic.issi.dplfw.dfm.ContentDocumentFeature;
import es.valtavia.dsic.issi.dplfw.dfm.presentation.validation.ValidationDelegateClientSelector;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.common.ui.viewer.IViewerProvider;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.CreateChildAction;
import org.eclipse.emf.edit.ui.action.CreateSiblingAction;
import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.emf.edit.ui.action.ValidateAction;
import org.eclipse.emf.validation.model.EvaluationMode;
import org.eclipse.emf.validation.service.IBatchValidator;
import org.eclipse.emf.validation.service.ModelValidationService;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.IEditorPart;

/**
 * Actions of the DFM editor: the EMF edit actions, New Child / New Sibling, Validate (EMF
 * checks plus the batch constraints, e.g. the FAMA analysis), expand/collapse all and the
 * propagation of a content feature's permissions to its descendants.
 */
public class DfmActionBarContributor extends EditingDomainActionBarContributor implements ISelectionChangedListener {

	/**
	 * Selection provider of the active editor's site, which this contributor listens to; null when
	 * there is no active editor.
	 */
	protected ISelectionProvider selectionProvider;

	protected Action expandAllAction = new Action("Expand all") {
		@Override
		public void run() {
			// The cast relies on the editor's viewer being a tree viewer, as DfmEditor's is.
			if (activeEditor instanceof IViewerProvider)
				((AbstractTreeViewer) ((IViewerProvider) activeEditor).getViewer()).expandAll();
		}
	};

	protected Action collapseAllAction = new Action("Collapse all") {
		@Override
		public void run() {
			if (activeEditor instanceof IViewerProvider)
				((AbstractTreeViewer) ((IViewerProvider) activeEditor).getViewer()).collapseAll();
		}
	};

	protected Action propagatePermissionsAction = new Action("Propagate permissions to children") {
		@Override
		public void run() {
			// The action runs only while enabled, which selectionChanged allows just for a single
			// selected content feature, so feature is not null here.
			final ContentDocumentFeature feature = selectedContentFeature();
			EditingDomain domain = ((IEditingDomainProvider) activeEditor).getEditingDomain();
			// ChangeCommand records the changes made on the feature and its contents during
			// doExecute, so the whole propagation is undone as one step.
			domain.getCommandStack().execute(new ChangeCommand(feature) {
				@Override
				protected void doExecute() {
					feature.propagateAllPermissions();
				}
			});
		}
	};

	public DfmActionBarContributor() {
		// Replaces the inherited Validate action: the batch constraints run first, then super.run
		// performs the usual EMF validation of the same selection.
		validateAction = new ValidateAction() {
			@Override
			public void run() {
				runBatchValidation(selectedObjects);
				super.run();
			}
		};
		expandAllAction.setImageDescriptor(DfmEditorPlugin.getPlugin().getImageRegistry().getDescriptor(DfmEditorPlugin.EXPAND_ALL_ICON));
		collapseAllAction.setImageDescriptor(DfmEditorPlugin.getPlugin().getImageRegistry().getDescriptor(DfmEditorPlugin.COLLAPSE_ALL_ICON));
		propagatePermissionsAction.setImageDescriptor(DfmEditorPlugin.getPlugin().getImageRegistry().getDescriptor(DfmEditorPlugin.WRITE_OBJ_ICON));
		propagatePermissionsAction.setDisabledImageDescriptor(DfmEditorPlugin.getPlugin().getImageRegistry().getDescriptor(DfmEditorPlugin.WRITE_OBJ_DIS_ICON));
		// Stays disabled until selectionChanged sees a single content feature.
		propagatePermissionsAction.setEnabled(false);
	}

	/**
	 * Delete removes every reference to what is deleted too (e.g. a deleted feature from the
	 * candidates of the requires and excludes that name it), as the model's references are
	 * two-way.
	 */
	@Override
	protected boolean removeAllReferencesOnDelete() {
		return true;
	}

	/**
	 * Runs the EMF validation batch constraints bound to the editor's client context on the
	 * models of the given objects; the problems reporter turns the results into markers.
	 */
	protected void runBatchValidation(Iterable<?> objects) {
		// Collects the root of each selected object's model; the set keeps selection order and
		// validates a model once even when several of its objects are selected (two features of
		// one DFM give one root), and objects that are not EObjects are skipped.
		Set<EObject> roots = new LinkedHashSet<EObject>();
		for (Object object : objects) {
			if (object instanceof EObject)
				roots.add(EcoreUtil.getRootContainer((EObject) object));
		}
		IBatchValidator validator = (IBatchValidator) ModelValidationService.getInstance().newValidator(EvaluationMode.BATCH);
		// The results include the constraints that passed, not only the failures.
		validator.setReportSuccesses(true);
		// The static flag is true only for the duration of this batch run; the finally block
		// resets it even when validate throws, so later validations do not see it set.
		ValidationDelegateClientSelector.running = true;
		try {
			validator.validate(roots);
		} finally {
			ValidationDelegateClientSelector.running = false;
		}
	}

	@Override
	public void contributeToToolBar(IToolBarManager toolBarManager) {
		toolBarManager.add(expandAllAction);
		toolBarManager.add(collapseAllAction);
		toolBarManager.add(propagatePermissionsAction);
	}

	@Override
	public void setActiveEditor(IEditorPart part) {
		// The superclass call comes first, so activeEditor already points at the new part when the
		// actions and menus next use it.
		super.setActiveEditor(part);
		// Detaches from the previous editor's provider before attaching to the new one, so
		// selections in an inactive editor no longer drive the action.
		if (selectionProvider != null)
			selectionProvider.removeSelectionChangedListener(this);
		selectionProvider = part == null ? null : part.getSite().getSelectionProvider();
		if (selectionProvider != null) {
			selectionProvider.addSelectionChangedListener(this);
			// Replays the new editor's current selection so the permissions action's enablement
			// matches it at once, not only after the next selection change.
			selectionChanged(new SelectionChangedEvent(selectionProvider, selectionProvider.getSelection()));
		}
	}

	public void selectionChanged(SelectionChangedEvent event) {
		propagatePermissionsAction.setEnabled(selectedContentFeature() != null);
	}

	protected ContentDocumentFeature selectedContentFeature() {
		Object object = selectedObject();
		return object instanceof ContentDocumentFeature ? (ContentDocumentFeature) object : null;
	}

	protected Object selectedObject() {
		ISelection selection = selectionProvider == null ? null : selectionProvider.getSelection();
		// Only a structured selection of exactly one element counts; an empty or multiple
		// selection yields null, which disables propagation and leaves the context menu with its
		// standard entries only.
		if (selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() == 1)
			return ((IStructuredSelection) selection).getFirstElement();
		return null;
	}

	/**
	 * Adds the New Child and New Sibling submenus of the selected object to the standard menu.
	 */
	@Override
	public void menuAboutToShow(IMenuManager menuManager) {
		// The inherited menu comes first; it adds the "edit" group that the entries below are
		// inserted before.
		super.menuAboutToShow(menuManager);
		Object object = selectedObject();
		if (object == null || !(activeEditor instanceof IEditingDomainProvider))
			return;
		EditingDomain domain = ((IEditingDomainProvider) activeEditor).getEditingDomain();
		ISelection selection = selectionProvider.getSelection();
		MenuManager childMenu = new MenuManager("&New Child");
		// New Child offers descriptors with the object as parent; New Sibling, with a null parent
		// and the object as sibling, offers what can be created beside it.
		for (Object descriptor : domain.getNewChildDescriptors(object, null))
			childMenu.add(new CreateChildAction(activeEditor, selection, descriptor));
		MenuManager siblingMenu = new MenuManager("N&ew Sibling");
		for (Object descriptor : domain.getNewChildDescriptors(null, object))
			siblingMenu.add(new CreateSiblingAction(activeEditor, selection, descriptor));
		menuManager.insertBefore("edit", childMenu);
		menuManager.insertBefore("edit", siblingMenu);
		// Appears in the menu only when the toolbar action is enabled, that is, for a single
		// content feature.
		if (propagatePermissionsAction.isEnabled())
			menuManager.insertBefore("edit", propagatePermissionsAction);
	}
}
