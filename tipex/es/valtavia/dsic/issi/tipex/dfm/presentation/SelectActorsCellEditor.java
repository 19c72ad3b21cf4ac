package es.valtavia.dsic.issi.tipex.dfm.presentation;

import es.valtavia.dsic.issi.tipex.om.Actor;
import es.valtavia.dsic.issi.tipex.om.credentialsmanager.ui.dialogs.SearchActorsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * 
 * This is the implementation of the dialog in which the actors for an
 * attribute are selected. When OK button is clicked in the dialog
 * this will return the values and the dialog will be closed.
 * 
 * 
 */
final class SelectActorsCellEditor extends ExtendedDialogCellEditor {
	
	SelectActorsCellEditor(final Composite composite, final ILabelProvider labelProvider) {
		super(composite, labelProvider);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object openDialogBox(final Control cellEditorWindow) {
		// The current value is assumed to be a list of actor UUIDs; any other type fails here with
		// a ClassCastException.
		List<UUID> value = (List<UUID>)getValue();
		SearchActorsDialog dialog = new SearchActorsDialog(getControl().getShell(), value, SWT.MULTI);
		dialog.create();

		int result = dialog.open();

		// Only OK turns the chosen actors into a new list of UUIDs, one per actor in the order the
		// dialog gives them.
		if(result == Dialog.OK) {
			List<UUID> actorsUUIDs = new ArrayList<UUID>();
			for (Actor actor : dialog.getActors()) {
				actorsUUIDs.add(actor.getUuid());
			}
			return actorsUUIDs;
		}
		
		// A null result tells the cell editor that nothing was chosen, so the property keeps its
		// old value.
		return null;
	}

}
