package es.valtavia.dsic.issi.dplfw.om.credentialsmanager;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.Preferences;

/**
 * The activator of the credentials manager plug-in: it owns the registry of credentials
 * managers and gives the preferences the registry keeps them in.
 */
public class CredentialsManagerPlugin extends Plugin {

	public static final String PLUGIN_ID = "es.valtavia.dsic.issi.dplfw.om.credentialsmanager";

	private static CredentialsManagerPlugin plugin;

	private CredentialsManagersRegistry managersRegistry;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// getDefault returns null before start and after stop.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static CredentialsManagerPlugin getDefault() {
		return plugin;
	}

	/**
	 * The instance-scope preferences of this plug-in.
	 */
	public static Preferences getPreferences() {
		return InstanceScope.INSTANCE.getNode(PLUGIN_ID);
	}

	/**
	 * The registry, built on first use. If a step of its loading fails (e.g. the active
	 * manager's location cannot be loaded), the failure is logged and the registry is used as
	 * far as it got, since it publishes itself before loading.
	 */
	public synchronized CredentialsManagersRegistry getManagersRegistry() {
		if (managersRegistry == null) {
			try {
				managersRegistry = new CredentialsManagersRegistry();
			} catch (Exception e) {
				getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
				// The field is non-null from here on, so later calls return this instance and
				// never retry the load.
				managersRegistry = CredentialsManagersRegistry.eINSTANCE;
			}
		}
		return managersRegistry;
	}
}
