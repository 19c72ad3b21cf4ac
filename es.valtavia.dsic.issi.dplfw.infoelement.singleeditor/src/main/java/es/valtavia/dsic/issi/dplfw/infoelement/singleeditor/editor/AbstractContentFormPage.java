/*
 * Builds form pages whose body is a set of collapsible sections, each holding a viewer for one
 * InfoElement. A subclass looks up the registry contribution matching the element's type with
 * getConfigurationElementForIE and passes it to createSection. createSection then calls the
 * subclass's createViewer, or shows an error label when nothing matched. While the page's controls
 * are built, a progress dialog is shown.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEDisplayViewer;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.statushandlers.StatusManager;

public abstract class AbstractContentFormPage extends FormPage {
	protected static final int MARGIN_WIDTH = 10;

	/**
	 * createSection reads this field for its error text and passes it to createViewer. Nothing
	 * here assigns it, so it must hold the element before any section is built.
	 */
	protected InfoElement infoElement;
	/**
	 * Created on the first showBusy(true) and reused by later calls.
	 */
	private ProgressMonitorDialog busyDialog;

	public AbstractContentFormPage(final String id, final String title) {
		super(id, title);
	}
	
	public AbstractContentFormPage(final FormEditor formEditor, final String id, final String title) {
		super(formEditor, id, title);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
	}
	
	@Override
	public void initialize(FormEditor editor) {
		super.initialize(editor);
	}

	@Override
	public void createPartControl(Composite parent) {
		try {
			// Closing in finally keeps the dialog from staying open if building the controls
			// throws.
			showBusy(true);
			super.createPartControl(parent);
		} finally {
			showBusy(false);
		}
	}

	public void showBusy(boolean busy) {
		if (busy) {
			if (busyDialog == null) {
				busyDialog = new ProgressMonitorDialog(getSite().getShell());
				busyDialog.setBlockOnOpen(false);
			}
			busyDialog.open();
		} else {
			// The dialog is only created on the true branch, so this closes the one opened by an
			// earlier showBusy(true).
			busyDialog.close();
		}
	}

	protected Section createSection(final ScrolledForm scrolledForm, final FormToolkit toolkit,
			final IConfigurationElement configElement, final boolean editable) {
		// Create section
		final Section section = toolkit.createSection(scrolledForm.getBody(),
				Section.DESCRIPTION | Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);

		// Create section content inside a composite
		final Composite content = toolkit.createComposite(section);

		// Null means no contribution matched the element's type, so the section shows a bold,
		// error-coloured message instead of a viewer.
		if (configElement == null) {
			content.setLayout(new GridLayout(1, false));
			final Label label = toolkit.createLabel(content, String.format(
					"No content handler available for elements of type '%s'", infoElement.getClass().getName()));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
			label.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT));
			label.setForeground(JFaceColors.getErrorText(getSite().getShell().getDisplay()));
		} else {
			content.setLayout(new TableWrapLayout());
			content.setLayoutData(new TableWrapData(256));

			section.setLayout(new TableWrapLayout());

			try {
				final IIEDisplayViewer viewer = createViewer(content, scrolledForm, toolkit, infoElement, configElement);

				viewer.getControl().setLayoutData(new TableWrapData(256));
				// Reflow the form shortly after the viewer is resized
				viewer.getControl().addListener(SWT.Resize, new Listener() {
					// A single runnable per listener lets each timerExec call reschedule the same
					// task. A burst of resize events therefore yields one reflow, 50 ms after the
					// last event.
					Runnable reflowRunnable = new Runnable() {

						@Override
						public void run() {
							// The form may be disposed during the 50 ms delay, and reflowing a
							// disposed widget would fail.
							if (!scrolledForm.isDisposed()) {
								scrolledForm.reflow(true);
							}
						}
					};

					@Override
					public void handleEvent(Event event) {
						Display.getDefault().timerExec(50, reflowRunnable);
					}
				});
			} catch (ClassNotFoundException e) {
				// The failure is only logged, and the section is still returned with an empty
				// content composite.
				StatusManager.getManager().handle(new Status(IStatus.ERROR,
						"es.valtavia.dsic.issi.dplfw.infoelements.editorfragments",
						String.format("Can't create %sviewer for '%s' Info Element", (editable ? "editor " : ""),
								configElement.getAttribute("infoElement")),
						e), StatusManager.LOG);
			}
		}

		section.setClient(content);

		return section;
	}

	/**
	 * Returns the first contribution whose infoElement attribute equals the parameter's EClass
	 * instance class name, or null when none matches. For example, instance class a.b.Task matches
	 * infoElement="a.b.Task". StringUtils.equals does not throw on nulls, and two nulls count as
	 * equal.
	 */
	protected IConfigurationElement getConfigurationElementForIE(final InfoElement infoElement)
			throws ClassNotFoundException {
		final IExtensionRegistry registry = Platform.getExtensionRegistry();
		final IConfigurationElement[] elements = registry
				.getConfigurationElementsFor("es.valtavia.dsic.issi.dplfw.infoelement.editor");

		for (IConfigurationElement configElement : elements) {
			final String infoElementType = configElement.getAttribute("infoElement");
			final EClass eClass = infoElement.eClass();

			if (StringUtils.equals(eClass.getInstanceClassName(), infoElementType)) {
				return configElement;
			}
		}

		return null;
	}

	/**
	 * The viewer must be built inside content. createSection then gives its control layout data
	 * and a resize listener.
	 */
	protected abstract IIEDisplayViewer createViewer(Composite content, ScrolledForm scrolledForm, FormToolkit toolkit,
			InfoElement infoElement, final IConfigurationElement configElement) throws ClassNotFoundException;

	/**
	 * Depth first, this adapts every descendant with focus and keyboard tracking, but not the
	 * composite passed in.
	 */
	protected void cascadeAdapt(final Composite composite, final FormToolkit toolkit) {
		for (Control control : composite.getChildren()) {
			toolkit.adapt(control, true, true);
			if (control instanceof Composite) {
				cascadeAdapt((Composite) control, toolkit);
			}
		}
	}
	
	protected EditingDomain getEditingDomain() {
		// The owning editor must implement IEditingDomainProvider, or this cast throws
		// ClassCastException.
		return ((IEditingDomainProvider)getEditor()).getEditingDomain();
	}

}
