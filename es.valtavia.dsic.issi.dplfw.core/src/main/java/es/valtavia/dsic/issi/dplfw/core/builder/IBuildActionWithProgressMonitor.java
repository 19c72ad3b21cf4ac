package es.valtavia.dsic.issi.dplfw.core.builder;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This interface is used by the {@link DplBuilder} to execute operations and keep track of the work process.
 */
public interface IBuildActionWithProgressMonitor {

	/**
	 * Performs the operation.
	 *
	 * @param monitor the monitor to report operation progress.
	 * @throws CoreException thrown if the operation couldn't be performed due to problems with the document
	 */
	public void run(IProgressMonitor monitor) throws CoreException;

	/**
	 * Returns the ammount of work units to be done.
	 *
	 * @return the ammount of work units to be done.
	 */
	public int workUnits();

	/**
	 * Returns a description to be shown to the user depending on the progress of the operation.
	 *
	 * @return the description of the work being performed.
	 */
	public String getDescription();

}
