package es.valtavia.dsic.issi.dplfw.wfm.diagram.part;

import es.valtavia.dsic.issi.dplfw.wfm.WfmFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Creates a new wfm model with its diagram, and finds free file names for them.
 */
public class WfmDiagramEditorUtil {

	/**
	 * Save options of the model and diagram files.
	 */
	public static Map<Object, Object> getSaveOptions() {
		// Builds a new map on each call, so callers may add options without affecting others.
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		// Content is first compared in memory, so saving unchanged content leaves the file
		// untouched.
		saveOptions.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
		return saveOptions;
	}

	/**
	 * Opens the diagram file. The diagram editor is not part of this plug-in, so the file
	 * opens in the editor the workbench associates with it.
	 */
	public static boolean openDiagram(Resource diagram) throws PartInitException {
		String path = diagram.getURI().toPlatformString(true);
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(path));
		// Needs an active workbench window and page, so this must run in the UI thread.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		return null != IDE.openEditor(page, file);
	}

	/**
	 * The given file name with the extension, numbered (name2, name3...) when a resource of
	 * that name exists already in the container.
	 */
	public static String getUniqueFileName(IPath containerFullPath, String fileName, String extension) {
		if (containerFullPath == null) {
			containerFullPath = new Path(""); //$NON-NLS-1$
		}
		if (fileName == null || fileName.trim().length() == 0) {
			fileName = "default"; //$NON-NLS-1$
		}
		IPath filePath = containerFullPath.append(fileName);
		// The extension is added only when the name lacks it, so "flow" and "flow.wfm" both give
		// "flow.wfm".
		if (extension != null && !extension.equals(filePath.getFileExtension())) {
			filePath = filePath.addFileExtension(extension);
		}
		extension = filePath.getFileExtension();
		fileName = filePath.removeFileExtension().lastSegment();
		// Numbering starts at 2: if "flow.wfm" exists, "flow2.wfm" is tried next, then
		// "flow3.wfm".
		int i = 1;
		while (ResourcesPlugin.getWorkspace().getRoot().exists(filePath)) {
			i++;
			filePath = containerFullPath.append(fileName + i);
			if (extension != null) {
				filePath = filePath.addFileExtension(extension);
			}
		}
		return filePath.lastSegment();
	}

	/**
	 * Writes a new model holding one process to modelURI, and its diagram, a notation Diagram
	 * whose element is that process, to diagramURI. Returns the diagram resource.
	 */
	public static Resource createDiagram(URI diagramURI, URI modelURI, IProgressMonitor progressMonitor) {
		// Three units of work: one for building the content and one for each saved file.
		progressMonitor.beginTask(Messages.WfmDiagramEditorUtil_CreateDiagramProgressTask, 3);
		ResourceSet resourceSet = new ResourceSetImpl();
		Resource diagramResource = resourceSet.createResource(diagramURI);
		Resource modelResource = resourceSet.createResource(modelURI);
		es.valtavia.dsic.issi.dplfw.wfm.Process model = createInitialModel();
		modelResource.getContents().add(model);
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.setType("Wfm"); //$NON-NLS-1$
		diagram.setMeasurementUnit(MeasurementUnit.PIXEL_LITERAL);
		diagram.getStyles().add(NotationFactory.eINSTANCE.createDiagramStyle());
		diagram.setName(diagramURI.lastSegment());
		// The process already sits in the model resource, so the diagram's reference to it is
		// saved as a reference into that file.
		diagram.setElement(model);
		diagramResource.getContents().add(diagram);
		progressMonitor.worked(1);
		try {
			// The model is saved before the diagram. An IOException is only logged, and the
			// diagram resource is returned either way.
			modelResource.save(getSaveOptions());
			progressMonitor.worked(1);
			diagramResource.save(getSaveOptions());
		} catch (IOException e) {
			WfmDiagramEditorPlugin.getInstance().logError("Unable to store model and diagram resources", e); //$NON-NLS-1$
		}
		progressMonitor.done();
		return diagramResource;
	}

	/**
	 * The root element of a new model.
	 */
	private static es.valtavia.dsic.issi.dplfw.wfm.Process createInitialModel() {
		return WfmFactory.eINSTANCE.createProcess();
	}

}
