package es.valtavia.dsic.issi.dplfw.core.model.internal;

import es.valtavia.dsic.issi.dplfw.core.model.IDfmFile;
import es.valtavia.dsic.issi.dplfw.dfm.DfmFactory;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A .dfm file of a DPL project.
 */
public class DfmFile extends DplFile implements IDfmFile {

	public DfmFile(IFile file) {
		super(file);
	}

	/**
	 * Writes the file with an empty document feature model as its root.
	 */
	public void initialize(IProgressMonitor monitor) throws CoreException, IOException {
		// Replaces any existing content of the file.
		Resource resource = new ResourceSetImpl().createResource(getURI());
		resource.getContents().add(DfmFactory.eINSTANCE.createDocumentFeatureModel());
		save(resource);
		// The monitor may be null.
		if (monitor != null)
			monitor.done();
	}
}
