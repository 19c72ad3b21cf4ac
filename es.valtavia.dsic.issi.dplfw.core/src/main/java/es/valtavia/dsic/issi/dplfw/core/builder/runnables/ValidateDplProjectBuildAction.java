/*
 * Runs one project-wide check as a build step. It clears the project's problem markers and
 * resolves the DPL project model. It then adds one error marker if the project's DFM file is
 * missing, and one for each configuration that cannot be read or points at a missing DFM.
 * Configurations are checked even when the project's own DFM is missing.
 */
package es.valtavia.dsic.issi.dplfw.core.builder.runnables;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.builder.IBuildActionWithProgressMonitor;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmConfFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDplProject;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;

/**
 * Checks the project as a whole and marks the project with what is wrong: its document feature
 * model file is missing, or a configuration cannot be read or points at a missing DFM.
 */
public class ValidateDplProjectBuildAction implements IBuildActionWithProgressMonitor {

	private IProject project;

	public ValidateDplProjectBuildAction(IProject project) {
		this.project = project;
	}

	public void run(IProgressMonitor monitor) throws CoreException {
		// Clearing first keeps the markers matched to the current state, since each problem found
		// below adds a fresh marker.
		BuildActionUtils.deleteMarkers(project);
		IDplProject dplProject = DplfwPlugin.create(project);
		IDfmFile dfmFile = dplProject.getDfmFile();
		if (!dfmFile.getFile().exists()) {
			BuildActionUtils.addMarker(project, NLS.bind("The document feature model file \"{0}\" does not exist", dfmFile), IMarker.SEVERITY_ERROR);
		}
		for (IDfmConfFile dfmConfFile : dplProject.findDfmConfFiles()) {
			IDfmFile confDfm = dfmConfFile.getDfmFile();
			// getDfmFile gives null both for a file that cannot be read and for a URI outside the
			// workspace, so one message covers both cases.
			if (confDfm == null) {
				BuildActionUtils.addMarker(project, NLS.bind("The configuration \"{0}\" cannot be read or names no document feature model", dfmConfFile), IMarker.SEVERITY_ERROR);
			} else if (!confDfm.getFile().exists()) {
				BuildActionUtils.addMarker(project, NLS.bind("The configuration \"{0}\" points at \"{1}\", which does not exist", dfmConfFile, confDfm), IMarker.SEVERITY_ERROR);
			}
		}
		// Progress is reported only through done, which matches the single work unit declared
		// below; a null monitor is allowed.
		if (monitor != null)
			monitor.done();
	}

	public int workUnits() {
		return 1;
	}

	public String getDescription() {
		return NLS.bind("Validating \"{0}\"", project.getName());
	}
}
