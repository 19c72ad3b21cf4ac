/*
 * Wraps one workspace .dfmconf file and creates, reads and rewrites the configuration model in it
 * through EMF. Each call loads the file into a fresh resource set, so nothing is cached and every
 * call sees the file as it is on disk. Each write ends in save, after initialize or reconcile has
 * matched the selections to the DFM. EMF WrappedExceptions from those steps come out as
 * IOException.
 */
package es.valtavia.dsic.issi.dplfw.core.model.internal;

import es.valtavia.dsic.issi.dplfw.core.model.IDfmConfFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmFile;
import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfmconf.DfmconfFactory;
import es.valtavia.dsic.issi.dplfw.dfmconf.DocumentFeatureModelConfiguration;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * A .dfmconf file of a DPL project: a configuration of the DFM its documentFeatureModelURI
 * points at.
 */
public class DfmConfFile extends DplFile implements IDfmConfFile {

	public DfmConfFile(IFile file) {
		super(file);
	}

	public void initialize(IDfmFile dfmFile, IProgressMonitor monitor)
			throws CoreException, IOException, FeatureModelNotFoundException {
		initialize(dfmFile, Collections.<DocumentContext> emptyList(), monitor);
	}

	/**
	 * Writes a new configuration of the DFM, with a selection for each of its features.
	 */
	public void initialize(IDfmFile dfmFile, List<DocumentContext> contexts, IProgressMonitor monitor)
			throws CoreException, IOException, FeatureModelNotFoundException {
		// The resource is created, not loaded, so the save below replaces whatever the file held
		// before.
		Resource resource = new ResourceSetImpl().createResource(getURI());
		DocumentFeatureModelConfiguration configuration = DfmconfFactory.eINSTANCE.createDocumentFeatureModelConfiguration();
		configuration.setDocumentFeatureModelURI(dfmFile.getURI());
		configuration.getSelectedContexts().addAll(contexts);
		resource.getContents().add(configuration);
		try {
			configuration.initialize();
		} catch (WrappedException e) {
			throw new IOException(e.getMessage(), e);
		}
		save(resource);
		if (monitor != null)
			monitor.done();
	}

	/**
	 * The DFM the configuration points at, or null when the file cannot be read or names no
	 * DFM in the workspace.
	 */
	public IDfmFile getDfmFile() {
		try {
			EObject root = loadRoot();
			if (!(root instanceof DocumentFeatureModelConfiguration))
				return null;
			URI uri = ((DocumentFeatureModelConfiguration) root).getDocumentFeatureModelURI();
			// A relative URI is resolved against this file's own URI, so ../model/MyModel.dfm
			// inside platform:/resource/demo/configurations/x.dfmconf becomes
			// platform:/resource/demo/model/MyModel.dfm.
			if (uri != null && uri.isRelative())
				uri = uri.resolve(getURI());
			// Only platform:/resource URIs map to workspace files; a file: URI or any other kind
			// gives null rather than a DfmFile.
			if (uri == null || !uri.isPlatformResource())
				return null;
			// toPlatformString(true) yields a decoded path such as /demo/model/MyModel.dfm, and
			// the workspace root gives a handle for it whether or not the file exists.
			return new DfmFile(file.getWorkspace().getRoot().getFile(new Path(uri.toPlatformString(true))));
		} catch (IOException e) {
			// Only read failures are turned into null; a runtime exception still escapes.
			return null;
		}
	}

	public void setDfmFile(IDfmFile dfmFile) throws IOException, FeatureModelNotFoundException {
		// Unlike in getDfmFile, a missing root or a root of another type is an error here, because
		// there is nothing to update.
		DocumentFeatureModelConfiguration configuration = loadConfiguration();
		configuration.setDocumentFeatureModelURI(dfmFile.getURI());
		reconcileAndSave(configuration);
	}

	/**
	 * Brings the configuration in line with its DFM as it is now; selections of features that
	 * are still there are kept.
	 */
	public void rebuild(IProgressMonitor monitor) throws IOException, FeatureModelNotFoundException {
		reconcileAndSave(loadConfiguration());
		if (monitor != null)
			monitor.done();
	}

	private DocumentFeatureModelConfiguration loadConfiguration() throws IOException {
		EObject root = loadRoot();
		if (!(root instanceof DocumentFeatureModelConfiguration))
			throw new IOException(getFullPathString() + " holds no document feature model configuration");
		return (DocumentFeatureModelConfiguration) root;
	}

	private void reconcileAndSave(DocumentFeatureModelConfiguration configuration)
			throws IOException, FeatureModelNotFoundException {
		try {
			configuration.reconcile();
		} catch (WrappedException e) {
			throw new IOException(e.getMessage(), e);
		}
		// Saves through the resource the configuration was loaded into, which is bound to this
		// file's URI.
		save(configuration.eResource());
	}
}
