/*
 * Sets up the configuration editor's toolbar from the DFM editor contributor's actions: the
 * inherited expand-all and collapse-all actions get this plug-in's icons, and a check-box action
 * turns the context filter of the active DfmconfEditor on or off. The box is set again from the
 * editor each time the active editor changes.
 */
package es.valtavia.dsic.issi.dplfw.dfmconf.presentation;

import es.valtavia.dsic.issi.dplfw.dfm.presentation.DfmActionBarContributor;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IEditorPart;

/**
 * Actions of the configuration editor: those of the DFM editor, with the expand/collapse
 * icons of this plug-in, and the context filter toggle.
 */
public class DfmconfActionBarContributor extends DfmActionBarContributor {

	protected Action contextFilterAction = new Action("Filter by selected contexts", IAction.AS_CHECK_BOX) {
		@Override
		public void run() {
			// When the active editor is of another type, toggling does nothing.
			if (activeEditor instanceof DfmconfEditor)
				((DfmconfEditor) activeEditor).setContextFilter(isChecked());
		}
	};

	public DfmconfActionBarContributor() {
		expandAllAction.setImageDescriptor(DfmconfEditorPlugin.getPlugin().getImageRegistry().getDescriptor(DfmconfEditorPlugin.EXPAND_ALL_ICON));
		collapseAllAction.setImageDescriptor(DfmconfEditorPlugin.getPlugin().getImageRegistry().getDescriptor(DfmconfEditorPlugin.COLLAPSE_ALL_ICON));
	}

	@Override
	public void contributeToToolBar(IToolBarManager toolBarManager) {
		// Only these three actions go on the toolbar, since the superclass method is not called.
		toolBarManager.add(expandAllAction);
		toolBarManager.add(collapseAllAction);
		toolBarManager.add(contextFilterAction);
	}

	@Override
	public void setActiveEditor(IEditorPart part) {
		super.setActiveEditor(part);
		// The box shows the new editor's filter state; any other kind of editor leaves it
		// unchecked.
		contextFilterAction.setChecked(part instanceof DfmconfEditor && ((DfmconfEditor) part).isContextFilter());
	}
}
