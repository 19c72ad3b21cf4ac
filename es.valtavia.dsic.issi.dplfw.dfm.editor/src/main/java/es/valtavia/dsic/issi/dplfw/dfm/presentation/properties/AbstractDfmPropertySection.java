package es.valtavia.dsic.issi.dplfw.dfm.presentation.properties;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;

/**
 * Base of the sections that edit one attribute of the selected object: the change goes through
 * the editing domain of the object, so it can be undone.
 */
public abstract class AbstractDfmPropertySection extends AbstractPropertySection {

	protected EObject eObject;

	protected abstract EAttribute getFeature();

	protected abstract String getLabelText();

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		// Only the first element of the selection is edited, and the selection must be an
		// IStructuredSelection. Any input that is not an EObject leaves eObject null, and
		// applyValue then does nothing.
		Object input = ((IStructuredSelection) selection).getFirstElement();
		eObject = input instanceof EObject ? (EObject) input : null;
	}

	/**
	 * Sets the attribute of the selected object to the given value through a command of its
	 * editing domain; nothing is done when the value does not change.
	 */
	protected void applyValue(Object newValue) {
		if (eObject == null)
			return;
		Object oldValue = eObject.eGet(getFeature());
		// An unchanged value runs no command, so no empty step is added to the undo stack.
		if (newValue == null ? oldValue == null : newValue.equals(oldValue))
			return;
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(eObject);
		Command command = SetCommand.create(domain, eObject, getFeature(), newValue);
		// When the object has no editing domain, the attribute is left as it is.
		if (domain != null)
			domain.getCommandStack().execute(command);
	}
}
