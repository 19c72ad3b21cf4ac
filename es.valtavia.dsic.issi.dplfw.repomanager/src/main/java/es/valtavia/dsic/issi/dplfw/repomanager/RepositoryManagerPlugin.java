/*
 * The plugin activator. start publishes the instance through getDefault and registers the default
 * repository, a directory under the plugin's state location named after DEFAUL_REPOSITORY_UUID.
 * stop clears the instance. getPreferences returns the bundle-named instance-scope node in which
 * the manager stores locations.
 */
package es.valtavia.dsic.issi.dplfw.repomanager;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.Preferences;

public class RepositoryManagerPlugin extends Plugin {
	private static RepositoryManagerPlugin plugin;
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// This must be set before the call below so that addRepository finds the plugin and
		// persists the default location.
		plugin = this;
		
		IRepositoryManager.INSTANCE.addRepository(new RepositoryLocation(IRepositoryManager.DEFAUL_REPOSITORY_UUID,
				getDefault().getStateLocation().append(IRepositoryManager.DEFAUL_REPOSITORY_UUID).toFile().toURI()));
	}



	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}
	
	public static RepositoryManagerPlugin getDefault() {
		return plugin;
	}
	
	public Preferences getPreferences() {
		return InstanceScope.INSTANCE.getNode(getBundle().getSymbolicName());
	}

	public IRepositoryManager getRepositoryManager() {
		return IRepositoryManager.INSTANCE;
	}

}
