/*
 * Starts a private extension registry with this plug-in's plugin.xml and an extra type of priority
 * 1, prepares an initialized CDO repository in a temporary folder and records that location for
 * both types in an in-memory preferences tree. The plug-in's static getPreferences is then mocked
 * to return that tree, so a registry built inside the mock's scope reads it, must pick the
 * built-in cdo type and must write that type back as the active one.
 */
package es.valtavia.dsic.issi.dplfw.om.credentialsmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mockStatic;

import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.exceptions.InvalidLocationException;
import es.valtavia.dsic.issi.dplfw.om.credentialsmanager.internal.CdoCredentialsManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.internal.preferences.EclipsePreferences;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedStatic;
import org.osgi.service.prefs.Preferences;

/**
 * Runs the registry without a workbench: the extension registry holds this plug-in's
 * plugin.xml plus one more manager type, and the preferences live in memory.
 */
@SuppressWarnings("restriction")
class CredentialsManagersRegistryTest {

	/** A second manager type, of lower priority. */
	public static class OtherManager extends CdoCredentialsManager {
	}

	@TempDir
	Path dir;

	@Test
	void withNoActiveManagerStoredTheHighestPriorityOneIsUsed() throws Exception {
		Object token = new Object();
		// The same token must go with each addContribution call below, which is what lets them add
		// to this registry.
		IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		// Relative path, so the test must run with the plug-in project folder as its working
		// directory.
		try (InputStream pluginXml = Files.newInputStream(Path.of("plugin.xml"))) {
			registry.addContribution(pluginXml, ContributorFactorySimple.createContributor(CredentialsManagerPlugin.PLUGIN_ID),
					false, CredentialsManagerPlugin.PLUGIN_ID, null, token);
		}
		String other = "<?xml version=\"1.0\"?><?eclipse version=\"3.4\"?><plugin>"
				+ "<extension point=\"es.valtavia.dsic.issi.dplfw.om.credentialsmanager\">"
				+ "<credentialsManager id=\"other\" name=\"Other\" priority=\"1\" class=\""
				+ OtherManager.class.getName() + "\"/></extension></plugin>";
		registry.addContribution(new ByteArrayInputStream(other.getBytes("UTF-8")),
				ContributorFactorySimple.createContributor("other"), false, "other", null, token);

		URI location = dir.toUri();
		CdoCredentialsManager initializer = new CdoCredentialsManager();
		// A folder without a repository is refused, but the location stays set so that
		// initializeLocation can build the repository there.
		assertThrows(InvalidLocationException.class, () -> initializer.setLocation(location));
		initializer.initializeLocation();
		Preferences preferences = new EclipsePreferences().node(CredentialsManagerPlugin.PLUGIN_ID);
		Preferences managers = preferences.node("PREF_NODE_REGISTERED_MANAGERS");
		managers.node("other").put(location.toString(), location.toString());
		managers.node("es.valtavia.dsic.issi.dplfw.om.credentialsmanager.cdo").put(location.toString(), location.toString());

		// Only inside this block do the static methods of the plug-in class answer from the mock;
		// unstubbed ones such as getDefault return null.
		try (MockedStatic<CredentialsManagerPlugin> plugin = mockStatic(CredentialsManagerPlugin.class)) {
			plugin.when(CredentialsManagerPlugin::getPreferences).thenReturn(preferences);
			CredentialsManagersRegistry managersRegistry = new CredentialsManagersRegistry();

			// OtherManager extends CdoCredentialsManager, so only an exact class check tells the
			// two types apart.
			assertEquals(CdoCredentialsManager.class, managersRegistry.getActiveManager().getClass());
			assertEquals(location, managersRegistry.getActiveManager().getLocation());
			// The choice is stored as the active manager.
			assertEquals("es.valtavia.dsic.issi.dplfw.om.credentialsmanager.cdo",
					managers.get("PREF_ACTIVE_MANAGER_TYPE", null));
		}
	}

}
