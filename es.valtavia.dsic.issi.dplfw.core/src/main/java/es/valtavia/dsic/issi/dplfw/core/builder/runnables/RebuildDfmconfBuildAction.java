/*
 * Runs one configuration rebuild as a build step. It first clears the problem markers on the
 * configuration's file, then runs the rebuild. A failure to read the file or to find its DFM
 * becomes one error marker that carries the exception's message.
 */
package es.valtavia.dsic.issi.dplfw.core.builder.runnables;

import es.valtavia.dsic.issi.dplfw.core.builder.IBuildActionWithProgressMonitor;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmConfFile;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import java.io.IOException;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * Rebuilds a configuration after its DFM changed; a configuration that cannot be rebuilt gets
 * an error marker instead of failing the build.
 */
public class RebuildDfmconfBuildAction implements IBuildActionWithProgressMonitor {

	private IDfmConfFile dfmConfFile;

	public RebuildDfmconfBuildAction(IDfmConfFile dfmConfFile) {
		this.dfmConfFile = dfmConfFile;
	}

	public void run(IProgressMonitor monitor) throws CoreException {
		// Markers are cleared before the rebuild so that a configuration which now rebuilds keeps
		// no stale error from an earlier build.
		BuildActionUtils.deleteMarkers(dfmConfFile.getFile());
		try {
			dfmConfFile.rebuild(monitor);
		} catch (IOException | FeatureModelNotFoundException e) {
			// Only these two exceptions become markers; any other exception is not caught here and
			// leaves run.
			BuildActionUtils.addMarker(dfmConfFile.getFile(),
					NLS.bind("The configuration could not be rebuilt from its document feature model: {0}", e.getMessage()),
					IMarker.SEVERITY_ERROR);
		}
	}

	public int workUnits() {
		return 1;
	}

	public String getDescription() {
		return NLS.bind("Rebuilding \"{0}\"", dfmConfFile.toString());
	}
}
