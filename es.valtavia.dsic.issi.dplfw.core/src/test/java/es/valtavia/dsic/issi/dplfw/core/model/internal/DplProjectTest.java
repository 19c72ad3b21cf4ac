package es.valtavia.dsic.issi.dplfw.core.model.internal;

import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.junit.jupiter.api.Test;

/**
 * A DPL project creates its missing role folders, on disk as well as in the workspace, so they
 * do not vanish on the next refresh. The project settings are a mock holding no values, so the
 * default folders are used.
 */
public class DplProjectTest {

	/**
	 * The project reads its folders while it is being constructed, so these preferences must
	 * already answer then.
	 */
	static IEclipsePreferences preferences = mock(IEclipsePreferences.class);

	@Test
	void theRoleFoldersAreCreatedOnDisk() throws Exception {
		// Every lookup returns the default it is given, so the default folder names are used.
		when(preferences.get(anyString(), anyString())).thenAnswer(i -> i.getArgument(1));
		IProject project = mock(IProject.class);
		Map<String, IFolder> folders = new HashMap<String, IFolder>();
		// One mock per path, so the verify below checks the same folder object the project
		// created.
		when(project.getFolder(anyString())).thenAnswer(i -> folders.computeIfAbsent(i.getArgument(0), path -> {
			IFolder folder = mock(IFolder.class);
			when(folder.getProjectRelativePath()).thenReturn(new Path(path));
			return folder;
		}));

		new DplProject(project) {
			@Override
			public IEclipsePreferences getEclipsePreferences() {
				return preferences;
			}
		};

		// create(force, local, monitor) with local=true makes the folder on disk, not just in the
		// workspace tree.
		for (String path : new String[] { "model", "configurations", "workflows", "resources", "out" })
			verify(folders.get(path)).create(eq(true), eq(true), any());
	}
}
