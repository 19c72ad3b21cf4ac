/*
 * Contract for configuration files bound to one feature-model file. They are initialized against
 * it, optionally with an explicit list of document contexts, can be rebound to another
 * feature-model file, and can be rebuilt; a missing feature model is signalled with
 * FeatureModelNotFoundException.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import es.valtavia.dsic.issi.dplfw.dfm.DocumentContext;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IDfmConfFile extends IDplFile {

	public void initialize(IDfmFile dfmFile, IProgressMonitor monitor) throws CoreException, IOException, FeatureModelNotFoundException;

	public void initialize(IDfmFile dfmFile, List<DocumentContext> contexts, IProgressMonitor monitor) throws CoreException, IOException, FeatureModelNotFoundException;

	public IDfmFile getDfmFile();

	public void setDfmFile(IDfmFile dfmFile) throws IOException, FeatureModelNotFoundException;

	public void rebuild(IProgressMonitor monitor) throws IOException, FeatureModelNotFoundException;

}
