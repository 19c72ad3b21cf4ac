package es.valtavia.dsic.issi.moment.registeremf;

import es.valtavia.dsic.issi.moment.registeremf.utils.EPackageRegistryObserver;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.ui.progress.UIJob;
import org.osgi.framework.BundleContext;

/**
 * The plug-in that tells its observers of the packages added to the global EMF package
 * registry. While anyone observes, it compares the registry's keys with those it has seen
 * every two seconds, on the UI thread.
 */
public class RegisterEMFPlugin extends Plugin {

	/**
	 * The time between registry checks, in milliseconds.
	 */
	private static final long INTERVAL = 2000;

	private static RegisterEMFPlugin plugin;

	private final List<EPackageRegistryObserver> observers = new CopyOnWriteArrayList<EPackageRegistryObserver>();

	/**
	 * Keys registered before the plug-in is constructed are never reported to anyone.
	 */
	private final Set<Object> seen = new HashSet<Object>(Arrays.asList(EPackage.Registry.INSTANCE.keySet().toArray()));

	private final UIJob watcher = new UIJob("EMF package registry") {
		public IStatus runInUIThread(IProgressMonitor monitor) {
			checkRegistry();
			// The job reschedules itself only while someone observes, so the checks stop one run
			// after the last observer leaves.
			if (!observers.isEmpty())
				schedule(INTERVAL);
			return Status.OK_STATUS;
		}
	};

	public RegisterEMFPlugin() {
		// A system job is kept out of the progress views.
		watcher.setSystem(true);
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		watcher.cancel();
		plugin = null;
		super.stop(context);
	}

	public static RegisterEMFPlugin getDefault() {
		return plugin;
	}

	/**
	 * The observer is told of the packages registered from now on: those registered before are
	 * first told to the observers already there.
	 */
	public void addRegistryObserver(EPackageRegistryObserver observer) {
		// Checking before adding tells only the current observers of earlier packages; the new
		// observer gets just the later ones.
		checkRegistry();
		observers.add(observer);
		watcher.schedule(INTERVAL);
	}

	public void removeRegistryObserver(EPackageRegistryObserver observer) {
		observers.remove(observer);
	}

	/** Tells the observers of each registry key not seen before; a package that fails to load is skipped. */
	void checkRegistry() {
		EPackage.Registry registry = EPackage.Registry.INSTANCE;
		// Iterating a copy lets getEPackage or an observer register packages during the loop.
		for (Object key : registry.keySet().toArray()) {
			// A key is marked seen before loading, so a package that fails is not tried again.
			if (!seen.add(key))
				continue;
			EPackage pkg;
			try {
				// A descriptor may throw while its package loads; LinkageError covers classes that
				// cannot be found.
				pkg = registry.getEPackage((String) key);
			} catch (RuntimeException | LinkageError e) {
				continue;
			}
			// A key whose package is null stays seen and is never reported.
			if (pkg != null)
				for (EPackageRegistryObserver observer : observers)
					observer.packageAdded(pkg);
		}
	}
}
