package es.valtavia.dsic.issi.tipex.repomanager;

import es.valtavia.dsic.issi.tipex.repomanager.internal.RepositoryManager;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.Preferences;

/**
 * Bundle activator that records the bundle context while the plug-in is active and gives access to
 * the shared repository manager.
 */
public class RepositoryManagerPlugin implements BundleActivator {
	private static BundleContext context;
	/**
	 * Reference to the plug-in
	 */

	private static RepositoryManagerPlugin plugin;

	/**
	 * Returns the bundle context
	 * 
	 * @return the bundle context
	 */
	static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext bundleContext) throws Exception {
		// The context is kept statically because getPreferences() reads it; it is valid only
		// between start and stop.
		RepositoryManagerPlugin.context = bundleContext;
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext bundleContext) throws Exception {
		RepositoryManagerPlugin.context = null;
		plugin = null;
	}
	
	public static RepositoryManagerPlugin getDefault() {
		return plugin;
	}

	/**
	 * Retrieves the Eclipse scoped preferences for this plugin.
	 * 
	 * @return Preferences the preferences store.
	 */
	public static Preferences getPreferences() {
		// The node is named after this bundle's symbolic name. Each key is a repository UUID and
		// each value is that repository's location URI string.
		return InstanceScope.INSTANCE.getNode(context.getBundle()
				.getSymbolicName());
	}
		
	public IRepositoryManager getRepositoryManager() {
		return RepositoryManager.getInstance();
	}

}
