/*
 * Builds the shared frame of an Eclipse Forms page that displays an InfoElement. createPartControl
 * wraps page creation in a non-blocking progress dialog through showBusy.
 * getConfigurationElementForIE picks the extension entry whose "infoElement" class accepts the
 * element, and createSection turns that entry into a collapsible section holding either the viewer
 * made by the abstract createViewer or a bold error label. Layout changes in the viewer schedule a
 * delayed reflow of the scrolled form. getEditingDomain relies on the owning editor being an
 * IEditingDomainProvider.
 */
package es.valtavia.dsic.issi.tipex.infoelement.singleeditor.editor;

import es.valtavia.dsic.issi.tipex.infoelement.singleeditor.editor.common.IIEDisplayViewer;
import es.valtavia.dsic.issi.tipex.infoelements.InfoElement;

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

/**
 * Base class that creates the common control structure for a form page
 */
public abstract class AbstractContentFormPage extends FormPage {
    
    protected static final int MARGIN_WIDTH = 10;
    
    /** The info element being edited. */
    protected InfoElement infoElement;
    
    /**
     * Created lazily on the first showBusy(true) and then reused for every later open and close.
     */
    private ProgressMonitorDialog busyDialog;
    
    public AbstractContentFormPage(String id, String title) {
        super(id, title);
    }

    public AbstractContentFormPage( FormEditor editor, String id, String title ) {
        super(editor, id, title);
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
     */
    @Override
    public void init( IEditorSite site, IEditorInput input ) {
        super.init( site, input );
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.forms.editor.FormPage#initialize(org.eclipse.ui.forms.editor.FormEditor)
     */
    @Override
    public void initialize( FormEditor editor ) {
        super.initialize( editor );
    }
    
    @Override
    public void createPartControl( Composite parent ) {
        // create the content UI
        try {
            // The finally block closes the dialog even if page creation throws, so the dialog is
            // never left open.
            showBusy( true );
            super.createPartControl( parent );
        } finally {
            showBusy( false );
        }
    }

    /**
     * Opens a progress dialog while some part of the system is busy, or closes it.
     * <p>
     * Every call to this method with "true" must be balanced with a matching call 
     * with "false", typically in a finally block.
     * </p>
     */
    public void showBusy(boolean busy) {
        if (busy) {
            if (busyDialog == null){
                busyDialog = new ProgressMonitorDialog(getSite().getShell());
                // With blocking off, open() returns at once and createPartControl can go on
                // building the page while the dialog shows.
                busyDialog.setBlockOnOpen(false);
            }
            busyDialog.open();
        } else {
            // Requires an earlier showBusy(true), because the dialog only exists after that call.
            busyDialog.close();
        }
    }

    protected Section createSection(final ScrolledForm scrolledForm, FormToolkit toolkit, IConfigurationElement configElement, boolean editable) {
        // The section starts expanded and has a twistie so the user can collapse it; DESCRIPTION
        // reserves space for a description text.
        Section section = toolkit.createSection(scrolledForm.getBody(), Section.DESCRIPTION | Section.EXPANDED | Section.TWISTIE | Section.TITLE_BAR);
        
        Composite c = toolkit.createComposite( section );
        
        // A null entry means no registered handler accepts this element, so the else branch shows
        // an error label instead of a viewer.
        if (configElement != null) {
            c.setLayout(new TableWrapLayout());
            c.setLayoutData( new TableWrapData( TableWrapData.FILL_GRAB ) );
            section.setLayout( new TableWrapLayout() );
            
            try{
                // If this throws, the failure is logged below and the section keeps an empty
                // composite as its client.
                IIEDisplayViewer viewer = createViewer(c, scrolledForm, toolkit, infoElement, configElement);
                viewer.getControl().setLayoutData( new TableWrapData( TableWrapData.FILL_GRAB ) );

                // if the viewer's layout changes, reflow the form so the content fits in the page
                viewer.getControl().addListener( SWT.Layout, new Listener() {
                    Runnable reflowRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The timer can fire after the page or editor has been closed, and
                            // reflowing a disposed form would fail.
                            if ( scrolledForm.isDisposed() ){
                                return;
                            }
                            // Passing true flushes cached sizes, so the form's scrollbars follow
                            // the viewer's new size.
                            scrolledForm.reflow(true);
                        }
                    };
                    public void handleEvent(Event event) {
                        // reflow after a short delay
                        Display.getDefault().timerExec(250, reflowRunnable);
                    }
                });
            } catch (ClassNotFoundException e) {
                // The failure is only logged, not shown to the user. With editable false the
                // message reads "Can't create viewer for 'x' Info Element"; with true it reads
                // "Can't create editor viewer…".
                StatusManager.getManager().handle(
                        new Status(IStatus.ERROR, "es.valtavia.dsic.issi.tipex.infoelements.editorfragments", String.format("Can't create %sviewer for '%s' Info Element", editable ? "editor " : "", configElement.getAttribute("infoElement")), e),
                        StatusManager.LOG);
            }
        } else {
            c.setLayout(new GridLayout(1, false));

            // This branch needs infoElement to be non-null, since it reads the element's runtime
            // class name.
            Label label = toolkit.createLabel(c, String.format("No content handler available for elements of type '%s'", infoElement.getClass().getName()));
            label.setLayoutData(new GridData(GridData.CENTER, GridData.CENTER, true, true));
            label.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT));
            label.setForeground(JFaceColors.getErrorText(getSite().getShell().getDisplay()));
        }
        
        // Both branches end here, so the section always gets a client composite.
        section.setClient( c );
        
        return section;
    }

    protected IConfigurationElement getConfigurationElementForIE(InfoElement infoElement) {
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // Returns the first entry that matches, so the registry's order decides the winner when
        // several match. Because isInstance is used, an entry naming a supertype also matches.
        IConfigurationElement[] configElements = registry.getConfigurationElementsFor( "es.valtavia.dsic.issi.tipex.infoelement.editor" );
        for (IConfigurationElement configElement : configElements) {
            String infoElement$ = configElement.getAttribute("infoElement");
            try {
                // Class.forName resolves the name with this class's own loader, and a name it
                // cannot load is skipped as not found.
                Class<?> clazz = Class.forName(infoElement$);
                if (!clazz.isInstance(infoElement))
                    continue;

                return configElement;
            } catch ( ClassNotFoundException e ){
                // skip
            }
        }
        // createSection renders this null result as the "No content handler" label.
        return null;
    }
    
    /**
     * Builds the viewer inside parent. A ClassNotFoundException thrown here is logged by
     * createSection rather than passed on.
     */
    protected abstract IIEDisplayViewer createViewer(Composite parent, final ScrolledForm form, FormToolkit toolkit, InfoElement infoElement, IConfigurationElement configElement) throws ClassNotFoundException;

    protected void cascadeAdapt(Composite parent, FormToolkit toolkit) {
        for (Control child : parent.getChildren()) {
            // Adapts every descendant depth-first so nested widgets get the toolkit's look and its
            // focus and keyboard tracking.
            toolkit.adapt(child, true, true);
            if (child instanceof Composite)
                cascadeAdapt((Composite) child, toolkit);
        }
    }
    
    /**
     * Provides the {@link EditingDomain} of the editor.
     * @return {@link EditingDomain}
     */
    protected EditingDomain getEditingDomain() {
        // Throws ClassCastException if the owning editor does not implement
        // IEditingDomainProvider.
        return ((IEditingDomainProvider) getEditor()).getEditingDomain();
    }
    
}
