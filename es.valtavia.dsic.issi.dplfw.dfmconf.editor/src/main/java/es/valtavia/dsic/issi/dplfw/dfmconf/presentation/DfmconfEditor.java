package es.valtavia.dsic.issi.dplfw.dfmconf.presentation;

import es.valtavia.dsic.issi.dplfw.dfm.presentation.DfmEditor;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureSelection;
import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.preferences.PreferenceConstants;
import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.properties.DfmconfPropertySheetPage;
import es.valtavia.dsic.issi.dplfw.dfmconf.presentation.validation.ValidationDelegateClientSelector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.validation.model.EvaluationMode;
import org.eclipse.emf.validation.service.ILiveValidator;
import org.eclipse.emf.validation.service.ModelValidationService;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Editor of document feature model configurations (.dfmconf): a tree of the feature
 * selections whose check boxes select features, the tabbed properties, a filter by the
 * selected contexts, and live validation of the changes while the preference is on.
 */
public class DfmconfEditor extends DfmEditor {

	/** Changes of the configuration not yet given to the live validation. */
	protected final List<Notification> notifications = new ArrayList<Notification>();

	protected ContextViewerFilter contextFilter;

	public DfmconfEditor() {
		// Runs after every execute, undo and redo. The refresh is deferred and done only while the
		// filter is on, because a change of the selected contexts changes which rows pass the
		// filter.
		editingDomain.getCommandStack().addCommandStackListener(new CommandStackListener() {
			public void commandStackChanged(EventObject event) {
				validateLive();
				if (contextFilter != null)
					getSite().getShell().getDisplay().asyncExec(new Runnable() {
						public void run() {
							// The editor may be closed before the deferred refresh runs.
							if (!viewer.getControl().isDisposed())
								viewer.refresh();
						}
					});
			}
		});
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// Only the first resource is watched; changes to other resources are never passed to live
		// validation.
		Resource resource = editingDomain.getResourceSet().getResources().get(0);
		resource.eAdapters().add(new EContentAdapter() {
			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				// Touch notifications change no value, so they are not collected.
				if (!notification.isTouch())
					notifications.add(notification);
			}
		});
		// GTK draws no grayed state on an unchecked box, so what cannot be selected (e.g. the
		// siblings of a chosen alternative) is also shown in gray
		viewer.setLabelProvider(new SelectableLabelProvider(adapterFactory));
	}

	protected class SelectableLabelProvider extends AdapterFactoryLabelProvider implements IColorProvider {

		public SelectableLabelProvider(AdapterFactory adapterFactory) {
			super(adapterFactory);
		}

		public Color getForeground(Object element) {
			return element instanceof DocumentFeatureSelection && !isSelectable(element)
					? viewer.getControl().getDisplay().getSystemColor(SWT.COLOR_GRAY) : null;
		}

		public Color getBackground(Object element) {
			return null;
		}
	}

	/**
	 * The reload's unload and load are no user changes, so they are not given to the live
	 * validation.
	 */
	@Override
	protected void reload() {
		super.reload();
		notifications.clear();
	}

	@Override
	protected TreeViewer createViewer(Composite parent) {
		final CheckboxTreeViewer checkViewer = new CheckboxTreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		checkViewer.setCheckStateProvider(new ICheckStateProvider() {
			public boolean isChecked(Object element) {
				return element instanceof DocumentFeatureSelection
						&& ((DocumentFeatureSelection) element).getSelected() == Boolean.TRUE;
			}

			public boolean isGrayed(Object element) {
				return !isSelectable(element);
			}
		});
		checkViewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				Command command = createSelectCommand(event.getElement(), event.getChecked());
				if (command != null)
					editingDomain.getCommandStack().execute(command);
				else
					checkViewer.update(event.getElement(), null);
			}
		});
		return checkViewer;
	}

	/**
	 * A feature selection can be checked unless a chosen alternative disabled it or the model
	 * says it cannot be selected.
	 */
	public static boolean isSelectable(Object element) {
		return element instanceof DocumentFeatureSelection
				&& ((DocumentFeatureSelection) element).getSelected() != Boolean.FALSE
				&& ((DocumentFeatureSelection) element).canBeSelected();
	}

	/**
	 * The command that selects (checked) or unselects a feature selection, with all the changes
	 * the model propagates, so undo restores them; null when the change is not allowed: checking
	 * what is not selectable, or unchecking what must be selected.
	 */
	public static Command createSelectCommand(Object element, boolean checked) {
		if (!(element instanceof DocumentFeatureSelection))
			return null;
		final DocumentFeatureSelection selection = (DocumentFeatureSelection) element;
		// Checking needs a selectable feature; unchecking is refused when the feature must be
		// selected.
		if (checked ? !isSelectable(selection) : selection.mustBeSelected())
			return null;
		// Unchecking stores null, not FALSE, so the feature returns to undecided and can still be
		// checked again.
		final Boolean value = checked ? Boolean.TRUE : null;
		// ChangeCommand records every change under the root container, so undo also reverts what
		// setSelected propagates to other selections.
		ChangeCommand command = new ChangeCommand(EcoreUtil.getRootContainer(selection)) {
			@Override
			protected void doExecute() {
				selection.setSelected(value);
			}

			@Override
			public Collection<?> getAffectedObjects() {
				return Collections.singleton(selection);
			}
		};
		command.setLabel(checked ? "Select feature" : "Unselect feature");
		return command;
	}

	/**
	 * Runs the live constraints on the changes made since the last run, while the preference
	 * asks for it; the problems reporter turns the results into markers.
	 */
	protected void validateLive() {
		// The pending list is copied and cleared before the preference check, so changes made
		// while live validation is off are dropped, never validated later.
		List<Notification> pending = new ArrayList<Notification>(notifications);
		notifications.clear();
		if (pending.isEmpty() || !DfmconfEditorPlugin.getPlugin().getPreferenceStore()
				.getBoolean(PreferenceConstants.P_ENABLE_LIVE_CONSTRAINTS))
			return;
		ILiveValidator validator = (ILiveValidator) ModelValidationService.getInstance().newValidator(EvaluationMode.LIVE);
		validator.setReportSuccesses(true);
		ValidationDelegateClientSelector.running = true;
		try {
			validator.validate(pending);
		} finally {
			// The flag is true only during this validate call and is reset even if validation
			// throws.
			ValidationDelegateClientSelector.running = false;
		}
	}

	/**
	 * Shows only the feature selections of the configuration's selected contexts (and those
	 * without contexts), or all of them.
	 */
	public void setContextFilter(boolean on) {
		// A new filter each time, because a filter keeps the first configuration it sees; a null
		// contextFilter means the filter is off.
		contextFilter = on ? new ContextViewerFilter(true) : null;
		viewer.setFilters(on ? new ViewerFilter[] { contextFilter } : new ViewerFilter[0]);
	}

	public boolean isContextFilter() {
		return contextFilter != null;
	}

	@Override
	protected TabbedPropertySheetPage createPropertySheetPage() {
		return new DfmconfPropertySheetPage(this);
	}
}
