/*
 * Shows a workflow process from the editor's resource as a nested tree of collapsible form
 * sections, one for each activity. Where an activity has an info element and the page's user is
 * among its readers or editors, a viewer class found through the extension registry is embedded in
 * its section. Every section built goes into the shared sections list, which the Expand and
 * Collapse toolbar actions walk on a worker thread, sending each widget change to the UI thread.
 * refresh only marks the page stale, and handleActivate rebuilds the whole tree later. Dirty state
 * is taken from the editing domain's command stack.
 */
package es.valtavia.dsic.issi.dplfw.wfm.documenteditor.editor;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEDisplayViewer;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.IIEEditViewer;
import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.common.impl.InfoElementPropertyModifier;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.om.Actor;
import es.valtavia.dsic.issi.dplfw.om.User;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.CredentialsManagerPlugin;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.ICredentialsManager;
import es.valtavia.dsic.issi.dplfw.wfm.Activity;
import es.valtavia.dsic.issi.dplfw.wfm.FlowNode;
import es.valtavia.dsic.issi.dplfw.wfm.documenteditor.WfmDocumentEditorPlugin;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class FullDocumentPage extends FormPage {

	/**
	 * Left and right margin, in pixels, of the form body.
	 */
	private static final int MARGIN_WIDTH = 10;
	/**
	 * Key into the shared JFace color registry; createFormContent stores the title shade under it
	 * before any section reads it.
	 */
	private static final String TITLE_BACKGROUND_COLOR = "TITLE_BACKGROUND_COLOR";
	/**
	 * Holds every section of the current tree in pre-order (parent before children); it is cleared
	 * before each rebuild so the toolbar actions only act on live sections.
	 */
	private List<Section> sections;
	/**
	 * Root section for the process; disposing it also disposes every nested section and viewer.
	 */
	private Section topSection;

	/**
	 * Set by refresh and consumed (reset to false) by handleActivate.
	 */
	private boolean needsRefresh;
	/**
	 * User checked against each activity's readers and editors to decide whether a viewer is shown
	 * and which kind.
	 */
	private User user;
	
	public FullDocumentPage(DocumentFormEditor documentFormEditor, User user) {
		super(documentFormEditor, "es.valtavia.dsic.issi.dplfw.wfm.documenteditor.editor.FullDocumentPage", "Document");
		sections = new ArrayList<Section>();
		
		this.user = user;
	}
	
	public void init(IEditorSite site, IEditorInput input) {
		super.init(site, input);
	}
	
	/**
	 * The active manager is looked up again on every call; canRead and canEdit call this once per
	 * actor checked.
	 */
	protected static ICredentialsManager getCredentialsManager() {
		return CredentialsManagerPlugin.getDefault().getManagersRegistry().getActiveManager();
	}
	
	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		final FormToolkit toolkit = managedForm.getToolkit();
		
		// Hue and saturation are kept; for example a white background with brightness 1.0 gives a
		// title shade with brightness 0.9.
		Color bgColor = toolkit.getColors().getBackground();
		// We create a darker shade for the color background by creating the color through an HSB
		// instance and setting its brightness slightly lower.
		JFaceResources.getColorRegistry().put(TITLE_BACKGROUND_COLOR, new RGB(bgColor.getRGB().getHSB()[0], 
				bgColor.getRGB().getHSB()[1], (float) (bgColor.getRGB().getHSB()[2] * 0.9)));
		
		final ScrolledForm form = managedForm.getForm();
		form.setText("Document");
		
		TableWrapLayout layout = new TableWrapLayout();
		layout.leftMargin = MARGIN_WIDTH;
		layout.rightMargin = MARGIN_WIDTH;
		layout.makeColumnsEqualWidth = true;
		form.getBody().setLayout(layout);
		// With delayed reflow, layout is batched until the explicit reflow(true) calls made after
		// building, expanding or resizing.
		form.setDelayedReflow(true);
		
		toolkit.decorateFormHeading(form.getForm());
		
		// fork=false runs the runnable on the UI thread, which building widgets requires; the
		// dialog cannot be cancelled, and any failure is only printed.
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(managedForm.getForm().getShell());
		try {
			dialog.run(false, false, new IRunnableWithProgress() {				
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.setTaskName("Creating custom editor...");
					sections.clear();				
					topSection = createSectionForActivity(getProcess(), getManagedForm().getToolkit(), getManagedForm().getForm().getBody());
					getManagedForm().getForm().reflow(true);
				}
			});
		} catch (InvocationTargetException | InterruptedException e) {
			e.printStackTrace();
		}
		
		// The toolbar is filled after the content, and even when building the content failed.
		createToolBarActions(managedForm);
	}
	
	protected void createToolBarActions(final IManagedForm managedForm) {
		final ScrolledForm form = managedForm.getForm();
		
		// Runs forked and cancellable, so the loop is off the UI thread and each setExpanded must
		// go through syncExec; cancelling stops between sections, leaving the remaining ones
		// unchanged.
		Action hor1= new Action("Expand", Action.AS_PUSH_BUTTON) {
			public void run() {
				ProgressMonitorDialog dialog = new ProgressMonitorDialog(getManagedForm().getForm().getShell());
				try {
					dialog.run(true, true, new IRunnableWithProgress() {						
						@Override
						public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
							monitor.setTaskName("Expanding document contents...");
							for (Section section : sections) {
								if (monitor.isCanceled())
									break;
								
								getSite().getShell().getDisplay().syncExec(new Runnable() {
									public void run() {
										// Sections already disposed, for example by a rebuild in
										// handleActivate, are skipped instead of touched.
										if (!section.isDisposed()) {
											section.setExpanded(true);
										}
									}
								});
							}
							// A single reflow after all sections changed, rather than one per
							// section.
							getSite().getShell().getDisplay().syncExec(new Runnable() {
								public void run() {
									if (!getManagedForm().getForm().isDisposed()) {
										getManagedForm().getForm().reflow(true);
									}
								}
							});
						}
					});
				} catch (InvocationTargetException | InterruptedException e) {}
			}
		};
		hor1.setToolTipText("Expand All");
		hor1.setImageDescriptor(WfmDocumentEditorPlugin.getPlugin().getImageRegistry().getDescriptor(WfmDocumentEditorPlugin.IMG_ETOOL16_EXPAND));

		// Same flow as the Expand action, but it collapses each section.
		Action hor2= new Action("Collapse", Action.AS_PUSH_BUTTON) {
			public void run() {
				ProgressMonitorDialog dialog = new ProgressMonitorDialog(getManagedForm().getForm().getShell());
				try {
					dialog.run(true, true, new IRunnableWithProgress() {						
						@Override
						public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
							monitor.setTaskName("Collapsing document contents...");
							for (Section section : sections) {
								if (monitor.isCanceled())
									break;
								
								getSite().getShell().getDisplay().syncExec(new Runnable() {
									public void run() {
										if (!section.isDisposed()) {
											section.setExpanded(false);
										}
									}
								});
							}
							getSite().getShell().getDisplay().syncExec(new Runnable() {
								public void run() {
									if (!getManagedForm().getForm().isDisposed()) {
										getManagedForm().getForm().reflow(true);
									}
								}
							});
						}
					});
				} catch (InvocationTargetException | InterruptedException e) {}
			}
		};
		hor2.setToolTipText("Collapse All");
		hor2.setImageDescriptor(WfmDocumentEditorPlugin.getPlugin().getImageRegistry().getDescriptor(WfmDocumentEditorPlugin.IMG_ETOOL16_COLLAPSE));

		form.getToolBarManager().add(hor1);
		form.getToolBarManager().add(hor2);
		// update(true) forces the form's toolbar to show the two new actions.
		form.getToolBarManager().update(true);
	}
	
	/**
	 * Recursively builds the section for an activity and returns it. For example, a process P
	 * whose nodes are activity A and a non-activity node G, where A is itself a process holding
	 * activity B, gives sections [P, A, B]. A is nested in P's content and B in A's, and G gets no
	 * section.
	 */
	protected Section createSectionForActivity(Activity activity, FormToolkit toolkit, Composite parent) {
		Section section = toolkit.createSection(parent, Section.TREE_NODE);
		section.setBackground(JFaceResources.getColorRegistry().get(TITLE_BACKGROUND_COLOR));
		// A null activity name gives an empty title.
		section.setText(activity.getName() != null ? activity.getName() : "");
		// The section is added before its children are built, which is what keeps the list in
		// pre-order.
		sections.add(section);
		
		Composite content = toolkit.createComposite(section, SWT.NONE);
		content.setBackground(toolkit.getColors().getBackground());
		TableWrapLayout contentLayout = new TableWrapLayout();
		contentLayout.rightMargin = 0;
		content.setLayout(contentLayout);
		// This one TableWrapData instance is also assigned to the viewer's control further down.
		TableWrapData layoutData = new TableWrapData(TableWrapData.FILL);
		content.setLayoutData(layoutData);
		
		// Only creates the infoelement disseminator if there is an infoelement and we have permissions over it
		if (activity.getInfoElement() != null && (canRead(activity, user) || canEdit(activity, user))) {
			try {
				IIEDisplayViewer infoElem = createDisseminatorForInfoElement(activity, toolkit, content);
				// A viewer that could not be built is reported as a missing class.
				if (infoElem == null)
					throw new ClassNotFoundException();
				infoElem.getControl().setLayoutData(layoutData);
				// Refresh the layout whenever the infoelement disseminator changes size
				infoElem.getControl().addListener(SWT.Resize, new Listener() {
					
					// A single runnable is reused for every resize; each one runs 50 ms after its
					// event, on the UI thread, and does nothing once the form is disposed.
					Runnable reflowRunnable = new Runnable() {
						public void run() {
							if (!getManagedForm().getForm().isDisposed()) {
								getManagedForm().getForm().reflow(true);
							}
						}
					};
					
					@Override
					public void handleEvent(Event event) {
						Display.getDefault().timerExec(50, reflowRunnable);
					}
				});
			} catch (ClassNotFoundException e) {
				// On failure the section keeps its title and child sections but shows no viewer.
				e.printStackTrace();
			}
		}
		
		// Fully qualified because the bare name Process would resolve to java.lang.Process. Only
		// process activities have child nodes to recurse into.
		if (activity instanceof es.valtavia.dsic.issi.dplfw.wfm.Process) {			
			for (FlowNode node : ((es.valtavia.dsic.issi.dplfw.wfm.Process) activity).getNodes()) {
				if (node instanceof Activity) {
					createSectionForActivity((Activity) node, toolkit, content);
				}
			}
		}
		
		// Layout data and client are set after the children exist; setClient makes the content
		// composite the part that expands and collapses.
		section.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.FILL));
		section.setClient(content);

		return section;
	}

	/**
	 * Takes the viewer class from the extension matching the info element. It uses editViewer when
	 * the user can edit and the activity is not approved, and displayViewer otherwise. The class
	 * needs a public constructor taking a Composite. A missing extension or attribute throws
	 * ClassNotFoundException. Reflection and extension failures are printed, and the method then
	 * returns null.
	 */
	protected IIEDisplayViewer createDisseminatorForInfoElement(Activity activity, FormToolkit toolkit, Composite parent) throws ClassNotFoundException {
		IIEDisplayViewer ieViewer = null;
		
		try {
			if (activity.getInfoElement() != null) {
				InfoElement infoElement = activity.getInfoElement();
				IConfigurationElement element = getConfigurationElementForIE(infoElement);
				if (element == null)
					throw new ClassNotFoundException(infoElement.getClass().getName());
				String className;
				if (canEdit(activity, user) && !activity.isAproved()) // If we can edit it and it's not approved yet, use the edit viewer
					className = element.getAttribute("editViewer");
				else
					className = element.getAttribute("displayViewer");
				if (className == null)
					throw new ClassNotFoundException();
				// The class is loaded through the contributing bundle, so the name resolves
				// against that bundle's classes rather than this plugin's.
				Class<?> clss = Platform.getBundle(element.getContributor().getName()).loadClass(className);
				
				Constructor<?> ctor = clss.getConstructor(Composite.class);
				ieViewer = (IIEDisplayViewer) ctor.newInstance(parent);
				ieViewer.getControl().setBackground(toolkit.getColors().getBackground());
				// The providers are instantiated by the platform from the same configuration
				// element's class attributes.
				IContentProvider contentProvider = (IContentProvider) element.createExecutableExtension("contentProvider");
				IBaseLabelProvider labelProvider = (IBaseLabelProvider) element.createExecutableExtension("labelProvider");
				ieViewer.setContentProvider(contentProvider);
				ieViewer.setLabelProvider(labelProvider);
				// Adapting runs after the viewer exists, so every control it created under parent
				// gets the toolkit's look, recursively.
				cascadeAdapt(parent, toolkit);
				// Viewers that can edit are given a modifier built on this editor's editing
				// domain.
				if (ieViewer instanceof IIEEditViewer) {
					((IIEEditViewer) ieViewer).setPropertyModifier(new InfoElementPropertyModifier(getEditingDomain()));
				}
				// The input is set last, after both providers and the modifier are in place.
				ieViewer.setInput(infoElement);
			}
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
	 * Returns the first registered editor, in registry order, whose declared info element type
	 * (loaded through its contributing bundle) is a supertype of, or the same as, the element's
	 * class. An entry whose class cannot be loaded is skipped, and null means no entry matched.
	 */
	protected static IConfigurationElement getConfigurationElementForIE(InfoElement infoElement) {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] extensionPoint = registry.getConfigurationElementsFor("es.valtavia.dsic.issi.dplfw.infoelement.editor");
		
		for (IConfigurationElement element : extensionPoint) {
			String ieType = element.getAttribute("infoElement");
			try {
				Class<?> cls = Platform.getBundle(element.getContributor().getName()).loadClass(ieType);
				if (cls.isInstance(infoElement))
						return element;
			} catch (ClassNotFoundException e) {}
		}
		return null;
	}
	
	/**
	 * Expects the resource's first root object to be a Process.
	 */
	private es.valtavia.dsic.issi.dplfw.wfm.Process getProcess() {
		return (es.valtavia.dsic.issi.dplfw.wfm.Process) getResource().getContents().get(0);
	}
	
	/**
	 * getResource with loadOnDemand=true loads the resource into the domain's resource set if it
	 * is not there yet.
	 */
	private Resource getResource() {
		URI resourceURI = EditUIUtil.getURI(getEditorInput());
		Resource resource = getEditingDomain().getResourceSet().getResource(resourceURI, true);
		return resource;
	}

	/**
	 * The owning editor must implement IEditingDomainProvider.
	 */
	protected EditingDomain getEditingDomain() {
		return ((IEditingDomainProvider)getEditor()).getEditingDomain();
	}
	
	@Override
	public boolean isDirty() {
		// Dirty exactly when the command stack reports commands run since the last save point; it
		// must be a BasicCommandStack.
		return ((BasicCommandStack)getEditingDomain().getCommandStack()).isSaveNeeded();
	}
	
	/**
	 * True as soon as one reader actor, resolved by its UUID, is reported as including the user;
	 * an empty reader list gives false.
	 */
	private static boolean canRead(Activity activity, User user) {
		for (es.valtavia.dsic.issi.dplfw.wfm.Actor actor : activity.getReaders()) {
			Actor a = getCredentialsManager().resolveActor(actor.getUuid());
			if (getCredentialsManager().isIncluded(a, user))
				return true;
		}
		return false;
	}
	
	/**
	 * Same check as canRead, made against the activity's editors.
	 */
	private static boolean canEdit(Activity activity, User user) {
		for (es.valtavia.dsic.issi.dplfw.wfm.Actor actor : activity.getEditors()) {
			Actor a = getCredentialsManager().resolveActor(actor.getUuid());
			if (getCredentialsManager().isIncluded(a, user))
				return true;
		}
		return false;
	}
	
	/**
	 * Depth-first: each child is adapted with focus and keyboard tracking, and composites are then
	 * descended into.
	 */
	protected static void cascadeAdapt(Composite node, FormToolkit toolkit) {
		for (Control child : node.getChildren()) {
			toolkit.adapt(child, true, true);
			if (child instanceof Composite) {
				cascadeAdapt((Composite) child, toolkit);
			}
		}
	}
	
	/**
	 * Only marks the page stale; no widgets are touched until handleActivate.
	 */
	public void refresh() {
		needsRefresh = true;
	}
	
	/**
	 * When the page is stale, disposes the old tree and rebuilds it from the current process on
	 * the UI thread; otherwise it does nothing.
	 */
	protected void handleActivate() {
		if (needsRefresh) {
			ProgressMonitorDialog dialog = new ProgressMonitorDialog(getManagedForm().getForm().getShell());
			try {
				dialog.run(false, false, new IRunnableWithProgress() {						
					@Override
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						monitor.setTaskName("Contents have been modified! Updating custom editor...");
						// Requires createFormContent to have run, so topSection is non-null;
						// disposing it removes the whole old tree before the list is reset.
						topSection.dispose();
						sections.clear();
						topSection = createSectionForActivity(getProcess(), getManagedForm().getToolkit(), getManagedForm().getForm().getBody());
						getManagedForm().getForm().reflow(true);
					}
				});
			} catch (InvocationTargetException | InterruptedException e) {}
			
			
			// The flag is cleared even when the rebuild threw, so nothing more happens until the
			// next refresh.
			needsRefresh = false;
		}
	}
	

}
