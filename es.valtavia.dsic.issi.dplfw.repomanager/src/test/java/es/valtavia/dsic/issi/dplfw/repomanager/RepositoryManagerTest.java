package es.valtavia.dsic.issi.dplfw.repomanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.internal.preferences.EclipsePreferences;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.emf.cdo.session.CDOSession;
import org.eclipse.net4j.connector.ConnectorException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.service.prefs.Preferences;

/**
 * The registry of repositories as the running plug-in keeps it in its preferences (here a
 * preference node in memory).
 */
class RepositoryManagerTest {
	@TempDir
	File folder;
	private final IEclipsePreferences preferences = new EclipsePreferences();
	private final List<RepositoryRegistryEvent> events = new ArrayList<>();
	private RepositoryManager manager;

	@BeforeEach
	void startPlugin() throws Exception {
		setPlugin(new RepositoryManagerPlugin() {
			@Override
			public Preferences getPreferences() {
				return preferences;
			}
		});
		manager = new RepositoryManager();
		manager.addRepositoryRegistryListener(events::add);
	}

	@AfterEach
	void stopPlugin() throws Exception {
		setPlugin(null);
	}

	private static void setPlugin(RepositoryManagerPlugin plugin) throws Exception {
		Field field = RepositoryManagerPlugin.class.getDeclaredField("plugin");
		field.setAccessible(true);
		field.set(null, plugin);
	}

	@Test
	void openedSessionIsActiveUntilClosed() throws Exception {
		manager.addRepository(new RepositoryLocation("r1", folder.toURI()));
		CDOSession session = manager.openSession("r1");
		assertFalse(session.isClosed());
		assertEquals(List.of(session), manager.getActiveSessions());
		session.close();
		assertTrue(manager.getActiveSessions().isEmpty());
	}

	@Test
	void deletionEventCarriesTheDeletedLocation() throws Exception {
		manager.addRepository(new RepositoryLocation("r1", folder.toURI()));
		assertEquals(RepositoryRegistryEvent.Type.ADDITION, events.get(0).getType());
		assertEquals(folder.toURI().toString(), preferences.get("r1", null));

		manager.deleteRepository("r1");
		assertFalse(manager.isKnownRepository("r1"));
		assertNull(preferences.get("r1", null));
		assertEquals(RepositoryRegistryEvent.Type.DELETION, events.get(1).getType());
		assertEquals("r1", events.get(1).getRepositoryLocation().getUuid());
		assertThrows(UnknownRepositoryException.class, () -> manager.openSession("r1"));
	}

	@Test
	void uuidOfALocationIsItsKeyOrItsRepositoryName() throws Exception {
		manager.addRepository(new RepositoryLocation("r1", folder.toURI()));
		assertEquals("r1", manager.getRepositoryUUID(folder.toURI().toString()));
		assertEquals("library", manager.getRepositoryUUID(new File(folder, "library").toURI().toString()));
	}

	@Test
	void tcpLocationsAreServedByThisMachineOnly() throws Exception {
		System.setProperty(CDOSessionUtil.SERVER_FOLDER_PROPERTY, folder.getPath());
		try {
			assertEquals("shared", manager.getRepositoryUUID("tcp://user:secret@localhost:2036/shared"));
			assertTrue(new File(folder, "shared").isDirectory());
			assertThrows(ConnectorException.class,
					() -> CDOSessionUtil.createRemoteCDOSession("repositories.invalid", 2036, "shared", "", ""));
		} finally {
			System.clearProperty(CDOSessionUtil.SERVER_FOLDER_PROPERTY);
		}
	}
}
