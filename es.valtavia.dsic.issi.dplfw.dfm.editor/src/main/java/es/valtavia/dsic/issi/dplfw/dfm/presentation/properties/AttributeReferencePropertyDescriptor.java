package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import es.valtavia.dsic.issi.dplfw.dfm.DfmPackage;
import es.valtavia.dsic.issi.dplfw.dfm.Reference;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.infoelements.VariableIEContents;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.wizards.SelectInfoElementVariablesWizard;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Property descriptor of a variable attribute's reference: its info element and the element's
 * variable are chosen among the variable-enabled info elements of the repositories.
 */
public class AttributeReferencePropertyDescriptor extends PropertyDescriptor {

	public AttributeReferencePropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		super(object, itemPropertyDescriptor);
	}

	@Override
	public CellEditor createPropertyEditor(Composite composite) {
		// A read-only property gets no cell editor at all.
		if (!itemPropertyDescriptor.canSetProperty(object))
			return null;
		// Only the info element URI opens the wizard. Every other feature of a reference uses the
		// default editor.
		if (itemPropertyDescriptor.getFeature(object) == DfmPackage.Literals.REFERENCE__INFO_ELEMENT_URI)
			return new ExtendedDialogCellEditor(composite, getEditLabelProvider()) {
				@Override
				protected Object openDialogBox(Control cellEditorWindow) {
					SelectInfoElementVariablesWizard wizard = new SelectInfoElementVariablesWizard((Reference) object);
					WizardDialog dialog = new WizardDialog(getControl().getShell(), wizard);
					// Cancelling the wizard leaves the reference unchanged.
					if (dialog.open() == Window.OK) {
						EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(object);
						// The URI and the name are set by one compound command, so a single Undo
						// reverts both.
						domain.getCommandStack().execute(createSetCommand(domain, (Reference) object, wizard.getVariableIEContents()));
					}
					// the command has set the value
					return null;
				}
			};
		return super.createPropertyEditor(composite);
	}

	/**
	 * Points the reference at a variable of an info element: its URI is the element's object URI
	 * followed by the variable's id name and the element's UUID as further '#'-separated parts,
	 * and it is named after the variable, the form that Generate DITA reads.
	 */
	public static Command createSetCommand(EditingDomain domain, Reference reference, VariableIEContents variable) {
		// The variable must be held directly by an InfoElement, or this cast fails.
		InfoElement element = (InfoElement) variable.eContainer();
		URI uri = URI.createURI(EcoreUtil.getURI(element) + "#" + variable.getIdName() + "#" + element.getUuid());
		CompoundCommand command = new CompoundCommand();
		// The reference name is the variable's id name, not the element's name.
		command.append(SetCommand.create(domain, reference, DfmPackage.Literals.REFERENCE__INFO_ELEMENT_URI, uri));
		command.append(SetCommand.create(domain, reference, DfmPackage.Literals.REFERENCE__REFERENCE_NAME, variable.getIdName()));
		return command;
	}
}
