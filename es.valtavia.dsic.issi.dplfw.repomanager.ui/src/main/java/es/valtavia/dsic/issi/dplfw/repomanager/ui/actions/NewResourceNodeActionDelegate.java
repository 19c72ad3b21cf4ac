/*
 * Backs a popup action that adds a named resource node under a repository's root resource or under
 * a folder. selectionChanged picks the parent from the first selected item and enables the action
 * only when it found one. run then opens a transaction of its own, asks a name that nameProblem
 * checks against the parent's current children, and adds and commits the node the subclass
 * creates. setActivePart must come before run, since the dialog takes its shell from that part.
 */
package es.valtavia.dsic.issi.dplfw.repomanager.ui.actions;

import es.valtavia.dsic.issi.dplfw.repomanager.ui.RepositoryManagerUIPlugin;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.model.RepositoryNode;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.cdo.eresource.CDOResourceFolder;
import org.eclipse.emf.cdo.eresource.CDOResourceNode;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.cdo.util.CommitException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Popup action on a connected repository or a folder of the Repositories view: asks a name and
 * adds the node the subclass creates at the top level of the repository or in the folder, in a
 * transaction of its own.
 */
public abstract class NewResourceNodeActionDelegate implements IObjectActionDelegate {

	private final String label;
	private IWorkbenchPart part;
	/**
	 * Root resource or folder from the last selection, read outside any transaction of run; null
	 * disables the action.
	 */
	private Object parent;

	public NewResourceNodeActionDelegate(String label) {
		this.label = label;
	}

	protected abstract CDOResourceNode createNewResourceNode();

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.part = targetPart;
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		Object selected = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
		parent = selected instanceof RepositoryNode ? ((RepositoryNode) selected).getRootResource()
				: selected instanceof CDOResourceFolder ? selected : null;
		action.setEnabled(parent != null);
	}

	@Override
	public void run(IAction action) {
		// A null parent or a closed session leaves nothing to write to, so run just returns.
		CDOSession session = parent == null ? null : CDOUtil.getSession(parent);
		if (session == null || session.isClosed()) {
			return;
		}
		CDOTransaction transaction = session.openTransaction();
		try {
			// The parent is read again through the new transaction so the change goes through it;
			// a repository selection uses the transaction's own root resource.
			final List<? super CDOResourceNode> siblings = parent instanceof CDOResourceFolder
					? transaction.getObject((CDOResourceFolder) parent).getNodes()
					: transaction.getRootResource().getContents();
			InputDialog dialog = new InputDialog(part.getSite().getShell(), label, "Name:", "", new IInputValidator() { //$NON-NLS-1$ //$NON-NLS-2$
				@Override
				public String isValid(String name) {
					return nameProblem(name, siblings);
				}
			});
			// On cancel the finally block still closes the unused transaction.
			if (dialog.open() != Window.OK) {
				return;
			}
			CDOResourceNode node = createNewResourceNode();
			// Trimmed as the validator checks it, so ' a ' is stored as 'a'.
			node.setName(dialog.getValue().trim());
			siblings.add(node);
			transaction.commit();
		} catch (CommitException e) {
			transaction.rollback();
			StatusManager.getManager().handle(
					new Status(IStatus.ERROR, RepositoryManagerUIPlugin.PLUGIN_ID, e.getLocalizedMessage(), e),
					StatusManager.LOG | StatusManager.SHOW);
		} finally {
			transaction.close();
		}
	}

	/**
	 * @return why the name cannot be given to a new node among the siblings, or null
	 */
	static String nameProblem(String name, List<?> siblings) {
		// Example: ' .x ' trims to '.x' and is refused; 'docs' is refused if a sibling node
		// already has that name. Siblings that are not nodes are skipped.
		String trimmed = name == null ? "" : name.trim();
		if (trimmed.isEmpty()) {
			return "Enter a name";
		} else if (trimmed.contains("/") || trimmed.startsWith(".")) {
			return "A name cannot contain '/' nor start with '.'";
		}
		for (Object sibling : siblings) {
			if (sibling instanceof CDOResourceNode && trimmed.equals(((CDOResourceNode) sibling).getName())) {
				return "There is already a node named " + trimmed;
			}
		}
		return null;
	}
}
