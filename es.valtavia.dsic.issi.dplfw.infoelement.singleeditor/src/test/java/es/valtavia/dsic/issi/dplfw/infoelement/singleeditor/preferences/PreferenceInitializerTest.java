/*
 * Tests the preference initializer that fills the Metadata page's subject list from the subjects
 * contributed to an extension registry. Before each test a fresh registry is built from the
 * plug-in's own plugin.xml. An anonymous plug-in instance is also created, and its
 * getPreferenceStore returns this test's store. The registry is stopped after each test. The
 * default registry provider is set once, but it reads the static field on every call, so it always
 * serves the registry created for the current test. Each call to initializeDefaultPreferences
 * plays one start of the plug-in against the same store.
 */
package es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;

import es.valtavia.dsic.issi.dplfw.infoelement.singleeditor.IESingleEditorPlugin;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The subjects of the Metadata page, computed from this plug-in's plugin.xml in an extension
 * registry of its own and kept in a preference store that lives across "starts".
 */
class PreferenceInitializerTest {
	/**
	 * The same object must be passed to createRegistry, addContribution and stop, because the
	 * registry only accepts these calls with the token it was created with.
	 */
	private static final Object TOKEN = new Object();
	/**
	 * This is static because the provider lambda set in the static setup reads it, and it is
	 * reassigned before every test.
	 */
	private static IExtensionRegistry registry;
	/**
	 * JUnit makes a new test instance per test, so each test starts with an empty in-memory store
	 * that is shared by all its initializer runs.
	 */
	private final IPreferenceStore store = new PreferenceStore();

	@BeforeAll
	static void useTheTestRegistry() throws Exception {
		// The lambda reads the field when it is called rather than capturing it, so it is still
		// null here and is filled before any test runs.
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
	}

	@BeforeEach
	void start() throws Exception {
		registry = RegistryFactory.createRegistry(null, TOKEN, null);
		// The path is relative, so the tests must run with the plug-in's folder as the working
		// directory.
		contribute(IESingleEditorPlugin.PLUGIN_ID, Files.readString(Path.of("plugin.xml")));
		new IESingleEditorPlugin() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return store;
			}
		};
	}

	@AfterEach
	void stop() {
		// Stopping the registry drops this test's contributions before the next test builds its
		// own registry.
		registry.stop(TOKEN);
	}

	private static void contribute(String plugin, String pluginXml) {
		// Passing false makes the contribution non-persistent, so it is not cached between
		// registries.
		registry.addContribution(new ByteArrayInputStream(pluginXml.getBytes(StandardCharsets.UTF_8)),
				ContributorFactorySimple.createContributor(plugin), false, plugin, null, TOKEN);
	}

	@Test
	void everyContributedSubjectIsListedOnceAfterEachStart() {
		// The expected list holds the six subjects from plugin.xml, sorted and separated by tabs.
		String all = "Contact\tDescription\tIntroduction\tLegal\tProcedure\tReference";
		new PreferenceInitializer().initializeDefaultPreferences();
		assertEquals(all, store.getString(PreferenceConstants.P_SUBJECTS));
		// A second start must not list any subject twice.
		new PreferenceInitializer().initializeDefaultPreferences();
		assertEquals(all, store.getString(PreferenceConstants.P_SUBJECTS));
	}

	@Test
	void onlySubjectsNewSinceTheLastStartAreAddedToTheUsersList() {
		new PreferenceInitializer().initializeDefaultPreferences();
		// This replaces the list with the user's own value, as if the user had edited it.
		store.setValue(PreferenceConstants.P_SUBJECTS, "Mine");
		// The padded " Legal " must count as the Legal already seen, so only Zoology is new.
		contribute("other", "<plugin><extension point=\"es.valtavia.dsic.issi.dplfw.infoelement.editor.iesubjects\">"
				+ "<Subjects><Subject name=\" Legal \"/><Subject name=\"Zoology\"/></Subjects></extension></plugin>");

		new PreferenceInitializer().initializeDefaultPreferences();
		// Legal was known at the last start, so it stays out even though the user removed it, and
		// Zoology is appended after the user's entry.
		assertEquals("Mine\tZoology", store.getString(PreferenceConstants.P_SUBJECTS));
		new PreferenceInitializer().initializeDefaultPreferences();
		assertEquals("Mine\tZoology", store.getString(PreferenceConstants.P_SUBJECTS));
	}
}
