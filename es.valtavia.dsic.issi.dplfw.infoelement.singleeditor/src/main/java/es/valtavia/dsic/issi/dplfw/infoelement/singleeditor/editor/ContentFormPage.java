/*
 * Builds an Eclipse Forms page for one info element with two collapsible sections stacked
 * vertically: an editable viewer and a read-only preview. It first finds the extension-registry
 * contribution whose "infoElement" class matches the element. It then reflectively creates the
 * viewer class named in that contribution's "editViewer" or "displayViewer" attribute and wires in
 * the content and label providers from the same contribution. Edits go through an
 * InfoElementPropertyModifier bound to the host editor's EMF editing domain. When no contribution
 * matches, each section shows a bold error label, and a viewer that cannot be created is logged
 * and leaves its section empty.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEDisplayViewer;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEEditViewer;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementPropertyModifier;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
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
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Form page that shows an edit section and a preview section for the contents of an info element.
 */
public class ContentFormPage extends AbstractContentFormPage {

	/**
	 * Used both as the body's left and right margin and in the edit section's width cap computed
	 * on resize.
	 */
	private static final int MARGIN_WIDTH = 10;
	private static final String GENERIC_EDIT_DESCRIPTION = "Edit de contents of the Info Element";
	private static final String GENERIC_DISPLAY_DESCRIPTION = "Preview of the Info Element";
	
	/**
	 * Set once by the constructor; used for the registry lookup and as the input of both viewers.
	 */
	private InfoElement infoElement;
	private Section editSection;
	private Section previewSection;
	/**
	 * Created lazily by the first showBusy(true) and reused afterwards.
	 */
	private ProgressMonitorDialog busyDialog;
	
