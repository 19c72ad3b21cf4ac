package es.valtavia.dsic.issi.dplfw.repomanager.ui.actions;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.editor.CDOObjectEditorInput;
import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;
import es.valtavia.dsic.issi.dplfw.repomanager.ui.RepositoryManagerUIPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.emf.cdo.transaction.CDOTransaction;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Opens the first info element selected in the viewer in the single info element editor, on a
 * new transaction of the session the element was read with (so that the repository counts as busy
 * while the editor is open).
 */
public class EditIEViewerAction extends Action {

	public static final String EDITOR_ID = "es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.SingleInfoElementEditor"; //$NON-NLS-1$

	private final StructuredViewer viewer;

	public EditIEViewerAction(StructuredViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void run() {
		Object selected = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		// Only an info element stored in a CDO resource can be found again by resource path and
		// fragment in the new transaction, so anything else is ignored.
		if (!(selected instanceof InfoElement) || !(((InfoElement) selected).eResource() instanceof CDOResource)) {
			return;
		}
		InfoElement infoElement = (InfoElement) selected;
		CDOResource resource = (CDOResource) infoElement.eResource();
		CDOSession session = CDOUtil.getSession(infoElement);
		if (session == null || session.isClosed()) {
			return;
		}
		// This transaction belongs to the input; the input is disposed below whenever no editor
		// keeps it.
		CDOTransaction transaction = session.openTransaction();
		CDOObjectEditorInput input = new CDOObjectEditorInput(transaction, resource.getPath(),
				resource.getURIFragment(infoElement), true);
		try {
			IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.openEditor(input, EDITOR_ID);
			// An editor already open on the element keeps its own input
			if (editor == null || editor.getEditorInput() != input) {
				input.dispose();
			}
		} catch (PartInitException e) {
			// No editor holds the input after a failure to open, so it is disposed before the
			// error is logged and shown.
			input.dispose();
			StatusManager.getManager().handle(
					new Status(IStatus.ERROR, RepositoryManagerUIPlugin.PLUGIN_ID, e.getLocalizedMessage(), e),
					StatusManager.LOG | StatusManager.SHOW);
		}
	}
}
