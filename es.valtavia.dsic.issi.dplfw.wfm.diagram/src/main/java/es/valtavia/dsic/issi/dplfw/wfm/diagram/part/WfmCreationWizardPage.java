package es.valtavia.dsic.issi.dplfw.wfm.diagram.part;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

/**
 * Page choosing the folder and name of a new file with the given extension; a name that
 * exists already in the folder is refused.
 */
public class WfmCreationWizardPage extends WizardNewFileCreationPage {

	private final String fileExtension;

	public WfmCreationWizardPage(String pageName, IStructuredSelection selection, String fileExtension) {
		super(pageName, selection);
		this.fileExtension = fileExtension;
	}

	protected String getExtension() {
		return fileExtension;
	}

	public URI getURI() {
		// Passes false for encoding, so the path goes into the URI as written, without
		// percent-encoding.
		return URI.createPlatformResourceURI(getFilePath().toString(), false);
	}

	/**
	 * With no folder chosen, the path holds only the file name; with no name either, it is empty.
	 */
	protected IPath getFilePath() {
		IPath path = getContainerFullPath();
		if (path == null) {
			path = new Path(""); //$NON-NLS-1$
		}
		String fileName = getFileName();
		if (fileName != null) {
			path = path.append(fileName);
		}
		return path;
	}

	public void createControl(Composite parent) {
		super.createControl(parent);
		// Replaces the initial name with a free one; a null or blank name becomes "default" plus
		// the extension.
		setFileName(WfmDiagramEditorUtil.getUniqueFileName(getContainerFullPath(), getFileName(), getExtension()));
		setPageComplete(validatePage());
	}

	protected boolean validatePage() {
		if (!super.validatePage()) {
			return false;
		}
		String extension = getExtension();
		// With extension "wfm", "flow.wfm" passes and "flow.txt" is refused with the bound error
		// message.
		if (extension != null && !getFilePath().toString().endsWith("." + extension)) { //$NON-NLS-1$
			setErrorMessage(NLS.bind(Messages.WfmCreationWizardPageExtensionError, extension));
			return false;
		}
		return true;
	}
}
