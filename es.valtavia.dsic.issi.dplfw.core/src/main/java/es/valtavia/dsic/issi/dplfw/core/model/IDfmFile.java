/*
 * Contract for feature-model file wrappers, adding initialization under a progress monitor.
 */
package es.valtavia.dsic.issi.dplfw.core.model;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IDfmFile extends IDplFile {

	public void initialize(IProgressMonitor monitor) throws CoreException, IOException;

}
