/*
 * Chooses a property-sheet cell editor by the EMF feature behind the descriptor, comparing it by
 * identity with the generated package literals. The info element URI gets the info element
 * selection editor, and editors and readers share the multi-actor selection editor. The
 * responsible gets an inline dialog editor that opens the actor search in single-selection mode.
 * Any other feature falls back to the superclass editor, and a property that can't be set gets no
 * editor at all.
 */
package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ui.dialogs.SearchActorsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Property descriptor of a content document feature: its info element is chosen in the
 * repositories, its responsible, editors and readers among the actors of the organization.
 */
public class ResourcePropertyDescriptor extends PropertyDescriptor {

	public ResourcePropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		super(object, itemPropertyDescriptor);
	}

	@Override
	public CellEditor createPropertyEditor(Composite composite) {
		// Returning null leaves the cell read-only; the check comes first, so no custom dialog can
		// open for a property that can't be set.
		if (!itemPropertyDescriptor.canSetProperty(object))
			return null;
		Object feature = itemPropertyDescriptor.getFeature(object);
		if (feature == DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__INFO_ELEMENT_URI)
			return new SelectInfoElementsCellEditor(composite, getEditLabelProvider());
		if (feature == DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__EDITORS
				|| feature == DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__READERS)
			return new SelectActorsCellEditor(composite, getEditLabelProvider());
		if (feature == DfmPackage.Literals.CONTENT_DOCUMENT_FEATURE__RESPONSIBLE)
			return new ExtendedDialogCellEditor(composite, getEditLabelProvider()) {
				@Override
				protected Object openDialogBox(Control cellEditorWindow) {
					// The current responsible, if set, is handed to the dialog as the preselected
					// list; an unset value gives an empty list.
					List<UUID> uuids = new ArrayList<UUID>();
					if (getValue() != null)
						uuids.add((UUID) getValue());
					SearchActorsDialog dialog = new SearchActorsDialog(getControl().getShell(), uuids, SWT.SINGLE);
					dialog.create();
					// Only the first chosen actor's UUID is kept. On cancel or an empty choice the
					// method returns null, which the JFace dialog cell editor takes as no change,
					// so the old value stays.
					if (dialog.open() == Window.OK && !dialog.getActors().isEmpty())
						return dialog.getActors().iterator().next().getUuid();
					return null;
				}
			};
		return super.createPropertyEditor(composite);
	}
}
