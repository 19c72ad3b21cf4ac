/*
 * Adapts a background transformation job to the debug framework's process model, so a launch can
 * hold it and report when it ends. start creates the job, attaches a listener, fires CREATE and
 * then schedules the job; when the job finishes, the listener stores the job's result status and
 * fires TERMINATE. That stored status is the only end marker: isTerminated, canTerminate and
 * getExitValue all read it.
 */
package es.valtavia.dsic.issi.qvt.launcher.internal;

import es.valtavia.dsic.issi.qvt.launcher.model.qvtinvocation.QvtTransformationInvocation;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IStreamsProxy;

/**
 * The process of a QVT launch: runs the invocation as a {@link QvtTransformationJob} and ends
 * when the job does, with exit value 0 when the job succeeded and 1 otherwise.
 */
public class QvtTransformationProcess extends PlatformObject implements IProcess {

	private final String name;
	private final ILaunch launch;
	private final Map<String, String> attributes = new HashMap<String, String>();
	private QvtTransformationJob job;
	/**
	 * Set from the job's done callback, possibly on another thread than its readers; null until
	 * the job finishes.
	 */
	private volatile IStatus result;

	public QvtTransformationProcess(String name, ILaunch launch) {
		this.name = name;
		this.launch = launch;
	}

	public void start(QvtTransformationInvocation invocation) {
		job = new QvtTransformationJob(invocation);
		job.setUser(true);
		job.addJobChangeListener(new JobChangeAdapter() {
			public void done(IJobChangeEvent event) {
				result = event.getResult();
				fireEvent(DebugEvent.TERMINATE);
			}
		});
		// CREATE goes out before scheduling, so listeners see the process before its TERMINATE can
		// arrive.
		fireEvent(DebugEvent.CREATE);
		job.schedule();
	}

	private void fireEvent(int kind) {
		if (DebugPlugin.getDefault() != null)
			DebugPlugin.getDefault().fireDebugEventSet(new DebugEvent[] { new DebugEvent(this, kind) });
	}

	public String getLabel() {
		return name;
	}

	public ILaunch getLaunch() {
		return launch;
	}

	public IStreamsProxy getStreamsProxy() {
		return null;
	}

	public void setAttribute(String key, String value) {
		attributes.put(key, value);
	}

	public String getAttribute(String key) {
		return attributes.get(key);
	}

	public int getExitValue() throws DebugException {
		if (!isTerminated())
			throw new DebugException(new Status(IStatus.ERROR, "es.valtavia.dsic.issi.qvt.launcher", "The transformation is still running"));
		// A cancelled or failed job leaves a non-OK status, which gives 1.
		return result.isOK() ? 0 : 1;
	}

	public boolean canTerminate() {
		return !isTerminated();
	}

	public boolean isTerminated() {
		return result != null;
	}

	public void terminate() throws DebugException {
		// Cancelling is only a request: isTerminated stays false until the done callback stores
		// the status.
		if (job != null)
			job.cancel();
	}
}
