/*
 * Collects two file locations over two pages, one for the diagram file and one for the domain
 * model file, then creates both inside one workspace operation and, unless switched off, opens the
 * new diagram in an editor. init must run before addPages, because both pages are built with the
 * selection it stores. The second page derives its default name from the first page's name each
 * time it is shown. performFinish stores the created resource in diagram, which getDiagram exposes
 * and whose presence decides whether the wizard closes.
 */
package es.valtavia.dsic.issi.dplfw.wfm.diagram.part;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public class WfmCreationWizard extends Wizard implements INewWizard {

	private IWorkbench workbench;

	protected IStructuredSelection selection;

	protected WfmCreationWizardPage diagramModelFilePage;

	protected WfmCreationWizardPage domainModelFilePage;

	protected Resource diagram;

	/**
	 * Defaults to true; a caller can switch it off before finishing to create the files without
	 * opening an editor.
	 */
	private boolean openNewlyCreatedDiagramEditor = true;

	public IWorkbench getWorkbench() {
		return workbench;
	}

	public IStructuredSelection getSelection() {
		return selection;
	}

	public final Resource getDiagram() {
		return diagram;
	}

	public final boolean isOpenNewlyCreatedDiagramEditor() {
		return openNewlyCreatedDiagramEditor;
	}

	public void setOpenNewlyCreatedDiagramEditor(
			boolean openNewlyCreatedDiagramEditor) {
		this.openNewlyCreatedDiagramEditor = openNewlyCreatedDiagramEditor;
	}

	/**
	 * Must precede addPages, since the stored selection seeds both pages; asking for a progress
	 * monitor lets the container pass one to the creation operation.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		setWindowTitle(Messages.WfmCreationWizardTitle);
		setDefaultPageImageDescriptor(WfmDiagramEditorPlugin
				.getBundledImageDescriptor("icons/wizban/NewWfmWizard.gif")); //$NON-NLS-1$
		setNeedsProgressMonitor(true);
	}

	public void addPages() {
		diagramModelFilePage = new WfmCreationWizardPage("DiagramModelFile", //$NON-NLS-1$
				getSelection(), "wfm_diagram"); //$NON-NLS-1$
		diagramModelFilePage
				.setTitle(Messages.WfmCreationWizard_DiagramModelFilePageTitle);
		diagramModelFilePage
				.setDescription(Messages.WfmCreationWizard_DiagramModelFilePageDescription);
		addPage(diagramModelFilePage);

		domainModelFilePage = new WfmCreationWizardPage("DomainModelFile", //$NON-NLS-1$
				getSelection(), "wfm") { //$NON-NLS-1$

			public void setVisible(boolean visible) {
				if (visible) {
					// Assumes the diagram name ends with .wfm_diagram and strips those twelve
					// characters, so process.wfm_diagram becomes process, which is then made
					// unique with the wfm extension in this page's container. Running on every
					// show keeps it in step with the first page but replaces any name typed here
					// earlier.
					String fileName = diagramModelFilePage.getFileName();
					fileName = fileName.substring(0, fileName.length()
							- ".wfm_diagram".length()); //$NON-NLS-1$
					setFileName(WfmDiagramEditorUtil.getUniqueFileName(
							getContainerFullPath(), fileName, "wfm")); //$NON-NLS-1$
				}
				super.setVisible(visible);
			}
		};
		domainModelFilePage
				.setTitle(Messages.WfmCreationWizard_DomainModelFilePageTitle);
		domainModelFilePage
				.setDescription(Messages.WfmCreationWizard_DomainModelFilePageDescription);
		addPage(domainModelFilePage);
	}

	public boolean performFinish() {
		IRunnableWithProgress op = new WorkspaceModifyOperation(null) {

			protected void execute(IProgressMonitor monitor)
					throws CoreException, InterruptedException {
				// If createDiagram returns null, no editor opens and performFinish later returns
				// false.
				diagram = WfmDiagramEditorUtil.createDiagram(diagramModelFilePage.getURI(),
					domainModelFilePage.getURI(), monitor);
				if (isOpenNewlyCreatedDiagramEditor() && diagram != null) {
					try {
						WfmDiagramEditorUtil.openDiagram(diagram);
					} catch (PartInitException e) {
						// A failed editor open is reported here and not rethrown, so the created
						// files stay in place.
						ErrorDialog.openError(getContainer().getShell(),
								Messages.WfmCreationWizardOpenEditorError,
								null, e.getStatus());
					}
				}
			}
		};
		try {
			// With fork false the operation runs in the UI thread and can be cancelled, which is
			// why execute may open an error dialog directly.
			getContainer().run(false, true, op);
		} catch (InterruptedException e) {
			return false;
		} catch (InvocationTargetException e) {
			// Cancellation or any failure returns false so the wizard stays open; a
			// CoreException's status is shown to the user, other causes are only logged.
			if (e.getTargetException() instanceof CoreException) {
				ErrorDialog.openError(getContainer().getShell(),
						Messages.WfmCreationWizardCreationError, null,
						((CoreException) e.getTargetException()).getStatus());
			} else {
				WfmDiagramEditorPlugin.getInstance().logError(
						"Error creating diagram", e.getTargetException()); //$NON-NLS-1$
			}
			return false;
		}
		return diagram != null;
	}
}
