/*
 * Cell editor whose button opens an actor search dialog and turns the chosen actors into a list of
 * their UUIDs, which becomes the cell's new value.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.dialogs.SearchActorsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Specialized celleditor allowing to select actors and keep track of their UUIDs.
 */
final class SelectActorsCellEditor extends ExtendedDialogCellEditor {

	SelectActorsCellEditor(Composite composite, ILabelProvider labelProvider) {
		super(composite, labelProvider);
	}
	
	@SuppressWarnings({ "restriction", "unchecked" })
	@Override
	protected Object openDialogBox(Control cellEditorWindow) {
		// The current cell value must be a List of UUID or null, because the unchecked cast hands
		// it straight to the dialog.
		List<UUID> uris = (List<UUID>) getValue();
		SearchActorsDialog dialog = new SearchActorsDialog(getControl().getShell(), uris, 2);
		dialog.create();
		if (dialog.open() == Window.OK) {
			// A fresh list is built on each confirmation, so the stored value is never the
			// dialog's own collection.
			List<UUID> result = new ArrayList<UUID>();
			for (Actor actor : dialog.getActors())
				result.add(actor.getUuid());
			return result;
		}
		// Returning null on cancel leaves the cell value as it was.
		return null;
	}
	
}
