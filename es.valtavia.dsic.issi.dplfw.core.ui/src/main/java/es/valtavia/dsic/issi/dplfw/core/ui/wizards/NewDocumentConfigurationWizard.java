/*
 * Creates a document feature model configuration file for an existing .dfm model. The first page
 * picks the target container and file name, and the second picks the model. performFinish loads
 * the model, builds a configuration that references it, initializes it and saves it to the chosen
 * path. When the wizard is opened on a selected .dfm file, init remembers it and addPages uses it
 * to preselect the model and to propose the container and file name.
 */
package es.valtavia.dsic.issi.dplfw.core.ui.wizards;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.IDplFolder;
import es.valtavia.dsic.issi.dplfw.core.ui.wizards.pages.SelectDfmFileWizardPage;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentFeatureModel;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class NewDocumentConfigurationWizard extends Wizard implements INewWizard {

	private IFile selectedFile = null;
	private SelectDfmFileWizardPage page2;
	private WizardNewFileCreationPage page1;

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// Only a first selected element that is a file with extension dfm is kept; any other
		// selection leaves selectedFile null, and both pages then start empty.
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			if (structuredSelection.getFirstElement() instanceof IFile && "dfm".equals(((IFile) structuredSelection.getFirstElement()).getFileExtension())) {
				this.selectedFile = (IFile) structuredSelection.getFirstElement();
			}
		}
	}

	@Override
	public boolean performFinish() {
		// Returning false leaves the wizard open.
		if (!page2.isPageComplete())
			return false;

		IFile modelFile = page2.getModelFile();
		// The configuration's path is the chosen container plus the typed file name, for example
		// /P/configurations plus Foo.dfmconf.
		IPath configFilePath = page1.getContainerFullPath().append(page1.getFileName());

		ResourceSet resourceSet = new ResourceSetImpl();
		// Passing true to getResource loads the model on demand, in the same resource set as the
		// new configuration resource.
		Resource dfmResource = resourceSet.getResource(URI.createPlatformResourceURI(modelFile.getFullPath().toString(), false), true) ;
		Resource dfmconfResource = resourceSet.createResource(URI.createPlatformResourceURI(configFilePath.toString(), false));    

		try {
			dfmResource.load(Collections.EMPTY_MAP);
		} catch (IOException e) {
			e.printStackTrace();
		}
		

		DocumentFeatureModelConfiguration dfmConfiguration = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		// The model's first root object is taken as the document feature model.
		dfmConfiguration.setDocumentFeatureModel((DocumentFeatureModel) dfmResource.getContents().get(0));
		// initialize() reads the model from this URI
		dfmConfiguration.setDocumentFeatureModelURI(dfmResource.getURI());


		try {
			dfmConfiguration.initialize();
			dfmconfResource.getContents().add(dfmConfiguration);    
			// The configuration is added to its resource only after initialize succeeds, so a
			// failing initialize writes no file.
			dfmconfResource.save(Collections.EMPTY_MAP);
		} catch (IOException e) {
			e.printStackTrace();
			MessageDialog.openError(getShell(), "New configuration", String.valueOf(e.getMessage()));
			// Returning false keeps the wizard open after the error dialog, so the user can change
			// the selection.
			return false;
		} catch (FeatureModelNotFoundException e) {
			e.printStackTrace();
			MessageDialog.openError(getShell(), "New configuration", String.valueOf(e.getMessage()));
			return false;
		}

		// Reached only after a successful save, so the wizard closes.
		return true;
	}

	@Override
	public void addPages() {
		super.addPages();
		// Seeds the container from the selected model's project: its first configurations folder
		// (a DPL project), else the model's folder.
		this.page1 = new WizardNewFileCreationPage("New configuration", (this.selectedFile != null ? new StructuredSelection(configurationsFolder(this.selectedFile)) : new StructuredSelection()));
		this.page1.setTitle("New configuration");
		// Proposes the model's name with its extension swapped, so /P/model/Foo.dfm gives
		// Foo.dfmconf; without a selection the name starts empty.
		this.page1.setFileName(this.selectedFile != null ? this.selectedFile.getFullPath().removeFileExtension().addFileExtension("dfmconf").lastSegment() : "");

		this.page2 = new SelectDfmFileWizardPage("New configuration", (this.selectedFile != null ? new StructuredSelection(this.selectedFile) : new StructuredSelection()));
		this.page2.setTitle("New configuration");

		addPage(page1);
		addPage(page2);
	}

	/**
	 * Chooses what to hand the file-creation page as its initial selection.
	 */
	private static IResource configurationsFolder(IFile dfmFile) {
		try {
			if (dfmFile.getProject().hasNature(DplfwPlugin.NATURE_ID)) {
				List<IDplFolder> folders = DplfwPlugin.create(dfmFile.getProject()).getDfmconfFolders();
				if (!folders.isEmpty())
					return folders.get(0).getFolder();
			}
		} catch (CoreException e) {
			// a closed project: the model's folder
		}
		// Also reached when the project lacks the DPL nature or has no configuration folders; the
		// model file itself is then the selection.
		return dfmFile;
	}
}