	public ContentFormPage(FormEditor editor, InfoElement imageIE) {
		super(editor, "es.valtavia.dsic.issi.dplfw.infoelements.presentation.EditContentFormPage", "Content");
		
		infoElement = imageIE;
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
			// Opened before the superclass builds the page; the finally block closes it even if
			// building throws.
			showBusy(true);
			super.createPartControl(parent);
		} finally {
			showBusy(false);
		}

	}

	/**
	 * showBusy(false) relies on a prior showBusy(true), because that is the only place busyDialog
	 * is created.
	 */
	public void showBusy(boolean busy) {
		if (busy) {
			if (busyDialog == null) {
				busyDialog = new ProgressMonitorDialog(getSite().getShell());
				// Non-blocking, so open() returns at once and page construction continues while
				// the dialog is shown.
				busyDialog.setBlockOnOpen(false);
			}
			busyDialog.open();
		} else {
			busyDialog.close();
		}

	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// Reused for both sections; each one takes the contribution's attribute or falls back to
		// its generic text.
		String description = null;
		
		ScrolledForm form = managedForm.getForm();
		FormToolkit toolkit = managedForm.getToolkit();
		form.setText("Info Element Editor");

		// A TableWrapLayout has one column by default, so the edit section sits above the preview
		// section.
		TableWrapLayout layout = new TableWrapLayout();
		layout.leftMargin = layout.rightMargin = MARGIN_WIDTH;
		layout.makeColumnsEqualWidth = true;
		form.getBody().setLayout(layout);
		// Layout is recomputed once, by the explicit reflow at the end, rather than after every
		// added control.
		form.setDelayedReflow(true);

		toolkit.decorateFormHeading(form.getForm());

		// May be null when no contribution matches; createSection then builds error labels and
		// both descriptions fall back to the generic texts.
		final IConfigurationElement configElement = getConfigurationElementForIE(this.infoElement);
		
		editSection = createSection(form, toolkit, configElement, true);
		if (editSection != null) {
			editSection.setText("Edit contents");
			description = configElement != null ? configElement.getAttribute("editDescription") : null;
			editSection.setDescription(description != null ? description : GENERIC_EDIT_DESCRIPTION);
			editSection.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
			
			// On every form resize the edit section's layout data is replaced with a cap of form
			// width minus 3*MARGIN_WIDTH minus 10, e.g. 800 px gives 800 - 30 - 10 = 760, so the
			// section cannot grow wider than the visible form.
			form.addListener(SWT.Resize, new Listener() {
				public void handleEvent(Event event) {
					TableWrapData twd = new TableWrapData();
			        twd.maxWidth = getManagedForm().getForm().getSize().x - (MARGIN_WIDTH * 3) - 10;
			        ContentFormPage.this.editSection.setLayoutData(twd);
				}
			});
		}
		
		// Same construction as the edit section, but with editable false, so createSection uses
		// the display viewer factory.
		previewSection = createSection(form, toolkit, configElement, false);
		if (previewSection != null) {
			previewSection.setText("Preview contents");
			description = configElement != null ? configElement.getAttribute("displayDescription") : null;
			previewSection.setDescription(description != null ? description : GENERIC_DISPLAY_DESCRIPTION);
			previewSection.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		}
		
		// Recomputes the layout now that both sections and their viewers exist.
		form.reflow(true);
	}

	/**
	 * Returns a titled, expanded, twistie section in both branches; its composite becomes the
	 * section client whether it holds a viewer, an error label or nothing.
	 */
	protected Section createSection(final ScrolledForm scrolledForm, FormToolkit toolkit, IConfigurationElement configElement, boolean editable) {
		IIEDisplayViewer ieViewer;
		Section section = toolkit.createSection(scrolledForm.getBody(), Section.DESCRIPTION | ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED | ExpandableComposite.TITLE_BAR);
		Composite c = toolkit.createComposite(section);

		// Without a matching contribution no viewer is built; the composite holds a centered bold
		// label in the error text color naming the element's runtime class.
		if (configElement == null) {
			c.setLayout(new GridLayout(1, false));

			Label label = toolkit.createLabel(c,
					String.format("No content handler available for elements of type '%s'",
							infoElement.getClass().getName()));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
					true));

			label.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT));
			label.setForeground(JFaceColors.getErrorText(getSite().getShell().getDisplay()));
		} else {

			// TableWrapLayout on both the composite and the section lets the viewer control's
			// FILL_GRAB data stretch it across the section width.
			c.setLayout(new TableWrapLayout());
			c.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));

			section.setLayout(new TableWrapLayout());
			
			try {
				
				ieViewer = editable ? 
						createIEEditViewer(c, scrolledForm, toolkit, this.infoElement, configElement) : 
						createIEDisplayViewer(c, scrolledForm, toolkit, this.infoElement, configElement);
				// If the viewer factory caught an exception and returned null, it is reported
				// through the ClassNotFoundException handler below.
				if (ieViewer == null)
					throw new ClassNotFoundException();
				ieViewer.getControl().setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
				// Each resize of the viewer control schedules a form reflow 250 ms later; one
				// Runnable instance, held in this listener's field, is handed to SWT every time.
				ieViewer.getControl().addListener(SWT.Resize, new Listener() {
					Runnable reflowRunnable = new Runnable() {
						@Override
						public void run() {
							// The timer can fire after the form is gone, so a disposed form is not
							// reflowed.
							if (!scrolledForm.isDisposed())
								scrolledForm.reflow(true);
						}
					};

					public void handleEvent(Event event) {
						Display.getDefault().timerExec(250, reflowRunnable);
					}
				});
					
			} catch (ClassNotFoundException e) {
				// Logged only (StatusManager.LOG), not shown in a dialog; for an edit section the
				// message reads "Can't create editor viewer for '<type>' Info Element".
				// configElement is non-null in this branch.
				StatusManager.getManager().handle(new Status(
						IStatus.ERROR,
						"es.valtavia.dsic.issi.dplfw.infoelements.editorfragments",
						String.format("Can't create %sviewer for '%s' Info Element", (editable ? "editor " : ""), configElement.getAttribute("infoElement")), e),
						StatusManager.LOG);
			}
		}
		
		section.setClient(c);

		return section;
	}

	/**
	 * Walks the contributions in registry order and returns the first whose "infoElement" class
	 * loads and accepts the element via isInstance, so a superclass entry listed earlier wins over
	 * a subclass entry; returns null if none matches.
	 */
	protected IConfigurationElement getConfigurationElementForIE(InfoElement infoElement) {
	
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] configElements = registry.getConfigurationElementsFor("es.valtavia.dsic.issi.dplfw.infoelement.editor");

		for (IConfigurationElement editorConfigElement : configElements) {
			String infoElementType = editorConfigElement.getAttribute("infoElement");
			Class<?> elementClass = null;
			try {
				// Class.forName resolves through this class's own loader, so a type it cannot see
				// is skipped like an unknown one.
				elementClass = Class.forName(infoElementType);
				if (elementClass.isInstance(infoElement)) {
					return editorConfigElement;
				}
			} catch (ClassNotFoundException e) {
				// Unknown element type: skip this handler and keep searching
			}			
		}
		
		return null;
	}
	
	/**
	 * Needs a viewer class with a public constructor taking a Composite. A missing "editViewer"
	 * attribute or an unloadable class propagates as ClassNotFoundException; the reflection and
	 * extension errors caught below are printed and swallowed, so null comes back if construction
	 * itself fails.
	 */
	private IIEEditViewer createIEEditViewer(
			Composite parent, 
			ScrolledForm scrolledForm, 
			FormToolkit toolkit,
			InfoElement infoElement, 
			IConfigurationElement configElement
		) throws ClassNotFoundException {
	
		IIEEditViewer ieViewer = null;
		try {
			String viewerClassName = configElement.getAttribute("editViewer");
			
			if (viewerClassName == null)
				throw new ClassNotFoundException();
			
			Class<?> viewerClass = Class.forName(viewerClassName);
			Constructor<?> viewerConstructor = viewerClass.getConstructor(Composite.class);
			
			// The Composite passed in becomes the parent of the viewer's control, placing it
			// inside the section's client.
			ieViewer = (IIEEditViewer) viewerConstructor.newInstance(parent);
			
			IContentProvider contentProvider = (IContentProvider) configElement.createExecutableExtension("contentProvider");
			IBaseLabelProvider labelProvider = (IBaseLabelProvider) configElement.createExecutableExtension("labelProvider");
			ieViewer.setContentProvider(contentProvider);
			ieViewer.setLabelProvider(labelProvider);
			// Only the edit viewer gets a property modifier; it binds changes to the host editor's
			// editing domain.
			ieViewer.setPropertyModifier(new InfoElementPropertyModifier(getEditingDomain()));
			// Input is set after both providers so the viewer has them when it first shows the
			// element.
			ieViewer.setInput(infoElement);
			
			// Children the viewer builds are not made by the toolkit, so they are adapted to the
			// form's look here.
			if (ieViewer.getControl() instanceof Composite)
				cascadeAdapt((Composite) ieViewer.getControl(), toolkit);
			
		} catch (CoreException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
		return ieViewer;
	}
	
	/**
	 * Mirrors createIEEditViewer but reads "displayViewer" and sets no property modifier, so the
	 * preview has no edit path.
	 */
	private IIEDisplayViewer createIEDisplayViewer(Composite parent, ScrolledForm scrolledForm, FormToolkit toolkit,
			InfoElement infoElement, IConfigurationElement configElement) throws ClassNotFoundException {
	
		IIEDisplayViewer ieViewer = null;
		try {
			String viewerClassName = configElement.getAttribute("displayViewer");
			
			if (viewerClassName == null)
				throw new ClassNotFoundException();
			
			Class<?> viewerClass = Class.forName(viewerClassName);
			Constructor<?> viewerConstructor = viewerClass.getConstructor(Composite.class);
			
			ieViewer = (IIEDisplayViewer) viewerConstructor.newInstance(parent);
			
			IContentProvider contentProvider = (IContentProvider) configElement.createExecutableExtension("contentProvider");
			IBaseLabelProvider labelProvider = (IBaseLabelProvider) configElement.createExecutableExtension("labelProvider");
			ieViewer.setContentProvider(contentProvider);
			ieViewer.setLabelProvider(labelProvider);
			ieViewer.setInput(infoElement);
			
			if (ieViewer.getControl() instanceof Composite)
				cascadeAdapt((Composite) ieViewer.getControl(), toolkit);
			
		} catch (CoreException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}	
		
		return ieViewer;
	}
	
	/**
	 * This page builds both of its sections itself (see createSection); as an
	 * AbstractContentFormPage it hands out the display viewer.
	 */
	@Override
	protected IIEDisplayViewer createViewer(Composite content, ScrolledForm scrolledForm, FormToolkit toolkit,
			InfoElement infoElement, IConfigurationElement configElement) throws ClassNotFoundException {
		// The Composite passed in becomes the parent of the created display viewer's control.
		return createIEDisplayViewer(content, scrolledForm, toolkit, infoElement, configElement);
	}

	/**
	 * Depth-first over all descendants; the composite passed in is not adapted itself, only its
	 * children and theirs, each with focus and keyboard tracking enabled.
	 */
	protected void cascadeAdapt(Composite composite, FormToolkit toolkit) {
		for (Control control : composite.getChildren()) {
			toolkit.adapt(control, true, true);

			if (control instanceof Composite) {
				Composite childComposite = (Composite) control;
				cascadeAdapt(childComposite, toolkit);
			}
		}
	}

	protected EditingDomain getEditingDomain() {
		// The hosting editor must implement IEditingDomainProvider; otherwise this cast throws
		// ClassCastException when the edit viewer is built.
		return ((IEditingDomainProvider) getEditor()).getEditingDomain();
	}
}
