/*
 * Builds projects incrementally by turning resource changes into a list of build actions and then
 * running them in order. A build first resets the shared buildActions list. It then walks either
 * the whole project or the change delta with DplProjectBuilderVisitor, which adds actions to that
 * list. Finally runBuildActions runs the list against one progress monitor. Each changed .dfm file
 * queues a rebuild for every configuration that refers to it, and a visited project queues its
 * validation. Cleaning only removes problem markers.
 */
package es.valtavia.dsic.issi.dplfw.core.builder;

import es.valtavia.dsic.issi.dplfw.core.builder.runnables.RebuildDfmconfBuildAction;
import es.valtavia.dsic.issi.dplfw.core.builder.runnables.ValidateDplProjectBuildAction;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmConfFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDfmFile;
import es.valtavia.dsic.issi.dplfw.core.model.IDplFile;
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
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.osgi.util.NLS;

public class DplBuilder extends IncrementalProjectBuilder {

	/**
	 * Serves both full builds, which walk the project tree, and incremental builds, which walk the
	 * change delta, and sends both through visitResource.
	 */
	class DplProjectBuilderVisitor implements IResourceDeltaVisitor,
			IResourceVisitor {

		/**
		 * A removed resource queues nothing, so deleting a .dfm file does not rebuild the
		 * configurations that referred to it.
		 */
		public boolean visit(IResourceDelta delta) throws CoreException {
			IResource resource = delta.getResource();
			switch (delta.getKind()) {
			case IResourceDelta.ADDED:
				// handle added resource
				visitResource(resource);
				break;
			case IResourceDelta.REMOVED:
				break;
			case IResourceDelta.CHANGED:
				// handle changed resource
				visitResource(resource);
				break;
			}
			// return true to continue visiting children.
			return true;
		}

		public boolean visit(IResource resource) throws CoreException {
			visitResource(resource);
			// return true to continue visiting children.
			return true;
		}

		/**
		 * Creating the IDplProject also creates any of the project's configured folders that are
		 * missing, so visiting a .dfm file can add folders to the workspace. A .dfm file that no
		 * configuration refers to queues no action.
		 */
		private void visitResource(IResource resource) throws CoreException {
			if (resource instanceof IFile && IDplFile.isDfmFile(resource)) {
				IDplProject dplProject = IDplProject.create(resource
						.getProject());
				IDfmFile dfmFile = IDplFile.create((IFile) resource).as(
						IDfmFile.class);
				List<IDfmConfFile> dfmConfFiles = dplProject
						.findDfmConfFilesFor(dfmFile);
				for (IDfmConfFile dfmConfFile : dfmConfFiles) {
					buildActions.add(new RebuildDfmconfBuildAction(dfmConfFile));
				}
			} else if (resource instanceof IProject) {
				buildActions.add(new ValidateDplProjectBuildAction(
						(IProject) resource));
			}
		}
	}

	/**
	 * Built fresh by fullBuild and incrementalBuild before each walk and filled by the visitor. It
	 * is only valid from the start of a walk until runBuildActions finishes.
	 */
	private List<IBuildActionWithProgressMonitor> buildActions;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.resources.IncrementalProjectBuilder#build(int, java
	 * .util.Map, org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected IProject[] build(int kind, Map args, IProgressMonitor monitor)
			throws CoreException {
		// A build with no delta, such as the first build since the workspace started, falls back
		// to the full walk.
		if (kind == FULL_BUILD) {
			fullBuild(monitor);
		} else {
			IResourceDelta delta = getDelta(getProject());
			if (delta == null) {
				fullBuild(monitor);
			} else {
				incrementalBuild(delta, monitor);
			}
		}
		// Returning null asks the platform for no other project's delta on later builds.
		return null;
	}

	protected void fullBuild(final IProgressMonitor monitor)
			throws CoreException {
		buildActions = new ArrayList<IBuildActionWithProgressMonitor>();
		getProject().accept(new DplProjectBuilderVisitor());
		runBuildActions(monitor);
	}

	protected void incrementalBuild(IResourceDelta delta,
			IProgressMonitor monitor) throws CoreException {
		buildActions = new ArrayList<IBuildActionWithProgressMonitor>();
		delta.accept(new DplProjectBuilderVisitor());
		runBuildActions(monitor);
	}

	protected void runBuildActions(IProgressMonitor monitor)
			throws CoreException {
		if (monitor == null)
			monitor = new NullProgressMonitor();
		try {
			// Total work is the sum of each action's units, so actions with 3 and 5 units give a
			// task of 8. workUnits is called twice per action and must return the same value both
			// times. An empty list begins a task of 0 and runs nothing.
			int totalWork = 0;
			for (IBuildActionWithProgressMonitor action : buildActions) {
				totalWork += action.workUnits();
			}
			monitor.beginTask("", totalWork);

			for (IBuildActionWithProgressMonitor action : buildActions) {
				monitor.setTaskName(action.getDescription());
				action.run(SubMonitor.convert(monitor, action.workUnits()));
				// Cancellation is checked only after an action returns, so a running action
				// finishes its own step first.
				if (monitor.isCanceled())
					throw new OperationCanceledException();
			}
		} finally {
			monitor.done();
		}
	}

	protected void clean(IProgressMonitor monitor) throws CoreException {
		if (monitor == null)
			monitor = new NullProgressMonitor();
		try {
			IProject project = getProject();
			monitor.beginTask(
					NLS.bind("Cleaning \"%s\" project", project.getName()), -1);
			// Removes problem markers and their subtypes from the project and every resource below
			// it. Generated output is left in place.
			project.deleteMarkers(IMarker.PROBLEM, true,
					IResource.DEPTH_INFINITE);
		} finally {
			monitor.done();
		}
	}
}
