/*
 * Subclasses supply the title, the listed actor class, the add buttons and, through the
 * MasterDetailsBlock contract, the details pages. The master tree takes the editor's organization
 * as input and its children from the editor's adapter factory, keeping only instances of the
 * listed class at each level; its selection is forwarded to the managed form, which hands it to
 * the details page. ActorDetailsPage observes the selected actor with one adapter and refreshes on
 * each real change, while its fields write back through SetCommands that skip values already
 * equal, so refreshing never issues a command.
 */
package es.valtavia.dsic.issi.dplfw.om.presentation.editors.form;

import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.OmPackage;
import es.valtavia.dsic.issi.dplfw.om.Organization;
import es.valtavia.dsic.issi.dplfw.om.presentation.OmEditorPlugin;
import es.valtavia.dsic.issi.dplfw.om.presentation.editors.OmEditor;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Master/details block over one kind of actor of the editor's organization: the master part is
 * a tree of them (unnamed ones last) with buttons to add and remove them; the details part edits
 * the selected one. Every change is a command of the editor's editing domain.
 */
abstract class ActorBlock extends MasterDetailsBlock {

	private final FormPage page;
	/**
	 * Created in createMasterPart; null before the form is built.
	 */
	protected TreeViewer viewer;

	ActorBlock(FormPage page) {
		this.page = page;
	}

	/**
	 * Assumes the page belongs to an OmEditor; the cast fails otherwise.
	 */
	protected OmEditor getEditor() {
		return (OmEditor) page.getEditor();
	}

	protected Organization getOrganization() {
		return getEditor().getOrganization();
	}

	/**
	 * Going through the command stack gives undo and redo and, through the editor's stack
	 * listener, updates the dirty state.
	 */
	protected void execute(Command command) {
		getEditor().getEditingDomain().getCommandStack().execute(command);
	}

	/** Title of the master section, e.g. "Users". */
	protected abstract String getTitle();

	/** The kind of actor the tree lists. */
	protected abstract Class<? extends Actor> getActorClass();

	/** Adds the buttons that create actors. */
	protected abstract void createAddButtons(FormToolkit toolkit, Composite buttons);

	@Override
	protected void createMasterPart(final IManagedForm managedForm, Composite parent) {
		FormToolkit toolkit = managedForm.getToolkit();
		Section section = toolkit.createSection(parent, Section.TITLE_BAR);
		section.setText(getTitle());
		Composite client = toolkit.createComposite(section);
		client.setLayout(new GridLayout(2, false));
		// SWT.MULTI lets Remove act on several actors at once.
		viewer = new TreeViewer(toolkit.createTree(client, SWT.BORDER | SWT.MULTI));
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// A unit shows an expand arrow only for listed children (sub-units), not for its members
		viewer.setExpandPreCheckFilters(true);
		Composite buttons = toolkit.createComposite(client);
		buttons.setLayout(new GridLayout(1, true));
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		createAddButtons(toolkit, buttons);
		// Added after the subclass buttons, so Remove is always the last button.
		createButton(toolkit, buttons, "&Remove", e -> remove());
		section.setClient(client);
		SectionPart part = new SectionPart(section);
		// The part is the source of the selection events forwarded below.
		managedForm.addPart(part);
		// Providers, sorter and filter are set before the input so the first fill already uses
		// them.
		showActors(viewer, getActorClass());
		viewer.addSelectionChangedListener(event -> managedForm.fireSelectionChanged(part, event.getSelection()));
		viewer.setInput(getOrganization());
	}

