/*
 * Refactoring change that points a configuration file at a different feature-model file.
 * Performing it returns another instance holding the previous feature-model file, which the
 * refactoring framework can use as the undo. Checked model errors are wrapped as CoreException so
 * they fit the Change contract.
 */
package es.valtavia.dsic.issi.dplfw.core.ltk.changes;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmConfFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmFile;
import es.valtavia.dsic.issi.dplfw.dfmconf.exceptions.FeatureModelNotFoundException;

import java.io.IOException;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.resource.ResourceChange;
import org.eclipse.osgi.util.NLS;

public class ChangeDfmInDfmConfChange extends ResourceChange {

	private IDfmFile dfmFile;
	private IDfmConfFile dfmConfFile;

	/**
	 * The arguments come in the order configuration file, then feature-model file, which is the
	 * reverse of the field order.
	 */
	public ChangeDfmInDfmConfChange(IDfmConfFile dfmConfFile, IDfmFile dfmFile) {
		this.dfmFile = dfmFile;
		this.dfmConfFile = dfmConfFile;
	}

	@Override
	public Change perform(IProgressMonitor pm) throws CoreException {
		if(pm == null) pm = new NullProgressMonitor();
		pm.beginTask(NLS.bind("Setting new document feature model in ''{0}''", dfmConfFile.toString()), 1);

		try {
			// The old value is read before the new one is set, so the returned undo change swaps
			// it back.
			IDfmFile oldDfm = dfmConfFile.getDfmFile();
			dfmConfFile.setDfmFile(dfmFile);
			return new ChangeDfmInDfmConfChange(dfmConfFile, oldDfm);
		} catch (IOException e) {
			throw new CoreException(
					new Status(IStatus.ERROR, DplfwPlugin.PLUGIN_ID,
							e.getLocalizedMessage(),
							e));
		} catch (FeatureModelNotFoundException e) {
			throw new CoreException(
					new Status(IStatus.ERROR, DplfwPlugin.PLUGIN_ID,
							e.getLocalizedMessage(),
							e));
		} finally {
			pm.done();
		}
	}

	@Override
	public String getName() {
		return "Change Document Feature Model in Document Feature Model Configuration";
	}

	/**
	 * Reported so the framework can check this configuration file before the change runs.
	 */
	@Override
	protected IResource getModifiedResource() {
		return dfmConfFile.getFile();
	}

}
