/*
 * Decides whether a drag inside the repositories tree may land on a target and, when it may, hands
 * the move or copy to a background job. validateDrop runs while the user drags and checks the
 * viewer's current selection. performDrop takes that same selection and the target of the current
 * drop event, and builds a MoveOrCopyElementsJob from them. The work itself happens in the job, so
 * the drop returns before anything has moved.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.views;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.jobs.MoveOrCopyElementsJob;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.RepositoryNode;

import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TransferData;

public final class RepositoriesViewerDropAdapter extends ViewerDropAdapter {
	
	public RepositoriesViewerDropAdapter(Viewer viewer) {
		super(viewer);
	}

	/**
	 * The dragged items are read from the viewer's selection, the same list validateDrop checked,
	 * not from data. The job's flag is true for DROP_MOVE and false for DROP_COPY.
	 */
	@Override
	public boolean performDrop(Object data) {
	
		Object target = this.determineTarget(this.getCurrentEvent());
		List<?> selected = ((IStructuredSelection)this.getViewer().getSelection()).toList();
		
		Job job = null;		
		if (this.getCurrentOperation() == DND.DROP_MOVE)
			job = new MoveOrCopyElementsJob("Moving elements", target, selected, true);
		else if (this.getCurrentOperation() == DND.DROP_COPY)
			job = new MoveOrCopyElementsJob("Copying elements", target, selected, false);
		
		// setUser(true) marks the job as started by the user, so its progress is shown. schedule
		// queues it on a worker thread, and true is returned without waiting for it.
		job.setUser(true);
		job.schedule();
		
		return true;
	}
	
	/**
	 * The checks run in this order: something is dragged onto a real target; all dragged items are
	 * CDO objects that share one container; on a move, no item is the target or already sits in
	 * it; and the target's type accepts the dragged kind.
	 */
	@Override
	public boolean validateDrop(Object target, int operation, TransferData transferType) {

		List<?> draggedObjects = ((IStructuredSelection)this.getViewer().getSelection()).toList();
		
		// Nothing dragged, or no target (the empty area below the tree)
		if (draggedObjects.size() <= 0 || target == null)
			return false;
		
		// All dragged objects must share the same container
		EObject parent = draggedObjects.get(0) instanceof CDOObject ? ((CDOObject)draggedObjects.get(0)).eContainer() : null;
		// Non-CDO objects (repository nodes) cannot be dragged.
		for (Object obj : draggedObjects) {
			// Containers are compared by identity with the first item's container. Items from two
			// different parents, or a mix of nested and top-level objects, refuse the drop.
			if (!(obj instanceof CDOObject) || ((CDOObject)obj).eContainer() != parent)
					return false;
		}
		
		for (Object obj : draggedObjects) {
			if (obj == target)
				return false;
			else if (operation == DND.DROP_MOVE) {
				// An item whose container, or whose resource when it has no container, equals the
				// target adapted to a CDOResourceNode is already there. For example, moving
				// top-level elements of resource A onto A is refused, while copying them onto A is
				// allowed.
				if (((EObject)obj).eContainer() != null
						? ((EObject)obj).eContainer() == Platform.getAdapterManager().getAdapter(target, CDOResourceNode.class)
						: ((EObject)obj).eResource() == Platform.getAdapterManager().getAdapter(target, CDOResourceNode.class))
							return false;
			}
		}
		
		// A repository node accepts any selection that passed the checks above.
		if (target instanceof RepositoryNode) {
            return true;
        }

        if (target instanceof CDOResource) {
            // Only info elements can be dropped into a resource
            for (Object obj : draggedObjects) {
            	if (!(obj instanceof InfoElement))
            		return false;
            }
            return true;
        }
        
        if (target instanceof CDOResourceFolder) {
            for (Object obj : draggedObjects) {
            	if (!(obj instanceof CDOResourceNode))
            		return false;
            }
            return true;
        }
        
        // Any other target type, such as an info element, refuses the drop.
        return false;
	}

}
