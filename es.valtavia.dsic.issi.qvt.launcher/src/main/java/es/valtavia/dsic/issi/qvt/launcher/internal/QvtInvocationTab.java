/*
 * Launch configuration tab with one text field for the workspace path of a .qvtinvocation file and
 * a Browse button. performApply stores the path and, when readInvocation succeeds, the invocation
 * as XMI; otherwise it removes the XMI so an older invocation is not left behind. isValid reads
 * the file again at each check and shows the read error in the dialog. readInvocation is static
 * and shared with QvtInvocationFileLaunch, which rereads the file at launch.
 */
package es.valtavia.dsic.issi.qvt.launcher.internal;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredResourcesSelectionDialog;

/**
 * Picks the workspace invocation file (.qvtinvocation) of a QVT launch and stores the invocation
 * it holds as XMI in the attribute QvtLaunchConfiguration reads.
 */
public class QvtInvocationTab extends AbstractLaunchConfigurationTab {

	/**
	 * Key of the workspace path typed in the tab.
	 */
	static final String INVOCATION_FILE = "invocation_file";
	/**
	 * Key of the invocation stored as XMI for the launch to read.
	 */
	static final String INVOCATION_XMI = "invocation_xmi";

	private Text fileText;

	/** Reads the invocation in the workspace file at path; a missing file or one with no invocation throws. */
	static QvtTransformationInvocation readInvocation(String path) throws IOException {
		// An empty path gives this message, which isValid shows in the dialog.
		if (path.isEmpty())
			throw new FileNotFoundException("Choose an invocation file");
		// The path is a workspace full path such as /project/x.qvtinvocation, which becomes a
		// platform:/resource URI.
		URI uri = URI.createPlatformResourceURI(path, true);
		// A new resource set on each call, so every read sees the file's current content.
		ResourceSet resourceSet = new ResourceSetImpl();
		// Checked before loading, so a missing file gives this message instead of a load error.
		if (!resourceSet.getURIConverter().exists(uri, null))
			throw new FileNotFoundException("The invocation file " + path + " does not exist");
		Resource resource = resourceSet.createResource(uri);
		resource.load(null);
		// Only the first root object is checked.
		if (resource.getContents().isEmpty() || !(resource.getContents().get(0) instanceof QvtTransformationInvocation))
			throw new IOException(path + " holds no QVT transformation invocation");
		return (QvtTransformationInvocation) resource.getContents().get(0);
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		new Label(composite, SWT.NONE).setText("Invocation file:");
		fileText = new Text(composite, SWT.BORDER);
		fileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Each edit has the dialog re-run isValid and refresh its buttons.
		fileText.addModifyListener(e -> updateLaunchConfigurationDialog());
		Button browse = createPushButton(composite, "Browse...", null);
		browse.addListener(SWT.Selection, e -> {
			FilteredResourcesSelectionDialog dialog = new FilteredResourcesSelectionDialog(getShell(), false,
					ResourcesPlugin.getWorkspace().getRoot(), IResource.FILE);
			dialog.setInitialPattern("*.qvtinvocation");
			// getFirstResult can be null or not a file, and the instanceof check covers both
			// cases.
			if (dialog.open() == Window.OK && dialog.getFirstResult() instanceof IFile)
				fileText.setText(((IFile) dialog.getFirstResult()).getFullPath().toString());
		});
		setControl(composite);
	}

	public String getName() {
		return "Invocation";
	}

	/**
	 * Nothing is set, so a new configuration is invalid until a file is chosen.
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			fileText.setText(configuration.getAttribute(INVOCATION_FILE, ""));
		} catch (CoreException e) {
			setErrorMessage(e.getLocalizedMessage());
		}
	}

	/**
	 * The path is stored even when it cannot be read, so the dialog keeps showing what the user
	 * typed.
	 */
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		String path = fileText.getText().trim();
		configuration.setAttribute(INVOCATION_FILE, path);
		try {
			configuration.setAttribute(INVOCATION_XMI, readInvocation(path).toXMI());
		} catch (IOException | RuntimeException e) {
			// Removing the XMI keeps an earlier invocation from being launched after a failed
			// read.
			configuration.removeAttribute(INVOCATION_XMI);
		}
	}

	public boolean isValid(ILaunchConfiguration configuration) {
		// Clears the previous check's message before reading again.
		setErrorMessage(null);
		try {
			readInvocation(configuration.getAttribute(INVOCATION_FILE, ""));
			return true;
		} catch (IOException | CoreException | RuntimeException e) {
			setErrorMessage(e.getLocalizedMessage());
			return false;
		}
	}
}
