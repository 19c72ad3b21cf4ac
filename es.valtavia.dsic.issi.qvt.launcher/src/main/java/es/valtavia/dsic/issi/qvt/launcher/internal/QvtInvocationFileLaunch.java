package es.valtavia.dsic.issi.qvt.launcher.internal;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/**
 * The QVT launch of a workspace invocation file: the invocation is read from the file at each
 * launch (not the copy stored when the Invocation tab was last applied), then run as
 * {@link QvtLaunchConfiguration} runs it. A missing or unreadable file fails the launch.
 */
public class QvtInvocationFileLaunch extends QvtLaunchConfiguration {

	public void launch(ILaunchConfiguration configuration, String mode, ILaunch launch, IProgressMonitor monitor)
			throws CoreException {
		// The fresh XMI goes into this working copy, which is handed on but not saved here, so the
		// stored configuration keeps its old copy.
		ILaunchConfigurationWorkingCopy current = configuration.getWorkingCopy();
		try {
			// An empty default makes readInvocation throw, which fails the launch with "Choose an
			// invocation file".
			String path = configuration.getAttribute(QvtInvocationTab.INVOCATION_FILE, "");
			current.setAttribute(QvtInvocationTab.INVOCATION_XMI, QvtInvocationTab.readInvocation(path).toXMI());
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "es.valtavia.dsic.issi.qvt.launcher", e.getLocalizedMessage(), e));
		}
		super.launch(current, mode, launch, monitor);
	}
}
