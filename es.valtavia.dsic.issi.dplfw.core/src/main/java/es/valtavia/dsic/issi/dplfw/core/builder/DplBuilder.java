/*
 * Incremental project builder that turns workspace changes into queued build actions and then runs
 * them in order under one progress monitor. A full or incremental build first replaces the
 * buildActions list and walks the project or its delta with the inner visitor, which appends
 * actions. Only then does it call runBuildActions, so visiting always finishes before any action
 * runs.
 */
package es.valtavia.dsic.issi.dplfw.core.builder;

import es.valtavia.dsic.issi.dplfw.core.DplfwPlugin;
import es.valtavia.dsic.issi.dplfw.core.builder.runnables.RebuildDfmconfBuildAction;
import es.valtavia.dsic.issi.dplfw.core.builder.runnables.ValidateDplProjectBuildAction;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmConfFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDplProject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.osgi.util.NLS;

public class DplBuilder extends IncrementalProjectBuilder {

	/**
	 * Queue filled by the visitor during one build; it is recreated at the start of each build, so
	 * actions never carry over from an earlier build.
	 */
	private List<IBuildActionWithProgressMonitor> buildActions;

	class DplProjectBuilderVisitor implements IResourceDeltaVisitor, IResourceVisitor {

		@Override
		public boolean visit(IResourceDelta delta) throws CoreException {
			IResource resource = delta.getResource();
			// Only additions and changes queue work; removed resources and other delta kinds are
			// skipped, but returning true still descends into children.
			switch (delta.getKind()) {
			case IResourceDelta.ADDED:
				visitResource(resource);
				break;
			case IResourceDelta.CHANGED:
				visitResource(resource);
				break;
			default:
				break;
			}
			return true;
		}

		@Override
		public boolean visit(IResource resource) throws CoreException {
			visitResource(resource);
			return true;
		}

		private void visitResource(IResource resource) throws CoreException {
			// A changed feature-model file queues one rebuild for each configuration file that the
			// project reports as bound to it; if none are found, nothing is queued.
			if(resource instanceof IFile && DplfwPlugin.isDfmFile(resource)) {
				IDplProject dplProject = DplfwPlugin.create(resource.getProject());
				IDfmFile modifiedDfm = DplfwPlugin.create((IFile) resource).as(IDfmFile.class);

				List<IDfmConfFile> dfmConfs = dplProject.findDfmConfFilesFor(modifiedDfm);
				for (IDfmConfFile dfmConf : dfmConfs) {
					buildActions.add(new RebuildDfmconfBuildAction(dfmConf));
				}
			} else if (resource instanceof IProject) {
				// The project resource itself queues a validation of the whole project.
				buildActions.add(new ValidateDplProjectBuildAction((IProject) resource));
			}
		}

	}

	@SuppressWarnings("rawtypes")
	@Override
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor) throws CoreException {
		if (kind == IncrementalProjectBuilder.FULL_BUILD)
			fullBuild(monitor);
		else {
			// When the workspace has no delta to offer, everything is rebuilt.
			IResourceDelta delta = getDelta(getProject());
			if (delta == null)
				fullBuild(monitor);
			else
				incrementalBuild(delta, monitor);
		}
		// No other projects are requested for delta tracking in the next build.
		return null;
	}

	protected void fullBuild(IProgressMonitor monitor) throws CoreException {
		buildActions = new ArrayList<IBuildActionWithProgressMonitor>();

		getProject().accept(new DplProjectBuilderVisitor());
		runBuildActions(monitor);
	}

	protected void incrementalBuild(IResourceDelta delta, IProgressMonitor monitor) throws CoreException {
		buildActions = new ArrayList<IBuildActionWithProgressMonitor>();

		delta.accept(new DplProjectBuilderVisitor());
		runBuildActions(monitor);
	}

	protected void runBuildActions(IProgressMonitor monitor) throws CoreException {
		if(monitor == null) monitor = new NullProgressMonitor();
		try {
			// Total work is the sum of the actions' units: actions of 3 and 5 units give 8, and
			// each action gets a sub-monitor sized to its own share.
			int totalWork = 0;
			for (IBuildActionWithProgressMonitor buildAction : buildActions)
				totalWork += buildAction.workUnits();
			monitor.beginTask("", totalWork);
			for (IBuildActionWithProgressMonitor buildAction : buildActions) {
				monitor.setTaskName(buildAction.getDescription());
				buildAction.run(new SubProgressMonitor(monitor, buildAction.workUnits()));
				// Cancellation is checked only between actions, so a running action always
				// finishes first.
				if (monitor.isCanceled())
					throw new OperationCanceledException();
			}
		} finally {
			monitor.done();
		}
	}

	@Override
	protected void clean(IProgressMonitor monitor) throws CoreException {
		if(monitor == null) monitor = new NullProgressMonitor();
		try {
			IProject project = getProject();

			// The total work is unknown, so progress is shown as indeterminate.
			monitor.beginTask(NLS.bind("Cleaning \"{0}\" project", project.getName()), -1);

			// Delete all markers in this resource and any children
			project.deleteMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
		} finally {
			monitor.done();
		}
	}

}