	/**
	 * Makes the viewer list the actors of the given kind, by label, unnamed ones last.
	 */
	protected void showActors(StructuredViewer structuredViewer, final Class<? extends Actor> listed) {
		structuredViewer.setContentProvider(new AdapterFactoryContentProvider(getEditor().getAdapterFactory()));
		structuredViewer.setLabelProvider(new AdapterFactoryLabelProvider(getEditor().getAdapterFactory()));
		structuredViewer.setComparator(new ActorViewerSorter());
		structuredViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				// isInstance also accepts subclasses; the filter is applied at every tree level,
				// so a listed element's children of other kinds are hidden.
				return listed.isInstance(element);
			}
		});
	}

	protected Button createButton(FormToolkit toolkit, Composite parent, String text, Consumer<SelectionEvent> action) {
		Button button = toolkit.createButton(parent, text, SWT.PUSH);
		button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		button.addSelectionListener(SelectionListener.widgetSelectedAdapter(action));
		return button;
	}

	/**
	 * Adds the new actor to the owner's feature and selects it.
	 */
	protected void add(EObject owner, EStructuralFeature feature, Actor actor) {
		// The UUID is given before the command, so it is already set when the actor joins the
		// organization.
		actor.createUUID();
		// AddCommand.create lets the item providers build the command; the stack runs it only if
		// it can execute.
		execute(AddCommand.create(getEditor().getEditingDomain(), owner, feature, actor));
		// the content provider refreshes the tree later; the new actor must be in it to be selected
		viewer.refresh();
		// True reveals the new actor, scrolling and expanding as needed.
		viewer.setSelection(new StructuredSelection(actor), true);
	}

	/**
	 * Deletes the selected actors, with their references from the rest of the organization.
	 */
	private void remove() {
		IStructuredSelection selection = viewer.getStructuredSelection();
		// With nothing selected no command is created, so the stack and dirty state stay
		// unchanged.
		if (!selection.isEmpty()) {
			execute(new DeleteCommand(getEditor().getEditingDomain(), selection.toList()) {
				@Override
				protected Map<EObject, Collection<EStructuralFeature.Setting>> findReferences(Collection<EObject> eObjects) {
					// The search for references to clear is limited to the resource holding the
					// organization.
					return EcoreUtil.UsageCrossReferencer.findAll(eObjects, getOrganization().eResource());
				}
			});
		}
	}

	@Override
	protected void createToolBarActions(IManagedForm managedForm) {
		managedForm.getForm().getToolBarManager().add(orientationAction(managedForm, "Horizontal orientation", SWT.HORIZONTAL, OmEditorPlugin.IMG_HORIZONTAL));
		managedForm.getForm().getToolBarManager().add(orientationAction(managedForm, "Vertical orientation", SWT.VERTICAL, OmEditorPlugin.IMG_VERTICAL));
	}

	private Action orientationAction(final IManagedForm managedForm, String text, final int orientation, String image) {
		Action action = new Action(text, IAction.AS_RADIO_BUTTON) {
			@Override
			public void run() {
				// sashForm is the master/details split created by MasterDetailsBlock.
				sashForm.setOrientation(orientation);
				managedForm.getForm().reflow(true);
			}
		};
		// Of the two radio actions only Horizontal starts checked.
		action.setChecked(orientation == SWT.HORIZONTAL);
		action.setImageDescriptor(OmEditorPlugin.getPlugin().getImageDescriptor(image));
		return action;
	}

	/**
	 * Details of the selected actor: its name, then the fields of its kind. The fields follow the
	 * actor's changes (undo, other pages) and change it through commands.
	 */
	protected abstract class ActorDetailsPage extends AbstractFormPart implements IDetailsPage {
		/**
		 * Null while nothing is selected; refresh then leaves the fields as they were.
		 */
		protected Actor actor;
		private Text nameText;
		/**
		 * One adapter instance, moved from actor to actor in selectionChanged, so at most one
		 * actor is observed at a time.
		 */
		private final AdapterImpl refresher = new AdapterImpl() {
			@Override
			public void notifyChanged(Notification msg) {
				// Touch notifications change no value; the disposed check skips notices that
				// arrive after the widgets are gone.
				if (!msg.isTouch() && !nameText.isDisposed()) {
					refresh();
				}
			}
		};

		public void createContents(Composite parent) {
			FormToolkit toolkit = getManagedForm().getToolkit();
			parent.setLayout(new GridLayout());
			Section section = toolkit.createSection(parent, Section.TITLE_BAR);
			section.setText("Details");
			section.setLayoutData(new GridData(GridData.FILL_BOTH));
			Composite client = toolkit.createComposite(section);
			client.setLayout(new GridLayout(2, false));
			// The name field is common to every kind of actor; createFields adds the kind-specific
			// ones after it.
			nameText = createText(toolkit, client, "Name:", OmPackage.Literals.ACTOR__NAME, SWT.NONE);
			createFields(toolkit, client);
			section.setClient(client);
		}

		protected abstract void createFields(FormToolkit toolkit, Composite client);

		protected abstract void refreshFields();

		/**
		 * A text that sets the attribute as it is typed; a null attribute shows as "".
		 */
		protected Text createText(FormToolkit toolkit, Composite client, String label, EStructuralFeature attribute, int style) {
			toolkit.createLabel(client, label);
			final Text text = toolkit.createText(client, "", SWT.BORDER | style);
			text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			if (attribute != null) {
				// Each keystroke becomes its own SetCommand, so typing a five-letter name leaves
				// five undo steps.
				text.addModifyListener(e -> set(attribute, text.getText()));
			}
			return text;
		}

		protected void set(EStructuralFeature feature, Object value) {
			Object current = actor == null ? null : actor.eGet(feature);
			// Skips a command when the value is unchanged or when the field shows "" for a null
			// value; for example, selecting an unnamed actor after one named "x" makes show set
			// "", the modify listener calls this with current null, and no command is issued, so
			// selecting never dirties the editor.
			if (actor != null && !Objects.equals(value, current) && !("".equals(value) && current == null)) {
				execute(SetCommand.create(getEditor().getEditingDomain(), actor, feature, value));
			}
		}

		protected void show(Text text, String value) {
			String shown = value == null ? "" : value;
			// Setting an equal text would fire the modify listener and reset the caret for
			// nothing.
			if (!shown.equals(text.getText())) {
				text.setText(shown);
			}
		}

		public void selectionChanged(IFormPart part, ISelection selection) {
			// The old actor is released before the new one is observed.
			if (actor != null) {
				actor.eAdapters().remove(refresher);
			}
			// With several actors selected, only the first one is shown.
			actor = (Actor) ((IStructuredSelection) selection).getFirstElement();
			if (actor != null) {
				actor.eAdapters().add(refresher);
			}
			refresh();
		}

		@Override
		public void refresh() {
			if (actor != null) {
				show(nameText, actor.getName());
				refreshFields();
			}
			super.refresh();
		}

		@Override
		public void dispose() {
			// Removing the adapter keeps the actor from notifying a disposed page.
			if (actor != null) {
				actor.eAdapters().remove(refresher);
			}
			super.dispose();
		}
	}
}
