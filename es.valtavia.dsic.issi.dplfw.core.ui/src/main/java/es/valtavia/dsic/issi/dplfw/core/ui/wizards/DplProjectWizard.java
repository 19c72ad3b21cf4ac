/*
 * Creates a document product line project from two wizard pages: the first is given the shared
 * data object from which the project name and location are read, and the second supplies the model
 * file name. performFinish copies these into a background job and returns at once, so the wizard
 * closes before the project exists and failures show up only as the job's error status. The job
 * creates and opens the project, adds the DPL nature, creates four folders and an empty document
 * feature model in the model folder. It then hands over to the UI thread to update the
 * perspective, reveal the model and open it in its default editor.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.wizards;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmFile;
import es.valtavia.dsic.issi.dplfw.core.model.internal.DplProject;
import es.valtavia.dsic.issi.dplfw.core.ui.DplfwUiPlugin;
import es.valtavia.dsic.issi.dplfw.core.ui.wizards.pages.WizardNewDplProjectCreationPage;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

public class DplProjectWizard extends Wizard implements INewWizard, IExecutableExtension {

    /**
     * Runs on a worker thread, so everything it does in the workbench UI is deferred through
     * Display.asyncExec.
     */
    final class CreateProjectJob extends Job {
        
        private final static String RESOURCES_FOLDER = "resources";
        private final static String CONFIGS_FOLDER = "configurations";
        private final static String MODEL_FOLDER = "model";
        private final static String OUTPUT_FOLDER = "out";
        
        private final String projectName;
        private final URI projectLocation;
        private final String modelName;
        
        CreateProjectJob(String name, URI location, String modelName) {
            super("Creating New Document Product Line Project");
            this.projectName = name;
            this.projectLocation = location;
            this.modelName = modelName;
        }
        @Override
        protected IStatus run(IProgressMonitor monitor) {
            // UNKNOWN makes the progress indicator indeterminate, because the number of steps is
            // not counted.
            monitor.beginTask("Creating project", IProgressMonitor.UNKNOWN);
            
            final IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(this.projectName);
            // An existing project with this name is left untouched, and the job still reports OK.
            if (!project.exists()) {
                IProjectDescription description = project.getWorkspace().newProjectDescription(this.projectName);
                // A null location, or one equal to the workspace root location, leaves the
                // description without a location URI, so the project is placed in the default
                // location under the workspace.
                if (this.projectLocation != null && !ResourcesPlugin.getWorkspace().getRoot().getLocationURI().equals(this.projectLocation)) {
                    description.setLocationURI(this.projectLocation);
                }
                try {
                    project.create(description, monitor);
                    project.open(monitor);
                    // The nature is set on the open project: only setDescription configures it,
                    // which adds the DPL builder.
                    // Copy into a mutable list because Arrays.asList cannot grow.
                    List<String> natures = new ArrayList<String>(Arrays.asList(description.getNatureIds()));
                    if (!natures.contains(DplfwPlugin.NATURE_ID)) {
                        natures.add(DplfwPlugin.NATURE_ID);
                        description.setNatureIds(natures.toArray(new String[natures.size()]));
                    }
                    project.setDescription(description, monitor);
                } catch (CoreException e) {
                    // Returning here skips the folder and model creation, although the project may
                    // already have been created by this point.
                    return new Status(IStatus.ERROR, DplfwUiPlugin.PLUGIN_ID, "Unable to create new DPL project", e);
                }
                // The DPL project creates its role folders and stores its settings.
                DplProject dplProject = (DplProject) DplfwPlugin.create(project);
                dplProject.initializePreferences();
                

                // Folders are made in this order and the loop stops at the first failure; for
                // example, a failing configurations folder leaves model created but resources and
                // out missing.
                for (String folderName : new String[] { MODEL_FOLDER, CONFIGS_FOLDER, RESOURCES_FOLDER, OUTPUT_FOLDER }) {
                    try {
                        createFolder(monitor, project, folderName);
                    } catch (CoreException e) {
                        return new Status(IStatus.ERROR, DplfwUiPlugin.PLUGIN_ID, String.format("Unable to create %s folder in project %s", folderName, this.projectName), e);
                    }
                }
                
                // The model file is named exactly as typed on the second page, for example
                // MyModel.dfm.
                if (project.getFolder(MODEL_FOLDER).exists()) {
                    final IFile modelFile = project.getFolder(MODEL_FOLDER).getFile(modelName);
                    ResourceSet resourceSet = new ResourceSetImpl();
                    // A fresh resource set is used for each job, and the platform resource URI is
                    // built from the file's workspace path without encoding it.
                    Resource resource = resourceSet.createResource(org.eclipse.emf.common.util.URI.createPlatformResourceURI(modelFile.getFullPath().toString(),false));
                    try {
                        // Saving the resource with one empty root model writes the new model file,
                        // and only after that is it registered as the project's model file.
                        resource.getContents().add(DfmFactory.eINSTANCE.createDocumentFeatureModel());
                        resource.save(Collections.EMPTY_MAP);
                        dplProject.setDfmFile(DplfwPlugin.create(modelFile).as(IDfmFile.class));
                    } catch (IOException e) {
                        return new Status(
                            IStatus.ERROR,
                            DplfwUiPlugin.PLUGIN_ID,
                            String.format("Unable to create %s model file in project %s", modelFile.getFullPath().toString(), this.projectName) ,
                            e);
                    } 
                    // reveal and open the new model on the UI thread
                    Display.getDefault().asyncExec(new Runnable() {
                        
                        @Override
                        public void run() {
                            // Uses the configuration element saved by setInitializationData to
                            // switch to the perspective that the wizard's extension declares.
                            BasicNewProjectResourceWizard.updatePerspective(config);
                            
                            IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
                            IWorkbenchPart activePart = page.getActivePart();
                            // Only an active part that accepts selection targets gets the new file
                            // selected and revealed.
                            if (activePart instanceof ISetSelectionTarget) {
                              ISelection targetSelection = new StructuredSelection(modelFile);
                              ((ISetSelectionTarget)activePart).selectReveal(targetSelection);
                            }
                            
                            // The default editor is looked up by file name, so the file's
                            // extension decides which editor opens.
                            IEditorDescriptor desc = PlatformUI.getWorkbench().getEditorRegistry().
                                getDefaultEditor(modelFile.getName());
                            try {
                                page.openEditor(new FileEditorInput(modelFile), desc.getId());
                            } catch (PartInitException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                monitor.done();
            }
            return Status.OK_STATUS;
        }
        
        /**
         * Creates the folder only if it is absent, so an existing folder is returned unchanged;
         * force is false and local is true.
         */
        private IFolder createFolder(IProgressMonitor monitor, final IProject project, String folderName) throws CoreException {
            final IFolder modelFolder = project.getFolder(folderName);
            if (!modelFolder.exists()) {
                modelFolder.create(false, true, monitor);
            }
            return modelFolder;
        }
    }
    
    private WizardNewProjectCreationPage page1;
    private DfmModelNameWizardPage page2;
    /**
     * Shared with the first page through its constructor; performFinish reads the project name and
     * location from it and stores the model name in it.
     */
    private NewDplProjectWizardData data = new NewDplProjectWizardData();
    
    /**
     * Set by the platform through setInitializationData when the wizard is created from its
     * extension, and read by the job's UI runnable.
     */
    private IConfigurationElement config;
    
	public DplProjectWizard() {
		setWindowTitle("New Document Product Line Project");
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {

	}

	@Override
	public boolean performFinish() {
		String name = data.getProjectName();
		URI location = data.getProjectLocation();
		// The model name is whatever page2 last received in a modify event; its page must be
		// complete for Finish to be enabled, so the name ends in .dfm.
		data.setDfmName(page2.getModelName());

		CreateProjectJob job = new CreateProjectJob(name, location, data.getDfmName());
        // Scheduling does not wait for the job, and returning true closes the wizard immediately.
        job.schedule();
		
		return true;
	}

	@Override
	public void addPages() {
		super.addPages();
		page1 = new WizardNewDplProjectCreationPage("Document Product Line Project Wizard", "Document Product Line Project", data);
		page1.setDescription("Create a new Document Product Line project from scratch.");

		page2 = new DfmModelNameWizardPage("Document Product Line Project Wizard");
		page2.setTitle("Document Product Line Project");
		page2.setDescription("Create a new Document Product Line project from scratch.");
		
		addPage(page1);
		addPage(page2);
	}

    @Override
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
        this.config = config;
    }
	
}
