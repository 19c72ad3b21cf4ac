/*
 * Lists the organization's units as a tree and edits the selected unit's members and managers.
 * "Add Unit" adds a new unit to the organization's units, and "Add Sub-unit" adds one under the
 * selected unit. The details page shows two checkbox tables of the organization's users. Each
 * check or uncheck becomes an add or remove command on the shown unit. refreshFields reads the
 * viewers that createFields assigns, so createFields must run first.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.editors.form;

import es.valtavia.dsic.issi.dplfw.om.OmFactory;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Unit;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.impl.UnitImpl;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The organization's units, as a tree of sub-units; details: name, members and managers, checked
 * among the organization's users.
 */
class UnitsBlock extends ActorBlock {

	UnitsBlock(FormPage page) {
		super(page);
	}

	@Override
	protected String getTitle() {
		return "Organizational Units";
	}

	@Override
	protected Class<Unit> getActorClass() {
		return Unit.class;
	}

	@Override
	protected void createAddButtons(FormToolkit toolkit, Composite buttons) {
		createButton(toolkit, buttons, "&Add Unit", e -> add(getOrganization(), OmPackage.Literals.ORGANIZATION__UNITS, OmFactory.eINSTANCE.createUnit()));
		createButton(toolkit, buttons, "Add &Sub-unit", e -> {
			// An empty selection gives null, and a non-Unit selection fails the instanceof test,
			// so the button then does nothing.
			Object selected = viewer.getStructuredSelection().getFirstElement();
			if (selected instanceof Unit) {
				add((Unit) selected, OmPackage.Literals.UNIT__HAS_UNITS, OmFactory.eINSTANCE.createUnit());
			}
		});
	}

	@Override
	protected void registerPages(DetailsPart detailsPart) {
		// The page is keyed by UnitImpl, the concrete class that OmFactory.createUnit returns, not
		// by the Unit interface.
		detailsPart.registerPage(UnitImpl.class, new UnitDetailsPage());
	}

	private class UnitDetailsPage extends ActorDetailsPage {
		private CheckboxTableViewer membersViewer;
		private CheckboxTableViewer managersViewer;

		@Override
		protected void createFields(FormToolkit toolkit, Composite client) {
			membersViewer = createUsersViewer(toolkit, client, "Members:", OmPackage.Literals.UNIT__MEMBERS);
			managersViewer = createUsersViewer(toolkit, client, "Managers:", OmPackage.Literals.UNIT__MANAGERS);
		}

		/**
		 * The organization's users; checking one adds it to the reference, unchecking removes it.
		 */
		private CheckboxTableViewer createUsersViewer(FormToolkit toolkit, Composite client, String label, final EReference reference) {
			toolkit.createLabel(client, label).setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP, false, false));
			// SWT.CHECK gives the table the checkbox rows that CheckboxTableViewer works with.
			CheckboxTableViewer usersViewer = new CheckboxTableViewer(toolkit.createTable(client, SWT.CHECK | SWT.BORDER));
			GridData layoutData = new GridData(GridData.FILL_BOTH);
			// The height hint holds the table near 120 pixels while FILL_BOTH still lets it
			// stretch.
			layoutData.heightHint = 120;
			usersViewer.getControl().setLayoutData(layoutData);
			showActors(usersViewer, User.class);
			usersViewer.setInput(getOrganization());
			// Changes go through EMF commands on the editing domain rather than direct list edits.
			// Members and managers have opposites, belongsTo and manages, so EMF also updates the
			// user's side of each link.
			usersViewer.addCheckStateListener(event -> execute(event.getChecked()
					? AddCommand.create(getEditor().getEditingDomain(), actor, reference, event.getElement())
					: RemoveCommand.create(getEditor().getEditingDomain(), actor, reference, event.getElement())));
			return usersViewer;
		}

		@Override
		protected void refreshFields() {
			// setCheckedElements checks exactly the listed users and unchecks all others. The cast
			// holds because this page is registered only for UnitImpl.
			membersViewer.setCheckedElements(((Unit) actor).getMembers().toArray());
			managersViewer.setCheckedElements(((Unit) actor).getManagers().toArray());
		}
	}
}
